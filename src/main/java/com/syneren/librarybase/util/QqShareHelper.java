/*
 * Builds an explicit ACTION_SEND to QQ's share activity, with the file URI as EXTRA_STREAM. When
 * QQ or that activity is missing, the start fails and a toast is shown instead.
 */
package com.syneren.librarybase.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends a file to a QQ friend through QQ's own share screen.
 */
public class QqShareHelper {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final String QQ_SHARE_ACTIVITY = "com.tencent.mobileqq.activity.JumpActivity";
    private static final QqShareHelper instance = new QqShareHelper();

    public static QqShareHelper getInstance() {
        return instance;
    }

    public void shareFile(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // An explicit component means no chooser appears and only QQ is tried.
        intent.setComponent(new ComponentName(QQ_PACKAGE, QQ_SHARE_ACTIVITY));
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets QQ open a content URI owned by this app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastHelper.showToast(context, "未安装QQ");
        }
    }
}
