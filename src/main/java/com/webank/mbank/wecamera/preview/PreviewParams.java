/*
 * Mutable preview settings whose setters each return this, so calls chain, e.g. new
 * PreviewParams().setWidth(640).setHeight(480).setFps(30). The size field and the separate width
 * and height fields are stored independently and never checked against each other. Unset int
 * fields read 0, and unset size and facing read null.
 */
package com.webank.mbank.wecamera.preview;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.Size;

public class PreviewParams {

    /**
     * 预览数据size
     */
    private Size size;

    /**
     * 预览数据格式
     */
    private int format;

    /**
     * 宽
     */
    private int width;

    /**
     * 高
     */
    private int height;

    /**
     * 目标帧率
     */
    private int fps;

    /**
     * 摄像头方向
     */
    private CameraFacing facing;

    public PreviewParams() {

    }

    public CameraFacing getFacing() {
        return facing;
    }

    public PreviewParams setFacing(CameraFacing facing) {
        this.facing = facing;

        return this;
    }

    public int getWidth() {
        return width;
    }

    public PreviewParams setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getFps() {
        return fps;
    }

    public PreviewParams setFps(int fps) {
        this.fps = fps;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public PreviewParams setHeight(int height) {
        this.height = height;
        return this;
    }

    public Size getSize() {
        return size;
    }

    public PreviewParams setSize(Size size) {
        this.size = size;
        return this;
    }

    public int getFormat() {
        return format;
    }

    /**
     * Stored as a raw int, with no check on the value.
     */
    public PreviewParams setFormat(int format) {
        this.format = format;
        return this;
    }

}
