/*
 * Downloads the photo with OkHttp off the main thread, then moves to the main thread to give it,
 * Base64-encoded, with a fresh order number to the verification SDK and open its screen. The SDK
 * later calls answerPage, which turns the result into the bus message. A failed download or an
 * empty or non-2xx response only logs and toasts, and no bus message is sent then.
 */
package com.syneren.model_face_recognition.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.syneren.librarybase.util.ToastHelper;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Base64;
import java.util.UUID;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.util.LogUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Verifies that the user's face matches the photo saved at imageSaveUrl: fetches the photo, then
 * opens the verification screen. The result goes back to the page as a bus message
 * {"type":"faceVerify","success":..,"orderNo":..,"sign":..,"code":..,"msg":..}.
 * The verification service is the face server's (the campus.server property points it elsewhere).
 */
public class FaceVerifier {
    /**
     * Read once when the class loads, so later changes to the property are not seen.
     */
    private static final String FACE_SERVER = System.getProperty("campus.server") == null
            ? "https://ida.webank.com/" : System.getProperty("campus.server") + "/face/";

    public static void start(Context context, String imageSaveUrl) {
        // The failure toast uses the application context, which outlives the calling screen.
        final Context app = context.getApplicationContext();
        // OkHttp runs its callbacks on its own threads, so the UI work and the SDK start are
        // posted here.
        final Handler main = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(new Request.Builder().url(imageSaveUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> photoMissing(app, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, before the post, so no network read
                // happens on the main thread.
                final byte[] photo = response.body().bytes();
                main.post(() -> {
                    if (!response.isSuccessful() || photo.length == 0) {
                        photoMissing(app, "photo " + response.code());
                        return;
                    }
                    // "face" plus a UUID's 32 hex digits without dashes, 36 characters in all, new
                    // for each attempt.
                    String orderNo = "face" + UUID.randomUUID().toString().replace("-", "");
                    WbCloudFaceVerifySdk.getInstance().initSdk(FACE_SERVER, orderNo,
                            Base64.getEncoder().encodeToString(photo), FaceVerifier::answerPage);
                    Intent intent = new Intent(context, FaceVerifyActivity.class);
                    // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start one.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                });
            }
        });
    }

    private static void photoMissing(Context context, String reason) {
        LogUtils.log("face photo: " + reason);
        ToastHelper.showToast(context, "身份照片获取失败");
    }

    private static void answerPage(WbFaceVerifyResult result) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "faceVerify");
            json.put("success", result.isSuccess());
            json.put("orderNo", result.getOrderNo());
            json.put("sign", result.getSign());
            // code and msg are added only when the SDK reports an error; otherwise the message has
            // just type, success, orderNo and sign.
            if (result.getError() != null) {
                json.put("code", result.getError().getCode());
                json.put("msg", result.getError().getDesc());
            }
            RxBus.getDefault().post(json);
        } catch (JSONException e) {
            // A JSON failure is only logged, and the page then receives nothing.
            LogUtils.log(e.toString());
        }
    }
}
