/*
 * Shows a web page in an X5WebView and links it to native features such as file and image picking,
 * camera, location, sharing, payment, login and push messages. onCreate reads the "url" extra, or
 * a push payload if it is empty. It sets up the WebView clients, registers the JS bridge under two
 * names, loads the page and subscribes to JSONObject events. While resumed, every RxBus object
 * goes to handleRxCommand, which turns it into a "javascript:" URL through the build helpers and
 * evaluateJs. For file uploads, the chrome client keeps the page's callback in fileCallback or
 * filePathCallback, and requestChooserPermissions opens a picker. onActivityResult then routes the
 * result by request code back to that callback, which is nulled once answered.
 */
package com.syneren.library_x5;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;
import com.syneren.library_baidumap.LocationEvent;
import com.syneren.library_camerax.util.CameraParam;
import com.syneren.library_x5.event.MessageEvent;
import com.syneren.library_x5.databinding.ActivityX5Binding;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.GetIntentUrlEntity;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.login.CheckAccountEntity;
import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.MessageClickHandler;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.ShareHelper;
import com.syneren.librarybase.util.ThirdPartyLogin;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.model_pay.event.PayResultCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.engine.PictureImageEngine;
import me.andy.mvvmhabit.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * x5内核的活动
 */
@Route(path = "/library_x5/X5WebActivity")
public class X5WebActivity extends BaseActivity<ActivityX5Binding, X5WebViewModel> {

    /**
     * Created in onCreate and set to null by WebViewDestroyHandler, which is why goBackOrFinish
     * and onKeyDown check it for null.
     */
    private X5WebView webView;

    /**
     * commandSubscription exists only from onResume to onPause, so bus commands reach the page
     * only while the activity is in front; jsonSubscription lasts from onCreate to onDestroy.
     */
    private Disposable commandSubscription, jsonSubscription;
    /**
     * Read from the "applicationName" extra; when it is non-empty, onCreate starts page statistics
     * under it and onDestroy ends them.
     */
    private String applicationName;
    /**
     * Pending upload callbacks from the WebView: fileCallback comes from openFileChooser (one
     * Uri), filePathCallback from onShowFileChooser (Uri array). Every path that answers one sets
     * it to null afterwards, so no callback is answered twice.
     */
    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Set by MessageEvent code 3; while it is non-empty, back navigation sends "goBack" to the
     * page instead of calling webView.goBack().
     */
    private String exitUrl;

    /**
     * 启动本地文件选择 Intent
     */
    private void startFilePicker() {
        // Any MIME type that can be opened as a stream; request code 10000 is the one both
        // onActivityResult and onFileChooserResult check for.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 10000);
    }

    /**
     * 处理推送消息 Intent
     */
    private void handlePushIntent() {
        // The intent's data URI string wins; the "JMessageExtra" extra is read only when the data
        // URI is empty. The text must be JSON whose "n_extras" object holds string fields
        // messageCode and messageCategory, and a JSONException from missing keys or invalid text
        // is only logged.
        String jmessageExtra = getIntent().getData() != null ? getIntent().getData().toString() : null;
        if (ObjectUtils2.getInstance().isEmpty(jmessageExtra) && getIntent().getExtras() != null) {
            jmessageExtra = getIntent().getExtras().getString("JMessageExtra");
        }
        if (ObjectUtils2.getInstance().isEmpty(jmessageExtra)) return;
        try {
            JSONObject contentJson = new JSONObject(jmessageExtra);
            JSONObject objectExtra = (JSONObject) contentJson.get("n_extras");
            String messageCode = (String) objectExtra.get("messageCode");
            String messageCategory = (String) objectExtra.get("messageCategory");
            // Posts a plain string on the bus before the click is handed to MessageClickHandler.
            RxBus.getDefault().post("接收到新推送消息");
            MessageClickHandler.getInstance().handleMessageClick(X5WebActivity.this, messageCategory, messageCode);
        } catch (JSONException e) {
            LogUtils.warn("parse notification error");
        }
    }

