/*
 * Runs one face liveness check on screen. It builds the front camera, sends each preview frame to
 * beauty rendering, the face detector and a background H.264 encoder, and reacts to step changes
 * by showing prompts, playing voice cues and running countdown timers. FaceVerifyStatus is built
 * with this fragment as both its step listener and its action listener, and it calls the on*
 * methods as the step moves through PREVIEW, FINDFACE, ACTPREPARE, ACTIVEDETECT, UPLOAD and
 * FINISHED. On upload, the best picture and an optional video go to the server. UploadCallback or
 * UploadCompareCallback then fill errorCode, errorMsg, sign, liveRate, similarity and isRetry
 * before calling showSuccessPage or showFailPage. Exits such as timeout, back key, home key and
 * risk control mark the SDK finished, pass a failed WbFaceVerifyResult to the listener if one is
 * set, and finish the activity.
 */
package com.webank.facelight.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tencent.youtufacelive.tools.YTUtils;
import com.webank.facelight.R;
import com.webank.facelight.Request.GetFaceActiveCompareType;
import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.Request.Param;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.tools.OutOfTimeTimer;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.facelight.ui.component.PreviewFrameLayout;
import com.webank.facelight.ui.component.VerifyTipDialog;
import com.webank.facelight.wbanalytics.WBAnalyticsService;
import com.webank.mbank.wecamera.CameraBuilder;
import com.webank.mbank.wecamera.CameraController;
import com.webank.mbank.wecamera.CameraObserverAdapter;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.hardware.legacy.ParametersOperator;
import com.webank.mbank.wecamera.log.CameraLogger;
import com.webank.mbank.wecamera.preview.FrameCallback;
import com.webank.mbank.wecamera.preview.PreviewFrame;
import com.webank.mbank.wecamera.view.WeCameraView;
import com.webank.mbank.wehttp2.BaseCallback;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;
import com.webank.record.h264.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceRecordFragment extends BaseFragment implements FaceVerifyStatus.StepListener, FaceVerifyStatus.ActionListener, FaceDetectCallback {
    /**
     * Singleton SDK state, fetched in onCreate. It supplies the UI options, compare type, order
     * number and result listener, and it stores the picture path, video path and action types that
     * this fragment produces.
     */
    private WbCloudFaceVerifySdk verifySdk;
    private TextView percentText;
    private HeadBorderView borderView;
    private ImageView backImage;

    private View tipTopView;
    private View customerTopView;

    private TextView mainTipText;
    private TextView customerTipText;
    private ImageView switchCamImage;

    /**
     * Created in initCamera around the first camera. The switch button asks it for the opposite
     * facing and hands it each newly built camera to open.
     */
    private CameraController cameraHelper;
    /**
     * True from onActPrepare until its 500 ms timer fires or onFindFace interrupts it. onFindFace
     * uses it to decide whether to stop the best-picture capture with false.
     */
    private boolean isActPreparing;
    // CameraBuilder builds a Camera, and CameraController takes one (was typed CameraSession)
    private com.webank.mbank.wecamera.Camera weCamera;

    private WeCameraView cameraView;
    /**
     * Preview size in the camera's own orientation, set in onPreviewStarting. The detector, the
     * encoder and toBitmap all read it, and toBitmap swaps the two values because it decodes
     * rotated frames.
     */
    private int previewWidth;
    private int previewHeight;
    private FaceVerifyStatus verifyStatus;
    private VerifyTipDialog resultDialog;

    /**
     * Each action timer is kept in a field so that a later step, a lost face or the lifecycle can
     * cancel it. A null field means no timer of that kind is running.
     */
    private com.webank.facelight.tools.FaceCountDownTimer blinkCountDown;
    private com.webank.facelight.tools.FaceCountDownTimer openMouthCountDown;
    private com.webank.facelight.tools.FaceCountDownTimer shakeHeadCountDown;
    private com.webank.facelight.tools.FaceCountDownTimer uploadCountDown;
    private com.webank.facelight.tools.FaceCountDownTimer recordCountDown;
    /**
     * Rebuilt by every playVoice call. soundStreamId holds the id returned by load, and
     * stopCountDowns releases the pool only when that id is above zero.
     */
    private SoundPool soundPool;
    private int soundStreamId;
    private com.webank.facelight.tools.FaceCountDownTimer actPrepareCountDown;
    /**
     * Overall page limit of 120000 ms, that is 120 s. It is started in onResume and stopped in
     * onPause.
     */
    private OutOfTimeTimer outOfTimeTimer = new OutOfTimeTimer(120000);
    /**
     * Set from the isTryAgain argument or by the dialog's confirm button. onPreview then resets
     * the preview and fetches the action types again with the retry flag off.
     */
    private boolean isTryAgain;
    private com.webank.facelight.ui.component.HomeWatcher homeKeyReceiver;
    /**
     * Turns true the first time handleCameraError sees a code other than -1, -2 or -10. That
     * includes the 0 sent when the camera opens, so any later -1 or -2 is reported as a restart
     * error.
     */
    private boolean hasCameraError = false;
    /**
     * These result fields are package-private so that the upload listeners can write the server's
     * code, message, sign, scores and retry flag here. showSuccessPage and showFailPage read them
     * afterwards.
     */
    String errorCode;
    String errorMsg;
    private String errorDesc = null;
    String isRetry = "1"; // 默认可重试
    String sign = null;
    String liveRate;
    String similarity;
    /**
     * Shared bundle handed to the result fragment. The upload failure listeners fill some keys,
     * and showFailPage adds the rest.
     */
    Bundle resultBundle = new Bundle();
    PreviewFrameLayout previewLayout;
    /**
     * Encoder output path, taken in onPreviewStarting only when MediaCodec recording is on.
     * Otherwise it stays null, and checkRecordFile treats the video as missing.
     */
    private String h264Path;
    private CameraObserverAdapter cameraListener;

    /**
     * Facing and sensor orientation, read from Camera.CameraInfo when preview starts.
     * getPreviewDegrees and isFrontCamera combine them with the screen rotation.
     */
    private int cameraFacingType;
    private int cameraOrientation;
    private com.webank.facelight.tools.FaceDetectHelper faceDetector;
    /**
     * Keeps the UPLOAD step from blurring any frame after the first one it receives.
     */
    private boolean isBlurred;
    /**
     * Single ErrorInfo reused for every camera report. initViews resets it to code 0 and a null
     * message.
     */
    private ErrorInfo cameraResult = new ErrorInfo();
    /**
     * Camera id from the legacy handle. It is passed to createMediaCodec so that the encoder
     * matches the open camera.
     */
    private int cameraId = 0;

    /**
     * Mutable code and message pair read by handleCameraError. Code 0 marks a successful open, -1
     * and -2 a camera failure, and -10 a video size problem.
     */
    public class ErrorInfo {
        private int code = 0;
        private String message = null;

        public void reset() {
            code = 0;
            message = null;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Writes into the shared cameraResult and dispatches at once, so each report overwrites the
     * one before. Called from the camera error callback and from checkRecordFile.
     */
    private void reportCameraError(int code, String message) {
        cameraResult.setCode(code);
        cameraResult.setMessage(message);
        WLogger.e("FaceRecordFragment", message);
        handleCameraError(cameraResult);
    }

    /**
     * Acts on only one device model, matched by its model string. It forces the facing to front
     * and sets a mirrored display angle. Example: sensor orientation 270 at ROTATION_0 gives (270
     * + 0) % 360 = 270, then (360 - 270) % 360 = 90. At ROTATION_90 it gives 0 and then 0.
     */
    private void setDisplayOrientation(Camera camera, int orientation) {
        String deviceModel = Build.MODEL;
        if (deviceModel.equals("M5")) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            int rotation = wm.getDefaultDisplay().getRotation();
            int degree = 0;
            switch (rotation) {
                case Surface.ROTATION_0:
                    degree = 0;
                    break;
                case Surface.ROTATION_90:
                    degree = 90;
                    break;
                case Surface.ROTATION_180:
                    degree = 180;
                    break;
                case Surface.ROTATION_270:
                    degree = 270;
                    break;
            }
            // Overrides the facing that onPreviewStarting read from CameraInfo just before this
            // call.
            cameraFacingType = Camera.CameraInfo.CAMERA_FACING_FRONT;
            degree = (orientation + degree) % 360;
            degree = (360 - degree) % 360;  // compensate the mirror
            camera.setDisplayOrientation(degree);
        }
    }

    /**
     * Order matters. initViews supplies cameraView, which openCamera passes to the builder, and
     * the detector must exist before onPreviewStarting calls setPreviewWidth on it. The controller
     * is built last because it takes the new weCamera.
     */
    private void initCamera() {
        initViews();
        initFaceDetector();
        CameraFacing cameraFacing = CameraFacing.FRONT;
        openCamera(cameraFacing);
        cameraHelper = new CameraController(cameraFacing, weCamera);
    }

    /**
     * Builds a camera for the given facing and registers its listener without starting it. onStart
     * or the controller's openCamera starts the preview. It runs again on each camera switch,
     * replacing weCamera and cameraListener.
     */
    private void openCamera(CameraFacing cameraFacing) {
        WLogger.d("FaceRecordFragment", "initCamera：" + cameraFacing);
        // Runs for every preview frame: beauty rendering first when it is enabled, then detection
        // or the upload blur through handlePreviewFrame, then the encoder.
        FrameCallback mySurfaceListen = new FrameCallback() {
            @Override
            public void onFrame(final PreviewFrame previewFrame) {
                if (FaceVerifyConfig.getInstance().isEnableFaceBeauty()) {
                    //美颜
                    previewLayout.getBeautyRenderer().drawFrame(previewFrame.getData(), previewFrame.getSize().width, previewFrame.getSize().height);
                }
                handlePreviewFrame(previewFrame);
                //放入子线程保存
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        WeMediaManager.getInstance().onPreviewFrame(previewFrame.getData(), previewFrame.getSize().width, previewFrame.getSize().height);
                    }
                });
            }
        };
        WLogger.d("FaceRecordFragment", "初始化相机错误回调");
        com.webank.mbank.wecamera.error.CameraErrorCallback cameraErrorCallback = new com.webank.mbank.wecamera.error.CameraErrorCallback() {
            @Override
            public void onError(CameraException e) {
                // Library codes 1, 11 and 21 map to -1, and code 3 maps to -2. handleCameraError
                // ends the check for both. Any other code only prints its stack trace, and the
                // check goes on.
                int code = e.code();
                switch (code) {
                    case 1:
                        reportCameraError(-1, e.message());
                        break;
                    case 3:
                        reportCameraError(-2, e.message());
                        break;
                    case 11:
                    case 21:
                        reportCameraError(-1, e.message());
                        break;
                    default:
                        e.printStackTrace();
                        break;
                }
            }
        };
        WLogger.d("FaceRecordFragment", "初始化相机配置");
        CameraBuilder cameraBuilder = new CameraBuilder(getActivity().getApplicationContext());
        cameraBuilder.setFacing(cameraFacing);
        cameraBuilder.setPreviewView(cameraView);
        // Each firstAvailable pair tries the preferred selector first and falls back to the
        // default one when the first gives nothing.
        cameraBuilder.setSizeSelector(com.webank.mbank.wecamera.hardware.SizeSelectors.defaultSelector());
        cameraBuilder.setLogListener(cameraLogger);
        cameraBuilder.setErrorListener(cameraErrorCallback);
        cameraBuilder.setScaleType(ScaleType.CROP_CENTER);
        cameraBuilder.setPreviewSizes(com.webank.mbank.wecamera.config.selector.Selectors.firstAvailable(new com.webank.facelight.ui.selector.PreferredPreviewSizeSelector(), new com.webank.facelight.ui.selector.DefaultPreviewSizeSelector()));
        cameraBuilder.setFpsRanges(com.webank.mbank.wecamera.config.selector.Selectors.firstAvailable(new com.webank.facelight.ui.selector.PreferredFpsSelector(), new com.webank.facelight.ui.selector.DefaultFpsSelector()));
        cameraBuilder.setFlashModes(com.webank.mbank.wecamera.config.selector.Selectors.firstAvailable(
                new com.webank.facelight.ui.selector.FlashModeSelector(getActivity()), com.webank.mbank.wecamera.config.selector.DefaultSelectors.fallback()));
        cameraBuilder.setPhotoHandler(mySurfaceListen);
        // NV21 is forced because YuvImage in toBitmap and the NV21 rotation helpers in
        // showLastPicture read frames in that layout.
        cameraBuilder.addConfig(new ParametersOperator() {
            @Override
            public void operate(Camera.Parameters parameters, com.webank.mbank.wecamera.hardware.legacy.LegacyCameraHandle device) {
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
        });
        weCamera = cameraBuilder.build();
        WLogger.d("FaceRecordFragment", "初始化并注册相机适配器");
        // onCameraOpened sends code 0. handleCameraError routes it to its default branch, which
        // sets hasCameraError.
        cameraListener = new CameraObserverAdapter() {
            @Override
            public void onCameraOpened(com.webank.mbank.wecamera.hardware.CameraDevice cameraDevice) {
                super.onCameraOpened(cameraDevice);
                cameraResult.setCode(0);
                cameraResult.setMessage("success");
                handleCameraError(cameraResult);
            }

            @Override
            // CameraObserver passes the handle as CameraV (was typed CameraHandle, which overrode nothing)
            public void onPreviewStarting(com.webank.mbank.wecamera.hardware.CameraDevice device, com.webank.mbank.wecamera.hardware.CameraV params, CameraConfig config) {
                super.onPreviewStarting(device, params, config);
                WLogger.d("FaceRecordFragment", "cameraOpened ,previewSize=" + config.getPreviewSize().toString());
                /** 设置预览界面宽高 **/
                previewWidth = config.getPreviewSize().getWidth();
                previewHeight = config.getPreviewSize().getHeight();
                faceDetector.setPreviewWidth(previewWidth);
                // The cast assumes a legacy Camera API handle, which matches the Camera.Parameters
                // config added above.
                int id = ((com.webank.mbank.wecamera.hardware.legacy.LegacyCameraHandle) params).getCameraId();
                cameraId = id;
                // CameraInfo is read for the camera id that was actually opened, not for the
                // requested facing.
                Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(id, mCameraInfo);
                cameraFacingType = mCameraInfo.facing;
                cameraOrientation = mCameraInfo.orientation;
                WLogger.d("FaceRecordFragment", "cameraInfo.orientation =" + mCameraInfo.orientation);
                setDisplayOrientation(((com.webank.mbank.wecamera.hardware.legacy.LegacyCameraHandle) params).getCamera(), cameraOrientation);
                // setCameraFacing is always given 1, while setCurCameraFacing is given the facing
                // actually read from CameraInfo.
                FaceVerifyConfig.getInstance().setCameraFacing(1);
                FaceVerifyConfig.getInstance().setCurCameraFacing(cameraFacingType);
                //获得前后置摄像头的角度数值
                FaceVerifyConfig.getInstance().setCameraOrientation(cameraOrientation);
                int tag = FaceVerifyConfig.getInstance().getTag();
                WLogger.d("FaceRecordFragment", "cameraOpened ,tag=" + tag);
                // Rotation sent to the server as text: 90 when the config tag is 7, otherwise 270.
                int mRotateDegree = 270;
                switch (tag) {
                    case 7:
                        mRotateDegree = 90;
                        WLogger.d("FaceRecordFragment", "ROTATE 90");
                        break;
                    default:
                        mRotateDegree = 270;
                        WLogger.d("FaceRecordFragment", "ROTATE 270");
                        break;
                }
                Param.setRolateInfo(String.valueOf(mRotateDegree));
                //摄像头宽高
                setPreviewSize();

                if (FaceVerifyConfig.getInstance().useMediaCodec()) {
                    h264Path = WeMediaManager.getInstance().getH264Path();
                }
            }
        };
        WLogger.d("FaceRecordFragment", " mWeCamera.registerCameraListener");
        weCamera.registerCameraListener(cameraListener);
    }

    //preview的回调在这处理
    private void handlePreviewFrame(PreviewFrame frame) {
        if (verifyStatus.getCurrentStep() != null) {
            if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.FINDFACE) ||
                    verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.ACTPREPARE) ||
                    verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.ACTIVEDETECT)) {
                faceDetector.onPreviewFrame(frame.getData(), previewWidth, previewHeight);
            }

            if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.UPLOAD)) {
                if (!isBlurred) {
                    if (Build.VERSION.SDK_INT >= 17) {
                        showLastPicture(frame.getData());
                    } else {
                        WLogger.e("FaceRecordFragment", "android version is below 17! CANT BLUR!");
                    }
                    isBlurred = true;
                }
            }
        } else {
            WLogger.e("FaceRecordFragment", "faceVerifyStatus.getmCurrentStep()=null");
        }
    }

    /**
     * Moves the status to FINISHED before posting, which stops frame detection and makes
     * uploadFile return early. The dialog is created only while resultDialog is null, so an
     * existing one is shown with its earlier texts. Confirm restarts from PREVIEW. Cancel reports
     * a failed result with the given domain, code and message, then closes the activity.
     */
    private void showErrorDialog(final String title, final String error, final String errorDomain, final String errorCode, final String errorMsg) {
        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (resultDialog == null) {
                    if (getActivity() == null) {
                        return;
                    }
                    resultDialog = new VerifyTipDialog(getActivity());
                    resultDialog.setTitleText(title);
                    resultDialog.setContentText(error);
                    resultDialog.setConfirmText(getStringValue(R.string.wbcf_try_again));
                    resultDialog.setCancelText(getStringValue(R.string.wbcf_no_try));
                    resultDialog.setOnDialogClickListener(new VerifyTipDialog.OnDialogClickListener() {
                        @Override
                        public void onConfirm() {
                            if (resultDialog != null) {
                                resultDialog.dismiss();
                            }
                            isTryAgain = true;
                            // Setting PREVIEW triggers onPreview. It sees isTryAgain, resets the
                            // preview and clears resultDialog, so the next error builds a fresh
                            // dialog.
                            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.PREVIEW);
                        }

                        @Override
                        public void onCancel() {
                            if (resultDialog != null) {
                                resultDialog.dismiss();
                            }
                            WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                                    "active_returnresult", errorCode + "," + errorMsg, null);
                            // The listener receives error as the description and errorMsg as the
                            // reason, with a null sign.
                            verifySdk.setIsFinishedVerify(true);
                            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                                wbFaceVerifyResult.setIsSuccess(false);
                                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                                wbFaceVerifyResult.setSign(null);
                                WbFaceError faceError = new WbFaceError();
                                faceError.setDomain(errorDomain);
                                faceError.setCode(errorCode);
                                faceError.setDesc(error);
                                faceError.setReason(errorMsg);
                                wbFaceVerifyResult.setError(faceError);
                                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
                            }
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    });
                }
                // The dialog is shown only while the activity exists and is not finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                } else {
                    resultDialog.show();
                }
            }
        });
    }

    /**
     * View组件初始化
     */
    private void initViews() {
        borderView = (HeadBorderView) findView(R.id.wbcf_mid_preview_bottom);
        if (verifySdk.getColorMode().equals("white")) {
            borderView.setBackColor(getColorValue(R.color.wbcf_white));
        }
        if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
            borderView.setShowInfo(true);
        }
        borderView.setInitBorderColor(getColorValue(R.color.wbcf_initial_border));
        //预览界面
        previewLayout = (PreviewFrameLayout) findView(R.id.wbcf_mid_preview_layout);
        previewLayout.setAspectRatio((double) 4 / (double) 3);
        percentText = (TextView) findView(R.id.wbcf_act_percent_tv);

        //顶部
        tipTopView = (View) findView(R.id.mid_tipHeight);
        RelativeLayout.LayoutParams tipParams = (RelativeLayout.LayoutParams) tipTopView.getLayoutParams();
        int left = tipTopView.getLeft();
        // The top tip sits 62 dp above the border's top edge. Example: a border top of 400 px on a
        // density-3 screen gives 62 dp = 186 px, so the top margin is 214 px.
        int top = HeadBorderView.calcBorderRect(getActivity()).top;
        WLogger.d("FaceRecordFragment", "origin top=" + top);
        top = top - com.webank.facelight.tools.FaceUtils.dp2px(getActivity(), 62);
        WLogger.d("FaceRecordFragment", "final top=" + top);
        int right = tipTopView.getRight();
        int bottom = tipTopView.getBottom();
        tipParams.setMargins(left, top, right, bottom);
        tipTopView.setLayoutParams(tipParams);
        //底部
        customerTopView = (View) findView(R.id.wbcf_mid_customer_height);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) customerTopView.getLayoutParams();
        int left2 = customerTopView.getLeft();
        // The customer tip area starts at the border's bottom edge.
        int top2 = HeadBorderView.calcBorderRect(getActivity()).bottom;
        WLogger.d("FaceRecordFragment", "light top=" + top2);
        int right2 = customerTopView.getRight();
        int bottom2 = customerTopView.getBottom();
        layoutParams.setMargins(left2, top2, right2, bottom2);
        customerTopView.setLayoutParams(layoutParams);

        // uiType 1 swaps which view shows the main prompt and which shows the customer tip. Only 0
        // and 1 assign the two views, and the lines below need one of them to have matched.
        if (verifySdk.getUiType() == 1) {
            customerTipText = (TextView) findView(R.id.mid_face_command);
            mainTipText = (TextView) findView(R.id.wbcf_mid_customer_tip);
        } else if (verifySdk.getUiType() == 0) {
            mainTipText = (TextView) findView(R.id.mid_face_command);
            customerTipText = (TextView) findView(R.id.wbcf_mid_customer_tip);
        }
        //设置默认字体大小
        mainTipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
        customerTipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        backImage = (ImageView) findView(R.id.wbcf_back_iv);
        switchCamImage = (ImageView) findView(R.id.wbcf_change_cam_facing);
        //切换前后摄像头
        if (verifySdk.getCamSwitch()) {
            switchCamImage.setVisibility(View.VISIBLE);
            // The button stays disabled until the controller reports the new camera open.
            // Countdowns and any partial video are dropped, and detection restarts from FINDFACE.
            // A new camera is then built with the opposite facing before the controller opens it.
            switchCamImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switchCamImage.setEnabled(false);
                    com.webank.facelight.tools.CameraSwitchRecorder.record();
                    resetOnNoFace();
                    verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINDFACE);
                    CameraFacing cameraFacing = cameraHelper.switchFacing();
                    openCamera(cameraFacing);
                    cameraHelper.openCamera(weCamera, new CameraController.OnFinishCallback() {

                        @Override
                        public void onFinish() {
                            switchCamImage.setEnabled(true);
                        }
                    });
                }
            });
        } else {
            switchCamImage.setVisibility(View.GONE);
        }
        // 白色主题
        if (verifySdk.getColorMode().equals("white")) {
            borderView.setBackColor(getColorValue(R.color.wbcf_white));

            Drawable backImageDr = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.mipmap.wbcf_back)).mutate();
            DrawableCompat.setTint(backImageDr, getColorValue(R.color.wbcf_guide_black_bg));
            backImage.setImageDrawable(backImageDr);
            mainTipText.setTextColor(getColorValue(R.color.wbcf_black_text));
            customerTipText.setTextColor(getColorValue(R.color.wbcf_customer_tip_white));
        } else {
            mainTipText.setTextColor(getColorValue(R.color.wbcf_white));
            customerTipText.setTextColor(getColorValue(R.color.wbcf_customer_tip_text));
        }
        // The media manager is initialized before any camera exists, so the frame callback can
        // feed it from the first frame.
        WeMediaManager.getInstance().init(getActivity().getApplicationContext());
        // cameraView must be set here because openCamera reads it as the builder's preview view.
        cameraView = previewLayout.getCameraView();
        cameraResult.reset();
    }

    /**
     * Fetches the list of actions for this check. The boolean becomes "1" or "0". compareType
     * "none" picks the actionlive endpoint, and any other value picks the middle endpoint; both
     * carry version and csrfToken. A code "0" response with a result stores activeType in
     * verifySdk for onActiveDetect. Anything else opens the retry dialog.
     */
    private void requestActiveType(boolean isRetry) {
        final String isRetryType;
        if (isRetry) {
            isRetryType = "1";
        } else {
            isRetryType = "0";
        }
        String compareType = verifySdk.getCompareType();
        String url2 = "api/middle/getactivetype?"
                + "version=" + Param.getVersion() + "&"
                + "csrfToken=" + Param.getCsrfToken();
        String url1 = "api/actionlive/getactivetype?"
                + "version=" + Param.getVersion() + "&"
                + "csrfToken=" + Param.getCsrfToken();
        String url;
        if (compareType.equals("none")) {
            url = url1;
        } else {
            url = url2;
        }
        GetFaceActiveCompareType.requestExec(
                verifySdk.getWeOkHttp(),
                url,
                compareType,
                verifySdk.isDesensitizationMode(),
                verifySdk.isHasUserInfo(),
                isRetryType,
                new BaseCallback() {
                    // Not an override. onSuccess casts the response object and calls this method,
                    // so a response of another type would throw ClassCastException.
                    public void onResponse(WeReq req, GetFaceActiveCompareType.GetFaceCompareTypeResponse response) {
                        if (response != null) {
                            if (!response.code.equals("0")) {
                                WLogger.w("FaceRecordFragment", "baseResponse code:" + response.code + "; Msg: " + response.msg);
                                // A non-zero server code is passed on as the error code, together
                                // with the server message.
                                showErrorDialog(getStringValue(R.string.wbcf_network_fail),
                                        getStringValue(R.string.wbcf_network_error),
                                        "WBFaceErrorDomainGetInfoServer", response.code, response.msg);
                            } else {
                                GetFaceActiveCompareType.Result result = response.result;
                                if (result != null) {
                                    verifySdk.setActivityTypes(result.activeType);
                                } else {
                                    WLogger.w("FaceRecordFragment", "result is null!");
                                    // Code 31200 covers both a null result and a null response.
                                    // Code 31100 below covers transport failures.
                                    showErrorDialog(getStringValue(R.string.wbcf_network_fail),
                                            getStringValue(R.string.wbcf_network_error),
                                            "WBFaceErrorDomainGetInfoServer", "31200",
                                            "result为空");
                                }
                            }
                        } else {
                            WLogger.w("FaceRecordFragment", "baseResponse is null!");
                            showErrorDialog(getStringValue(R.string.wbcf_network_fail),
                                    getStringValue(R.string.wbcf_network_error),
                                    "WBFaceErrorDomainGetInfoServer", "31200",
                                    "baseResponse is null!");
                        }
                    }

                    @Override
                    public void onFailed(WeReq req, WeReq.ErrType type, int errorCode, String message, IOException e) {
                        WLogger.w("FaceRecordFragment", "fail：" + message);
                        showErrorDialog(getStringValue(R.string.wbcf_network_fail),
                                getStringValue(R.string.wbcf_request_fail),
                                "WBFaceErrorDomainGetInfoNetwork", "31100",
                                "code=" + errorCode + "msg=" + message);
                    }

                    @Override
                    public void onSuccess(WeReq req, Object response) {
                        onResponse(req, (GetFaceActiveCompareType.GetFaceCompareTypeResponse) response);
                    }
                });
    }

    /**
     * Builds the blurred backdrop from the last NV21 frame, chosen by the config tag. Tag 1
     * converts the frame as it is, 6 rotates it 90 degrees, 5 rotates 90 and mirrors, and 7
     * rotates 270 and mirrors. Any other tag shows nothing. It runs on the frame callback, so
     * showBlurBitmap posts the result to the UI thread.
     */
    private void showLastPicture(final byte[] data) {
        WLogger.d("FaceRecordFragment", "showLastPic");
        int tag = FaceVerifyConfig.getInstance().getTag();
        Bitmap bitmap = null;
        switch (tag) {
            case 1:
                WLogger.d("FaceRecordFragment", "showLastPic ROTATE_CLOCKWISE_0");
                bitmap = toBitmap(data);
                if (bitmap != null) {
                    Bitmap blur = com.webank.facelight.tools.BlurUtils.blur(getActivity().getApplicationContext(), bitmap);
                    if (blur != null) {
                        showBlurBitmap(blur);
                    } else {
                        WLogger.e("FaceRecordFragment", "showLastPic blur is null");
                    }
                } else {
                    WLogger.e("FaceRecordFragment", "onPreviewFrame bitmap is null");
                }
                break;
            case 6:
                WLogger.d("FaceRecordFragment", "showLastPic ROTATE_CLOCKWISE_90");
                bitmap = toBitmap(Util.rotateNV21Degree90(data, previewWidth, previewHeight));
                if (bitmap != null) {
                    Bitmap blur = com.webank.facelight.tools.BlurUtils.blur(getActivity().getApplicationContext(), bitmap);
                    if (blur != null) {
                        showBlurBitmap(blur);
                    } else {
                        WLogger.e("FaceRecordFragment", "showLastPic blur is null");
                    }
                } else {
                    WLogger.e("FaceRecordFragment", "onPreviewFrame bitmap is null");
                }
                break;
            case 5:
                WLogger.d("FaceRecordFragment", "showLastPic ROTATE_CLOCKWISE_90_MIRROR");
                bitmap = toBitmap(Util.rotateNV21Degree90(data, previewWidth, previewHeight));
                if (bitmap != null) {
                    Matrix matrix = new Matrix();
                    //水平方向缩放
                    matrix.postScale(-1, 1);
                    // createBitmap with the -1 x-scale returns a horizontally mirrored copy of the
                    // same size, with filtering on.
                    Bitmap waitingForBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    Bitmap blur = com.webank.facelight.tools.BlurUtils.blur(getActivity().getApplicationContext(), waitingForBitmap);
                    if (blur != null) {
                        showBlurBitmap(blur);
                    } else {
                        WLogger.e("FaceRecordFragment", "showLastPic blur is null");
                    }
                } else {
                    WLogger.e("FaceRecordFragment", "onPreviewFrame bitmap is null");
                }
                break;
            case 7:
                WLogger.d("FaceRecordFragment", "showLastPic ROTATE_CLOCKWISE_270_MIRROR");
                bitmap = toBitmap(com.webank.facelight.tools.FaceUtils.rotateNV21Degree270(data, previewWidth, previewHeight));
                if (bitmap != null) {
                    Matrix matrix = new Matrix();
                    //水平方向缩放
                    matrix.postScale(-1, 1);
                    Bitmap waitingForBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    Bitmap blur = com.webank.facelight.tools.BlurUtils.blur(getActivity().getApplicationContext(), waitingForBitmap);
                    if (blur != null) {
                        showBlurBitmap(blur);
                    } else {
                        WLogger.e("FaceRecordFragment", "showLastPic blur is null");
                    }
                } else {
                    WLogger.e("FaceRecordFragment", "onPreviewFrame bitmap is null");
                }
                break;
        }
    }

    /**
     * The no-face listener may fire off the UI thread, so its reset and the return to FINDFACE are
     * posted to the UI thread. verifyStatus must already exist, because it is handed to the
     * detector here.
     */
    private void initFaceDetector() {
        WbCloudFaceNoFaceListener noFaceListener = new WbCloudFaceNoFaceListener() {
            @Override
            public void onDetectNoFaceInFaceLive() {
                ThreadOperate.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WLogger.d("FaceRecordFragment", "back to find face");
                        resetOnNoFace();
                        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINDFACE);
                    }
                });
            }
        };
        faceDetector = new com.webank.facelight.tools.FaceDetectHelper(getActivity().getApplicationContext(), noFaceListener);
        faceDetector.setFaceVerifyStatus(verifyStatus);
        faceDetector.setFaceDetectCallback(this);
        faceDetector.init();
    }

    /**
     * Decides what goes to uploadFile once recording has ended. With no best picture, the check
     * fails with 41005 and cannot be retried. With video upload on, a file of 55,000 to 3,500,000
     * bytes uploads with the flag false. A missing, smaller or larger file fails with -10 when
     * video checking is on, and otherwise uploads with the flag true. Example: a 40,000-byte file
     * with checking on ends in 41006.
     */
    private void checkRecordFile() {
        WLogger.d("FaceRecordFragment", "checkRecordFile");
        String picPath = verifySdk.getPicPath();
        String videoPath = null;
        if (picPath != null) {
            //检查视频
            WLogger.d("FaceRecordFragment", "BestPicSize=" + new File(picPath).length() / 1024);
            if (verifySdk.isUploadVideo()) {
                videoPath = getVideoPath();
                WLogger.d("FaceRecordFragment", "videoPath=" + videoPath);
                if (videoPath != null) {
                    verifySdk.setVideoPath(videoPath);
                    File outFile = new File(videoPath);
                    WLogger.d("FaceRecordFragment", "checkRecordFile VideoSize=" + outFile.length() / 1024);
                    //检查视频大小 55000-3500000
                    if (outFile.length() <= 3500 * 1000) {
                        if (outFile.length() < 55 * 1000) {
                            WLogger.e("FaceRecordFragment", "MID MODE:The Record File Size is too small! outFile length=" + outFile.length());
                            //视频过小报错
                            if (verifySdk.isCheckVideo()) {
                                reportCameraError(-10, "MID MODE:The Record File Size is too small! outFile length=" + outFile.length());
                            } else {
                                //不检查视频也继续
                                uploadFile(true);
                            }
                        } else {
                            uploadFile(false);
                        }
                    } else {
                        WLogger.e("FaceRecordFragment", "The Record File Size is too Big! outFile length=" + outFile.length());
                        //视频过大报错
                        if (verifySdk.isCheckVideo()) {
                            reportCameraError(-10, "The Record File Size is too Big! outFile length=" + outFile.length());
                        } else {
                            //不检查视频也继续
                            uploadFile(true);
                        }
                    }
                } else {
                    WLogger.e("FaceRecordFragment", "mCamera.getMediaFile is null!");
                    if (verifySdk.isCheckVideo()) {
                        reportCameraError(-10, "The Record File Path is null!");
                    } else {
                        WLogger.e("FaceRecordFragment", "ignore mCamera.getMediaFile is null, upload a null file");
                        //不检查视频也继续
                        uploadFile(true);
                    }
                }
            } else {
                WLogger.e("FaceRecordFragment", "no need record, upload a null file");
                //不需要录制视频也继续
                uploadFile(true);
            }

        } else {
            WLogger.e("FaceRecordFragment", "best image is null!");
            errorCode = "41005";
            errorMsg = "PIC_FILE_IO_FAILED,best image is null!";
            errorDesc = getStringValue(R.string.wbcf_light_get_pic_failed);
            isRetry = "0"; // 不可重试
            failOnUiThread("WBFaceErrorDomainNativeProcess");
        }
    }

    /**
     * Encodes the NV21 data as a JPEG at quality 90 and decodes it back into a Bitmap. Width and
     * height are swapped to match frames already rotated by 90 or 270, so a 640x480 preview gives
     * an image 480 wide and 640 high. decodeByteArray returns null when it cannot decode the
     * bytes.
     */
    private Bitmap toBitmap(byte[] data) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.reset();
        Rect rect = new Rect(0, 0, getPreviewHeight(), getPreviewWidth());
        YuvImage image = new YuvImage(data, ImageFormat.NV21,
                getPreviewHeight(), getPreviewWidth(), null);
        image.compressToJpeg(rect, 90, stream);
        Bitmap bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
        try {
            stream.reset();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Cancels only the blink, shake-head and open-mouth timers, and releases the sound pool when
     * soundStreamId is above zero. The record, prepare and upload timers are cancelled by their
     * own callers.
     */
    private void stopCountDowns() {
        if (blinkCountDown != null) {
            WLogger.d("FaceRecordFragment", "cancel blinkCdt");
            blinkCountDown.cancel();
            blinkCountDown = null;
        }
        if (shakeHeadCountDown != null) {
            WLogger.d("FaceRecordFragment", "cancel shakeHeadCdt");
            shakeHeadCountDown.cancel();
            shakeHeadCountDown = null;
        }
        if (openMouthCountDown != null) {
            WLogger.d("FaceRecordFragment", "cancel openMouthCdt");
            openMouthCountDown.cancel();
            openMouthCountDown = null;
        }
        if (soundPool != null) {
            if (soundStreamId > 0) {
                WLogger.d("FaceRecordFragment", "release voice unloop");
                soundPool.stop(soundStreamId);
                soundPool.release();
                soundPool.setOnLoadCompleteListener(null);
                soundPool = null;
            }
        }
    }

    /**
     * Starts the upload unless the check has already reached FINISHED. A wave rises over 5000 ms
     * from the gap below the border to the border's height. Example: preview bottom 1800, border
     * bottom 1200 and border height 600 give init 600 and end 600. "sourceImage" sends the source
     * photo to facecompare via UploadCompareCallback. "none" uses the actionlive upload, and any
     * other type uses facecompare, both via UploadCallback.
     */
    private void uploadFile(boolean isLocalVideo) {
        if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.d("FaceRecordFragment", "On finish Step,No more works!");
            return;
        }
        WLogger.d("FaceRecordFragment", "startFaceUplaod!");
        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "active_uploadpage_enter", null, null);
        previewLayout.getDynamicWave().setVisibility(View.VISIBLE);
        float top = previewLayout.getTop();
        float bottom = borderView.getBorderRect().bottom;
        float height = borderView.getBorderRect().height();
        float init = previewLayout.getBottom() - bottom;
        WLogger.d("FaceRecordFragment", "top=" + top +
                ";bottom=" + bottom +
                ";height=" + height +
                ";init=" + init +
                ";end =" + height);
        previewLayout.getDynamicWave().setInitHeight(init);
        previewLayout.getDynamicWave().setEndHeight(height);
        previewLayout.getDynamicWave().startWave(5000, 0.6f);
        String pathPath = verifySdk.getPicPath();
        String videoPath = verifySdk.getVideoPath();
        String compareType = verifySdk.getCompareType();
        String activityType = verifySdk.getActivityTypes();
        boolean isDesensitizationMode = verifySdk.isDesensitizationMode();
        String isLiveImage;
        // A picture path that contains "LIVE" is flagged as a live image in the extra field sent
        // with the upload.
        if (verifySdk.getPicPath().contains("LIVE")) {
            isLiveImage = ";liveImage=1;";
        } else {
            isLiveImage = ";liveImage=0;";
        }
        String url2 = "api/middle/facecompare";
        String url1 = "api/actionlive/upload";
        if (compareType.equals("sourceImage")) {
            String srcPhotoType = verifySdk.getSrcPhotoType();
            String srcPhotoString = verifySdk.getSrcPhotoString();
            boolean isHasUserInfo = verifySdk.isHasUserInfo();
            GetFaceCompareResultMidMode.requestSrcExec(verifySdk.getWeOkHttp(),
                    url2,
                    isDesensitizationMode,
                    srcPhotoType,
                    srcPhotoString,
                    isLocalVideo,
                    isHasUserInfo,
                    videoPath,
                    pathPath,
                    activityType,
                    isLiveImage, new UploadCompareCallback(this, pathPath));
        } else {
            String url = url1;
            if (!compareType.equals("none")) {
                url = url2;
            }
            GetFaceCompareResultMidMode.requestExec(verifySdk.getWeOkHttp(), url,
                    compareType, isDesensitizationMode,
                    isLocalVideo,
                    videoPath,
                    pathPath,
                    activityType,
                    isLiveImage, new UploadCallback(this, pathPath));
        }
    }

    /**
     * Starts the encoder only when MediaCodec is on, an activity is attached and a codec was
     * created for the current camera id and preview size. A 1000 ms countdown then stops the
     * encoder with true in its onFinish. The timer is stored so that a lost face or the lifecycle
     * can cancel it.
     */
    private void startMediaRecord() {
        if (!FaceVerifyConfig.getInstance().useMediaCodec()) {
            return;
        }
        if (getActivity() == null) {
            return;
        } else {
            boolean createMediaCodec = WeMediaManager.getInstance().createMediaCodec(getActivity().getApplicationContext(), cameraId, getPreviewWidth(), getPreviewHeight());
            if (!createMediaCodec) {
                WLogger.e("FaceRecordFragment", "createMediaCodec failed, not record");
                return;
            }
        }
        WeMediaManager.getInstance().start();
        com.webank.facelight.tools.FaceCountDownTimer recordCountDown = new com.webank.facelight.tools.FaceCountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                WLogger.i("FaceRecordFragment", "record finish");
                //尝试通知结束
                WeMediaManager.getInstance().stop(true);
                WLogger.i("FaceRecordFragment", "=================recordCtd end record======================");
            }
        };
        recordCountDown.start();
        this.recordCountDown = recordCountDown;
        WLogger.i("youtu", "=================start record======================");
    }

    /**
     * The fragment's root view must be focusable in touch mode and focused to receive key events.
     * Only the release of the back key is handled: it reports user cancel 41000, closes any
     * dialog, finishes the activity and returns true to consume the key. Other keys return false.
     * Called from each onResume.
     */
    private void registerBackKeyListener() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    WLogger.d("FaceRecordFragment", "KEYCODE_BACK");
                    verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
                    verifySdk.setIsFinishedVerify(true);
                    //直接回调
                    if (verifySdk.getWbFaceVerifyResultListener() != null) {
                        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "active_facepage_exit_self", "手机返回键", null);
                        WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                        wbFaceVerifyResult.setIsSuccess(false);
                        wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                        wbFaceVerifyResult.setSign(null);
                        WbFaceError error = new WbFaceError();
                        error.setDomain("WBFaceErrorDomainNativeProcess");
                        error.setCode("41000");
                        error.setDesc("用户取消");
                        error.setReason("手机返回键：用户验证中取消");
                        wbFaceVerifyResult.setError(error);
                        verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
                    }
                    if (resultDialog != null) {
                        resultDialog.dismiss();
                        resultDialog = null;
                    }
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    /**
     * Sends each camera log level to the matching WLogger level: the formatted message first, then
     * the throwable's stack trace. Log.getStackTraceString returns an empty string for a null
     * throwable. The field is initialized at its declaration, so it exists when openCamera passes
     * it to the builder.
     */
    CameraLogger.Logger cameraLogger = new CameraLogger.Logger() {
        @Override
        public void debug(String tag, Throwable throwable, String format, Object... args) {
            WLogger.d(tag, String.format(format, args));
            WLogger.d(tag, Log.getStackTraceString(throwable));
        }

        @Override
        public void error(String tag, Throwable throwable, String format, Object... args) {
            WLogger.e(tag, String.format(format, args));
            WLogger.e(tag, Log.getStackTraceString(throwable));
        }

        @Override
        public void info(String tag, Throwable throwable, String format, Object... args) {
            WLogger.i(tag, String.format(format, args));
            WLogger.i(tag, Log.getStackTraceString(throwable));
        }

        @Override
        public void verbose(String tag, Throwable throwable, String format, Object... args) {
            WLogger.v(tag, String.format(format, args));
            WLogger.v(tag, Log.getStackTraceString(throwable));
        }

        @Override
        public void warn(String tag, Throwable throwable, String format, Object... args) {
            WLogger.w(tag, String.format(format, args));
            WLogger.w(tag, Log.getStackTraceString(throwable));
        }
    };

    /**
     * Ends a successful check. result is the best-picture path, and its bytes are returned as
     * Base64; a read failure leaves that string null. With the success page on, the sign and
     * scores go to the result fragment in resultBundle. Otherwise the listener gets a successful
     * result and the activity finishes. Nothing happens when the activity is gone or finishing.
     */
    final void showSuccessPage(String result) {
        if (getActivity() == null) {
            WLogger.d("FaceRecordFragment", "successToResultPage Activity is null");
            return;
        }
        if (getActivity().isFinishing()) {
            WLogger.d("FaceRecordFragment", "successToResultPage Activity is finishing!");
            return;
        }
        WLogger.d("FaceRecordFragment", "successToResultPage");
        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                "active_returnresult", "刷脸成功", null);
        //返回图片
        String base64Str = null;
        try {
            base64Str = Base64.encodeToString(com.webank.facelight.tools.FaceUtils.readFileBytes(result), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.e("FaceRecordFragment", "返回base64 string exception：" + e.getMessage());
        }
        if (verifySdk.isShowSuccessPage()) {
            resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
            resultBundle.putBoolean("faceLocalError", false);
            resultBundle.putString("faceCode", errorCode);
            resultBundle.putString("faceMsg", errorMsg);
            resultBundle.putString("sign", sign);
            resultBundle.putString("isRetry", isRetry);
            resultBundle.putString("liveRate", liveRate);
            resultBundle.putString("similiraty", similarity);
            resultBundle.putString("userImageString", base64Str);
            ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment, resultBundle);
        } else {
            //回调模式
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                wbFaceVerifyResult.setIsSuccess(true);
                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                wbFaceVerifyResult.setSign(sign);
                wbFaceVerifyResult.setLiveRate(liveRate);
                wbFaceVerifyResult.setSimilarity(similarity);
                //返回图片
                wbFaceVerifyResult.setUserImageString(base64Str);
                wbFaceVerifyResult.setError(null);
                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
            }
            if (resultDialog != null) {
                resultDialog.dismiss();
                resultDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }


    /**
     * Sets FINISHED at once on the calling thread, so detection and uploadFile stop before the
     * fail page is posted to the UI thread.
     */
    private void failOnUiThread(final String errorDomain) {
        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
        WLogger.d("FaceRecordFragment", "camera fail, need trans thread");
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showFailPage(errorDomain);
            }
        });
    }


    /**
     * Reports a failure from the fields set earlier. For the native process domain, the result is
     * marked as a local error and errorDesc is the text shown; other domains use errorMsg as the
     * description. With the fail page on, everything goes to the result fragment. Otherwise the
     * listener gets a failed result and the activity finishes.
     */
    final void showFailPage(final String errorDomain) {
        if (getActivity() == null) {
            WLogger.d("FaceRecordFragment", "Activity is null");
            return;
        }
        if (getActivity().isFinishing()) {
            WLogger.d("FaceRecordFragment", "Activity is finishing!");
            return;
        }
        WLogger.d("FaceRecordFragment", "failToResultPage");
        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "active_returnresult", errorCode + "," + errorMsg, null);
        if (verifySdk.isShowFailPage()) {
            resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", false);
            if (errorDomain.equals("WBFaceErrorDomainNativeProcess")) {
                resultBundle.putBoolean("faceLocalError", true);
                resultBundle.putString("faceShowMsg", errorDesc);
            } else {
                resultBundle.putBoolean("faceLocalError", false);
            }
            resultBundle.putString("faceCode", errorCode);
            resultBundle.putString("faceMsg", errorMsg);
            resultBundle.putString("sign", sign);
            resultBundle.putString("liveRate", liveRate);
            resultBundle.putString("similiraty", similarity);
            resultBundle.putString("isRetry", isRetry);
            ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment, resultBundle);
        } else {
            //回调模式
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                wbFaceVerifyResult.setIsSuccess(false);
                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                wbFaceVerifyResult.setSign(sign);
                wbFaceVerifyResult.setLiveRate(liveRate);
                wbFaceVerifyResult.setSimilarity(similarity);
                WbFaceError error = new WbFaceError();
                error.setDomain(errorDomain);
                error.setCode(errorCode);
                if (errorDomain.equals("WBFaceErrorDomainNativeProcess")) {
                    error.setDesc(errorDesc);
                } else {
                    error.setDesc(errorMsg);
                }
                error.setReason(errorMsg);
                wbFaceVerifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
            }
            if (resultDialog != null) {
                resultDialog.dismiss();
                resultDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Returns 0 instead of a color when the fragment is detached, because getResources needs an
     * attached activity.
     */
    private int getColorValue(int colorRes) {
        if (this.isAdded()) {
            return getResources().getColor(colorRes);
        } else {
            WLogger.e("FaceRecordFragment", "the faceRecordFragment is not attached to Activity");
            return 0;
        }
    }

    /**
     * Null unless onPreviewStarting stored the encoder path.
     */
    private String getVideoPath() {
        return h264Path;
    }

    /**
     * Drops everything tied to the current attempt when the face is lost or the camera switches.
     * It cancels the three action timers and the record timer, and releases the sound pool through
     * stopCountDowns. With MediaCodec on, it also stops the encoder with false and deletes any
     * partial video file, so the next attempt records from scratch.
     */
    private void resetOnNoFace() {
        if (blinkCountDown != null) {
            blinkCountDown.cancel();
            blinkCountDown = null;
        }
        if (shakeHeadCountDown != null) {
            shakeHeadCountDown.cancel();
            shakeHeadCountDown = null;
        }
        if (openMouthCountDown != null) {
            openMouthCountDown.cancel();
            openMouthCountDown = null;
        }
        if (recordCountDown != null) {
            recordCountDown.cancel();
            recordCountDown = null;
        }
        stopCountDowns();

        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().stop(false);
            WLogger.i("FaceRecordFragment", "=================no face end record======================");
            String videoPath = getVideoPath();
            if (videoPath != null) {
                File outFile = new File(videoPath);
                if (outFile.exists()) {
                    WLogger.d("FaceRecordFragment", "old video exist!");
                    if (outFile.delete()) {
                        WLogger.d("FaceRecordFragment", "old video detele!");
                    } else {
                        WLogger.e("FaceRecordFragment", "old video  detele failed!");
                    }
                }
            }
        }
    }

    /**
     * Returns an empty string when the fragment is detached, so any dialog or field built at that
     * moment gets empty text.
     */
    private String getStringValue(int string) {
        if (this.isAdded()) {
            return getResources().getString(string);
        } else {
            WLogger.e("FaceRecordFragment", "the faceRecordFragment is not attached to Activity");
            return "";
        }
    }

    /**
     * Combines the screen rotation with the sensor orientation for the beauty renderer. Front
     * cameras add the two values, and back cameras subtract the rotation. Example: a front camera
     * with orientation 270 at ROTATION_90 gives (270 + 90) % 360 = 0. A back camera with
     * orientation 90 at ROTATION_0 gives 90.
     */
    private int getPreviewDegrees() {
        int degrees = 0;
        int screenDegree = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        switch (screenDegree) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        Log.d("FaceRecordFragment", "degrees: " + degrees + ", orientation: " + cameraOrientation + ", mCameraFacing: " + cameraFacingType);

        int result = (isFrontCamera() ? (cameraOrientation + degrees) : (cameraOrientation - degrees)) % 360;
        return result;
    }

    private boolean isFrontCamera() {
        return cameraFacingType == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Can be called from the frame callback, so the image update is posted to the UI thread.
     */
    public void showBlurBitmap(final Bitmap blurBitmap) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewLayout.setBlurImageView(blurBitmap);
                previewLayout.showBlurImage();
            }
        });
    }

    /**
     * Hides the system bars. Above Honeycomb and below KitKat it sets a raw flag value; from
     * KitKat on it combines hide-navigation, fullscreen and immersive sticky. Older versions are
     * left unchanged. onPreview calls it before a retry.
     */
    protected void hideSystemUi() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            final View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(8);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Turns an ErrorInfo into the fields the fail page reads. -1 and -2 give 41003, labelled a
     * restart error once hasCameraError is set. -10 gives 41006. These cases cannot be retried and
     * end through failOnUiThread with the native process domain. Any other code, including the 0
     * sent on open, only sets hasCameraError. Nothing runs without an activity.
     */
    public void handleCameraError(ErrorInfo error) {
        if (getActivity() == null) {
            return;
        }
        switch (error.getCode()) {
            case -1:
            case -2:
                if (!hasCameraError) {
                    WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                            "active_camera_init_failed", error.getMessage(), null);
                    errorCode = "41003";
                    errorMsg = "open/preview failed," + error.getMessage();
                    errorDesc = getStringValue(R.string.wbcf_open_camera_permission);
                    isRetry = "0"; // 不可重试
                } else {
                    WLogger.w("FaceRecordFragment", "restart camera error");
                    //重启相机错误
                    WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                            "active_restart_camera_error", error.getMessage(), null);
                    errorCode = "41003";
                    errorMsg = "restart camera error," + error.getMessage();
                    errorDesc = getStringValue(R.string.wbcf_open_camera_permission);
                    isRetry = "0"; // 不可重试
                }
                WLogger.e("FaceRecordFragment", errorDesc + ": " + error.getMessage());
                failOnUiThread("WBFaceErrorDomainNativeProcess");
                break;
            case -10:
                WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                        "active_file_size_error", "视频大小不满足要求：" + error.getMessage(), null);
                errorCode = "41006";
                errorMsg = "FILE_SIZE_ERROR," + error.getMessage();
                errorDesc = "视频大小不满足要求";
                isRetry = "0"; // 不可重试
                WLogger.e("FaceRecordFragment", errorDesc + ": " + error.getMessage());
                failOnUiThread("WBFaceErrorDomainNativeProcess");
                break;
            default:
                hasCameraError = true;
                break;
        }
    }

    /**
     * Called from onPreviewStarting. It posts the size to the preview layout on the UI thread.
     * With beauty on, it first gives the renderer the display rotation and facing, then starts it.
     */
    public void setPreviewSize() {
        WLogger.e("FaceRecordFragment", "FaceLiveFragmentNew  setPreviewSize" + Thread.currentThread().getName());
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewLayout.setPreviewSize(previewWidth, previewHeight);
                if (FaceVerifyConfig.getInstance().isEnableFaceBeauty()) {
                    previewLayout.setCameraRotation(getPreviewDegrees(), isFrontCamera());
                    previewLayout.startBeauty();
                }
            }
        });
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    private ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public RectF getBorderRect() {
        return borderView.getBorderRect();
    }

    /**
     * Detector callbacks may arrive off the UI thread, so the view updates here are posted.
     * drawFaceRect is the exception and calls the border view directly.
     */
    @Override
    public void setBorderColor(final int color) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                borderView.setBorderColor(color);
            }
        });
    }

    /**
     * Does nothing here; percentages reach the screen through setPercentText.
     */
    @Override
    public void updatePercent(String percent) {
    }

    @Override
    public void drawFaceRect(RectF rect) {
        borderView.drawFaceRect(rect);
    }

    @Override
    public void setPercentText(final String percent) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                percentText.setText(percent);
            }
        });
    }

    /**
     * Cancels the other two action timers and starts a 15 s timer that ticks every 3 s, replaying
     * the shake-head voice on each tick. The field is assigned after start, so stopCountDowns or
     * the next action can cancel it.
     */
    @Override
    public boolean onShakeHead() {
        if (blinkCountDown != null) {
            blinkCountDown.cancel();
            blinkCountDown = null;
        }
        if (openMouthCountDown != null) {
            openMouthCountDown.cancel();
            openMouthCountDown = null;
        }
        WLogger.i("FaceRecordFragment", "shakeHead");
        mainTipText.setText(R.string.wbcf_shake_head);
        com.webank.facelight.tools.FaceCountDownTimer shakeHeadCountDown = new com.webank.facelight.tools.FaceCountDownTimer(15 * 1000, 3 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                playVoice(R.raw.wbcf_shake_head);
            }

            @Override
            public void onFinish() {

            }
        }.start();
        this.shakeHeadCountDown = shakeHeadCountDown;
        return false;
    }

    @Override
    public void setTipTextColor(final int color) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mainTipText.setTextColor(color);
            }
        });
    }

    /**
     * Same pattern as onShakeHead, with the blink prompt and voice.
     */
    @Override
    public boolean onBlink() {
        if (shakeHeadCountDown != null) {
            shakeHeadCountDown.cancel();
            shakeHeadCountDown = null;
        }
        if (openMouthCountDown != null) {
            openMouthCountDown.cancel();
            openMouthCountDown = null;
        }
        WLogger.i("FaceRecordFragment", "wbcf_blinking");
        mainTipText.setText(R.string.wbcf_blink);
        com.webank.facelight.tools.FaceCountDownTimer blinkCountDown = new com.webank.facelight.tools.FaceCountDownTimer(15 * 1000, 3 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                playVoice(R.raw.wbcf_blinking);
            }

            @Override
            public void onFinish() {

            }
        }.start();
        this.blinkCountDown = blinkCountDown;
        return false;
    }

    @Override
    public RectF transformRect(Rect rect) {
        return previewLayout.transformRect(rect);
    }

    /**
     * Entry step, reached from onResume and from the retry dialog. A retry resets the preview and
     * hides the bars, and resultDialog is cleared so a later error builds a new dialog. Action
     * types are fetched with retry "0" when compareType is "none" or on a retry; otherwise they
     * are fetched with "1" only if they are still null. Any encoder run is stopped with false.
     */
    @Override
    public boolean onPreview() {
        WLogger.i("FaceRecordFragment", "=================start preview======================");
        if (isTryAgain) {
            hideSystemUi();
            previewLayout.resetPreview();
        }
        if (resultDialog != null) {
            resultDialog = null;
        }
        mainTipText.setText(R.string.wbcf_light_keep_face_in);
        if (verifySdk.getColorMode().equals("white")) {
            mainTipText.setTextColor(getColorValue(R.color.wbcf_black_text));
        } else {
            mainTipText.setTextColor(getColorValue(R.color.wbcf_white));
        }
        customerTipText.setText(verifySdk.getCustomerTipsLive());
        playVoice(R.raw.wbcf_keep_face_in);
        if (verifySdk.getCompareType().equals("none") || isTryAgain) {
            requestActiveType(false);
        } else {
            if (verifySdk.getActivityTypes() == null) {
                //没有拿到
                WLogger.d("FaceRecordFragment", "Oops! Login didnt get activeTypes!Try again!");
                requestActiveType(true);
            }
            WLogger.d("FaceRecordFragment", "Already Has activeTypes!" +
                    "mWbCloudFaceVerifySdk.getActivityTypes() =" + verifySdk.getActivityTypes());
        }
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().stop(false);
            WLogger.i("FaceRecordFragment", "=================PREVIEW end record======================");
        }
        return true;
    }

    /**
     * Reached when detection restarts. It cancels the preparation timer, stops a running
     * best-picture capture with false, deletes the previous best-picture file and clears its path.
     * The path then stays null until something sets it again.
     */
    @Override
    public boolean onFindFace() {
        WLogger.i("FaceRecordFragment", "=================start findFace======================");
        if (actPrepareCountDown != null) {
            actPrepareCountDown.cancel();
            actPrepareCountDown = null;
        }
        if (isActPreparing) {
            WLogger.d("FaceRecordFragment", "已经开始拿最佳照片了，赶紧结束");
            faceDetector.stopBestPic(false);
            isActPreparing = false;
        }

        // 动作开始时清除本地缓存的最佳图
        WLogger.i("FaceRecordFragment", "old best pic path：" + verifySdk.getPicPath());
        if (verifySdk.getPicPath() != null) {
            String oldBest = verifySdk.getPicPath();
            if (!TextUtils.isEmpty(oldBest)) {
                File file = new File(oldBest);
                if (file.exists()) {
                    if (file.delete()) {
                        WLogger.d("FaceRecordFragment", "oldBest file detele!");
                    } else {
                        WLogger.e("FaceRecordFragment", "oldBest file detele failed!");
                    }
                }
            }
            verifySdk.setPicPath(null);
        }
        verifySdk.setReset(false);
        return false;
    }

    @Override
    public boolean onFaceChecking() {
        return false;
    }

    @Override
    public boolean onFaceWaiting() {
        return false;
    }

    /**
     * Starts the best-picture capture and a 500 ms timer. When the timer ends, capture stops with
     * true and the status moves to ACTIVEDETECT. If the face is lost first, onFindFace cancels the
     * timer and stops the capture with false.
     */
    @Override
    public boolean onActPrepare() {
        WLogger.i("FaceRecordFragment", "actPrepare");
        faceDetector.startBestPic();
        isActPreparing = true;
        mainTipText.setText(R.string.wbcf_keep_face_in);
        com.webank.facelight.tools.FaceCountDownTimer actPrepareCountDown = new com.webank.facelight.tools.FaceCountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                faceDetector.stopBestPic(true);
                isActPreparing = false;
                WLogger.d("FaceRecordFragment", "countDown FINISH, goning to ACTIVEDETECT");
                verifyStatus.setCurrentStep(FaceVerifyStatus.Step.ACTIVEDETECT);
            }
        };
        actPrepareCountDown.start();
        this.actPrepareCountDown = actPrepareCountDown;
        return false;
    }

    /**
     * setActiveDetecting(true) makes a later timeout report 41008 instead of 41007. Recording
     * starts, and leftover action timers and sound are cleared. The border turns blue, and the
     * status receives the fetched action types before its timer starts.
     */
    @Override
    public boolean onActiveDetect() {
        WLogger.i("FaceRecordFragment", "=================start activeDetect======================");
        verifyStatus.setActiveDetecting(true);
        //开始录制视频
        startMediaRecord();
        stopCountDowns();
        borderView.setBorderColor(getColorValue(R.color.wbcf_sdk_base_blue));
        verifyStatus.setActivityTypes(verifySdk.getActivityTypes());
        //进入计时
        verifyStatus.startTimer();
        return false;
    }

    /**
     * Stops the action timers and, with MediaCodec on, ends the encoder with true. After a 500 ms
     * timer, the prompts switch to the verify state on the UI thread, and checkRecordFile inspects
     * the picture and the video.
     */
    @Override
    public boolean onUpload() {
        stopCountDowns();
        WLogger.i("FaceRecordFragment", "upload");
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().stop(true);
            //尝试通知结束
            WLogger.i("FaceRecordFragment", "=================upload end record======================");
        }
        com.webank.facelight.tools.FaceCountDownTimer uploadCountDown = new com.webank.facelight.tools.FaceCountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                WLogger.i("youtu", "=================start upload======================");
                ThreadOperate.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainTipText.setText(R.string.wbcf_verify);
                        borderView.setBorderColor(getColorValue(R.color.wbcf_upload_border));
                        customerTipText.setText(verifySdk.getCustomerTipsUpload());
                        if (verifySdk.getColorMode().equals("white")) {
                            mainTipText.setTextColor(getColorValue(R.color.wbcf_black_text));
                        } else {
                            mainTipText.setTextColor(getColorValue(R.color.wbcf_white));
                        }
                    }
                });
                checkRecordFile();
            }
        };
        uploadCountDown.start();
        this.uploadCountDown = uploadCountDown;
        return false;
    }

    /**
     * Timeout handler: 41008 when action detection had started, 41007 while the face was still
     * being found. It marks the SDK finished, reports to the listener if one is set, closes the
     * dialog and finishes the activity.
     */
    @Override
    public boolean onOutOfTime() {
        WLogger.d("FaceRecordFragment", "outOfTime");
        verifySdk.setIsFinishedVerify(true);
        if (verifyStatus.isActiveDetecting()) {
            WLogger.d("FaceRecordFragment", "ActiveDetect outOfTime");
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                wbFaceVerifyResult.setIsSuccess(false);
                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                wbFaceVerifyResult.setSign(sign);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41008");
                error.setDesc("动作检测检测超时");
                error.setReason("动作检测超时");
                wbFaceVerifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
            }
        } else {
            WLogger.d("FaceRecordFragment", "FindFace outOfTime");
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                wbFaceVerifyResult.setIsSuccess(false);
                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                wbFaceVerifyResult.setSign(sign);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41007");
                error.setDesc("人脸在框检测超时");
                error.setReason("预检测人脸超时");
                wbFaceVerifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
            }
        }
        if (resultDialog != null) {
            resultDialog.dismiss();
            resultDialog = null;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }

    @Override
    public void setTipText(final int tip) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mainTipText.setText(tip);
            }
        });
    }

    /**
     * Reports 41010 with no sign, then closes the dialog and finishes the activity.
     */
    @Override
    public boolean onRiskControl() {
        verifySdk.setIsFinishedVerify(true);
        if (verifySdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
            wbFaceVerifyResult.setIsSuccess(false);
            wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
            wbFaceVerifyResult.setSign(null);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode("41010");
            error.setDesc("风险控制超出次数");
            error.setReason("风险控制超出次数");
            wbFaceVerifyResult.setError(error);
            verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
        }
        if (resultDialog != null) {
            resultDialog.dismiss();
            resultDialog = null;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }

    /**
     * Final cleanup for the FINISHED step. It cancels the remaining timers, destroys the media
     * manager when MediaCodec is on, and releases the detector.
     */
    @Override
    public boolean onFinished() {
        WLogger.i("FaceRecordFragment", "finished!");
        if (recordCountDown != null) {
            recordCountDown.cancel();
            recordCountDown = null;
        }
        if (actPrepareCountDown != null) {
            actPrepareCountDown.cancel();
            actPrepareCountDown = null;
        }
        stopCountDowns();
        //最终释放
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().destroy();
        }
        faceDetector.release(true);
        return false;
    }

    /**
     * Same pattern as onShakeHead, with the open-mouth prompt and voice.
     */
    @Override
    public boolean onOpenMouth() {
        if (blinkCountDown != null) {
            blinkCountDown.cancel();
            blinkCountDown = null;
        }
        if (shakeHeadCountDown != null) {
            shakeHeadCountDown.cancel();
            shakeHeadCountDown = null;
        }
        WLogger.i("FaceRecordFragment", "openMouth");
        mainTipText.setText(R.string.wbcf_open_mouth);
        com.webank.facelight.tools.FaceCountDownTimer openMouthCountDown = new com.webank.facelight.tools.FaceCountDownTimer(15 * 1000, 3 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                playVoice(R.raw.wbcf_open_mouth);
            }

            @Override
            public void onFinish() {

            }
        }.start();
        this.openMouthCountDown = openMouthCountDown;
        return false;
    }

    /**
     * Order matters: the layout must be set before initCamera, because initViews looks up its
     * views in it.
     */
    @Override
    public void setFragmentView() {
        WLogger.d("FaceRecordFragment", "setFragmentView");
        setContentLayout(R.layout.wbcf_face_record_layout);
        initBaseViews();
        registerClick(R.id.wbcf_back_rl);
        initCamera();
    }

    /**
     * Static, so it holds only the sound id. Once loading completes, it plays that sound at full
     * volume on both channels, with priority 1, no loop and normal rate.
     */
    private static final class PlayCompleteListener implements SoundPool.OnLoadCompleteListener {
        private int soundId;

        public PlayCompleteListener(int soundId) {
            this.soundId = soundId;
        }

        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            WLogger.d("FaceRecordFragment", "PlayVoice BEGIN");
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
    }

    /**
     * Creates a fresh one-stream SoundPool on the system stream for every call, and plays the clip
     * from the load-complete listener, since SoundPool can only play a sound that has finished
     * loading. Does nothing without an activity or when voice is off. Errors during setup are
     * logged.
     */
    public void playVoice(int raw) {
        if (getActivity() == null) {
            return;
        }
        if (verifySdk.isPlayVoice()) {
            WLogger.d("FaceRecordFragment", "PlayVoice IN");
            try {
                soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 1);
                int soundId = soundPool.load(getActivity().getApplicationContext(), raw, 1);
                soundStreamId = soundId;
                soundPool.setOnLoadCompleteListener(new PlayCompleteListener(soundId));
            } catch (Exception e) {
                e.printStackTrace();
                WLogger.e("FaceRecordFragment", "playVoice exception:" + e.getLocalizedMessage());
            }
        } else {
            WLogger.d("FaceRecordFragment", "Dont PlayVoice");
        }
    }

    /**
     * Handles the top-left back button the same way as the hardware back key: user cancel 41000,
     * with its own reason text.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.wbcf_back_rl) {
            WLogger.d("FaceRecordFragment", "onLeftClick() ");
            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            verifySdk.setIsFinishedVerify(true);
            // sdk使用模式——回调模式
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "active_facepage_exit_self", "左上角返回", null);
                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                wbFaceVerifyResult.setIsSuccess(false);
                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                wbFaceVerifyResult.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41000");
                error.setDesc("用户取消");
                error.setReason("左上角返回键：用户验证中取消");
                wbFaceVerifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
            }
            if (resultDialog != null) {
                resultDialog.dismiss();
                resultDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /*
     * *********************以下为生命周期方法
     * */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        WLogger.i("FaceRecordFragment", "onConfigurationChanged");
        if (weCamera.isStarted()) {
            weCamera.stop();
            weCamera.start();
        }
    }

    /**
     * Reads isTryAgain and creates the step status with this fragment as both listeners. It then
     * sets up the home key watcher and loads the face model, from verifySdk.getYtModelLoc() when
     * set or from the bundled assets otherwise. A failed load ends the check with 41012 and
     * finishes the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        WLogger.d("FaceRecordFragment", "onCreate");
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isTryAgain = getArguments().getBoolean("isTryAgain");
            WLogger.d("FaceRecordFragment", "isTryAgain =" + isTryAgain);
        }
        verifySdk = WbCloudFaceVerifySdk.getInstance();
        verifyStatus = new FaceVerifyStatus(this, this);
        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "active_facepage_enter", null, null);
        homeKeyReceiver = new com.webank.facelight.ui.component.HomeWatcher(getActivity().getApplicationContext());
        homeKeyReceiver.setOnHomePressedListener(new HomeKeyListener(verifySdk, resultDialog, getActivity(), verifyStatus));
        boolean isSuccess = true;
        String YTModelLoc = verifySdk.getYtModelLoc();
        if (YTModelLoc != null) {
            WLogger.d("FaceRecordFragment", "YTModelLoc=" + YTModelLoc);
            isSuccess = YTUtils.initModel(getActivity().getApplicationContext(), YTModelLoc);
        } else {
            WLogger.d("FaceRecordFragment", "use assets YTModelLoc");
            isSuccess = YTUtils.initModel(getActivity().getApplicationContext());
        }
        if (!isSuccess) {
            // 重置verifyStatus
            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            verifySdk.setIsFinishedVerify(true);
            WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                    "active_returnresult", "初始化模型失败", null);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                wbFaceVerifyResult.setIsSuccess(false);
                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                wbFaceVerifyResult.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41012");
                error.setDesc("初始化模型失败，请重试");
                error.setReason("初始化模型失败");
                wbFaceVerifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
            }
            if (resultDialog != null) {
                resultDialog.dismiss();
                resultDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.i("FaceRecordFragment", "onDestroy");
        stopCountDowns();
    }

    /**
     * Stops the action timers, the home watcher and the overall timeout while the page is hidden.
     */
    @Override
    public void onPause() {
        WLogger.d("FaceRecordFragment", "onPause");
        super.onPause();
        stopCountDowns();
        if (homeKeyReceiver != null) {
            homeKeyReceiver.stopWatch();
        }
        outOfTimeTimer.stop();
    }

    /**
     * Registers the back key and the watchers again, restarts the overall timeout, and moves to
     * PREVIEW unless the check is already FINISHED.
     */
    @Override
    public void onResume() {
        super.onResume();
        WLogger.d("FaceRecordFragment", "onResume");
        registerBackKeyListener();
        if (homeKeyReceiver != null) {
            homeKeyReceiver.startWatch();
        }
        outOfTimeTimer.start(getActivity().getApplicationContext());
        FaceVerifyStatus.Step currentStep = verifyStatus.getCurrentStep();
        if (currentStep != null && currentStep.equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.e("FaceRecordFragment", "already finished!");
        } else {
            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.PREVIEW);
        }
    }

    /**
     * Starts the preview unless the check is FINISHED.
     */
    @Override
    public void onStart() {
        WLogger.d("FaceRecordFragment", "onStart");
        super.onStart();
        //重启打开摄像机
        FaceVerifyStatus.Step currentStep = verifyStatus.getCurrentStep();
        if (currentStep != null && currentStep.equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.e("FaceRecordFragment", "already finished!");
            return;
        } else {
            if (weCamera != null) {
                weCamera.start();
            }
        }
    }

    /**
     * Tears down the camera, marks the check FINISHED, and releases the detector and the remaining
     * timers. Because FINISHED is set here, a later onStart does not start the destroyed camera
     * and onResume does not restart the flow.
     */
    @Override
    public void onStop() {
        WLogger.i("FaceRecordFragment", "onStop");
        super.onStop();
        if (weCamera != null) {
            weCamera.stop();
            weCamera.unregisterCameraListener(cameraListener);
            weCamera.destroy();
        }
        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
        faceDetector.release(true);
        faceDetector.setFaceDetectCallback(null);
        if (recordCountDown != null) {
            recordCountDown.cancel();
            recordCountDown = null;
            WLogger.i("FaceRecordFragment", "recordCdt.cancel() and null");
        }
        if (actPrepareCountDown != null) {
            actPrepareCountDown.cancel();
            actPrepareCountDown = null;
        }
        if (uploadCountDown != null) {
            uploadCountDown.cancel();
            uploadCountDown = null;
        }
        stopCountDowns();
    }

    /**
     * Static listener that holds the objects passed at construction. A home press reports user
     * cancel 41000, closes the stored dialog and finishes the stored activity.
     */
    static class HomeKeyListener implements com.webank.facelight.ui.component.HomeWatcher.OnHomePressedListener {
        private WbCloudFaceVerifySdk verifySdk;
        private VerifyTipDialog dialog;
        private Activity activity;
        private FaceVerifyStatus verifyStatus;

        public HomeKeyListener(WbCloudFaceVerifySdk verifySdk, VerifyTipDialog dialog, Activity activity, FaceVerifyStatus verifyStatus) {
            this.verifySdk = verifySdk;
            this.dialog = dialog;
            this.activity = activity;
            this.verifyStatus = verifyStatus;
        }

        @Override
        public void onHomePressed() {
            WLogger.d("FaceRecordFragment", "onHomePressed");
            WBAnalyticsService.trackCustomKVEvent(activity.getApplicationContext(), "active_facepage_exit_self",
                    "点击home键", null);
            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                wbFaceVerifyResult.setIsSuccess(false);
                wbFaceVerifyResult.setOrderNo(verifySdk.getOrderNo());
                wbFaceVerifyResult.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41000");
                error.setDesc("用户取消");
                error.setReason("手机home键：用户验证中取消");
                wbFaceVerifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
            }
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            activity.finish();
        }

        @Override
        public void onHomeLongPressed() {
            WLogger.e("FaceRecordFragment", "onHomeLongPressed");
        }
    }
}
