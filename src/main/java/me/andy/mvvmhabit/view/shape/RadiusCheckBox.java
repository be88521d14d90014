/*
 * CheckBox whose rounded background is built by a CheckBoxDelegate from the XML attributes.
 * Layout, check, enable and selection changes all feed into the delegate so the background tracks
 * the current state. Measuring can force a square size once a first size is known.
 */
package me.andy.mvvmhabit.view.shape;

import android.content.Context;
import android.util.AttributeSet;

import me.andy.mvvmhabit.view.shape.delegate.CheckBoxDelegate;

/**
 * 带圆角Shape的CheckBox
 */
public class RadiusCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {

    private CheckBoxDelegate delegate;

    public RadiusCheckBox(Context context) {
        this(context, null);
    }

    public RadiusCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Until this line delegate is null, so overridden setters reached from the superclass
        // constructor skip the delegate through their null checks.
        delegate = new CheckBoxDelegate(this, context, attrs);
    }

    public CheckBoxDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 高度是宽度一半时，左右为半圆边
        if (delegate != null) {
            // E.g. a height of 80 px gives a radius of 40, so both ends become full semicircles;
            // the refresh after it applies the new radius.
            if (delegate.isRadiusHalfHeight()) {
                delegate.setRadius(getHeight() / 2);
            }
            delegate.refreshBackground();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 圆形时，取长/宽较长的值
        if (delegate != null && delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            int size = Math.max(getWidth(), getHeight());
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // The background is rebuilt after each check change so that it shows the checked state.
        super.setChecked(checked);
        if (delegate != null) {
            delegate.refreshBackground();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (delegate != null) {
            delegate.refreshBackground();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (delegate != null) {
            delegate.setSelected(selected);
        }
    }
}
