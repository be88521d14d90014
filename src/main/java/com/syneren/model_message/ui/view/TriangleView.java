/*
 * Draws a filled black triangle whose top edge spans the full width and whose tip points down to
 * the bottom centre, with its measured size fixed at 18 by 9 dp whatever the parent allows.
 */
package com.syneren.model_message.ui.view;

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
    private Paint paint;
    private Path path;

    public TriangleView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogUtils.log(getWidth());
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        // The tip's x is half the width via a right shift; at 36 px wide it lands at x 18, with y
        // at the full height.
        path.lineTo(getWidth()>>1, getHeight());
        path.close();// 使这些点构成封闭的多边形
        canvas.drawPath(path, paint);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        path = new Path();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are measured but then overridden by the fixed size set below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**
         * 该方法是用来设置当前view的宽高的
         */
        setMeasuredDimension(DensityUtils.dpToPx(18F), DensityUtils.dpToPx(9f));
    }
}