    /**
     * 处理 PictureSelector 多图选择结果
     */
    private void handlePictureResult(Intent data) {
        // Each entry uses its compressed path when compressed, else its real path; e.g. two picks,
        // the first compressed, give [file Uri of compressed path 1, file Uri of real path 2].
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // 回调只能应答一次：多选的图片一起交给页面
        Uri[] picked = new Uri[selectList.size()];
        for (int count = 0; count < selectList.size(); count++) {
            LocalMedia media = selectList.get(count);
            String result = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
            picked[count] = Uri.fromFile(new File(result));
        }
        // deliverUri answers one pending callback; clearFileCallbacks then completes with null any
        // callback still pending, such as a single-Uri callback when the array was empty.
        deliverUri(picked);
        clearFileCallbacks();
    }

    /**
     * 分发文件选择结果 Uri
     */
    private void deliverUri(Uri[] uris) {
        // The array callback is preferred; the single callback gets only the first Uri and only
        // when at least one exists.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        } else if (fileCallback != null && uris.length > 0) {
            fileCallback.onReceiveValue(uris[0]);
            fileCallback = null;
        }
    }

    /**
     * 分发图片路径结果 Uri
     */
    private void deliverCompressedUri(Uri uri) throws Exception {
        // A single path is wrapped in a one-element array for the array callback; otherwise the
        // single callback receives it directly.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(new Uri[]{uri});
            filePathCallback = null;
        } else {
            fileCallback.onReceiveValue(uri);
            fileCallback = null;
        }
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick(View view) {
        goBackOrFinish();
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClick(View view) {
        finish();
    }

    /**
     * WebView 下载回调
     */
    private void handleDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Only the URL is used: it is handed to another app through a VIEW intent in the BROWSABLE
        // category, so the download happens outside the WebView.
        LogUtils.debug("contentLength:" + contentLength);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * 发送 JSON 数据到前端
     */
    private void sendJsonToWeb(JSONObject object) throws Exception {
        // The JSON text is inserted unquoted, so the page receives it as an object literal rather
        // than a string.
        LogUtils.debug(object);
        evaluateJs(buildJsonCall(object.toString()));
    }

    /**
     * 处理 RxBus 事件
     */
    private void handleRxCommand(Object object) throws Exception {
        // Objects that ObjectUtils2 reports empty are ignored; a String is loaded only when it
        // starts with "http", which also covers "https".
        if (ObjectUtils2.getInstance().isEmpty(object)) return;
        String url;
        if (object instanceof String) {
            url = (String) object;
            if (url.startsWith("http")) webView.loadUrl(url);
        } else {
            // Each branch may set js, but only values starting with "javascript" are run at the
            // end, so branches that leave it empty trigger no page call.
            String js = "";
            if (object instanceof MessageEvent) {
                MessageEvent event = (MessageEvent) object;
                switch (event.getCode()) {
                    case 1:
                        js = buildJsCall(event.getData());
                        break;
                    case 2:
                        js = event.getData();
                        // Code 2 reuses js for the flag: with "true" the WebView goes back, and
                        // since "true" does not start with "javascript", nothing is evaluated.
                        if (js.equals("true")) webView.goBack();
                        break;
                    case 3:
                        exitUrl = event.getData();
                        break;
                    case 4:
                        js = buildJsCall(event.getData());
                        break;
                    case 5:
                        // Code 5 answers the page asynchronously through fetchApplicationUrl's own
                        // callbacks, not through js.
                        fetchApplicationUrl(event);
                        break;
                }
            } else if (object instanceof LocationEvent) {
                LocationEvent event = (LocationEvent) object;
                if (event.isSuccess()) {
                    JSONObject position = new JSONObject();
                    // Latitude and longitude are stored as strings; the address fields are stored
                    // as given.
                    position.put("latitude", "" + event.getLatitude());
                    position.put("longitude", "" + event.getLongitude());
                    position.put("country", event.getCountry());
                    position.put("province", event.getProvince());
                    position.put("city", event.getCity());
                    position.put("district", event.getDistrict());
                    position.put("street", event.getStreet());
                    position.put("streetnum", event.getStreetNum());
                    js = buildJsCall(position.toString());
                } else {
                    // A failed location shows a toast and leaves js empty, so the page gets no
                    // message.
                    ToastHelper.showErrorToast(X5WebActivity.this, "定位失败", false);
                }
            } else if (object instanceof ShareHelper.ShareResultEvent) {
                js = buildJsCall(((ShareHelper.ShareResultEvent) object).getResultCode());
            } else if (object instanceof PayResultCallback) {
                js = buildPayCompleteJs((PayResultCallback) object);
            } else if (object instanceof CheckAccountEntity) {
                CheckAccountEntity event = (CheckAccountEntity) object;
                // Account checks go to the view model and produce no page call here.
                viewModel.handleCheckAccount(event);
            } else if (object instanceof ThirdPartyLogin.OtherLoginBean) {
                ThirdPartyLogin.OtherLoginBean event = (ThirdPartyLogin.OtherLoginBean) object;
                // Only a third-party login result with code "200" is forwarded; any other code
                // leaves js empty.
                if ("200".equals(event.getCode())) {
                    JSONObject json = new JSONObject();
                    json.put("openid", event.getOpenid());
                    json.put("name", event.getName());
                    json.put("iconurl", event.getIconUrl());
                    json.put("gender", event.getGender());
                    json.put("unionid", event.getUnionId());
                    json.put("accessToken", event.getAccessToken());
                    js = buildJsCall(json.toString());
                }
            }
            // A JSONObject arriving on this Object subscription matches no branch, so js stays
            // empty and nothing runs; sendJsonToWeb handles those.
            if (js.startsWith("javascript")) {
                evaluateJs(js);
            }
        }
    }

    /**
     * 通知前端用户未登录
     */
    private void notifyNotLoggedIn() {
        // The page receives receiveMsgFromNative(''), the same empty message it gets for no token
        // and for failed or errored ticket requests.
        evaluateJs(buildJsCall(""));
    }

    /**
     * 通知前端无 token
     */
    private void notifyNoToken() {
        evaluateJs(buildJsCall(""));
    }

    /**
     * 通过 WebView 加载 JS 调用
     */
    private void evaluateJs(String js) {
        // Script runs by loading a "javascript:" URL into the current page; strings that
        // ObjectUtils2 reports empty are skipped.
        LogUtils.debug(js);
        if (ObjectUtils2.getInstance().isEmpty(js)) return;
        webView.loadUrl(js);
    }

    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    private void onFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Only handles the chooser request (10000) with a pending array callback; onActivityResult
        // calls it only when filePathCallback is set.
        if (requestCode != 10000 || filePathCallback == null) {
            return;
        }
        // A result that is not OK, or a null intent, leaves results null, so the page's chooser
        // completes with no files.
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces any ClipData list: e.g. three clip items plus a data
                // string give a one-element array from the data string.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * 构建回调 JS 字符串
     */
    private String buildJsCall(String data) {
        // 转义反斜杠、单引号和换行，避免数据跳出 JS 字符串
        String escaped = data == null ? null : data.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
        // Backslashes are escaped first so the backslashes added for quotes and line breaks are
        // not doubled; e.g. it's becomes it\'s. A null data gives the text 'null' through string
        // concatenation.
        return "javascript:receiveMsgFromNative('" + escaped + "')";
    }

    /**
     * 构建支付完成 JS 字符串
     */
    private String buildPayCompleteJs(PayResultCallback callback) {
        // Status, message and data are inserted without quotes or escaping, so each appears as raw
        // JS argument text.
        return "javascript:axinfuPayComplete("
                + callback.getStatus() + ","
                + callback.getMessage() + ","
                + callback.getData() + ")";
    }

    /**
     * 构建 JSON 回调 JS 字符串
     */
    private String buildJsonCall(String json) {
        // The JSON is placed as a raw argument, e.g. {"a":1} gives
        // javascript:receiveMsgFromNative({"a":1}).
        return "javascript:receiveMsgFromNative(" + json + ")";
    }

    /**
     * 统一取消文件级回调
     */
    private void clearFileCallbacks() {
        // Answering null completes the page's pending chooser request with no file; each callback
        // is then cleared so it is not answered again.
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * 根据 SPUtils 配置请求对应权限并打开文件/相机选择器
     */
    private void requestChooserPermissions() {
        // Three modes: a true "choiceFile" flag opens the system file picker; otherwise a
        // non-empty "openCamera" JSON opens the camera after permissions; otherwise the image
        // gallery opens after storage permissions.
        LogUtils.debug(SPUtils.getInstance().getBoolean("choiceFile"));
        if (SPUtils.getInstance().getBoolean("choiceFile")) {
            startFilePicker();
        } else {
            // Captured in a final local because the preference is reset at the end of this method,
            // before the permission result arrives.
            final String cameraParams = SPUtils.getInstance().getString("openCamera");
            LogUtils.debug(cameraParams);
            if (!cameraParams.isEmpty()) {
                // RxPermissions emits a single true only when all requested permissions are
                // granted.
                new RxPermissions(X5WebActivity.this).request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .subscribe(new io.reactivex.observers.DisposableObserver<Boolean>() {
                        @Override
                        public void onError(Throwable e) {
                            LogUtils.error(e.toString());
                            ToastHelper.showErrorToast(X5WebActivity.this, "获取权限失败", false);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                try {
                                    // The camera settings JSON must contain a boolean
                                    // "isCameraAroundState"; a missing key throws, and the
                                    // exception is only logged.
                                    JSONObject jsonObject = new JSONObject(cameraParams);
                                    CameraParam.Builder build = new CameraParam.Builder();
                                    build.setActivity(X5WebActivity.this);
                                    build.setCameraAroundState(jsonObject.getBoolean("isCameraAroundState"));
                                    build.setCropEnabled(false);
                                    build.build();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.error(e);
                                }
                            } else {
                                // A denial completes any pending upload callback with null so the
                                // page is not left waiting.
                                clearFileCallbacks();
                                ToastHelper.showErrorToast(X5WebActivity.this, "获取权限失败", false);
                            }
                        }
                    });
            } else {
                new RxPermissions(X5WebActivity.this).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(new io.reactivex.observers.DisposableObserver<Boolean>() {
                        @Override
                        public void onError(Throwable e) {
                            LogUtils.error(e.toString());
                            ToastHelper.showErrorToast(X5WebActivity.this, "获取权限失败", false);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                openImagePicker(X5WebActivity.this);
                            } else {
                                clearFileCallbacks();
                                ToastHelper.showErrorToast(X5WebActivity.this, "获取权限失败", false);
                            }
                        }
                    });
            }
        }
        // Both flags are reset right after the request starts, so each setting applies to one
        // chooser request only.
        SPUtils.getInstance().put("choiceFile", false);
        SPUtils.getInstance().put("openCamera", "");
    }

    /**
     * 获取应用地址票据并回传给前端
     */
    private void fetchApplicationUrl(MessageEvent event) {
        // An empty application code falls back to a fixed default code.
        String applicationCode = event.getData();
        if (StringUtils.isEmpty(applicationCode)) {
            applicationCode = "UIVx60";
        }
        // Without an authentication record or with an empty token, no request is made and the page
        // receives an empty message.
        Authentication authentication = LoginSession.getInstance().getAuthentication();
        if (authentication == null) {
            webView.post(() -> notifyNotLoggedIn());
            return;
        }
        String token = authentication.getToken();
        LogUtils.debug("token:" + token);
        if (StringUtils.isEmpty(token)) {
            webView.post(() -> notifyNoToken());
            return;
        }
        // Base params get the application code and are signed with the endpoint path; the request
        // runs on the io scheduler and its results arrive on the main thread.
        Map<String, Object> baseParams = ApiParamsBuilder.getInstance().buildBaseParams();
        baseParams.put("applicationCode", applicationCode);
        IdeaApi.getApiService()
            .getApplicationUrl(ApiParamsBuilder.getInstance().signParams(baseParams, "/ump/officeHall/getApplicationUrl"))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new DefaultObserver<SuccessEntity<GetIntentUrlEntity>>() {
                @Override
                public void onSuccess(final SuccessEntity<GetIntentUrlEntity> tSuccessEntity) {
                    // Each outcome is posted to the WebView's message queue before any script
                    // runs.
                    webView.post(() -> notifySuccess(tSuccessEntity));
                }

                @Override
                public void onFail(SuccessEntity<GetIntentUrlEntity> tSuccessEntity) {
                    webView.post(() -> notifyFail());
                }

                @Override
                public void onError(Throwable e) {
                    webView.post(() -> notifyError());
                }

                private void notifySuccess(final SuccessEntity<GetIntentUrlEntity> tSuccessEntity) {
                    // Only the ticket from the response content is sent to the page.
                    evaluateJs(buildJsCall(tSuccessEntity.getContent().getTicket()));
                }

                private void notifyFail() {
                    evaluateJs(buildJsCall(""));
                }

                private void notifyError() {
                    evaluateJs(buildJsCall(""));
                }
            });
    }

    /**
     * 统一处理返回/退出逻辑
     */
    private void goBackOrFinish() {
        // With history: if no exitUrl is set, the WebView goes back natively; otherwise the page
        // receives "goBack" and handles navigation itself. With no history, or after the WebView
        // is destroyed, the activity finishes.
        if (webView != null && webView.canGoBack()) {
            if (ObjectUtils2.getInstance().isEmpty(exitUrl)) {
                webView.goBack();
            } else {
                evaluateJs(buildJsCall("goBack"));
            }
        } else {
            finish();
        }
    }

    //打开相册
    public void openImagePicker(FragmentActivity mContext) {
        // A stored maximum above 1 opens multi-select using the stored minimum; any other value,
        // missing included, opens single select (max 1, min 0). Both paths use request code 188,
        // which onActivityResult hands to handlePictureResult.
        int selectMax = SPUtils.getInstance().getInt("selectImageNumMax");
        if (selectMax > 1) {
            PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .maxSelectNum(selectMax)// 最大图片选择数量
                .minSelectNum(SPUtils.getInstance().getInt("selectImageNumMin"))// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true) //同步true或异步false 压缩 默认同步
                .scaleEnabled(true) // 裁剪是否可放大缩小图片
                .forResult(188);
        } else {
            // Same as the multi-select setup except for the counts and selectionMode 1.
            PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true) //同步true或异步false 压缩 默认同步
                .scaleEnabled(true) // 裁剪是否可放大缩小图片
                .forResult(188);
        }
        // Resetting the maximum to 1 makes the next chooser single-select unless the count is set
        // again.
        SPUtils.getInstance().put("selectImageNumMax", 1);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_x5; //x5的布局
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share SDK first, whatever the code or result, so share flows
        // finish even on cancel.
        UMShareAPI.get(X5WebActivity.this).onActivityResult(requestCode, resultCode, data);
        // 分享组件接口回调

        if (resultCode == RESULT_OK) {
            Uri result = null;
            switch (requestCode) {
                case 10000:
                    // With neither upload callback pending there is nothing to answer.
                    if (fileCallback == null) {
                        if (filePathCallback == null) {
                            return;
                        }
                    }
                    // The array callback is served by onFileChooserResult; otherwise the single
                    // callback gets the intent's data Uri, or null when there is no intent.
                    result = data == null ? null : data.getData();
                    if (filePathCallback != null) {
                        onFileChooserResult(requestCode, resultCode, data);
                    } else {
                        if (fileCallback != null) {
                            fileCallback.onReceiveValue(result);
                            fileCallback = null;
                        }
                    }
                    break;
                case 101:
                    if (data == null) {
                        return;
                    }
                    // The "codedContent" extra is sent to the page only when non-empty.
                    String codedContent = data.getStringExtra("codedContent");
                    if (!ObjectUtils2.getInstance().isEmpty(codedContent)) {
                        evaluateJs(buildJsCall(codedContent));

                    }
                    break;
                case 188:    //相册选取结果回调
                // Results for 188 and 909 are both read as PictureSelector selections.
                case 909:
                    handlePictureResult(data);
                    break;
                case 4112:
                    // Observable.just with no scheduler runs the chain synchronously, so
                    // deliverCompressedUri answers the pending callback with the
                    // "picture_path_key" file before clearFileCallbacks runs; the clear then only
                    // affects a callback left unanswered.
                    RxSubscriptions.add(
                        Observable.just(data.getStringExtra("picture_path_key"))
                            .map(File::new)
                            .map(Uri::fromFile)
                            .subscribe(this::deliverCompressedUri)
                    );
                    clearFileCallbacks();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancel completes both pending callbacks with null.
            clearFileCallbacks();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Statistics start first; null extras throw inside the try and are only logged, leaving
        // applicationName null and skipping page tracking.
        StatService.start(this);
        try {
            applicationName = getIntent().getExtras().getString("applicationName");
            if (!ObjectUtils2.getInstance().isEmpty(applicationName)) {
                StatService.onPageStart(this, applicationName);
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
        SPUtils.getInstance().put("url", "");
        getWindow().setFormat(PixelFormat.TRANSLUCENT);//设置当前窗口的像素格式

        binding.titleLeftLayout.setOnClickListener(v -> onBackClick(v));
        binding.titleRightIcon.setOnClickListener(v -> onCloseClick(v));

        // If extras are null the exception is caught, web_url stays "", and handlePushIntent is
        // not reached; it runs only when extras exist but "url" is empty.
        String web_url = "";
        try {
            Bundle bundle = getIntent().getExtras();
            web_url = bundle.getString("url");
            if (ObjectUtils2.getInstance().isEmpty(web_url)) {
                // 判断是否是推送跳转
                handlePushIntent();
            }
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
        LogUtils.debug("H5地址：" + web_url);

        // The WebView is created in code and added full size to webFrame, which is what lets
        // WebViewDestroyHandler destroy it separately.
        webView = new X5WebView(this, null);
        binding.webFrame.addView(webView, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.debug(url);
                // When an intercept prefix is stored and the URL starts with it, the stored
                // "AUTH_REDIRECT_URI" value is run as script and the navigation is cancelled.
                String interceptUrl = SPUtils.getInstance().getString("LOGIN_PLUGIN_AUTH_INTERCEPT_URL");
                if (!StringUtils.isEmpty(interceptUrl)) {
                    if (url.startsWith(interceptUrl)) {
                        String code = SPUtils.getInstance().getString("AUTH_REDIRECT_URI");
                        evaluateJs(code);
                        return true;
                    }
                }
                // Navigating to this fixed URL closes the activity instead of loading it.
                if (url.equals("http://www.close.com/")) {
                    finish();
                    return true;
                }
                try {
                    // Non-http schemes such as tel: go to the system through a VIEW intent; if
                    // that throws, false is returned and the WebView handles the URL itself.
                    if (!url.startsWith("http")) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    LogUtils.debug(e.toString());
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                AlertDialog.Builder builder = new AlertDialog.Builder(X5WebActivity.this);
                builder.setTitle("安全警告");
                builder.setMessage("该网站的安全证书有问题");
                // a page whose certificate fails is not loaded: the JS bridges would answer it
                builder.setNegativeButton("取消", (dialog, which) -> sslErrorHandler.cancel());
                //显示对话框
                builder.show();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            // Only onHideCustomView reads these views and the callback.
            View customView;
            View originalView;
            IX5WebChromeClient.CustomViewCallback customViewCallback;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and reappears when a new load reports less, so it follows
                // each page load.
                if (newProgress == 100) {
                    binding.webProgressBar.setVisibility(View.GONE);
                } else {
                    if (binding.webProgressBar.getVisibility() == View.GONE) {
                        binding.webProgressBar.setVisibility(View.VISIBLE);
                    }
                    binding.webProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page title becomes the native title bar text.
                binding.titleText.setText(title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(null, url, message, result);
            }


            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.grant(request.getResources());
            }

            @Override
            public void onHideCustomView() {
                // The callback is told once and cleared, so a second hide does not notify it
                // again.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                if (customView != null) {
                    ViewGroup rectView = (ViewGroup) customView.getParent();
                    rectView.removeView(customView);
                    rectView.addView(originalView);
                }
            }

            // For Android  >= 5.0
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> mUploadCallbackAboveL, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the activity will answer the callback later,
                // through onActivityResult or clearFileCallbacks.
                filePathCallback = mUploadCallbackAboveL;
                requestChooserPermissions();
                return true;
            }

            // For Android  > 4.1.1
            @Override
            public void openFileChooser(ValueCallback<Uri> callbackValueCallback, String acceptType, String capture) {
                // Single-file entry point; it stores the callback in fileCallback and shares the
                // same picker flow.
                fileCallback = callbackValueCallback;
                requestChooserPermissions();
            }
        });

        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> handleDownload(url, userAgent, contentDisposition, mimetype, contentLength));
        // The same bridge class is exposed under two JS names, each as its own instance, and both
        // are registered before loadUrl so the first page can use them.
        webView.addJavascriptInterface(new WebJsBridge(X5WebActivity.this), "jsAndroid");
        webView.addJavascriptInterface(new WebJsBridge(X5WebActivity.this), "axinfu");
        webView.loadUrl(web_url);

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        // JSONObject events are forwarded for the activity's whole lifetime, not only while it is
        // resumed.
        jsonSubscription = RxBus.getDefault().toObservable(JSONObject.class)
            .subscribe(this::sendJsonToWeb);
        RxSubscriptions.add(jsonSubscription);
    }

    @Override
    protected void onDestroy() {
        // The destroy message goes through the main thread's queue, so the WebView is torn down
        // after onDestroy returns; handleMessage does not read the message code.
        new WebViewDestroyHandler(this).sendEmptyMessage(4095);
        super.onDestroy();
        // Only jsonSubscription is removed here, since onPause already removed
        // commandSubscription.
        RxSubscriptions.remove(jsonSubscription);
        if (!ObjectUtils2.getInstance().isEmpty(applicationName)) {
            StatService.onPageEnd(this, applicationName);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history goes through goBackOrFinish, which may hand navigation to the page;
        // without history, or with no WebView, the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null) {
            if (webView.canGoBack()) {
                goBackOrFinish();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume, so each pause removes the subscription that the last resume added.
        RxSubscriptions.remove(commandSubscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh subscription is made on every resume, receiving every object type posted to the
        // bus.
        commandSubscription = RxBus.getDefault().toObservable(Object.class)
            .subscribe(this::handleRxCommand);
        RxSubscriptions.add(commandSubscription);
    }

    private static class WebViewDestroyHandler extends Handler {
        /**
         * A soft reference keeps the queued message from strongly holding the activity; if it was
         * collected or the WebView is already null, nothing happens.
         */
        SoftReference<Activity> activity; //软引用持有 Activity

        WebViewDestroyHandler(Activity activity) {
            this.activity = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity host = activity.get();
            if (host instanceof X5WebActivity && ((X5WebActivity) host).webView != null) {
                X5WebView webView = ((X5WebActivity) host).webView;
                // After the WebView is hidden, emptied and destroyed, the field is set to null so
                // later back handling takes the finish or default path.
                webView.getSettings().setBuiltInZoomControls(true);
                webView.setVisibility(View.GONE);
                webView.removeAllViews();
                webView.destroy();
                ((X5WebActivity) host).webView = null;
            }
        }
    }



}
