/*
 * setStarMark clamps the score and requests a redraw. onDraw lays out five squares of equal size
 * from the left edge and, in each one, draws a grey star, then the same star in gold clipped to
 * the filled fraction. star builds the outline path shared by both passes.
 */
package com.syneren.librarybase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars showing a score from 0 to 5; a fraction fills that part of a star.
 */
public class StarBar extends View {
    public static final int STAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float starMark;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarMark(float mark) {
        // Clamped to 0..5, so 7 becomes 5 and -1 becomes 0.
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each square is as large as fits both ways: width 500 and height 80 give min(80, 100) =
        // 80, so star centres fall at 40, 120, 200 and so on.
        float size = Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
        for (int i = 0; i < STAR_COUNT; i++) {
            Path star = star(i * size + size / 2, getHeight() / 2f, size / 2);
            paint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawPath(star, paint);
            // How much of star i to fill: a mark of 3.5 gives 1 for stars 0-2, 0.5 for star 3 and
            // 0 for star 4.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                canvas.save();
                // For star 3 at size 80 the clip runs from x 240 to 280, the left half. save and
                // restore drop the clip before the next star is drawn.
                canvas.clipRect(i * size, 0, i * size + size * fill, getHeight());
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    /**
     * Ten vertices, 36 degrees apart, alternate between outer radius r and inner radius 0.4 r,
     * starting at pi/2, which is the top point. y is subtracted because screen y grows downward.
     */
    private static Path star(float cx, float cy, float r) {
        Path path = new Path();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float radius = k % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy - (float) (radius * Math.sin(angle));
            if (k == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
