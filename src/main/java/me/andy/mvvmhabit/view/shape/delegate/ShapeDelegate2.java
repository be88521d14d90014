/*
 * Turns colours, stroke width and corner radii into a view background: a StateListDrawable holding
 * one rounded GradientDrawable per state. The constructor fills every field from the RadiusView
 * attributes. Setters overwrite single fields and mark the shape as set. refreshBackground()
 * assembles the disabled, pressed, subclass, selected and default entries in that order. The host
 * views read isRadiusHalfHeight and isWidthHeightEqual during layout and measure, and call
 * refreshBackground after layout and state changes. Subclasses extend it through addExtraStates
 * and reuse createShape and or.
 */
package me.andy.mvvmhabit.view.shape.delegate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import me.andy.mvvmhabit.R;

/**
 * 圆角Shape背景代理：读取XML属性（R.styleable.RadiusView），生成按下/禁用/选中状态各不相同的背景。
 * Setters only store values; refreshBackground() (called by the views on every layout) applies them.
 * A colour of 0 means "not set": the state then falls back to the normal colour.
 */
public class ShapeDelegate2 {

    /**
     * The background is set on this view; pressed, enabled and selected are read from the view's
     * own state when the drawable is shown.
     */
    protected final View view;
    protected final Context context;

    /**
     * backgroundColor is used as-is, so 0 gives no fill; the state colours go through or(), so a
     * state cannot be set to fully transparent 0x00000000 because that value falls back to
     * backgroundColor.
     */
    protected int backgroundColor;
    protected int backgroundPressedColor;
    protected int backgroundDisabledColor;
    protected int backgroundSelectedColor;

    /**
     * A width of 0 or less draws no stroke at all, whatever the stroke colours are.
     */
    protected int strokeWidth;
    protected int strokeColor;
    protected int strokePressedColor;
    protected int strokeDisabledColor;
    protected int strokeSelectedColor;

    /**
     * The common radius applies to every corner whose own radius is 0; a corner radius above 0
     * replaces it for that corner only.
     */
    protected int radius;
    protected int topLeftRadius;
    protected int topRightRadius;
    protected int bottomLeftRadius;
    protected int bottomRightRadius;

    protected boolean radiusHalfHeight;
    protected boolean widthHeightEqual;

    /**
     * False while no shape attribute or setter was used, so a plain android:background of the
     * view is left alone.
     */
    protected boolean shapeSet;

