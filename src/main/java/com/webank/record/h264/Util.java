/*
 * Rotates NV21 camera frames a quarter turn clockwise.
 */
package com.webank.record.h264;

public class Util {
    /** Rotates an NV21 frame of width x height clockwise by 90 degrees (result is height x width). */
    public static byte[] rotateNV21Degree90(byte[] data, int width, int height) {
        byte[] out = new byte[data.length];
        int i = 0;
        // Luma pass: each source column, read bottom to top, becomes one output row. A 2x2 block
        // with rows "ab" and "cd" becomes rows "ca" and "db".
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                out[i++] = data[y * width + x];
            }
        }
        int frame = width * height;
        // Chroma pass: each pair of chroma bytes stays together, so columns step by two over the
        // height/2 interleaved rows.
        for (int x = 0; x < width; x += 2) {
            for (int y = height / 2 - 1; y >= 0; y--) {
                out[i++] = data[frame + y * width + x];
                out[i++] = data[frame + y * width + x + 1];
            }
        }
        return out;
    }
}
