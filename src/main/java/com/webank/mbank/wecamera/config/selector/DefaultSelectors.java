/*
 * Supplies the selector used when no preference is given.
 */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;

public class DefaultSelectors {
    /** Whatever the camera offers first. */
    public static <T> FeatureSelector<T> fallback() {
        // A null or empty list gives null; otherwise the first entry wins, in the order the camera
        // reports them.
        return supported -> supported == null || supported.isEmpty() ? null : supported.get(0);
    }
}
