/*
 * Returns 640x480 only when the camera's list holds an equal size and null otherwise, so the match
 * depends on how Size.equals compares.
 */
package com.webank.facelight.ui.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;

import java.util.List;

/** 640x480, the size the face detector works best with, when the camera has it. */
public class PreferredPreviewSizeSelector implements FeatureSelector<Size> {
    @Override
    public Size select(List<Size> supported) {
        Size preferred = new Size(640, 480);
        return supported.contains(preferred) ? preferred : null;
    }
}
