/*
 * Holds the compare result fields that the upload callbacks fill. On success or error it packs
 * them into a Bundle and asks FaceVerifyActivity to show the result page. Presenter only owns a
 * TaskHandler, which runs DelayedTask callbacks on the main thread after a delay.
 */
package com.webank.facelight.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.R;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.component.DynamicWave;

/**
 * The reflection-mode page: its compare uploads (ReflectUploadCallback, ReflectRetryUploadCallback)
 * hand the result back here, which shows it on the result page.
 */
public class FaceLiveFragment extends FaceBaseFragment {
    static final String TAG = "FaceLiveFragment";

    String faceCode;
    String faceMsg;
    /**
     * Sent as isRetry, and stays "1" unless a callback changes it.
     */
    String retry = "1";
    String liveRate;
    String similarity;
    String sign;
    final Presenter presenter = new Presenter();

    static final class Presenter {
        private final TaskHandler handler = new TaskHandler();

        TaskHandler getHandler() {
            return handler;
        }
    }

    static final class TaskHandler {
        private final Handler main = new Handler(Looper.getMainLooper());

        void postDelayed(long delay, final DynamicWave.DelayedTask task) {
            // The method reference adapts DelayedTask to the Runnable that Handler needs.
            main.postDelayed(task::run, delay);
        }
    }

    @Override
    public void initContentView() {
        addContentView(R.layout.wbcf_fragment_face_live);
        hideTitleBar();
    }

    void onVerifySuccess(String requestId) {
        showResult(true);
    }

    void onCompareError(String errorDomain) {
        showResult(false);
    }

    private void showResult(boolean success) {
        // Callbacks can arrive after the user has left the page, so the switch is skipped when the
        // activity is missing or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Bundle args = new Bundle();
        // The keys are plain strings, so renaming one breaks any reader that looks it up under the
        // old name.
        args.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", success);
        args.putBoolean("faceLocalError", false);
        args.putString("faceCode", faceCode);
        args.putString("faceMsg", faceMsg);
        args.putString("sign", sign);
        args.putString("liveRate", liveRate);
        args.putString("similiraty", similarity);
        args.putString("isRetry", retry);
        ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment, args);
    }
}
