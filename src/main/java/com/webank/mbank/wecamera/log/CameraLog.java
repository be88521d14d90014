/*
 * Routes camera log lines to one optional, process-wide listener. Without a listener, lines are
 * dropped.
 */
package com.webank.mbank.wecamera.log;

public class CameraLog {
    private static LogListener listener;

    public interface LogListener {
        void debug(String tag, Throwable throwable, String format, Object... args);

        void error(String tag, Throwable throwable, String format, Object... args);

        void info(String tag, Throwable throwable, String format, Object... args);

        void verbose(String tag, Throwable throwable, String format, Object... args);

        void warn(String tag, Throwable throwable, String format, Object... args);
    }

    public static void setLogListener(LogListener logListener) {
        // Replaces any earlier listener; passing null turns logging off.
        listener = logListener;
    }

    public static void log(String tag, String message) {
        if (listener != null) {
            // The message is passed as the argument to "%s", so a percent sign inside it is never
            // read as a format code.
            listener.info(tag, null, "%s", message);
        }
    }
}
