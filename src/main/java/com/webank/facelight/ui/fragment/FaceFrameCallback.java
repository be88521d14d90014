/*
 * Operations a face-capture frame view offers: style, hint, text, colour, alpha, and its
 * rectangle, including mapping a source rectangle into it.
 */
package com.webank.facelight.ui.fragment;

import android.graphics.Rect;
import android.graphics.RectF;

public interface FaceFrameCallback {
    void setFrameStyle(int style);

    void setFrameHint(String hint);

    void setFrameText(String text);

    void setFrameColor(int color);

    void setFrameAlpha(int alpha);

    RectF getFrameRect();

    void setFrameRect(RectF rectF);

    RectF mapToFrame(Rect src);
}
