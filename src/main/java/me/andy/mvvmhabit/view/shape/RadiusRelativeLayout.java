/*
 * Gives a RelativeLayout a rounded background whose colours change with view state, built by a
 * ShapeDelegate2 from the view's XML attributes. Each layout lets the delegate set a half-height
 * radius if asked and then rebuild the background. Changes made through getDelegate() therefore
 * appear at the next layout, or at once through refreshBackground(). onMeasure may force a square
 * based on the last laid-out size. setEnabled and setSelected rebuild the background so the
 * matching state colours show immediately.
 */
package me.andy.mvvmhabit.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import me.andy.mvvmhabit.view.shape.delegate.ShapeDelegate2;

/**
 * 圆角RelativeLayout
 */
public class RadiusRelativeLayout extends RelativeLayout {

    /**
     * Null until the superclass constructor returns, so overrides check it before use.
     */
    private ShapeDelegate2 delegate;

    public RadiusRelativeLayout(Context context) {
        // Routes to the attribute constructor so a delegate exists for views created in code too.
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the shape attributes once; later setters on the delegate change stored values
        // only.
        delegate = new ShapeDelegate2(this, context, attrs);
    }

    public ShapeDelegate2 getDelegate() {
        // Callers change colours and radii through this object; nothing shows until a layout or
        // refreshBackground() rebuilds the drawable.
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate != null) {
            // 高度是宽度一半时，左右为半圆边
            if (delegate.isRadiusHalfHeight()) {
                // Height 40px gives radius 20px; recomputed on each layout so the ends stay
                // semicircular as size changes.
                delegate.setRadius(getHeight() / 2);
            }

            // Runs after the radius update so the new corners are used; returns without effect
            // while no shape attribute or setter was used.
            delegate.refreshBackground();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 圆形时，取长/宽较长的值
        if (delegate != null && delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            // Width and height come from the last layout, so the first pass measures normally.
            // Later 80×60 becomes an 80×80 square.
            int size = Math.max(getWidth(), getHeight());
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            // The width spec is used for both dimensions.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (delegate != null) {
            // The background is rebuilt to reflect the enabled state.
            delegate.refreshBackground();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (delegate != null) {
            // The view's selected flag is already set by super; the delegate just rebuilds so the
            // state list can pick it up.
            delegate.setSelected(selected);
        }
    }
}
