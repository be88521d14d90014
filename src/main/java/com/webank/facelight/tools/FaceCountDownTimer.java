/*
 * Counts down on the main looper with one Runnable that reposts itself. The end time is fixed in
 * start from elapsedRealtime, so a late post shortens the next wait rather than moving the end.
 */
package com.webank.facelight.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** A CountDownTimer on the main thread: onTick at once and every interval, onFinish at the end. */
public abstract class FaceCountDownTimer {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long end;
    private boolean cancelled;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            long left = end - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
            } else {
                onTick(left);
                // Waiting at most the time left makes the last post land on the end; with 300 ms
                // left and a 1000 ms interval it waits 300 ms.
                handler.postDelayed(this, Math.min(interval, left));
            }
        }
    };

    public FaceCountDownTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final FaceCountDownTimer start() {
        cancelled = false;
        end = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(step);
        return this;
    }

    public final void cancel() {
        // Calling cancel inside onTick still works: run reposts itself after onTick returns, and
        // this flag makes that post return at once.
        cancelled = true;
        handler.removeCallbacks(step);
    }
}
