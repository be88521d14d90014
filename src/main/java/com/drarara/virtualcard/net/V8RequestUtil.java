/*
 * Builds the gateway envelope for each service call, posts it with one shared OkHttp client and
 * turns the reply into a callback. getAppToken, getOnlineCode and queryPayStatus differ only in
 * service name, session token and data string, and all go through request and call. Every outcome,
 * success or not, is posted through the main-thread handler.
 */
package com.drarara.virtualcard.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarara.virtualcard.VirtualCard;
import com.drarara.virtualcard.entity.OnLineCodeResult;
import com.drarara.virtualcard.entity.QueryOnlinePayStatusReqData;
import com.drarara.virtualcard.entity.QueryPayStatusResult;
import com.drarara.virtualcard.entity.V8SResData;
import com.drarara.virtualcard.entity.V8STransportReqData;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls of the card's payment service. Every call goes to its gateway as a V8STransportReqData
 * naming the service (the session token in sessionId, the request entity in data) and is answered
 * by a V8SResData whose resultData holds the result entity as JSON. Answers arrive on the main
 * thread.
 */
public final class V8RequestUtil {
    /**
     * Token callback: either onFail with a message, or onSuccess with the token and its expiry
     * string.
     */
    public interface ResultCallBack {
        void onFail(String tips);

        void onSuccess(String token, String effectTime);
    }

    /** A result entity, or null with the service's message. */
    public interface Answer<T> {
        void onAnswer(T result, String tips);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Given for transport failures and unreadable replies alike.
     */
    private static final String NETWORK_ERROR = "网络异常，请稍后重试";

    private V8RequestUtil() {
    }

    /** A session token for the cardholder, with the time it expires (yyyyMMddHHmmss). */
    public static void getAppToken(String cardType, String staffCode, ResultCallBack callBack) {
        // There is no session yet, so the token is null, the card type travels as the data string
        // and the staff code goes in the customer code.
        V8STransportReqData request = request("getAppToken", null, cardType);
        request.setCustomerCode(staffCode);
        call(request, JSONObject.class, (result, tips) -> {
            if (result == null) {
                callBack.onFail(tips);
            } else {
                // Both fields are read by name from the result JSON; a missing field gives null,
                // not a failure.
                callBack.onSuccess(result.getString("token"), result.getString("effectTime"));
            }
        });
    }

    /** A new payment code of the session, with the account balance. */
    public static void getOnlineCode(String token, Answer<OnLineCodeResult> answer) {
        // This service takes no data; the token alone names the session.
        call(request("getOnlineCode", token, null), OnLineCodeResult.class, answer);
    }

    public static void queryPayStatus(String token, String paycode, Answer<QueryPayStatusResult> answer) {
        QueryOnlinePayStatusReqData data = new QueryOnlinePayStatusReqData();
        data.setPaycode(paycode);
        // The request entity is sent in its toString form as the data string.
        call(request("queryPayStatus", token, data.toString()), QueryPayStatusResult.class, answer);
    }

    private static V8STransportReqData request(String service, String token, String data) {
        V8STransportReqData request = new V8STransportReqData();
        request.setService(service);
        request.setSessionId(token);
        request.setData(data);
        return request;
    }

    private static <T> void call(V8STransportReqData request, Class<T> type, Answer<T> answer) {
        // The whole envelope, again in its toString form, is the POST body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString());
        CLIENT.newCall(new Request.Builder().url(VirtualCard.serverUrl() + "/v8s/gateway").post(body).build())
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a transport failure, callers get null and NETWORK_ERROR on the main
                        // thread.
                        MAIN.post(() -> answer.onAnswer(null, NETWORK_ERROR));
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            // The HTTP status is not checked: any body is parsed, and a missing or
                            // unreadable one throws into the catch below.
                            V8SResData res = JSON.parseObject(response.body().string(), V8SResData.class);
                            // A reply that is not a success yields a null result with the
                            // service's own message, so callers handle it like any other failure.
                            T result = res.isSuccess() ? JSON.parseObject(res.getResultData(), type) : null;
                            MAIN.post(() -> answer.onAnswer(result, res.getMessage()));
                        } catch (Exception e) {
                            MAIN.post(() -> answer.onAnswer(null, NETWORK_ERROR));
                        }
                    }
                });
    }
}
