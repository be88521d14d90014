/*
 * Turns the file path into a FileProvider content URI under the package's ".fileprovider"
 * authority, then starts the system package installer with read access to that URI.
 */
package com.syneren.librarybase.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer.
 */
public class ApkInstaller {
    private static final ApkInstaller instance = new ApkInstaller();

    public static ApkInstaller getInstance() {
        return instance;
    }

    public void install(Context context, String apkPath) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider is set up to share.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer, and the read grant gives the
        // installer access to the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
