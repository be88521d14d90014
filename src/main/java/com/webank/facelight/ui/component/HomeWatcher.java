/*
 * Listens for the system's close-dialogs broadcast and maps its reason extra to the listener:
 * "homekey" to onHomePressed and "recentapps" to onHomeLongPressed. startWatch and stopWatch pair
 * up, and the watching flag makes extra calls to either do nothing.
 */
package com.webank.facelight.ui.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Tells when the home key (or, held, the recent apps key) closes the system dialogs. */
public class HomeWatcher {
    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    private final Context context;
    private OnHomePressedListener listener;
    private boolean watching;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra("reason");
            // Other close-dialog broadcasts carry no reason or a different one and are dropped, as
            // are all broadcasts while no listener is set.
            if (listener == null || reason == null) {
                return;
            }
            if (reason.equals("homekey")) {
                listener.onHomePressed();
            } else if (reason.equals("recentapps")) {
                listener.onHomeLongPressed();
            }
        }
    };

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        if (!watching) {
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), Context.RECEIVER_EXPORTED);
            watching = true;
        }
    }

    public void stopWatch() {
        if (watching) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which the flag prevents.
            context.unregisterReceiver(receiver);
            watching = false;
        }
    }
}
