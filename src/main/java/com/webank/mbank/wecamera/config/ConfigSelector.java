package com.webank.mbank.wecamera.config;

/** Picks a whole camera configuration. */
public interface ConfigSelector {
}
