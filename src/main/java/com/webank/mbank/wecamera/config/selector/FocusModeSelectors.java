/*
 * Builds selectors for named focus modes and combines them in order of preference. For example,
 * firstAvailable(continuousPicture(), autoFocus()) on a camera that lists auto and fixed yields
 * auto, because continuous-picture is missing.
 */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;

public class FocusModeSelectors {
    @SafeVarargs
    public static <T> FeatureSelector<T> firstAvailable(FeatureSelector<T>... selectors) {
        return Selectors.firstAvailable(selectors);
    }

    public static FeatureSelector<String> continuousPicture() {
        return Selectors.value("continuous-picture");
    }

    public static FeatureSelector<String> autoFocus() {
        return Selectors.value("auto");
    }

    public static FeatureSelector<String> fixed() {
        return Selectors.value("fixed");
    }

    public static FeatureSelector<String> infinity() {
        return Selectors.value("infinity");
    }
}
