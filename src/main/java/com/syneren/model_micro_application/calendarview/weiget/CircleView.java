/*
 * Draws a filled circle of insideColor with the set radius at the view's centre and, when show is
 * on, a stroked ring of radius+interval+1 around it. Each setter invalidates the view, so the next
 * draw uses the new value.
 */
package com.syneren.model_micro_application.calendarview.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A timeline dot: a filled circle of the given radius, ringed by the outside colour when shown.
 */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Gap between the filled circle and the ring; the extra 1 in onDraw puts the ring one pixel
     * out even when the gap is 0.
     */
    private int interval;
    private int radius;
    private boolean show;
    private int outsideColor;
    private int insideColor;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(int interval) {
        this.interval = interval;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setShow(boolean show) {
        this.show = show;
        invalidate();
    }

    public void setOutsideColor(int outsideColor) {
        this.outsideColor = outsideColor;
        invalidate();
    }

    public void setInsideColor(int insideColor) {
        this.insideColor = insideColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (show) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(outsideColor);
            // The ring is drawn first and the fill after it, so the fill stays on top where they
            // meet.
            canvas.drawCircle(cx, cy, radius + interval + 1, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(insideColor);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
