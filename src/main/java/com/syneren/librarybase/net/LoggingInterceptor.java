/*
 * Adds the session token and micToken headers to every request and can redirect it to another
 * server chosen by a url_name header. It then sends the request and logs the URL, elapsed time,
 * headers and body. Routing happens in intercept before getResponse proceeds the chain, so the
 * rewritten request is the one that gets timed and logged. A response from the home card layout
 * endpoint also has its body saved to shared preferences under "cardList".
 */
package com.syneren.librarybase.net;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.net.kotlin.HttpConfig;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.SpUtils;

import java.io.IOException;
import java.util.List;

import me.andy.mvvmhabit.util.LogUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Description:  网络拦截器监听 日志
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * 打印返回结果
     */
    @SuppressLint("DefaultLocale")
    private Response getResponse(Request request, Interceptor.Chain chain) throws IOException {
        //这个chain里面包含了request和response，所以你要什么都可以从这里拿
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // peekBody copies at most 1,048,576 bytes and leaves the real body unread for the caller;
        // longer bodies are logged and saved truncated.
        ResponseBody responseBody = response.peekBody(1024 * 1024L);

        // Nanoseconds divided by 1e6 give milliseconds, so a call taking 12,300,000 ns prints as
        // 12.3ms.
        LogUtils.info(String.format("请求连接: [%s] %n%.1fms%n%s", response.request().url(), (t2 - t1) / 1e6d, response.headers()));

        String res = responseBody.string();

        if (response.request().url().toString().startsWith(HttpConfig.BASE_URL + "/ump/appHomeCardLayout/home")) {
            SPUtils.getInstance().put("cardList", res);
        }
        LogUtils.json(response.request().url().toString(), res);
        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();

        //其他参数配置
        String token = "";
        try {
            // Any failure reading the session leaves the token empty, and the request still goes
            // out.
            token = LoginSession.getInstance().getAuthentication().getToken();
        } catch (Exception e) {

        }
        // 只记录是否存在token，不输出其内容
        LogUtils.debug("token", token == null || token.isEmpty() ? "" : "******");


        Request.Builder builder = request.newBuilder();
        builder.addHeader("token", ObjectUtils2.getInstance().nullToEmpty(token));
        builder.addHeader("micToken", SpUtils.getDefault().getString("micToken"));

        // The marker header is dropped from the outgoing request, and only its first value picks
        // the target.
        List<String> values = request.headers("url_name");
        if (values != null && values.size() > 0) {
            builder.removeHeader("url_name");
            HttpUrl baseUrl;
            switch (values.get(0)) {

                case "micro_application": //工作应用
                    baseUrl = HttpUrl.parse(HttpConfig.MICRO_APPLICATION_BASE_URL);
                    break;
                case "push":  //推送
                    baseUrl = HttpUrl.parse(HttpConfig.PUSH_BASE_URL);
                    break;
                case "jpush":  //极光推送
                    baseUrl = HttpUrl.parse("https://device.jpush.cn");
                    break;
                case "domain": //在线考试
                    baseUrl = HttpUrl.parse(ApiService.DOMAIN_BASE_URL);
                    break;
                case "imageUpload": //图片上传
                    baseUrl = HttpUrl.parse(HttpConfig.IMAGE_UPLOAD_BASE_URL);
                    break;
                case "face_recognition": //人脸
                    baseUrl = HttpUrl.parse("https://idasc.webank.com/");
                    break;
                case "search":
                case "home":
                case "login":
                case "user_info":
                case "message":
                    baseUrl = HttpUrl.parse(HttpConfig.BASE_URL);
                    break;
                default:
                    // An unknown name keeps the original address, so the rewrite below changes
                    // nothing.
                    baseUrl = url;
                    break;
            }
            // Only scheme, host and port come from the chosen base, while path and query stay. A
            // url_name of push therefore sends the same path to the host in PUSH_BASE_URL.
            HttpUrl.Builder urlBuilder = url.newBuilder();
            urlBuilder.scheme(baseUrl.scheme());
            urlBuilder.host(baseUrl.host());
            urlBuilder.port(baseUrl.port());
            HttpUrl url2 = urlBuilder.build();
            request = builder.url(url2).build();
        }
        return getResponse(request, chain);
    }
}
