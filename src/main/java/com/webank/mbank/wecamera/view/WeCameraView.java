/*
 * A FrameLayout that acts as a camera preview target. The two constructors cover creation from
 * code and inflation from XML layouts.
 */
package com.webank.mbank.wecamera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WeCameraView extends FrameLayout implements PreviewView {
    public WeCameraView(Context context) {
        super(context);
    }

    public WeCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
