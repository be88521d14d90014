/*
 * Builds selectors for the off, auto and torch flash modes. Each one returns its mode only when
 * the camera lists it, and null otherwise.
 */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;

public class FlashModeSelectors {
    public static FeatureSelector<String> off() {
        return Selectors.value("off");
    }

    public static FeatureSelector<String> autoFlash() {
        return Selectors.value("auto");
    }

    public static FeatureSelector<String> torch() {
        return Selectors.value("torch");
    }
}
