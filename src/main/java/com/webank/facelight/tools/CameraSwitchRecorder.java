/*
 * Keeps a static, process-wide count that each record() call raises by one.
 */
package com.webank.facelight.tools;

/** Counts the camera switches of a verification. */
public class CameraSwitchRecorder {
    private static int count;

    public static void record() {
        count++;
    }
}
