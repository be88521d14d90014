/*
 * Base for config providers that edit the legacy camera's parameters; each receives the parameters
 * together with the handle they belong to.
 */
package com.webank.mbank.wecamera.hardware.legacy;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.ConfigProvider;

/** Adjusts the android.hardware.Camera parameters before the preview starts. */
public abstract class ParametersOperator implements ConfigProvider {
    public abstract void operate(Camera.Parameters parameters, LegacyCameraHandle device);
}
