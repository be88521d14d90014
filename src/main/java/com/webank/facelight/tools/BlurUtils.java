/*
 * Blurs by filtered downscale and upscale: a 100x60 bitmap goes to 12x7 and back to 100x60, and
 * Math.max keeps sides under 8 pixels from becoming zero.
 */
package com.webank.facelight.tools;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurUtils {
    /** Blurs by scaling down to an eighth and back up. */
    public static Bitmap blur(Context context, Bitmap bitmap) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
