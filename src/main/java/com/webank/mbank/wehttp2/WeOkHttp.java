/*
 * Sends one JSON POST per call through OkHttp and reports back on the main thread. post()
 * serialises the body with Gson and queues the call. OkHttp's worker thread then sorts the outcome
 * into a network, HTTP or parse failure, or a parsed success. Every outcome passes through
 * answer(), so exactly one of onSuccess or onFailed runs on the main thread, followed by onFinish.
 */
package com.webank.mbank.wehttp2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Posts JSON to the verification server and answers the callback on the main thread. */
public class WeOkHttp {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private final String baseUrl;

    public WeOkHttp(String baseUrl) {
        // Ensures a single slash between base and path: base "api" with path "check" gives
        // "api/check", and a base of "api/" is kept as it is.
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public void post(String path, Object body, final Class<?> responseType, final WeReq.Callback callback) {
        final WeReq req = new WeReq() {
        };
        // Runs on the calling thread before the request is queued, so it comes before every other
        // callback.
        callback.onStart(req);
        Request request = new Request.Builder().url(baseUrl + path).post(RequestBody.create(JSON, gson.toJson(body))).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(callback, () -> callback.onFailed(req, WeReq.ErrType.NETWORK, 0, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text;
                try {
                    // The body is read before the status check, so error bodies are consumed too.
                    // A read failure counts as a network error with code 0.
                    text = response.body().string();
                } catch (IOException e) {
                    answer(callback, () -> callback.onFailed(req, WeReq.ErrType.NETWORK, 0, e.getMessage(), e));
                    return;
                }
                if (!response.isSuccessful()) {
                    // HTTP failures carry the status code and reason phrase, with no exception
                    // attached.
                    answer(callback, () -> callback.onFailed(req, WeReq.ErrType.HTTP, response.code(), response.message(), null));
                    return;
                }
                try {
                    Object value = gson.fromJson(text, responseType);
                    answer(callback, () -> callback.onSuccess(req, value));
                } catch (RuntimeException e) {
                    // Gson throws unchecked exceptions, so they are wrapped to fit the IOException
                    // parameter of onFailed.
                    answer(callback, () -> callback.onFailed(req, WeReq.ErrType.PARSE, response.code(), e.getMessage(), new IOException(e)));
                }
            }
        });
    }

    private void answer(WeReq.Callback callback, Runnable result) {
        // The outcome callback and onFinish run in one main-thread task, so onFinish comes right
        // after the outcome.
        main.post(() -> {
            result.run();
            callback.onFinish();
        });
    }
}
