package com.webank.mbank.wecamera.hardware;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;

/** Picks the preview size when the configured selectors find none. */
public interface SizeSelector extends FeatureSelector<Size> {
}
