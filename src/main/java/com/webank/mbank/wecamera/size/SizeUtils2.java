package com.webank.mbank.wecamera.size;

import com.webank.mbank.wecamera.config.feature.Size;

/**
 * 只需要提供比例关系，输出的是原尺寸的缩放结果
 * 分为cover和fit两种使用方式
 * cover：保证目标的size一定大于等于输入的size {@link #getCoverSize(Size, Size)}
 * fit：保证目标的size一定小于等于输入的size {@link #getFitSize(Size, Size)}
 */
public class SizeUtils2 {

    /**
     * 原尺寸的缩放操作，使用cover模式，
     * 即保证缩放后的size一定大于等于输入的size
     *
     * @param size       原size
     * @param targetSize 指定的目标尺寸，要求缩放后的尺寸比目标尺寸大
     * @return 缩放尺寸，一定大于等于targetSize
     */
    public static final Size getCoverSize(Size size, Size targetSize) {
        // Matches the target width first. Example: 1920x1080 into 1000x1000 gives ratio 1.92 and h
        // 562, which is below 1000, so the else branch applies.
        int w = targetSize.width;
        float ratio = (float) size.width / w;
        int h = (int) (size.height / ratio);
        if (h >= targetSize.height) {
            return new Size(w, h);
        } else {
            // means the targetRect is more vertical. follow its height.
            ratio = (float) h / targetSize.height;
            h = targetSize.height;
            w = (int) (w / ratio);
            return new Size(w, h);
        }
    }

    /**
     * 原尺寸的缩放操作，给定一个缩放尺寸之后，尽量保证原size不能超过这个缩放尺寸，使用fit模式，
     * 即保证缩放后的size一定小于等于输入的size
     *
     * @param size       原size
     * @param targetSize 指定的目标尺寸，要求缩放后的尺寸比目标尺寸小
     * @return 缩放尺寸，一定小于等于targetSize
     */
    public static final Size getFitSize(Size size, Size targetSize) {
        // Same width-first scaling as cover. 1920x1080 into 1000x1000 gives 1000x562, which
        // already fits.
        int w = targetSize.width;
        float ratio = (float) size.width / w;
        int h = (int) (size.height / ratio);
        if (h <= targetSize.height) {
            return new Size(w, h);
        } else {
            // means the targetRect is more vertical. follow its height.
            ratio = (float) h / targetSize.height;
            h = targetSize.height;
            w = (int) (w / ratio);
            return new Size(w, h);
        }
    }

}
