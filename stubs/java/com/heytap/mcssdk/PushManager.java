// Stand-in for the OPPO (HeyTap) push SDK (not served by any registry): only the members this app calls; no push channel behind it.
package com.heytap.mcssdk;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** This channel never shows notifications here, so there is nothing to clear. */
    public void clearNotifications() {
    }
}
