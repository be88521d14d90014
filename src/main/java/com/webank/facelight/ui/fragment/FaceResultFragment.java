/*
 * Shows the end screen of a face verification and reports the outcome to the SDK's result
 * listener. onCreate copies the outcome from the fragment arguments into fields; the base
 * onCreateView then calls initContentView, which picks the success, local-error or failure layout
 * from those fields. The complete and exit buttons and the back key set isFinished first, so
 * repeated presses do nothing. They build a WbFaceVerifyResult, with a WbFaceError on failure,
 * mark the SDK verify finished and close the activity. Retry instead raises the SDK retry count
 * and switches to a capture fragment.
 */
package com.webank.facelight.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.webank.facelight.R;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.normal.tools.WLogger;

public class FaceResultFragment extends FaceBaseFragment {

    private WbCloudFaceVerifySdk verifySdk;
    private boolean isFinished;  // set once a finishing action has been handled

    /**
     * Outcome flags from the arguments; when both are set, faceLocalError wins in view selection
     * and in the error domain reported.
     */
    private boolean uploadVerifySuccess;
    private boolean faceLocalError;
    private String sign;
    private String liveRate;
    private String faceCode;
    private String faceMsg;
    private String similarity;
    /**
     * "0" hides the retry button; any other value allows retry while the SDK retry count is below
     * 3.
     */
    private String isRetry;
    private String userImageString;

    private ImageView successImage;
    private ImageView failImage;
    private TextView tipText;

    private LinearLayout reasonLayout;
    private TextView reasonText;
    private TextView reasonText2;
    private TextView reasonText3;

    private TextView completeButton;
    private TextView retryButton;
    private TextView exitButton;

    /**
     * Failure screen for a compare error. If isRetry is "0", retry is hidden and exit is restyled
     * as the main button. Otherwise retry shows only while getRetryCount() is under 3: a count of
     * 2 shows it, 3 hides it. Codes 51100 and 51200 show the generic request-failure text; other
     * codes split faceMsg into up to three reason lines.
     */
    private void showFailView() {
        tipText.setText(R.string.wbcf_verify_failed);
        failImage.setVisibility(View.VISIBLE);


        if (isRetry.equals("0")) {  //0==不可以 重试
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getResources().getColor(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            if (verifySdk.getRetryCount() < 3) {
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }
        }

        exitButton.setVisibility(View.VISIBLE);

        if (faceCode != null) {
            if (faceCode.equals("51100") || faceCode.equals("51200")) {
                WLogger.d("FaceResultFragment", "faceCode=" + faceCode + ";faceMsg=" + faceMsg);

                reasonText.setText(getStringById(R.string.wbcf_request_fail));
                reasonText2.setVisibility(View.GONE);

            } else {

                if (faceMsg != null) {
                    WLogger.d("FaceResultFragment",
                            "faceMsg=" + faceMsg);
                    // Example: "A;B;C;D" gives reason1 "A" and temp "B;C;D". The inner split then
                    // gives reason2 "B" and temp2 "C;D", and reason3 "CD" because all remaining
                    // semicolons are removed.
                    if (faceMsg.contains(";")) {
                        int i = faceMsg.indexOf(";");
                        String reason1 = faceMsg.substring(0, i);
                        String temp = faceMsg.substring(i + 1);
                        WLogger.d("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);

                        if (temp.contains(";")) {
                            int j = temp.indexOf(";");
                            String reason2 = temp.substring(0, j);
                            String temp2 = temp.substring(j + 1);

                            WLogger.d("FaceResultFragment", "i=" + j + " ;reason2=" + reason2 + " ;temp=" + temp2);

                            String reason3 = temp2.replaceAll(";", "");
                            WLogger.d("FaceResultFragment", "i=" + j + " ;reason3=" + reason3);

                            reasonText.setText(reason1);
                            reasonText2.setText(reason2);
                            reasonText3.setText(reason3);
                            // This early return keeps reasonText3 visible; every other path
                            // reaches the end, where it is hidden.
                            return;
                        } else {
                            WLogger.d("FaceResultFragment",
                                    "no more msg! reason2=" + temp);

                            // Exactly one semicolon gives two lines, for example "A;B" shows "A"
                            // and "B".
                            reasonText.setText(reason1);
                            reasonText2.setText(temp);
                        }
                    } else {
                        // No semicolon: the whole message is the single reason line.
                        reasonText.setText(faceMsg);
                        reasonText2.setVisibility(View.GONE);
                    }

                } else {
                    WLogger.e("FaceResultFragment", "faseMsg is null！");
                    reasonText.setText(getStringById(R.string.wbcf_error_msg));
                    reasonText2.setVisibility(View.GONE);
                }
            }

        } else {
            WLogger.e("FaceResultFragment", "FaceResultView showFailView,faceCode is null！");
            reasonText.setText(getStringById(R.string.wbcf_error_msg));
            reasonText2.setVisibility(View.GONE);
        }
        reasonText3.setVisibility(View.GONE);
    }


    /**
     * Makes the root view focusable and focused so it receives key events, then treats a released
     * back key as a finishing action. On success it reports like the complete button, but without
     * userImageString. Otherwise it reports a failure whose error domain is chosen like the exit
     * button's, and then closes the activity. Once handled, the key is consumed, and after
     * isFinished is set it is ignored.
     */
    private void bindBackKey() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //获取OnKey动作
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    //处理按下Back按钮动作
                    if (keyCode == KeyEvent.KEYCODE_BACK && !isFinished) {
                        isFinished = true;
                        if (uploadVerifySuccess) {
                            verifySdk.setIsFinishedVerify(true);
                            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                                wbFaceVerifyResult.setIsSuccess(true);
                                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                                wbFaceVerifyResult.setSign(sign);
                                wbFaceVerifyResult.setLiveRate(liveRate);
                                wbFaceVerifyResult.setSimilarity(similarity);
                                wbFaceVerifyResult.setError(null);
                                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
                            }
                            // On success the listener is notified before this activity check; on
                            // failure the check comes first, so a detached fragment reports
                            // nothing there.
                            if (getActivity() == null) {
                                return true;
                            }
                        } else {
                            if (getActivity() == null) {
                                return true;
                            }
                            verifySdk.setIsFinishedVerify(true);
                            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                                wbFaceVerifyResult.setIsSuccess(false);
                                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                                wbFaceVerifyResult.setSign(sign);
                                wbFaceVerifyResult.setLiveRate(liveRate);
                                wbFaceVerifyResult.setSimilarity(similarity);
                                WbFaceError error = new WbFaceError();
                                // faceCode may be null here. Local errors use the native-process domain.
                                if (faceLocalError) {
                                    error.setDomain("WBFaceErrorDomainNativeProcess");
                                    error.setCode(faceCode);
                                    error.setDesc(showMsg);
                                } else if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                                    error.setDomain("WBFaceErrorDomainCompareNetwork");
                                    error.setCode(faceCode);
                                    error.setDesc(getStringById(R.string.wbcf_request_fail));
                                } else {
                                    error.setDomain("WBFaceErrorDomainCompareServer");
                                    error.setCode(faceCode);
                                    error.setDesc(faceMsg);
                                }
                                // The reason always carries the raw faceMsg, whichever domain was
                                // chosen.
                                error.setReason(faceMsg);
                                wbFaceVerifyResult.setError(error);
                                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
                            }
                        }

