/*
 * Gives pages in a WebView access to native features through @JavascriptInterface methods. Results
 * go out in three ways. Some calls only store settings in SPUtils for later reads. Some post
 * MessageEvent or entity objects on RxBus for subscribers. The rest start an activity or a helper
 * directly. JavaScript interface methods run on a background thread, so work that needs the UI or
 * permission dialogs is posted to mainHandler as a Runnable, and that Runnable casts the Context
 * to FragmentActivity. The only mutable state is lastCallTime, which throttles face verification.
 */
package com.syneren.library_x5;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Base64;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syneren.library_baidumap.LocationHelper;
import com.syneren.library_x5.event.MessageEvent;
import com.syneren.librarybase.enumeration.LoginWayEnum;
import com.syneren.librarybase.net.entity.login.CheckAccountEntity;
import com.syneren.librarybase.rsa.RsaKeys;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.PhoneNumberReader;
import com.syneren.librarybase.util.ScanLauncher;
import com.syneren.librarybase.util.ShareHelper;
import com.syneren.librarybase.util.ThirdPartyLogin;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.model_face_recognition.verify.FaceVerifier;
import com.syneren.model_pay.wxpay.WxPayHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.util.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebJsBridge {

    /**
     * Precondition: the permission, scan, location and face tasks cast this to FragmentActivity,
     * so any other Context fails there with ClassCastException.
     */
    private Context context;
    /**
     * Time in ms of the last faceVerifyService call. It starts at 0, so the first call is never
     * treated as frequent.
     */
    private long lastCallTime;
    /**
     * Bound to the main looper so posted tasks can show permission dialogs and start activities.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebJsBridge(Context _context) {
        context = _context;
    }

    /**
     * 以下是web调用原生
     */
    /**
     * 统一登录调用原生拍照
     *
     * @param isCameraAroundState
     */
    @JavascriptInterface
    public void openCamera(boolean isCameraAroundState) throws JSONException {
        // Nothing is opened here. The flag is only stored as JSON under openCamera, e.g.
        // {"isCameraAroundState":true}.
        LogUtils.log(isCameraAroundState);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isCameraAroundState", isCameraAroundState);
        SPUtils.getInstance().put("openCamera", jsonObject.toString());
    }

    @JavascriptInterface
    public void locationService() {
        // Posting lets LocationTask run on the main thread. If posting throws, the method calls
        // itself again.
        try {
            mainHandler.post(new LocationTask());
        } catch (Exception e) {
            LogUtils.log(e.toString());
            locationService();
        }
    }

    /**
     * 支付
     */
    @JavascriptInterface
    public void pay(String _param, String payWay, String serviceinfo) {
        // Only the payWay value wx is handled; any other value is ignored. The serial number is
        // saved before payment starts.
        if ("wx".equals(payWay)) {
            //微信支付
            SPUtils.getInstance().put("axinfuSerialNo", _param);
            WxPayHelper.pay(context, serviceinfo);
        }
    }

    @JavascriptInterface
    public void scanBtn() {
        scan();
    }

    @JavascriptInterface
    public void scan() {
        LogUtils.log("scan");
        try {
            mainHandler.post(new ScanTask());
        } catch (Exception e) {
            LogUtils.log(e.toString());
            scan();
        }
    }

    @JavascriptInterface
    public void yhThirdAuthTicket(String ticket) {
        // Posts event code 5 carrying the raw ticket unchanged.
        RxBus.getDefault().post(new MessageEvent(5, ticket));
    }

    @JavascriptInterface
    public void yhThirdAuthToken(String yhThirdAuthToken) {
        CheckAccountEntity entity = new CheckAccountEntity();
        CheckAccountEntity.ContentBean contentBean = new CheckAccountEntity.ContentBean();
        try {
            // Expects a JSON object with openId, refreshToken, token and userState. If any key is
            // missing or the text is not JSON, getString or the constructor throws and nothing is
            // posted.
            JSONObject jsonObject = new JSONObject(yhThirdAuthToken);
            contentBean.setOpenId(jsonObject.getString("openId"));
            contentBean.setRefreshToken(jsonObject.getString("refreshToken"));
            contentBean.setToken(jsonObject.getString("token"));
            contentBean.setUserState(jsonObject.getString("userState"));
            entity.setContent(contentBean);
            // The entity itself is posted, not a MessageEvent, so subscribers receive it by its
            // own type.
            RxBus.getDefault().post(entity);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void thirdLogin(String type)
    {
        LogUtils.log("调用三方登录:"+type);
        // An unknown type yields null, and the call then does nothing.
        LoginWayEnum loginWayEnum = findLoginWay(type);
        if (loginWayEnum != null){
            ThirdPartyLogin.getInstance().login(context,loginWayEnum);
        }
    }

    class ScanTask implements Runnable {
        @Override
        public void run() {
            // RxPermissions emits one combined Boolean that is true only if both permissions are
            // granted.
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(new DisposableObserver<Boolean>() {


                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                //授权成功，启动二维码扫描
                                ScanLauncher.getInstance().startScan((FragmentActivity) context);
                            } else {
                                ToastHelper.showErrorToast(context, "获取权限失败", false);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastHelper.showErrorToast(context, "获取权限失败", false);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    class LocationTask implements Runnable {
        @Override
        public void run() {
            // Runs on the main thread. The permission request and the location work are left to
            // LocationHelper.
            LocationHelper.getInstance().requestLocationPermission((FragmentActivity) context);
        }
    }

    /**
     * 唯一标识符
     */
    @JavascriptInterface
    public void getIdfv() {
        try {
            // Posts event code 1 with the hashed device id. If anything throws, the whole call
            // repeats.
            MessageEvent messageEvent = new MessageEvent(1, buildDeviceId(context));
            RxBus.getDefault().post(messageEvent);
        } catch (Exception e) {
            getIdfv();
        }
    }

    @JavascriptInterface
    public void canGoBack(String type) {
        try {
            // Event code 2 carries the page's string as given. On failure it posts again with
            // "true".
            MessageEvent messageEvent = new MessageEvent(2, type);
            RxBus.getDefault().post(messageEvent);
        } catch (Exception e) {
            canGoBack("true");
        }

    }

    @JavascriptInterface
    public void fromOA(String messageEvent) {
        try {
            // Event code 3 carries the raw string. On failure a code 2 event with "oa" is posted
            // instead.
            MessageEvent messageEvent1 = new MessageEvent(3, messageEvent);
            RxBus.getDefault().post(messageEvent1);
        } catch (Exception e) {
            canGoBack("oa");
        }

    }

    /**
     * 获取当前设备的型号
     */
    @JavascriptInterface
    public void getDeviceName() {
        // Brand and model are joined with no separator, e.g. brand abc and model X1 give abcX1.
        MessageEvent messageEvent = new MessageEvent(4, getBrand() + getModel());
        RxBus.getDefault().post(messageEvent);
    }

    @JavascriptInterface
    public void getWeightAndHeight(int aspectX, int aspectY, int aspectSize) {
        // Stores the crop aspect ratio and size under three separate keys; nothing else happens
        // here.
        SPUtils.getInstance().put("aspectX", aspectX);
        SPUtils.getInstance().put("aspectY", aspectY);
        SPUtils.getInstance().put("aspectSize", aspectSize);
    }

    @JavascriptInterface
    public void photoNoClip(boolean isNoClip) {
        SPUtils.getInstance().put("isNoClip", isNoClip);
    }

    @JavascriptInterface
    public void choiceFile() {
        // Only sets a flag in SPUtils; no picker is opened from this method.
        SPUtils.getInstance().put("choiceFile", true);
    }


    @JavascriptInterface
    public void shareHref(String shareInfo) {
        LogUtils.log(shareInfo);
        // Parsing and sharing errors are only logged, so the page gets no error back.
        try {
            ShareHelper.getInstance().shareFromJson(context, shareInfo);
        } catch (Exception e) {
            LogUtils.log(e.toString());
        }
    }

    @JavascriptInterface
    public void shareText(String content) {
    }

    @JavascriptInterface
    public void saveImage(String base64Image) {
        // The permission request needs the main thread, so the whole flow is posted. The lambda
        // captures base64Image.
        mainHandler.post(() -> {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            ToastHelper.showErrorToast(context, "获取权限失败", false);
                            return;
                        }
                        // 图片存入相册目录，并通知媒体库
                        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        // The extension follows the prefix: a data URL starting data:image/jpeg
                        // gets .jpg, and anything else gets .png. The millisecond timestamp keeps
                        // file names apart.
                        File file = new File(album, "IMG_" + System.currentTimeMillis() + (base64Image.startsWith("data:image/jpeg") ? ".jpg" : ".png"));
                        // Creates the Pictures folder if it is absent. The result is ignored, so a
                        // folder that cannot be made shows up as a write failure below.
                        album.mkdirs();
                        try {
                            // Drops everything up to the first comma, so
                            // data:image/png;base64,AAAA decodes AAAA. With no comma, indexOf
                            // gives -1 and the whole string is decoded.
                            byte[] picture = Base64.decode(base64Image.substring(base64Image.indexOf(',') + 1), Base64.DEFAULT);
                            // try-with-resources closes the stream even when the write throws.
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                out.write(picture);
                            }
                            // Asks the media scanner to index the new file so gallery apps list
                            // it.
                            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
                            ToastHelper.showToast(context, "图片已保存到相册");
                        } catch (Exception e) {
                            LogUtils.log(e.toString());
                            ToastHelper.showErrorToast(context, "图片保存失败", false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showErrorToast(context, "获取权限失败", false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        });


    }

    @JavascriptInterface
    public void openImage(String url) {
        // Opens the viewer with a one-item list and marks that item as current.
        Intent intent = new Intent(context, PhotoBrowserActivity.class);
        intent.putExtra("imageUrls", new String[]{url});
        intent.putExtra("curImageUrl", url);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void selectImageNum(int num, int min) {
        // Stores the maximum and minimum picture counts as given, for later reads.
        SPUtils.getInstance().put("selectImageNumMax", num);
        SPUtils.getInstance().put("selectImageNumMin",min);
    }
    @JavascriptInterface
    public void faceVerifyService(String psd) {
        // Calls less than 5 s apart are refused. A refused call still updates lastCallTime, so
        // repeated taps stay refused until there is a 5 s pause.
        if (isFrequentCall()) {
            ToastHelper.showToast(context,"请勿频繁操作");
        } else {
            mainHandler.post(new FaceVerifyTask(psd));
        }
    }

    class FaceVerifyTask implements Runnable{
        /**
         * JSON array text of ciphertext strings, kept until run executes on the main thread.
         */
        String psd;

        public FaceVerifyTask(String psd) {
            this.psd = psd;
        }

        @Override
        public void run() {
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                    .subscribe(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean){
                                try {
                                    LogUtils.log(psd);
                                    // Each element is RSA-decrypted with the private key on its
                                    // own, and the plain texts are joined in array order. The
                                    // joined text is then URL-decoded as UTF-8 and parsed as a
                                    // JSON object.
                                    JSONArray psdArray = new JSONArray(psd);
                                    StringBuilder stringBuilder = new StringBuilder();

                                    for (int i = 0;i < psdArray.length();i++) {
                                        stringBuilder.append(RsaKeys.pkcs1CipherAlt.decryptWithPrivateKey(RsaKeys.privateKey, psdArray.getString(i)));
                                    }
                                    LogUtils.log(stringBuilder.toString());
                                    LogUtils.log(URLDecoder.decode(stringBuilder.toString(),"utf-8"));
                                    JSONObject jsonObject = new JSONObject(URLDecoder.decode(stringBuilder.toString(),"utf-8"));
                                    // All four keys are required. A missing one throws
                                    // JSONException, which the outer catch turns into a failure
                                    // toast.
                                    String code = jsonObject.getString("code");
                                    String userid = jsonObject.getString("userid");
                                    String time = jsonObject.getString("time");
                                    String imageSaveUrl = jsonObject.getString("imageSaveUrl");
                                    // 取网络时间校验验证结果的时效
                                    Observable.just(time).subscribeOn(Schedulers.io()).map(new Function<String, Long>() {
                                        @Override
                                        public Long apply(String s) throws Exception {
                                            // The server comes from the campus.server system
                                            // property, with a fixed default URL when the property
                                            // is unset.
                                            URL url = new URL(System.getProperty("campus.server", "https://www.baidu.com"));
                                            URLConnection uc = url.openConnection();
                                            uc.connect();
                                            // getDate gives ms since the epoch, the same unit that
                                            // time is compared in below.
                                            long ld = uc.getDate();
                                            LogUtils.log(ld);
                                            return ld;
                                        }
                                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                                        LogUtils.log(userid);
                                        LogUtils.log(code);
                                        // Passes only if all three hold: network time minus time
                                        // is under 120 000 ms, the logged-in staff code equals
                                        // userid, and code is exactly 11660. Example: time 1000000
                                        // and network time 1090000 give 90000, which is inside the
                                        // window.
                                        if (s - Long.parseLong(time) < 120*1000 && LoginSession.getInstance().getUserInfo().getStaffCode().equals(userid) && "11660".equals(code)){
                                            //验证成功
                                            LogUtils.log("验证成功");
                                            FaceVerifier.start(context,imageSaveUrl);
                                        }else {
                                            //验证失败
                                            LogUtils.log("验证失败");
                                            ToastHelper.showToast(context,"身份验证失败");
                                        }
                                    }, throwable -> {
                                        LogUtils.log(throwable.toString());
                                        ToastHelper.showToast(context,"身份验证失败");
                                    });

                                } catch (Exception e) {
                                    LogUtils.log(e.toString());
                                    ToastHelper.showToast(context,"身份验证失败");
                                }
                            }else {
                                ToastHelper.showErrorToast(context, "获取权限失败", false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastHelper.showErrorToast(context, "获取权限失败", false);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
    /**
     * 其他方法
     **/

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 应用唯一标识符
     * android_id 与序列号拼接（视情况改用 PhoneNumberReader 的结果），再取 MD5
     */
    private String buildDeviceId(Context context) {
        // String concatenation turns a null part into the text null, so this value is empty only
        // when both parts are empty strings.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + Build.SERIAL;
        if (ObjectUtils2.getInstance().isEmpty(deviceId)) {
            deviceId = new PhoneNumberReader(context).getPhoneNumber();
        }
        try {
            // Returns 32 lowercase hex characters. The raw id is returned only when MD5 is
            // unavailable.
            return md5(deviceId) ;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return deviceId;
    }


    private boolean isFrequentCall() {
        long currentTime = System.currentTimeMillis();
        // Example: calls at 10000 and 13000 ms give a 3000 ms gap, so the second call counts as
        // frequent.
        boolean isFrequent = (currentTime - lastCallTime) < 5000;
        lastCallTime = currentTime;
        return isFrequent;
    }

    private String md5(String string) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] bytes = md5.digest(string.getBytes());
        String result = "";
        for (byte b : bytes) {
            // b & 0xff maps the signed byte to 0–255. A one-digit result such as a for 10 gets a
            // leading 0, giving 0a, so every byte adds exactly two characters.
            String temp = Integer.toHexString(b & 0xff);
            if (temp.length() < 2) {
                result += 0;
            }
            result += temp;
        }
        return result;
    }

    /**
     * Matching against each enum's getMessage is case-sensitive and returns the first match. A
     * null name throws NullPointerException from equals.
     */
    public LoginWayEnum findLoginWay(String loginWayName) {
        for (LoginWayEnum loginWayEnum : LoginWayEnum.values()) {
            if (loginWayName.equals(loginWayEnum.getMessage())) {
                return loginWayEnum;
            }
        }
        return null; // Handle the case when the loginWay is not found
    }
}
