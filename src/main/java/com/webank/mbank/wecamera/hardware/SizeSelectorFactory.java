/*
 * Hands out the hardware layer's default preview size selector.
 */
package com.webank.mbank.wecamera.hardware;

public class SizeSelectorFactory {
    public static SizeSelector create() {
        return SizeSelectors.defaultSelector();
    }
}
