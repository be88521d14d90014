package com.syneren.library_camerax.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/** Camera options; Builder.build() opens the camera, which answers request 4112 with picture_path_key. */
public class CameraParam {
    public static final int REQUEST_CODE = 4112;

    public static class Builder {
        private Activity activity;
        private boolean cameraAroundState;
        private boolean cropEnabled = true;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCameraAroundState(boolean cameraAroundState) {
            this.cameraAroundState = cameraAroundState;
            return this;
        }

        public Builder setCropEnabled(boolean cropEnabled) {
            this.cropEnabled = cropEnabled;
            return this;
        }

        public CameraParam build() {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra("android.intent.extras.CAMERA_FACING", cameraAroundState ? 1 : 0)
                    .putExtra("crop", cropEnabled);
            activity.startActivityForResult(intent, REQUEST_CODE);
            return new CameraParam();
        }
    }
}
