/*
 * setCurrentStep records the step and calls the matching StepListener method. startTimer and
 * actionDone walk the list from setActivityTypes through ActionListener. The time limit is a
 * main-looper callback that leaving ACTIVEDETECT cancels. setActivityTypes must run before
 * startTimer.
 */
package com.webank.facelight.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * The verification's step machine. Entering a step calls its listener; a listener answering true
 * for PREVIEW moves on to FINDFACE. In ACTIVEDETECT the actions ("1" blink, "2" open mouth,
 * "3" shake head) are asked for one after another; when the last is done the step becomes UPLOAD,
 * and when they are not all done within 20 s the verification is out of time.
 */
public class FaceVerifyStatus {
    public enum Step {
        PREVIEW, FINDFACE, ACTPREPARE, ACTIVEDETECT, UPLOAD, FINISHED
    }

    public enum Mode {
        ACT, REFLECTION
    }

    public interface StepListener {
        boolean onPreview();

        boolean onFindFace();

        boolean onFaceChecking();

        boolean onFaceWaiting();

        boolean onActPrepare();

        boolean onActiveDetect();

        boolean onUpload();

        boolean onOutOfTime();

        boolean onRiskControl();

        boolean onFinished();
    }

    public interface ActionListener {
        boolean onBlink();

        boolean onOpenMouth();

        boolean onShakeHead();
    }

    private final StepListener stepListener;
    private final ActionListener actionListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable outOfTime = new Runnable() {
        @Override
        public void run() {
            if (currentStep == Step.ACTIVEDETECT) {
                stepListener.onOutOfTime();
            }
        }
    };
    /**
     * Volatile so getCurrentStep, which takes no lock, sees the latest step from any thread.
     */
    private volatile Step currentStep;
    private boolean activeDetecting;
    private String[] actions = new String[0];
    private int actionIndex;

    public FaceVerifyStatus(StepListener stepListener, ActionListener actionListener) {
        this.stepListener = stepListener;
        this.actionListener = actionListener;
    }

    public Step getCurrentStep() {
        return currentStep;
    }

    public synchronized void setCurrentStep(Step step) {
        // A repeated FINISHED is dropped, so onFinished runs only once.
        if (step == Step.FINISHED && currentStep == Step.FINISHED) {
            return;
        }
        currentStep = step;
        if (step != Step.ACTIVEDETECT) {
            // Any step other than ACTIVEDETECT cancels the pending limit, so reaching UPLOAD in
            // time keeps onOutOfTime from firing.
            handler.removeCallbacks(outOfTime);
        }
        switch (step) {
            case PREVIEW:
                // The step is checked again because the listener may itself have moved to another
                // step; the nested call works because the lock is reentrant.
                if (stepListener.onPreview() && currentStep == Step.PREVIEW) {
                    setCurrentStep(Step.FINDFACE);
                }
                break;
            case FINDFACE:
                activeDetecting = false;
                stepListener.onFindFace();
                break;
            case ACTPREPARE:
                stepListener.onActPrepare();
                break;
            case ACTIVEDETECT:
                stepListener.onActiveDetect();
                break;
            case UPLOAD:
                stepListener.onUpload();
                break;
            case FINISHED:
                stepListener.onFinished();
                break;
        }
    }

    public boolean isActiveDetecting() {
        return activeDetecting;
    }

    public void setActiveDetecting(boolean activeDetecting) {
        this.activeDetecting = activeDetecting;
    }

    /** The actions the server asked for, comma separated. */
    public void setActivityTypes(String types) {
        // The split does not trim, so "1, 2" gives "1" and " 2", and the second, matching neither
        // "2" nor "3", is asked as a blink.
        actions = types == null || types.isEmpty() ? new String[0] : types.split(",");
        actionIndex = 0;
    }

    /** Starts the action detection: asks for the first action and starts its time limit. */
    public void startTimer() {
        handler.postDelayed(outOfTime, 20000);
        // With an empty list askAction goes straight to UPLOAD, which also cancels the limit just
        // posted.
        askAction();
    }

    /** The detector saw the action asked for. */
    public synchronized void actionDone() {
        // Reports outside ACTIVEDETECT, such as one arriving after UPLOAD, are ignored and do not
        // move the index.
        if (currentStep == Step.ACTIVEDETECT) {
            actionIndex++;
            askAction();
        }
    }

    /**
     * Example with "2,3": startTimer asks to open the mouth, and the first actionDone asks to
     * shake the head. The second makes the index 2, equal to the length, so the step becomes
     * UPLOAD. Any value other than "2" or "3" asks for a blink.
     */
    private void askAction() {
        if (actionIndex >= actions.length) {
            setCurrentStep(Step.UPLOAD);
        } else if ("2".equals(actions[actionIndex])) {
            actionListener.onOpenMouth();
        } else if ("3".equals(actions[actionIndex])) {
            actionListener.onShakeHead();
        } else {
            actionListener.onBlink();
        }
    }
}
