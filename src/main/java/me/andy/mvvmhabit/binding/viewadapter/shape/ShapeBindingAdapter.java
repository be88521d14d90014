/*
 * Writes binding values onto the shape delegate of the Radius* views: getDelegate finds the
 * delegate by view type, resolveColor turns each int into a colour, and the setters store colours
 * on the delegate before the background is rebuilt. Views without a delegate get only the enabled
 * flag from setEnabled and a plain background colour from setColor.
 */
package me.andy.mvvmhabit.binding.viewadapter.shape;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import me.andy.mvvmhabit.view.shape.RadiusCheckBox;
import me.andy.mvvmhabit.view.shape.RadiusEditText;
import me.andy.mvvmhabit.view.shape.RadiusFrameLayout;
import me.andy.mvvmhabit.view.shape.RadiusImageView;
import me.andy.mvvmhabit.view.shape.RadiusLinearLayout;
import me.andy.mvvmhabit.view.shape.RadiusRelativeLayout;
import me.andy.mvvmhabit.view.shape.RadiusTextView;
import me.andy.mvvmhabit.view.shape.delegate.ShapeDelegate2;

/**
 * Shape adapters that generated bindings call, working on the Radius* views' delegates.
 * Colours may be colour resource ids (what the view models hold, e.g. R.color.color_C9C9C9) or
 * colour values; 0 means "not given" and leaves that colour as it is.
 */
public class ShapeBindingAdapter {

    /**
     * 设置是否可用，以及不可用时的背景颜色
     */
    public static void setEnabled(View view, boolean enabled, int disabledColor) {
        ShapeDelegate2 delegate = getDelegate(view);
        // The disabled colour is stored before view.setEnabled so that the rebuild it triggers
        // already uses it.
        if (delegate != null && disabledColor != 0) {
            delegate.setBackgroundDisabledColor(resolveColor(view.getContext(), disabledColor));
        }
        // The Radius* views rebuild their background in setEnabled.
        view.setEnabled(enabled);
    }

    /**
     * 设置背景颜色；secondColor 为按下时的背景颜色，0 表示与背景相同
     */
    public static void setColor(View view, int color, int secondColor) {
        ShapeDelegate2 delegate = getDelegate(view);
        if (delegate == null) {
            // Not a Radius* view: a plain background colour is the closest match.
            if (color != 0) {
                view.setBackgroundColor(resolveColor(view.getContext(), color));
            }
            return;
        }
        // Each colour is set only when non-zero, e.g. setColor(view, 0, pressedId) changes just
        // the pressed colour.
        if (color != 0) {
            delegate.setBackgroundColor(resolveColor(view.getContext(), color));
        }
        if (secondColor != 0) {
            delegate.setBackgroundPressedColor(resolveColor(view.getContext(), secondColor));
        }
        // Runs even when both colours are 0, rebuilding the background from the delegate's current
        // values.
        delegate.refreshBackground();
    }

    /**
     * The shape delegate of a Radius* view, or null for any other view.
     */
    private static ShapeDelegate2 getDelegate(View view) {
        // Tested in turn; a subclass of a listed type also gets its delegate.
        if (view instanceof RadiusTextView) {
            return ((RadiusTextView) view).getDelegate();
        } else if (view instanceof RadiusEditText) {
            return ((RadiusEditText) view).getDelegate();
        } else if (view instanceof RadiusCheckBox) {
            return ((RadiusCheckBox) view).getDelegate();
        } else if (view instanceof RadiusFrameLayout) {
            return ((RadiusFrameLayout) view).getDelegate();
        } else if (view instanceof RadiusLinearLayout) {
            return ((RadiusLinearLayout) view).getDelegate();
        } else if (view instanceof RadiusRelativeLayout) {
            return ((RadiusRelativeLayout) view).getDelegate();
        } else if (view instanceof RadiusImageView) {
            return ((RadiusImageView) view).getDelegate();
        }
        return null;
    }

    /**
     * A colour resource id (package byte 0x7f app or 0x01 framework) is looked up; anything else
     * is taken as a colour value.
     */
    private static int resolveColor(Context context, int colorOrRes) {
        // The unsigned shift keeps the top byte positive: 0x7f060012 gives 0x7f and is looked up,
        // while 0xFF336699 gives 0xFF and is returned unchanged.
        int packageId = colorOrRes >>> 24;
        if (packageId == 0x7f || packageId == 0x01) {
            try {
                // ContextCompat.getColor throws Resources.NotFoundException when no colour
                // resource has this id.
                return ContextCompat.getColor(context, colorOrRes);
            } catch (Resources.NotFoundException e) {
                // A colour whose alpha happens to be 0x7f or 0x01.
                return colorOrRes;
            }
        }
        return colorOrRes;
    }
}
