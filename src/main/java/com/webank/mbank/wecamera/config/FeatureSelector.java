/*
 * Defines the one-method strategy through which every camera feature choice is made.
 */
package com.webank.mbank.wecamera.config;

import java.util.List;

/** Picks one of the values a camera supports, or null when none suits. */
public interface FeatureSelector<T> {
    T select(List<T> supported);
}
