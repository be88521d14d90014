/*
 * Implemented by the recording page so the detector can draw the guide box and face rectangle, map
 * detector rectangles into view coordinates, and show progress and tips.
 */
package com.webank.facelight.ui.fragment;

import android.graphics.Rect;
import android.graphics.RectF;

/** What the face detector shows on the recording page. */
public interface FaceDetectCallback {
    RectF getBorderRect();

    void setBorderColor(int color);

    void updatePercent(String percent);

    void drawFaceRect(RectF rect);

    void setPercentText(String percent);

    void setTipTextColor(int color);

    RectF transformRect(Rect rect);

    void setTipText(int tip);
}
