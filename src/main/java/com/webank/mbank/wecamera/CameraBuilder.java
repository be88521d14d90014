/*
 * Collects camera settings through chained setters and turns them into a Camera in build. Each
 * field starts with a default: back facing, center-crop scaling, preset flash and focus selectors,
 * and default size selectors for preview, picture and video. Most setters ignore null so the
 * current value stays; setFacing maps null to front and setPhotoHandler stores null as given.
 * build copies the selectors, zoom, config providers and config selector into a
 * CameraConfigSelectors and passes it with the remaining fields to the Camera constructor. The
 * error and log setters pass their listeners to static calls on CameraErrors and CameraLog instead
 * of storing them on the builder.
 */
package com.webank.mbank.wecamera;

import android.content.Context;

import com.webank.mbank.wecamera.capability.impl.DefaultCapability;
import com.webank.mbank.wecamera.config.CameraConfigSelectors;
import com.webank.mbank.wecamera.config.ConfigProvider;
import com.webank.mbank.wecamera.config.ConfigSelector;
import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.FpsRange;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.config.selector.FlashModeSelectors;
import com.webank.mbank.wecamera.config.selector.FocusModeSelectors;
import com.webank.mbank.wecamera.config.selector.SizeSelectors;
import com.webank.mbank.wecamera.error.CameraErrorListener;
import com.webank.mbank.wecamera.error.CameraErrors;
import com.webank.mbank.wecamera.hardware.SizeSelector;
import com.webank.mbank.wecamera.hardware.SizeSelectorFactory;
import com.webank.mbank.wecamera.log.CameraLog;
import com.webank.mbank.wecamera.preview.FrameCallback;
import com.webank.mbank.wecamera.view.PreviewView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder to build Camera
 */
public class CameraBuilder {
    private CameraObserver cameraCallback;
    private DefaultCapability imageProcessor;
    private SizeSelector sizeSelector = SizeSelectorFactory.create();
    private ScaleType scaleType = ScaleType.CROP_CENTER;
    private PreviewView previewView;
    private CameraFacing facing = CameraFacing.BACK;
    /**
     * Passes off, auto flash and torch to firstAvailable in that order; focusModes below does the
     * same with continuous picture, auto, fixed and infinity.
     */
    private FeatureSelector<String> flashModes = FocusModeSelectors.firstAvailable(FlashModeSelectors.off(), FlashModeSelectors.autoFlash(), FlashModeSelectors.torch());
    private FeatureSelector<String> focusModes = FocusModeSelectors.firstAvailable(FocusModeSelectors.continuousPicture(), FocusModeSelectors.autoFocus(), FocusModeSelectors.fixed(), FocusModeSelectors.infinity());
    /**
     * Has no default, so unless setFpsRanges receives a non-null selector, build passes null to
     * setFpsRangeSelector.
     */
    private FeatureSelector<FpsRange> fpsRanges;
    private FeatureSelector<Size> pictureSizes = SizeSelectors.defaultSelector();
    private FeatureSelector<Size> previewSizes = SizeSelectors.defaultSelector();
    private FeatureSelector<Size> videoSizes = SizeSelectors.defaultSelector();
    /**
     * Passed unchanged to setZoom in build.
     */
    private float zoomLevel = 0;
    /**
     * Holds the providers given to addConfig, in insertion order, and build passes it to
     * setConfigProviders.
     */
    private List<ConfigProvider> cameraV1PreviewBufferProviders = new ArrayList<>();
    private Context context;
    private ConfigSelector configSelector;
    private FrameCallback cameraV1PreviewBufferCallback = null;

    public CameraBuilder(Context context) {
        this.context = context;
    }

    public CameraBuilder addConfig(ConfigProvider provider) {
        // Null is ignored and contains compares with equals, so adding an equal provider twice
        // keeps a single entry at its first position.
        if (provider != null && !cameraV1PreviewBufferProviders.contains(provider)) {
            cameraV1PreviewBufferProviders.add(provider);
        }
        return this;
    }

