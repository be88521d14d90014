// Stand-in for the JPush SDK (not served by any registry): only the members this app calls; no push service behind it.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records the alias locally instead of registering it with a push server. A notification sent to
 * an alias (deliver) reaches this device only while it holds that alias, through the broadcasts
 * the SDK sends the app's receiver: received on arrival, opened when the user taps it (open).
 */
public class JPushInterface {
    private static volatile String alias;
    /** notification id -> its extra (JSON), while shown */
    private static final Map<Integer, String> shown = new ConcurrentHashMap<>();
    private static int lastId;

    public static void setDebugMode(boolean debug) {
    }

    /**
     * Does nothing, while the JPush SDK's init starts its push service and registers the device
     * with its servers.
     */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void clearAllNotifications(Context context) {
        // Only forgets the shown ids, so open() then returns false, while the SDK clears its
        // notifications from the status bar.
        shown.clear();
    }

    /** Opens the system notification settings of this app. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The push service sending a notification to an alias: its id here, or -1 when this device does not hold the alias. */
    public static synchronized int deliver(Context context, String toAlias, String extra) {
        if (alias == null || !alias.equals(toAlias)) {
            return -1;
        }
        shown.put(++lastId, extra);
        context.sendBroadcast(broadcast(context, "cn.jpush.android.intent.NOTIFICATION_RECEIVED", lastId, extra));
        return lastId;
    }

    /** The user tapping a shown notification; false when it is no longer shown. */
    public static boolean open(Context context, int id) {
        String extra = shown.remove(id);
        if (extra != null) {
            context.sendBroadcast(broadcast(context, "cn.jpush.android.intent.NOTIFICATION_OPENED", id, extra));
        }
        return extra != null;
    }

    private static Intent broadcast(Context context, String action, int id, String extra) {
        return new Intent(action).setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", id).putExtra("cn.jpush.android.EXTRA", extra);
    }
}
