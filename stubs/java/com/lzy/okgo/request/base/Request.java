// Stand-in for OkGo 3.x (not served by any registry): only the members this app calls, over OkHttp.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An HTTP request. execute() runs it on a background thread; the callback methods run on the main
 * looper in this order: onStart, downloadProgress (0..n times), onSuccess or onError, onFinish.
 */
public abstract class Request<T, R extends Request> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "OkGo-request");
        thread.setDaemon(true);
        return thread;
    });

    protected final String url;
    protected Object tag;

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public Object getTag() {
        return tag;
    }

    protected abstract okhttp3.Request buildRequest();

    public void execute(final Callback<T> callback) {
        HttpUtils.runOnUiThread(() -> callback.onStart(this));
        EXECUTOR.execute(() -> {
            Response<T> response;
            try (okhttp3.Response raw = OkGo.getInstance().getOkHttpClient().newCall(buildRequest()).execute()) {
                if (!raw.isSuccessful()) {
                    throw new IOException("HTTP " + raw.code() + " for " + url);
                }
                response = Response.success(callback.convertResponse(raw));
            } catch (Throwable e) {
                response = Response.error(e);
            }
            final Response<T> result = response;
            HttpUtils.runOnUiThread(() -> {
                if (result.isSuccessful()) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
                callback.onFinish();
            });
        });
    }
}
