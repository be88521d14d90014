/*
 * Image view whose background comes from a ShapeDelegate2 and whose image is clipped to the
 * delegate's corner radii. Layout, enabled and selected changes are passed to the delegate, and
 * measure can force a square when the delegate asks for equal sides.
 */
package me.andy.mvvmhabit.view.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import me.andy.mvvmhabit.view.shape.delegate.ShapeDelegate2;

/**
 * 圆角ImageView：背景用Shape代理，图片按同样的圆角裁剪
 */
public class RadiusImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Null until the superclass constructor returns, so overrides check it before use.
     */
    private ShapeDelegate2 delegate;

    /**
     * Reused on every draw to avoid allocating in onDraw.
     */
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new ShapeDelegate2(this, context, attrs);
    }

    public ShapeDelegate2 getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate != null) {
            // 高度是宽度一半时，左右为半圆边
            if (delegate.isRadiusHalfHeight()) {
                // Height 40px gives radius 20px; recomputed on each layout.
                delegate.setRadius(getHeight() / 2);
            }

            // Rebuilt after each layout so the background matches the new size and radius.
            delegate.refreshBackground();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 圆形时，取长/宽较长的值
        if (delegate != null && delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            // Width and height come from the last layout, so the first pass measures normally.
            int size = Math.max(getWidth(), getHeight());
            // Both dimensions get this spec: after a 100x60 layout the view is measured 100x100.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (delegate == null) {
            super.onDraw(canvas);
            return;
        }
        // 图片按背景的圆角裁剪
        clipPath.reset();
        // The clip rectangle covers the whole view; the background was drawn before onDraw and is
        // not clipped here.
        clipRect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(clipRect, delegate.getCornerRadii(), Path.Direction.CW);
        // save and restoreToCount undo the clip, so drawing after onDraw is not cut.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (delegate != null) {
            // Rebuilt so the background follows the new enabled state.
            delegate.refreshBackground();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (delegate != null) {
            // Passes the new state on after the view's own state is updated.
            delegate.setSelected(selected);
        }
    }
}
