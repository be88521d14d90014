/*
 * A translucent band drawn over the preview, placed by two heights set beforehand. startWave only
 * redraws it, and stopWave hides it after a delay and then tells the listener.
 */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/** The rising wave shown over the preview while the upload runs. */
public class DynamicWave extends View {
    public interface DelayedTask {
        void run();
    }

    public interface OnWaveFinishListener {
        void onWaveFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint();
    private float initHeight;
    private float endHeight;

    public DynamicWave(Context context) {
        this(context, null);
    }

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 0x99 keeps the band see-through over the camera image.
        paint.setColor(Color.argb(0x99, 0x40, 0x9E, 0xFF));
    }

    public void setInitHeight(float initHeight) {
        this.initHeight = initHeight;
    }

    public void setEndHeight(float endHeight) {
        this.endHeight = endHeight;
    }

    public void startWave(int duration, float amplitude) {
        invalidate();
    }

    /** The listener runs on the main thread once the wave has stopped, after the given delay. */
    public void stopWave(int delay, final OnWaveFinishListener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                listener.onWaveFinish();
            }
        }, delay);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The band sits initHeight above the bottom and is endHeight tall: in a 1000 px view with
        // initHeight 100 and endHeight 300, it spans y 600 to 900. The setters do not redraw, so
        // new heights show on the next draw.
        canvas.drawRect(0, getHeight() - initHeight - endHeight, getWidth(), getHeight() - initHeight, paint);
    }
}
