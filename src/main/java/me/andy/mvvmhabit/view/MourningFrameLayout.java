/*
 * Renders this layout and all of its children in grayscale by drawing them into an offscreen layer
 * whose paint carries a zero-saturation colour filter.
 */
package me.andy.mvvmhabit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 对整个界面进行灰度处理
 */
public class MourningFrameLayout extends FrameLayout {

    private Paint grayPaint;

    public MourningFrameLayout(Context context) {
        this(context, null);
    }

    public MourningFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MourningFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGrayPaint();
    }

    /**
     * The paint is built once; the null check makes the repeated calls from draw and dispatchDraw
     * cheap.
     */
    private void initGrayPaint() {
        if (grayPaint == null) {
            grayPaint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        }
    }

    /**
     * Covers the children; draw below covers the view's own background and foreground as well.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        initGrayPaint();
        // A null bounds layer covers the whole canvas, and restore composites it through
        // grayPaint, so saveLayer and restore must stay paired around the super call.
        canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        initGrayPaint();
        canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }
}
