/*
 * Gives an AppCompatTextView a rounded, state-dependent background and state-dependent text
 * colours, both built by a ShapeDelegate. The delegate is created after the superclass has applied
 * the text style, so it can capture the view's current text colour. Each layout may set a
 * half-height radius and then rebuilds the background and the text colour list. onMeasure may
 * force a square from the previous layout's size. setEnabled and setSelected trigger the same
 * rebuild, so the matching colours appear at once.
 */
package me.andy.mvvmhabit.view.shape;

import android.content.Context;
import android.util.AttributeSet;

import me.andy.mvvmhabit.view.shape.delegate.ShapeDelegate;

/**
 * 带圆角Shape的TextView
 */
public class RadiusTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Null until the superclass constructor returns, so overrides check it first.
     */
    private ShapeDelegate delegate;

    public RadiusTextView(Context context) {
        // Delegates down the chain so every constructor ends with a delegate.
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        // Uses the platform textViewStyle as the default style, so the usual text appearance
        // applies before the delegate reads the text colour.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must follow super(): the delegate takes the normal text colour from the view's colours
        // as styled by then.
        delegate = new ShapeDelegate(this, context, attrs);
    }

    public ShapeDelegate getDelegate() {
        // Changes made through this delegate show after the next layout or an explicit
        // refreshBackground().
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate != null) {
            // 高度是宽度一半时，左右为半圆边
            if (delegate.isRadiusHalfHeight()) {
                // Height 40px gives radius 20px; recomputed on each layout so it follows size
                // changes.
                delegate.setRadius(getHeight() / 2);
            }
            // For this delegate the rebuild also replaces the text colour list, so text colours
            // follow any setter calls made since the last rebuild.
            delegate.refreshBackground();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 圆形时，取长/宽较长的值
        if (delegate != null && delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            // Uses the size from the previous layout, so the first pass measures normally.
            // Afterwards 80×60 becomes 80×80.
            int size = Math.max(getWidth(), getHeight());
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            // The same spec for both dimensions forces a square.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Rebuilds the background so it reflects the enabled state.
        if (delegate != null) {
            delegate.refreshBackground();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (delegate != null) {
            // super has set the selected flag that both state lists read; this only triggers the
            // rebuild.
            delegate.setSelected(selected);
        }
    }
}
