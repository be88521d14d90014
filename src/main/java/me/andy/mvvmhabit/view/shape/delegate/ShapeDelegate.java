/*
 * Adds per-state text colours for TextView-based views to the shape background of ShapeDelegate2.
 * The constructor captures the view's current default text colour and reads pressed, disabled and
 * selected text colours from the RadiusTextView attributes. refreshBackground first rebuilds the
 * background and then sets a ColorStateList whose state order matches the background's. The
 * overridden setters only narrow the return type. init, draw, apply and the other aliases all end
 * in refreshBackground(). Subclasses add text states through addExtraTextStates, which runs
 * between pressed and selected.
 */
package me.andy.mvvmhabit.view.shape.delegate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.R;

/**
 * 文字类控件的Shape代理：在背景之外还管理各状态的文字颜色（R.styleable.RadiusTextView）。
 * Setters return this delegate, so Kotlin chains such as setBackgroundColor(..)?.setTextColor(..)
 * keep the text-view type.
 */
public class ShapeDelegate extends ShapeDelegate2 {

    /**
     * Null when the view is not a TextView; text colours are then ignored.
     */
    protected final TextView textView;

    protected int textColor;
    protected int textPressedColor;
    protected int textDisabledColor;
    protected int textSelectedColor;

    /**
     * False until a state text colour is given, so the XML textColor (maybe a selector) stays.
     */
    protected boolean textColorSet;

    public ShapeDelegate(View view, Context context, AttributeSet attrs) {
        super(view, context, attrs);
        // For a non-text view this stays null and refreshTextColor always returns early.
        textView = view instanceof TextView ? (TextView) view : null;
        if (textView != null) {
            // getDefaultColor takes a single colour from the view's list, so a selector given as
            // android:textColor becomes one colour once this delegate writes its own list.
            textColor = textView.getTextColors().getDefaultColor();
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusTextView);
        // Any attribute of the RadiusTextView set counts here, not only the three colours read
        // below.
        textColorSet = ta.getIndexCount() > 0;
        textPressedColor = ta.getColor(R.styleable.RadiusTextView_rv_textPressedColor, 0);
        textDisabledColor = ta.getColor(R.styleable.RadiusTextView_rv_textDisabledColor, 0);
        textSelectedColor = ta.getColor(R.styleable.RadiusTextView_rv_textSelectedColor, 0);
        ta.recycle();
    }

    /**
     * 常态文字颜色
     */
    public ShapeDelegate setTextColor(int color) {
        // Takes effect at the next refreshBackground, which replaces the view's colours with a
        // state list built around this value.
        textColor = color;
        textColorSet = true;
        return this;
    }

    @Override
    public ShapeDelegate setBackgroundColor(int color) {
        // Storing the value and marking the shape set happen in the superclass; only the return
        // type differs.
        super.setBackgroundColor(color);
        return this;
    }

    @Override
    public ShapeDelegate setBackgroundPressedColor(int color) {
        super.setBackgroundPressedColor(color);
        return this;
    }

    @Override
    public ShapeDelegate setStrokeColor(int color) {
        super.setStrokeColor(color);
        return this;
    }

    @Override
    public ShapeDelegate setStrokeWidth(int width) {
        super.setStrokeWidth(width);
        return this;
    }

    @Override
    public ShapeDelegate setSelectedStrokeColor(int color) {
        super.setSelectedStrokeColor(color);
        return this;
    }

    /**
     * 填充颜色，同setBackgroundColor
     */
    public ShapeDelegate setFillColor(int color) {
        return setBackgroundColor(color);
    }

    /**
     * 背景颜色，同setBackgroundColor
     */
    public ShapeDelegate setColor(int color) {
        return setBackgroundColor(color);
    }

    /**
     * 应用设置，同refreshBackground；以下几个方法都是它的别名
     */
    public void init() {
        refreshBackground();
    }

    public void initShape() {
        refreshBackground();
    }

    public void draw() {
        refreshBackground();
    }

    public void apply() {
        refreshBackground();
    }

    public void applyStyle() {
        refreshBackground();
    }

    public void commit() {
        refreshBackground();
    }

    @Override
    public void refreshBackground() {
        // Background first, then text; both read the current fields, so one call applies every
        // setter made since the last one.
        super.refreshBackground();
        refreshTextColor();
    }

    protected void refreshTextColor() {
        // Returning here leaves the view's existing text colours in place, selector included.
        if (textView == null || !textColorSet) {
            return;
        }
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Same order as the background: the first matching state wins.
        addTextState(states, colors, -android.R.attr.state_enabled, or(textDisabledColor, textColor));
        addTextState(states, colors, android.R.attr.state_pressed, or(textPressedColor, textColor));
        addExtraTextStates(states, colors);
        addTextState(states, colors, android.R.attr.state_selected, or(textSelectedColor, textColor));
        // An empty state set matches any state, so it must come last; for example an enabled,
        // unpressed, selected view skips the first two entries and gets textSelectedColor, or
        // textColor when that is 0.
        states.add(new int[]{});
        colors.add(textColor);

        // ColorStateList takes a primitive int array, so the boxed list is copied over by index.
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        textView.setTextColor(new ColorStateList(states.toArray(new int[0][]), colorArray));
    }

    /**
     * Hook for subclasses with more text states (checked); they go after pressed.
     */
    protected void addExtraTextStates(List<int[]> states, List<Integer> colors) {
    }

    protected static void addTextState(List<int[]> states, List<Integer> colors, int state, int color) {
        // One state per entry; a negative id such as -state_enabled matches when that state is
        // absent.
        states.add(new int[]{state});
        colors.add(color);
    }
}
