/*
 * A plain RelativeLayout with only the XML inflation constructor, so it is meant to be declared in
 * layouts.
 */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The SDK pages' title bar. */
public class TitleBar extends RelativeLayout {
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
