/*
 * Fixed-size view that fills a triangle in translucent black. The triangle's base lies along the
 * bottom edge and its apex sits at the top centre.
 */
package com.syneren.librarybase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import me.andy.mvvmhabit.util.DensityUtils;
import me.andy.mvvmhabit.util.LogUtils;

public class TriangleView extends View {
    private Paint fillPaint;
    private Path path;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        fillPaint = new Paint();
        path = new Path();
        // ARGB hex string; the leading alpha byte makes the fill partly transparent.
        fillPaint.setColor(Color.parseColor("#CC000000"));
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogUtils.log(getWidth());
        path.moveTo(0, getHeight());//此点为多边形的起点
        path.lineTo(getWidth(), getHeight());
        // Shifting right by one halves the width, which puts the apex at the horizontal centre; a
        // width of 32 gives x 16.
        path.lineTo(getWidth() >> 1, 0);
        path.close(); //使这些点构成封闭的多边形
        canvas.drawPath(path, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever size the parent allowed with a fixed 16dp by 8dp, so layout width and
        // height have no effect.
        setMeasuredDimension(DensityUtils.dpToPx(16.0f), DensityUtils.dpToPx(8.0f));
    }
}
