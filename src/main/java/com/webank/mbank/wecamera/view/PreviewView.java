package com.webank.mbank.wecamera.view;

/** Where a camera renders its preview. */
public interface PreviewView {
}
