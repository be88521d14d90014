/*
 * The default SizeSelector: the first listed size, or null when there is none.
 */
package com.webank.mbank.wecamera.hardware;

public class SizeSelectors {
    public static SizeSelector defaultSelector() {
        return supported -> supported == null || supported.isEmpty() ? null : supported.get(0);
    }
}
