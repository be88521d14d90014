/*
 * Builder gathers the activity and the facing and crop flags, and build starts CameraActivity for
 * result right away. The returned CameraParam carries nothing, so the picture path comes back only
 * through the activity's onActivityResult under REQUEST_CODE.
 */
package com.syneren.library_camerax.util;

import android.app.Activity;
import android.content.Intent;

import com.syneren.library_camerax.CameraActivity;

/** Camera options; Builder.build() opens CameraActivity, which answers request 4112 with picture_path_key. */
public class CameraParam {
    public static final int REQUEST_CODE = 4112;

    public static class Builder {
        private Activity activity;
        private boolean cameraAroundState;
        /**
         * Crop is on unless it is turned off; it is sent as the crop extra.
         */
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
            // setActivity must be called first, because a null activity fails here.
            Intent intent = new Intent(activity, CameraActivity.class)
                    .putExtra("isCameraAroundState", cameraAroundState)
                    .putExtra("crop", cropEnabled);
            activity.startActivityForResult(intent, REQUEST_CODE);
            return new CameraParam();
        }
    }
}
