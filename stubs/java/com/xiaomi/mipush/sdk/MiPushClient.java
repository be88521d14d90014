// Stand-in for the Xiaomi push SDK (not served by any registry): only the members this app calls; no push channel behind it.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    /** This channel never shows notifications here, so there is nothing to clear. */
    public static void clearNotification(Context context) {
    }
}
