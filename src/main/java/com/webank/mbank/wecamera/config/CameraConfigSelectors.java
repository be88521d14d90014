/*
 * Collects the choices a camera is opened with. It keeps one FeatureSelector each for preview,
 * picture and video size, focus mode, flash mode and fps range, plus a zoom value, a list of
 * ConfigProviders and a whole-configuration ConfigSelector. Callers fill it through the setters
 * before opening, and each setter replaces the earlier value. Until set, every selector and the
 * provider list are null and zoom is 0.
 */
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.config.feature.FpsRange;
import com.webank.mbank.wecamera.config.feature.Size;

import java.util.List;

/** The selectors a camera picks its settings with when it opens. */
public class CameraConfigSelectors {
    private FeatureSelector<Size> previewSizeSelector;
    private FeatureSelector<Size> pictureSizeSelector;
    private FeatureSelector<Size> videoSizeSelector;
    private FeatureSelector<String> focusModeSelector;
    private FeatureSelector<String> flashModeSelector;
    private FeatureSelector<FpsRange> fpsRangeSelector;
    /**
     * Stored as given; no range is enforced here.
     */
    private float zoom;
    /**
     * Kept by reference, not copied, so later changes to the caller's list show through
     * getConfigProviders().
     */
    private List<ConfigProvider> configProviders;
    private ConfigSelector configSelector;

    public FeatureSelector<Size> getPreviewSizeSelector() {
        return previewSizeSelector;
    }

    public List<ConfigProvider> getConfigProviders() {
        return configProviders;
    }

    public void setPreviewSizeSelector(FeatureSelector<Size> selector) {
        previewSizeSelector = selector;
    }

    public void setPictureSizeSelector(FeatureSelector<Size> selector) {
        pictureSizeSelector = selector;
    }

    public void setVideoSizeSelector(FeatureSelector<Size> selector) {
        videoSizeSelector = selector;
    }

    public void setFocusModeSelector(FeatureSelector<String> selector) {
        focusModeSelector = selector;
    }

    public void setFlashModeSelector(FeatureSelector<String> selector) {
        flashModeSelector = selector;
    }

    public void setFpsRangeSelector(FeatureSelector<FpsRange> selector) {
        fpsRangeSelector = selector;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setConfigProviders(List<ConfigProvider> providers) {
        configProviders = providers;
    }

    public void setConfigSelector(ConfigSelector selector) {
        configSelector = selector;
    }
}