                        // Reached only when the activity is present, since both branches return
                        // earlier otherwise.
                        getActivity().finish();
                        return true;
                    }
                }
                // Key-down events and keys other than back are not consumed.
                return false;
            }
        });
    }

    /**
     * Must run after addContentView, because findView searches the inflated container.
     * findClickableView also registers this fragment as the listener for the three buttons. The
     * branch order makes a local error win even if uploadVerifySuccess is set too.
     */
    private void initViews() {
        //init all ImageViews
        successImage = findView(R.id.verify_result_sucess);
        failImage = findView(R.id.verify_result_fail);

        //init text view
        tipText = findView(R.id.tip_type);

        //init reason Layout
        reasonLayout = findView(R.id.reasonLl);
        reasonText = findView(R.id.reason);
        reasonText2 = findView(R.id.reason2);
        reasonText3 = findView(R.id.reason3);

        //init all buttons
        completeButton = findClickableView(R.id.complete_button);
        retryButton = findClickableView(R.id.retry_button);
        exitButton = findClickableView(R.id.exit_button);

        if (faceLocalError) {  //本地错误
            showLocalErrorView();
        } else if (uploadVerifySuccess) {
            showSuccessView();
        } else {
            showFailView();
        }


    }

    /**
     * Hides the whole reason block and shows only the complete button; the retry and exit buttons
     * are not touched here.
     */
    private void showSuccessView() {
        tipText.setText(R.string.wbcf_verify_success);
        successImage.setVisibility(View.VISIBLE);

        reasonLayout.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);
    }

     /**
      * Same retry and exit button rules as showFailView. The single reason line comes from
      * showMsg, while faceCode and faceMsg are only logged.
      */
     private void showLocalErrorView() {
        tipText.setText(R.string.wbcf_verify_failed);
        failImage.setVisibility(View.VISIBLE);
        if (isRetry.equals("0")) {  //0==不可以 重试
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getResources().getColor(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            if (verifySdk.getRetryCount() < 3) {
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }
        }

        exitButton.setVisibility(View.VISIBLE);
        WLogger.d("FaceResultFragment", "本地错误！errorCode=" + faceCode + "; errorMsg=" + faceMsg + "; showMsg=" + showMsg);

        reasonText.setText(showMsg);
        reasonText2.setVisibility(View.GONE);
        reasonText3.setVisibility(View.GONE);
    }


    /**
     * Returns an empty string when the fragment is not attached, since getResources needs an
     * attached activity.
     */
    private String getStringById(int id) {
        if (isAdded()) {
            return getResources().getString(id);
        } else {
            WLogger.e("FaceResultFragment", "the faceRecordFragment is not attached to Activity");
            return "";
        }
    }


    /**
     * Display text for local errors, from the faceShowMsg argument; it also becomes the error
     * description reported for them.
     */
    private String showMsg;
    @Override
    public void initContentView() {
        addContentView(R.layout.wbcf_verify_result_layout);
        hideTitleBar();
        initViews();
    }

    /**
     * Complete and exit fall through to finish the activity at the end. Retry returns early
     * without finishing and leaves FaceVerifyActivity to replace this fragment. Every handled
     * branch sets isFinished, so a second tap on any button is ignored.
     */
    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();

        if (v.getId() == R.id.complete_button) {
            if (isFinished) {
                return;
            }
            isFinished = true;
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                wbFaceVerifyResult.setIsSuccess(true);
                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                wbFaceVerifyResult.setSign(sign);
                wbFaceVerifyResult.setLiveRate(liveRate);
                wbFaceVerifyResult.setSimilarity(similarity);
                // Only this path passes userImageString; the back-key success path does not.
                wbFaceVerifyResult.setUserImageString(userImageString);
                wbFaceVerifyResult.setError(null);
                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
            }
            if (getActivity() == null) {
                return;
            }
        } else if (v.getId() == R.id.retry_button) { // retry check in
            if (!isFinished) {
                isFinished = true;
                // One retry adds one, for example 2 becomes 3, after which a later result screen
                // hides the retry button.
                int tryCount = verifySdk.getRetryCount();
                WLogger.d("FaceResultFragment", "origin retryCount=" + tryCount);
                tryCount++;
                WLogger.d("FaceResultFragment", "after click retryCount=" + tryCount);
                verifySdk.setRetryCount(tryCount);
                args.putBoolean("isTryAgain", true);
                // REFLECTION mode restarts in FaceLiveFragment and ACT mode in FaceRecordFragment,
                // both with the isTryAgain flag. For any other mode nothing switches, but
                // isFinished stays set, so all three buttons stay inert.
                if (verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.REFLECTION)) {
                    ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceLiveFragment, args);
                } else if (verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.ACT)) {
                    ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceRecordFragment, args);
                } else {
                    return;
                }
                return;
            } else { //do nothing when frequently click
                return;
            }
        } else if (v.getId() == R.id.exit_button) { //try to exit
            if (isFinished) {
                return; //do nothing when frequently click
            } else {
                // Set before the activity check, so a detached fragment also ignores later taps.
                isFinished = true;
            }
            if (getActivity() == null) {
                return;
            }
            verifySdk.setIsFinishedVerify(true);

            if (faceLocalError) {
                // Without a listener the activity still closes, and nothing is reported.
                if (verifySdk.getWbFaceVerifyResultListener() == null) {
                    getActivity().finish();
                    return;
                }
                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                wbFaceVerifyResult.setIsSuccess(false);
                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                wbFaceVerifyResult.setSign(sign);
                wbFaceVerifyResult.setLiveRate(liveRate);
                wbFaceVerifyResult.setSimilarity(similarity);
                WbFaceError error = new WbFaceError();
                // Local errors always use the native-process domain, with showMsg as the
                // description and faceMsg as the reason.
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode(faceCode);
                error.setDesc(showMsg);
                error.setReason(faceMsg);
                wbFaceVerifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
            } else {
                if (verifySdk.getWbFaceVerifyResultListener() == null) {
                    getActivity().finish();
                    return;
                }
                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                wbFaceVerifyResult.setIsSuccess(false);
                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                wbFaceVerifyResult.setSign(sign);
                wbFaceVerifyResult.setLiveRate(liveRate);
                wbFaceVerifyResult.setSimilarity(similarity);
                WbFaceError error = new WbFaceError();
                // faceCode may be null here.
                if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                    error.setDomain("WBFaceErrorDomainCompareNetwork");
                    error.setCode(faceCode);
                    error.setDesc(getStringById(R.string.wbcf_request_fail));
                } else {
                    error.setDomain("WBFaceErrorDomainCompareServer");
                    error.setCode(faceCode);
                    error.setDesc(faceMsg);
                }
                error.setReason(faceMsg);
                wbFaceVerifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
            }
        } else {
            return;
        }
        // Reached only by the complete and exit branches; retry and unknown views return earlier.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifySdk = WbCloudFaceVerifySdk.getInstance();

        if (getArguments() != null) {
            Bundle args = getArguments();
            uploadVerifySuccess = args.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            faceLocalError = args.getBoolean("faceLocalError");
            showMsg = args.getString("faceShowMsg");
            args.getInt("errorCode");
            faceCode = args.getString("faceCode");
            faceMsg = args.getString("faceMsg");
            sign = args.getString("sign");
            liveRate = args.getString("liveRate");
            similarity = args.getString("similiraty");
            isRetry = args.getString("isRetry");
            userImageString = args.getString("userImageString");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bindBackKey();
    }


}
