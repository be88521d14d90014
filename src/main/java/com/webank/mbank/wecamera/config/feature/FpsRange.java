/*
 * An immutable pair of minimum and maximum frame rates, stored as given.
 */
package com.webank.mbank.wecamera.config.feature;

public class FpsRange {
    public final int min;
    public final int max;

    public FpsRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
