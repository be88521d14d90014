/*
 * Builds its icon and text views in code, stacked and centred, so it needs no layout file. The
 * show methods set what is visible and then make the page visible, while showContent and hide both
 * set it to GONE.
 */
package com.syneren.librarybase.default_page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Page shown in place of a list that has nothing to show: an icon and a line of text. Hidden
 * while there is content.
 */
public class EmptyLayout extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;

    public EmptyLayout(Context context) {
        // Passes a null attribute set, so views built in code take the same path as inflated ones.
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void showEmpty(int iconRes, String text) {
        iconView.setImageResource(iconRes);
        // Made visible again because showError hides the icon.
        iconView.setVisibility(VISIBLE);
        textView.setText(text);
        setVisibility(VISIBLE);
    }

    public void showError(String text) {
        // Errors show text only; the previous icon stays set but hidden.
        iconView.setVisibility(GONE);
        textView.setText(text);
        setVisibility(VISIBLE);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
