// Stand-in for the Meizu push SDK (not served by any registry): only the members this app calls; no push channel behind it.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    /** This channel never shows notifications here, so there is nothing to clear. */
    public static void clearNotification(Context context) {
    }
}
