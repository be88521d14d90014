/*
 * Both methods start the same implicit scan intent with REQUEST_CODE; the Fragment version routes
 * the result to the fragment's own onActivityResult. When no installed app handles the action, a
 * toast is shown and no result ever arrives.
 */
package com.syneren.librarybase.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Opens the QR code scanner; its result comes back to the caller's onActivityResult with
 * REQUEST_CODE and the text in the "codedContent" extra.
 */
public class ScanLauncher {
    public static final int REQUEST_CODE = 101;
    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    private static final ScanLauncher instance = new ScanLauncher();

    public static ScanLauncher getInstance() {
        return instance;
    }

    public void startScan(Activity activity) {
        try {
            activity.startActivityForResult(new Intent(ACTION_SCAN), REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            ToastHelper.showToast(activity, "未找到扫码应用");
        }
    }

    public void startScanFromFragment(Fragment fragment) {
        try {
            fragment.startActivityForResult(new Intent(ACTION_SCAN), REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // requireContext throws IllegalStateException if the fragment is not attached.
            ToastHelper.showToast(fragment.requireContext(), "未找到扫码应用");
        }
    }
}
