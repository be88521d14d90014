/*
 * Converts dp to whole pixels using the system display density, rounded to nearest; e.g. 10 dp at
 * density 2.75 gives 27.5 + 0.5 = 28 px.
 */
package me.andy.mvvmhabit.util;

import android.content.res.Resources;

public class DensityUtils {
	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dpToPx(final float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
