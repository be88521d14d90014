/*
 * Plain View whose type marks the KitKat status bar placeholder, so StatusBarUtils can recognise
 * it and recolour it instead of adding another.
 */
package me.andy.mvvmhabit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {
    public StatusBarView(final Context context) {
        super(context);
    }

    public StatusBarView(final Context context,
                         final AttributeSet attrs) {
        super(context, attrs);
    }
}
