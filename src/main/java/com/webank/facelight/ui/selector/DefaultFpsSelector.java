/*
 * Picks the last supported fps range, or null when there is none; which range that is depends on
 * the order the camera lists them in.
 */
package com.webank.facelight.ui.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.FpsRange;

import java.util.List;

public class DefaultFpsSelector implements FeatureSelector<FpsRange> {
    @Override
    public FpsRange select(List<FpsRange> supported) {
        return supported.isEmpty() ? null : supported.get(supported.size() - 1);
    }
}
