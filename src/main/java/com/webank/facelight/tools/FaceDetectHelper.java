/*
 * Each preview frame is judged by hasFace and then handled by the current step of the shared
 * FaceVerifyStatus, so the status must be set before frames arrive. startBestPic and stopBestPic
 * bracket the collection. The frame kept then is converted from NV21, written as a JPEG to the
 * cache, and its path is given to WbCloudFaceVerifySdk.
 */
package com.webank.facelight.tools;

import android.content.Context;
import android.graphics.Bitmap;

import com.webank.facelight.R;
import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceDetectCallback;
import com.webank.normal.tools.WLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Looks for the face in the preview frames and moves the step machine on. The YouTu face model is
 * not in this build, so a frame shows a face when the centre of its picture is lit (mean luma of
 * the middle third at least 40). While the best picture is collected the latest face frame is kept;
 * in action detection each face frame completes the action asked for, and a frame without a face
 * goes back to finding the face.
 */
public class FaceDetectHelper {
    private static final int MIN_FACE_LUMA = 40;
    private final Context context;
    private final WbCloudFaceNoFaceListener noFaceListener;
    private FaceVerifyStatus status;
    private FaceDetectCallback callback;
    private boolean collecting;
    /**
     * A clone, so later writes into the caller's frame buffer do not change it.
     */
    private byte[] best;
    private int width;
    private int height;

    public FaceDetectHelper(Context context, WbCloudFaceNoFaceListener noFaceListener) {
        this.context = context;
        this.noFaceListener = noFaceListener;
    }

    public void setFaceVerifyStatus(FaceVerifyStatus status) {
        this.status = status;
    }

    public void setFaceDetectCallback(FaceDetectCallback callback) {
        this.callback = callback;
    }

    public void init() {
        best = null;
    }

    public void setPreviewWidth(int previewWidth) {
        width = previewWidth;
    }

    public void onPreviewFrame(byte[] data, int previewWidth, int previewHeight) {
        // Frames that arrive before a callback is set are dropped entirely, including step
        // changes.
        if (callback == null) {
            return;
        }
        width = previewWidth;
        height = previewHeight;
        boolean face = hasFace(data);
        switch (status.getCurrentStep()) {
            case FINDFACE:
                if (face) {
                    status.setCurrentStep(FaceVerifyStatus.Step.ACTPREPARE);
                } else {
                    callback.setTipText(R.string.wbcf_light_no_face);
                }
                break;
            case ACTPREPARE:
                // Stored only between startBestPic and stopBestPic; each face frame replaces the
                // previous one, so the last face frame wins.
                if (face && collecting) {
                    best = data.clone();
                }
                break;
            case ACTIVEDETECT:
                if (face) {
                    // Any face frame completes the requested action, so the first lit frame in
                    // this step ends it.
                    status.actionDone();
                } else {
                    noFaceListener.onDetectNoFaceInFaceLive();
                }
                break;
            default:
                break;
        }
    }

    private boolean hasFace(byte[] data) {
        // The buffer must hold at least a full Y plane of width*height bytes; shorter data or an
        // unknown size counts as no face.
        if (data == null || width == 0 || height == 0 || data.length < width * height) {
            return false;
        }
        long sum = 0;
        int count = 0;
        // Averages the middle third both ways; a 640x480 frame uses rows 160 to 319 and columns
        // 213 to 425, that is 34080 bytes.
        for (int y = height / 3; y < height * 2 / 3; y++) {
            for (int x = width / 3; x < width * 2 / 3; x++) {
                // NV21 begins with the Y plane, so these bytes are luma; & 0xff reads them as 0 to
                // 255 instead of signed.
                sum += data[y * width + x] & 0xff;
                count++;
            }
        }
        return count > 0 && sum / count >= MIN_FACE_LUMA;
    }

    public void startBestPic() {
        best = null;
        collecting = true;
    }

    /** Ends the collection; keep writes the best picture as the verification's picture. */
    public void stopBestPic(boolean keep) {
        collecting = false;
        // Without keep, or when no face frame came during collection, no file is written and the
        // stored picture path is left unchanged.
        if (!keep || best == null) {
            return;
        }
        File file = new File(context.getCacheDir(), "wbcf_best_pic.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            toBitmap(best).compress(Bitmap.CompressFormat.JPEG, 90, out);
            WbCloudFaceVerifySdk.getInstance().setPicPath(file.getPath());
        } catch (IOException e) {
            WLogger.e("FaceDetectHelper", "best picture not saved: " + e.getMessage());
        }
    }

    /** NV21 to RGB (BT.601). */
    private Bitmap toBitmap(byte[] nv21) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = nv21[y * width + x] & 0xff;
                // Chroma follows the Y plane as V,U pairs, one pair per 2x2 block; at width 640,
                // pixel (5,3) reads offset 640*height + 1*640 + 4.
                int uv = width * height + (y / 2) * width + (x & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                // With luma 100 and v 20, red is 100 + 28.04, truncated to 128.
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344f * u - 0.714f * v);
                int b = clamp(luma + 1.772f * u);
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, (int) value));
    }

    public void release(boolean clear) {
        collecting = false;
        if (clear) {
            best = null;
        }
    }
}