    public ShapeDelegate2(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusView);
        // Any RadiusView attribute, even a radius alone, makes refreshBackground replace the
        // view's background.
        shapeSet = ta.getIndexCount() > 0;
        backgroundColor = ta.getColor(R.styleable.RadiusView_rv_backgroundColor, 0);
        backgroundPressedColor = ta.getColor(R.styleable.RadiusView_rv_backgroundPressedColor, 0);
        backgroundDisabledColor = ta.getColor(R.styleable.RadiusView_rv_backgroundDisabledColor, 0);
        backgroundSelectedColor = ta.getColor(R.styleable.RadiusView_rv_backgroundSelectedColor, 0);
        // Dimensions are converted to whole pixels here, so radii and stroke width are plain px
        // values from this point on.
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RadiusView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RadiusView_rv_strokeColor, 0);
        strokePressedColor = ta.getColor(R.styleable.RadiusView_rv_strokePressedColor, 0);
        strokeDisabledColor = ta.getColor(R.styleable.RadiusView_rv_strokeDisabledColor, 0);
        strokeSelectedColor = ta.getColor(R.styleable.RadiusView_rv_strokeSelectedColor, 0);
        radius = ta.getDimensionPixelSize(R.styleable.RadiusView_rv_radius, 0);
        topLeftRadius = ta.getDimensionPixelSize(R.styleable.RadiusView_rv_topLeftRadius, 0);
        topRightRadius = ta.getDimensionPixelSize(R.styleable.RadiusView_rv_topRightRadius, 0);
        bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.RadiusView_rv_bottomLeftRadius, 0);
        bottomRightRadius = ta.getDimensionPixelSize(R.styleable.RadiusView_rv_bottomRightRadius, 0);
        radiusHalfHeight = ta.getBoolean(R.styleable.RadiusView_rv_radiusHalfHeight, false);
        widthHeightEqual = ta.getBoolean(R.styleable.RadiusView_rv_widthHeightEqual, false);
        ta.recycle();
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return widthHeightEqual;
    }

    public ShapeDelegate2 setBackgroundColor(int color) {
        // Every setter marks the shape as set, so even setting a value back to 0 lets
        // refreshBackground install a shape background.
        backgroundColor = color;
        shapeSet = true;
        return this;
    }

    public ShapeDelegate2 setBackgroundPressedColor(int color) {
        backgroundPressedColor = color;
        shapeSet = true;
        return this;
    }

    public ShapeDelegate2 setBackgroundDisabledColor(int color) {
        backgroundDisabledColor = color;
        shapeSet = true;
        return this;
    }

    public ShapeDelegate2 setStrokeColor(int color) {
        strokeColor = color;
        shapeSet = true;
        return this;
    }

    /**
     * 边框宽度，单位px
     */
    public ShapeDelegate2 setStrokeWidth(int width) {
        strokeWidth = width;
        shapeSet = true;
        return this;
    }

    /**
     * 选中状态的边框颜色
     */
    public ShapeDelegate2 setSelectedStrokeColor(int color) {
        strokeSelectedColor = color;
        shapeSet = true;
        return this;
    }

    /**
     * 四个角的圆角半径，单位px；单独设置过的角不受影响
     */
    public ShapeDelegate2 setRadius(int radius) {
        // When radiusHalfHeight is on, the host views call this on every layout with half the
        // height, overwriting any value given here.
        this.radius = radius;
        shapeSet = true;
        return this;
    }

    public ShapeDelegate2 setTopLeftRadius(int radius) {
        topLeftRadius = radius;
        shapeSet = true;
        return this;
    }

    public ShapeDelegate2 setBottomLeftRadius(int radius) {
        bottomLeftRadius = radius;
        shapeSet = true;
        return this;
    }

    /**
     * The background picks its selected state from the view itself; rebuilding here makes
     * colours set since the last layout show at once.
     */
    public void setSelected(boolean selected) {
        refreshBackground();
    }

    /**
     * Corner radii in GradientDrawable order (top-left, top-right, bottom-right, bottom-left, two
     * values each). A corner set on its own wins over the common radius.
     */
    public float[] getCornerRadii() {
        // Example: radius 8, topLeftRadius 0 and topRightRadius 20 give {8,8,20,20,8,8,8,8}.
        float topLeft = topLeftRadius > 0 ? topLeftRadius : radius;
        float topRight = topRightRadius > 0 ? topRightRadius : radius;
        float bottomRight = bottomRightRadius > 0 ? bottomRightRadius : radius;
        float bottomLeft = bottomLeftRadius > 0 ? bottomLeftRadius : radius;
        return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    /**
     * 重新生成背景
     */
    public void refreshBackground() {
        // Without this check a view that only has android:background would lose it on its first
        // layout.
        if (!shapeSet) {
            return;
        }
        // A new drawable on each call, so state entries built earlier are never reused or mixed
        // with new ones.
        StateListDrawable background = new StateListDrawable();
        // The first matching state wins, so disabled and pressed come before selected and default.
        background.addState(new int[]{-android.R.attr.state_enabled},
                createShape(or(backgroundDisabledColor, backgroundColor), or(strokeDisabledColor, strokeColor)));
        background.addState(new int[]{android.R.attr.state_pressed},
                createShape(or(backgroundPressedColor, backgroundColor), or(strokePressedColor, strokeColor)));
        addExtraStates(background);
        background.addState(new int[]{android.R.attr.state_selected},
                createShape(or(backgroundSelectedColor, backgroundColor), or(strokeSelectedColor, strokeColor)));
        background.addState(new int[]{}, createShape(backgroundColor, strokeColor));
        // Replaces whatever background the view had, including one from XML.
        view.setBackground(background);
    }

    /**
     * Hook for subclasses with more states (checked); they go after pressed and before selected.
     */
    protected void addExtraStates(StateListDrawable background) {
    }

    protected Drawable createShape(int fillColor, int stroke) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // Each shape reads the radii at build time, so a radius changed in onLayout reaches every
        // state's shape.
        shape.setCornerRadii(getCornerRadii());
        shape.setColor(fillColor);
        // Skipping setStroke for width 0 means stroke colours have no effect until a width is
        // given.
        if (strokeWidth > 0) {
            shape.setStroke(strokeWidth, stroke);
        }
        return shape;
    }

    /**
     * The state colour when set, else the fallback.
     */
    protected static int or(int color, int fallback) {
        // Example: or(0, 0xFFFF0000) gives 0xFFFF0000, while or(0x80000000, 0xFFFF0000) keeps
        // 0x80000000.
        return color != 0 ? color : fallback;
    }
}