    /**
     * build Camera
     */
    public Camera build() {
        CameraLog.log("WeCamera","wecamera version:v1.0.35");
        // A new CameraConfigSelectors is filled from the builder's current fields on every call,
        // so a setter called after build does not replace a selector already handed to the
        // returned Camera.
        CameraConfigSelectors cameraConfig = new CameraConfigSelectors();
        cameraConfig.setPreviewSizeSelector(previewSizes);
        cameraConfig.setPictureSizeSelector(pictureSizes);
        cameraConfig.setVideoSizeSelector(videoSizes);
        cameraConfig.setFocusModeSelector(focusModes);
        cameraConfig.setFlashModeSelector(flashModes);
        cameraConfig.setFpsRangeSelector(fpsRanges);
        cameraConfig.setZoom(zoomLevel);
        cameraConfig.setConfigProviders(cameraV1PreviewBufferProviders);
        cameraConfig.setConfigSelector(configSelector);
        // previewView stays null unless setPreviewView got a non-null view, and
        // cameraV1PreviewBufferCallback is whatever setPhotoHandler stored last, which may be
        // null.
        return new Camera(context, sizeSelector, previewView, facing, cameraConfig, scaleType, cameraCallback, cameraV1PreviewBufferCallback, imageProcessor);
    }

    /**
     * set error listener.
     *
     * @param listener
     * @return CameraBuilder
     */
    public CameraBuilder setErrorListener(CameraErrorListener listener) {
        if (listener != null) {
            // The listener is handed to a static call at once, so it is registered even if build
            // is never called and is not tied to the Camera built here.
            CameraErrors.register(listener);
        }
        return this;
    }

    /**
     * set on which Cameras can open.
     *
     * @param facing
     * @return CameraBuilder
     */
    public CameraBuilder setFacing(CameraFacing facing) {
        // Null selects the front camera while the field starts as back, so setFacing(null) changes
        // the facing instead of keeping it.
        this.facing = facing == null ? CameraFacing.FRONT : facing;
        return this;
    }

    /**
     * set supposed flash-mode.
     *
     * @param flashModes
     * @return CameraBuilder
     */
    public CameraBuilder setFlashModes(FeatureSelector<String> flashModes) {
        // A null selector keeps the default or the one set earlier, so null cannot clear this
        // setting; the setters below follow the same rule.
        if (flashModes != null) {
            this.flashModes = flashModes;
        }
        return this;
    }

    /**
     * set supposed fps range.
     *
     * @param fpsRanges
     * @return CameraBuilder
     */
    public CameraBuilder setFpsRanges(FeatureSelector<FpsRange> fpsRanges) {
        if (fpsRanges != null) {
            this.fpsRanges = fpsRanges;
        }
        return this;
    }

    /**
     * set the PreviewView which use to render camera stream.
     *
     * @param previewView
     * @return CameraBuilder
     */
    public CameraBuilder setPreviewView(PreviewView previewView) {
        if (previewView != null) {
            this.previewView = previewView;
        }
        return this;
    }

    /**
     * set the log listener.
     *
     * @param listener
     * @return CameraBuilder
     */
    public CameraBuilder setLogListener(CameraLog.LogListener listener) {
        if (listener != null) {
            // Handed straight to the static CameraLog.setLogListener at call time, not kept on the
            // builder.
            CameraLog.setLogListener(listener);
        }
        return this;
    }

    /**
     * set the photo handler.
     *
     * @param cameraV1PreviewBufferCallback
     * @return CameraBuilder
     */
    public CameraBuilder setPhotoHandler(FrameCallback cameraV1PreviewBufferCallback) {
        // Unlike the other setters, null is stored as given, so passing null removes a handler set
        // earlier.
        this.cameraV1PreviewBufferCallback = cameraV1PreviewBufferCallback;
        return this;
    }

    /**
     * set ScaleType which describes how camera stream scale to PreviewView.
     *
     * @param scaleType
     * @return CameraBuilder
     */
    public CameraBuilder setScaleType(ScaleType scaleType) {
        if (scaleType != null) {
            this.scaleType = scaleType;
        }
        return this;
    }

    /**
     * set supposed preview size.
     *
     * @param previewSizes
     * @return CameraBuilder
     */
    public CameraBuilder setPreviewSizes(FeatureSelector<Size> previewSizes) {
        if (previewSizes != null) {
            this.previewSizes = previewSizes;
        }
        return this;
    }

    /**
     * provide some way to choose the final preview size.
     *
     * @param sizeSelector
     * @return CameraBuilder
     */
    public CameraBuilder setSizeSelector(SizeSelector sizeSelector) {
        // Null keeps the SizeSelectorFactory.create() default or an earlier selector.
        if (sizeSelector != null) {
            this.sizeSelector = sizeSelector;
        }
        return this;
    }
}
