/*
 * A process-wide recorder that writes raw preview frame bytes into one file in the app cache
 * directory. Calls must come in this order: init, createMediaCodec, start, onPreviewFrame for each
 * frame, then stop or destroy. If a step is skipped, out stays null and frames are ignored. Every
 * method is synchronized on the single instance, so frame writes never interleave with stop.
 */
package com.webank.record;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Records the preview frames handed to it between start and stop into the video file. */
public class WeMediaManager {
    private static final WeMediaManager INSTANCE = new WeMediaManager();
    private File videoFile;
    private OutputStream out;
    /**
     * Set by createMediaCodec; start opens the file only when this is true.
     */
    private boolean ready;

    public static WeMediaManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        videoFile = new File(context.getCacheDir(), "wbcf_video.h264");
    }

    public synchronized String getH264Path() {
        return videoFile == null ? null : videoFile.getPath();
    }

    /** Prepares recording at the preview size; false when there is no file to record into. */
    public synchronized boolean createMediaCodec(Context context, int cameraId, int width, int height) {
        ready = videoFile != null && width > 0 && height > 0;
        return ready;
    }

    public synchronized void start() {
        try {
            // Opening the stream empties any earlier recording in the file.
            out = ready ? new FileOutputStream(videoFile) : null;
        } catch (IOException e) {
            out = null;
        }
    }

    public synchronized void onPreviewFrame(byte[] data, int width, int height) {
        if (out == null) {
            return;
        }
        try {
            out.write(data);
        } catch (IOException e) {
            // A failed write ends the recording and deletes the partial file.
            stop(false);
        }
    }

    /** Ends the recording; the file is kept only when keep is true. */
    public synchronized void stop(boolean keep) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
                // the file is dropped below when it is not kept
            }
            out = null;
            if (!keep) {
                // This point is reached only after start has opened the file, which in turn
                // required videoFile to be set.
                videoFile.delete();
            }
        }
    }

    public synchronized void destroy() {
        // Keeps whatever was recorded. A new createMediaCodec is needed before the next start.
        stop(true);
        ready = false;
    }
}
