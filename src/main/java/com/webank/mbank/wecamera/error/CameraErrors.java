/*
 * Keeps one process-wide list of error listeners and passes each reported exception to all of
 * them, in registration order.
 */
package com.webank.mbank.wecamera.error;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Camera errors go to every registered listener. */
public class CameraErrors {
    private static final List<CameraErrorListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void register(CameraErrorListener listener) {
        // contains compares with equals, so registering the same listener twice keeps a single
        // entry.
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void report(CameraException e) {
        // The copy-on-write list is iterated as a snapshot, so listeners added during a report
        // miss that error.
        for (CameraErrorListener listener : LISTENERS) {
            listener.onError(e);
        }
    }
}
