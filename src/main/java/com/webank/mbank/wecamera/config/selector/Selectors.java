/*
 * Provides the two building blocks the other selector factories use: exact-value matching and
 * ordered fallback.
 */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;

public class Selectors {
    /** The first selector that finds a value wins. */
    @SafeVarargs
    public static <T> FeatureSelector<T> firstAvailable(final FeatureSelector<T>... selectors) {
        return supported -> {
            // Tries the selectors in the order they were passed. If none are passed, the result is
            // null.
            for (FeatureSelector<T> selector : selectors) {
                T value = selector.select(supported);
                if (value != null) {
                    return value;
                }
            }
            return null;
        };
    }

    /** Selects the value if the camera supports it. */
    public static <T> FeatureSelector<T> value(final T value) {
        // Matching uses equals through contains. A null list yields null instead of failing.
        return supported -> supported != null && supported.contains(value) ? value : null;
    }
}
