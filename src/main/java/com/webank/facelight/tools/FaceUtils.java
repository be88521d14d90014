/*
 * Static helpers for the face pages: converting dp to pixels, turning an NV21 camera frame by
 * three further quarter turns, and reading a whole file into memory.
 */
package com.webank.facelight.tools;

import android.content.Context;

import com.webank.record.h264.Util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import me.andy.mvvmhabit.util.DensityUtils;

public class FaceUtils {
    public static int dp2px(Context context, float dp) {
        return DensityUtils.dpToPx(dp);
    }

    /** Rotates an NV21 frame clockwise by 270 degrees: three quarter turns. */
    public static byte[] rotateNV21Degree270(byte[] data, int width, int height) {
        byte[] once = Util.rotateNV21Degree90(data, width, height);
        // Each quarter turn swaps the frame's sides, so the sizes passed alternate: a 640x480
        // frame becomes 480x640, then 640x480 again.
        byte[] twice = Util.rotateNV21Degree90(once, height, width);
        return Util.rotateNV21Degree90(twice, width, height);
    }

    public static byte[] readFileBytes(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }
}
