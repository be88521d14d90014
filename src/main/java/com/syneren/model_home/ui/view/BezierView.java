/*
 * Draws a filled quadratic Bézier curve along the right edge of a full-width strip, running from
 * the top-right to the bottom-right corner and bulging toward a control point at mid-height. The
 * control point's X is either set through setControlX, which shifts it left by four times
 * dpToPx(8.0F), or animated by animateControlX toward that same shifted screen-width position.
 * Each change resets the path and then invalidates, because onDraw appends its moveTo and quadTo
 * to the existing path rather than clearing it.
 */
package com.syneren.model_home.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ScreenUtils;

import me.andy.mvvmhabit.util.DensityUtils;
import me.andy.mvvmhabit.util.LogUtils;

public class BezierView extends View {

    private Path path;
    private Paint paint;
    private float controlY;
    private float controlX;


    public BezierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint = new Paint();
        paint.setColor(Color.parseColor("#7E8785"));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DensityUtils.dpToPx(8.0F));
        path = new Path();
        controlX = ScreenUtils.getScreenWidth();
        // The control point sits at half the measured height, since the same DensityUtils.dpToPx(74.0F) value is
        // used in onMeasure.
        controlY = DensityUtils.dpToPx(74.0F) >> 1;
        // This goes through setControlX, so the starting X is the screen width minus DensityUtils.dpToPx(8.0F) *
        // 4.
        setControlX(controlX);
    }

    /**
     * Uses the animator's current value as controlX directly, without the left shift that
     * setControlX subtracts, and resets the path for the next onDraw.
     */
    private void updateControlX(ValueAnimator valueAnimator) {
        LogUtils.log(valueAnimator.getAnimatedValue());
        controlX = (float) valueAnimator.getAnimatedValue();
        path.reset();
        invalidate();
    }

    public void animateControlX(float startY) {
        LogUtils.log("startY" + startY);
        // Runs linearly for 300 ms from the current controlX to the resting X that the constructor
        // sets; the startY argument is only logged.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(controlX, ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(8.0F) * 4);
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            updateControlX(animation);
        });
        valueAnimator.start();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.moveTo(getWidth(), 0);
        // Filling this open path closes it along the right edge, so the painted shape is the
        // region between the curve and that edge.
        path.quadTo(controlX, controlY, getWidth(), getHeight());
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so the size is always screen width by DensityUtils.dpToPx(74.0F).
        setMeasuredDimension(ScreenUtils.getScreenWidth(), DensityUtils.dpToPx(74.0F));
    }

    public void setControlX(float controlX) {
        // Example: if dpToPx(8.0F) returns 24, setControlX(1080) stores 1080 - 96 = 984.
        this.controlX = controlX - DensityUtils.dpToPx(8.0F) * 4;
        path.reset();
        invalidate();
    }
}
