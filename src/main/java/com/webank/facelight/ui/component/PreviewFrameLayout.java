/*
 * Stacks the camera view, a picture view and the wave view in that order, so the later ones draw
 * over the camera, and keeps the height at a set ratio of the width. Both overlays start hidden:
 * showBlurImage reveals the picture and resetPreview hides both again. setPreviewSize must receive
 * the camera frame size before transformRect maps detector rectangles into this view.
 */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.webank.mbank.wecamera.view.WeCameraView;

/** The camera preview with the blurred last picture and the upload wave over it. */
public class PreviewFrameLayout extends FrameLayout {
    /** Draws preview frames with the beauty filter (FaceVerifyConfig turns it on). */
    public interface BeautyRenderer {
        void drawFrame(byte[] data, int width, int height);
    }

    private final WeCameraView cameraView;
    private final ImageView blurView;
    private final DynamicWave dynamicWave;
    private double aspectRatio = 4.0 / 3.0;
    private int previewWidth;
    private int previewHeight;

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraView = new WeCameraView(context);
        blurView = new ImageView(context);
        dynamicWave = new DynamicWave(context);
        addView(cameraView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(blurView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(dynamicWave, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        resetPreview();
    }

    public WeCameraView getCameraView() {
        return cameraView;
    }

    public DynamicWave getDynamicWave() {
        return dynamicWave;
    }

    /** No beauty filter ships with this build. */
    public BeautyRenderer getBeautyRenderer() {
        return null;
    }

    public void setCameraRotation(int degrees, boolean front) {
    }

    public void startBeauty() {
    }

    public void setAspectRatio(double ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void setBlurImageView(Bitmap bitmap) {
        blurView.setImageBitmap(bitmap);
    }

    public void showBlurImage() {
        blurView.setVisibility(VISIBLE);
    }

    public void resetPreview() {
        blurView.setVisibility(GONE);
        dynamicWave.setVisibility(GONE);
    }

    /** A rectangle in preview-frame pixels, in this view's coordinates. */
    public RectF transformRect(Rect rect) {
        // x is scaled by the frame's height and y by its width, as for a frame turned a quarter.
        // For a 1080x1440 view and a 640x480 frame both scales are 2.25, so (100, 100, 200, 200)
        // maps to (225, 225, 450, 450). A size of 0 falls back to a scale of 1.
        float sx = previewHeight == 0 ? 1 : (float) getWidth() / previewHeight;
        float sy = previewWidth == 0 ? 1 : (float) getHeight() / previewWidth;
        return new RectF(rect.left * sx, rect.top * sy, rect.right * sx, rect.bottom * sy);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is width times the ratio, so the default 4/3 turns a width of 1080 into 1440; the
        // cast drops any fraction.
        int height = (int) (width * aspectRatio);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
