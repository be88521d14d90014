/*
 * Controls a frame source through start and stop, plus a setter for the one FrameCallback that
 * receives frames.
 */
package com.webank.mbank.wecamera.preview;

public interface FrameSource {

    void start();

    void stop();

    void setFrameCallback(FrameCallback callback);
}
