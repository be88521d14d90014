/*
 * Builds a FileProvider URI for the file, guesses its MIME type from the extension and shows a
 * system chooser. When no app can open the file, a toast says so.
 */
package com.syneren.librarybase.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Offers a downloaded file to the other apps that can open its type.
 */
public class FileOpenHelper {
    private static final FileOpenHelper instance = new FileOpenHelper();

    public static FileOpenHelper getInstance() {
        return instance;
    }

    public void openWithOtherApp(Context context, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // The chooser is the intent actually started, so it also needs NEW_TASK when the
            // context is not an Activity.
            context.startActivity(Intent.createChooser(intent, "选择打开方式").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            ToastHelper.showToast(context, "没有可以打开此文件的应用");
        }
    }
}
