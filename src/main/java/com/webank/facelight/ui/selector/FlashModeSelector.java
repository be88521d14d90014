/*
 * Returns the "off" flash mode when the camera lists it, and null otherwise, including for a
 * camera with no flash modes.
 */
package com.webank.facelight.ui.selector;

import android.content.Context;

import com.webank.mbank.wecamera.config.FeatureSelector;

import java.util.List;

/** The flash stays off: the face is lit by the screen. */
public class FlashModeSelector implements FeatureSelector<String> {
    public FlashModeSelector(Context context) {
    }

    @Override
    public String select(List<String> supported) {
        return supported.contains("off") ? "off" : null;
    }
}
