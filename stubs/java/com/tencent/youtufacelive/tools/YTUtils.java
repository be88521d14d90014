// Stand-in for the Tencent YouTu face-live SDK (not served by any registry): only the call this app makes.
package com.tencent.youtufacelive.tools;

import android.content.Context;

public class YTUtils {
    /** Loads the face model from the SDK's assets; the stand-in has none to load and reports it ready. */
    public static boolean initModel(Context context) {
        return true;
    }

    /** As initModel(Context), for a model at the given location. */
    public static boolean initModel(Context context, String modelLocation) {
        return true;
    }
}
