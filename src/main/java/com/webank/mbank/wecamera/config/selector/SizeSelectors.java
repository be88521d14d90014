/*
 * Gives the size selector that takes the camera's first listed size, or null when there is none.
 */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;

public class SizeSelectors {
    public static FeatureSelector<Size> defaultSelector() {
        return DefaultSelectors.fallback();
    }
}
