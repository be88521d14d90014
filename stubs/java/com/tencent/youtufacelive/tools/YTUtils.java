// Stand-in for the Tencent YouTu face-live SDK (not served by any registry): only the members this app calls; no face model behind it.
package com.tencent.youtufacelive.tools;

import android.content.Context;

public class YTUtils {
    /** The face model ships with the native SDK, which is not here, so loading always fails. */
    public static boolean initModel(Context context) {
        return false;
    }

    /** As initModel(Context), for a model at the given location. */
    public static boolean initModel(Context context, String modelLocation) {
        return false;
    }
}
