/*
 * Hands the capture to the system camera app with a content URI for a new file in the cache
 * directory, and answers RESULT_OK with that file's path once the camera succeeds. The path is
 * saved with the instance state, so a recreated activity can still answer.
 */
package com.syneren.library_camerax;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/** The device's camera takes the picture into a file of the app's; answers its caller with the file's path under picture_path_key. */
public class CameraActivity extends Activity {
    public static final String PICTURE_PATH_KEY = "picture_path_key";
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance has already launched the camera; it only recovers the path and waits
        // for the result.
        if (savedInstanceState != null) {
            path = savedInstanceState.getString(PICTURE_PATH_KEY);
            return;
        }
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        path = file.getPath();
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra("android.intent.extras.CAMERA_FACING", getIntent().getBooleanExtra("isCameraAroundState", false) ? 1 : 0)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, 1);
        } catch (ActivityNotFoundException e) {
            // Without a camera app, the activity closes with no result, which the caller sees as
            // cancelled.
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PICTURE_PATH_KEY, path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, because only one request is ever started; a cancelled
        // capture finishes without a result.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().putExtra(PICTURE_PATH_KEY, path));
        }
        finish();
    }
}
