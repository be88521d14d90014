/*
 * Returns the first listed fps range whose maximum reaches 30 frames per second, or null if none
 * does.
 */
package com.webank.facelight.ui.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.FpsRange;

import java.util.List;

/** A range that reaches 30 fps. */
public class PreferredFpsSelector implements FeatureSelector<FpsRange> {
    @Override
    public FpsRange select(List<FpsRange> supported) {
        for (FpsRange range : supported) {
            // Both 30000, in thousandths of a frame, and 30 count; 24000 fails both tests.
            if (range.max >= 30 * 1000 || range.max == 30) {
                return range;
            }
        }
        return null;
    }
}
