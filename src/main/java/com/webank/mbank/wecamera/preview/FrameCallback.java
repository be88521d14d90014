/*
 * Callback type that FrameSource accepts, with one method that receives a PreviewFrame.
 */
package com.webank.mbank.wecamera.preview;

public interface FrameCallback {

    void onFrame(PreviewFrame previewFrame);
}
