/*
 * Opens PictureSelector for a FragmentActivity, either on the camera or on the image gallery, with
 * the same crop, compression and display settings in both. The result comes back through the
 * activity's activity-result callback under a different request code for each method.
 */
package com.syneren.librarybase.util;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import me.andy.mvvmhabit.engine.PictureImageEngine;

/**
 * 图片选择工具类
 */
public class PictureSelectHelper {

    public static PictureSelectHelper getInstance() {
        return PictureSelectHelper.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final PictureSelectHelper instance = new PictureSelectHelper();
    }

    /**
     * Captures a photo with a fixed 5:7 crop frame: free-style crop is off, the grid is shown and
     * scaling is allowed. The image is compressed with minimumCompressSize 100 and GIFs are
     * excluded. The result arrives with request code 909, which the activity checks to tell camera
     * results from gallery ones.
     */
    public void openCamera(FragmentActivity activity){
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .compress(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .enableCrop(true)
                .withAspectRatio(5, 7)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .scaleEnabled(true)
                .forResult(909);
    }

    /**
     * Opens a single-selection gallery with four thumbnails per row, preview and a camera entry,
     * then applies the same 5:7 crop and compression as openCamera. The result arrives with
     * request code PictureConfig.CHOOSE_REQUEST.
     */
    public void openGallery(FragmentActivity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .loadImageEngine(PictureImageEngine.getInstance())
                .maxSelectNum(2)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(5, 7)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
