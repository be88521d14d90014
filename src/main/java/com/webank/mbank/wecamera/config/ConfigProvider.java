package com.webank.mbank.wecamera.config;

/** Something that adjusts the camera's settings when it opens. */
public interface ConfigProvider {
}
