/*
 * Lists how a preview is scaled; center cropping is the only option.
 */
package com.webank.mbank.wecamera.config.feature;

public enum ScaleType {
    CROP_CENTER
}
