/*
 * Outlines the face guide box and, when enabled, the detected face rectangle, both in one stroke
 * colour. calcBorderRect computes the box from the screen size, and callers can use it without a
 * view. The face rectangle is stored only after setShowInfo(true).
 */
package com.webank.facelight.ui.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/** The box the face is kept in: a square of 70% of the screen width, centred, a fifth down. */
public class HeadBorderView extends View {
    private final Paint paint = new Paint();
    private int backColor = Color.BLACK;
    private int borderColor;
    private boolean showInfo;
    private RectF faceRect;

    public HeadBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    public static Rect calcBorderRect(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Integer maths: on a 1080x1920 screen the side is 756, left is 162 and top is 384, giving
        // the box (162, 384, 918, 1140).
        int side = metrics.widthPixels * 7 / 10;
        int left = (metrics.widthPixels - side) / 2;
        int top = metrics.heightPixels / 5;
        return new Rect(left, top, left + side, top + side);
    }

    public RectF getBorderRect() {
        // Requires the view's context to be an Activity, and recomputes the box on every call,
        // including each draw.
        return new RectF(calcBorderRect((Activity) getContext()));
    }

    public void setBackColor(int color) {
        backColor = color;
        invalidate();
    }

    public void setShowInfo(boolean showInfo) {
        this.showInfo = showInfo;
    }

    public void setInitBorderColor(int color) {
        setBorderColor(color);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void drawFaceRect(RectF rect) {
        if (showInfo) {
            faceRect = rect;
            // postInvalidate may be called from a thread other than the UI thread.
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(borderColor);
        canvas.drawRect(getBorderRect(), paint);
        if (faceRect != null) {
            canvas.drawRect(faceRect, paint);
        }
    }
}
