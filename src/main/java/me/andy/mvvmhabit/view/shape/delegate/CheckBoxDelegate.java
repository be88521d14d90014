/*
 * Adds a checked state to the text-view shape delegate. The constructor reads checked background,
 * stroke and text colours from the RadiusCheckBox attributes. The two hooks insert one checked
 * entry into the background list and one into the text colour list. A checked colour of 0 falls
 * back to the normal colour. A non-zero one turns on the flag that lets the matching rebuild run.
 */
package me.andy.mvvmhabit.view.shape.delegate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import me.andy.mvvmhabit.R;

/**
 * CheckBox的Shape代理：在文字类代理之上增加选中（checked）状态的背景、边框和文字颜色
 * （R.styleable.RadiusCheckBox）。
 */
public class CheckBoxDelegate extends ShapeDelegate {

    protected int backgroundCheckedColor;
    protected int strokeCheckedColor;
    protected int textCheckedColor;

    public CheckBoxDelegate(View view, Context context, AttributeSet attrs) {
        super(view, context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusCheckBox);
        backgroundCheckedColor = ta.getColor(R.styleable.RadiusCheckBox_rv_backgroundCheckedColor, 0);
        strokeCheckedColor = ta.getColor(R.styleable.RadiusCheckBox_rv_strokeCheckedColor, 0);
        textCheckedColor = ta.getColor(R.styleable.RadiusCheckBox_rv_textCheckedColor, 0);
        // The superclass flags count only RadiusView and RadiusTextView attributes, so without
        // this a view given only checked colours would keep its plain background.
        if (backgroundCheckedColor != 0 || strokeCheckedColor != 0) {
            shapeSet = true;
        }
        if (textCheckedColor != 0) {
            textColorSet = true;
        }
        ta.recycle();
    }

    @Override
    protected void addExtraStates(StateListDrawable background) {
        // Called between the pressed and selected entries, so pressed wins over checked and
        // checked over selected; a checked view with backgroundCheckedColor 0 shows
        // backgroundColor.
        background.addState(new int[]{android.R.attr.state_checked},
                createShape(or(backgroundCheckedColor, backgroundColor), or(strokeCheckedColor, strokeColor)));
    }

    @Override
    protected void addExtraTextStates(List<int[]> states, List<Integer> colors) {
        // Checked text colour falls back to textColor when 0, as the other states do.
        addTextState(states, colors, android.R.attr.state_checked, or(textCheckedColor, textColor));
    }
}
