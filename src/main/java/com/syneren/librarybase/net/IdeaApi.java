/*
 * Builds one shared Retrofit client with a Gson converter and an RxJava2 call adapter, and hands
 * out its ApiService and Retrofit through static getters backed by a lazily created singleton. The
 * OkHttp client behind it has 10-second connect and read timeouts and a 100 MB disk cache. It runs
 * the logging and host-routing interceptor, then an offline fallback that tries the cache first,
 * and a network interceptor that rewrites Cache-Control on responses. A separate helper can load a
 * certificate from raw resources into a TLS socket factory on a given builder.
 */
package com.syneren.librarybase.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syneren.librarybase.R;
import com.syneren.librarybase.util.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import me.andy.mvvmhabit.base.BaseApplication;
import me.andy.mvvmhabit.util.LogUtils;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.litepal.LitePalApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class IdeaApi {
    private ApiService service;
    private Retrofit retrofit;

    private IdeaApi() {
        File httpCacheDirectory = new File(BaseApplication.getInstance().getCacheDir(), "cache");
        // The size is 1024 * 1024 * 100 = 104,857,600 bytes, stored in a "cache" folder under the
        // app cache directory.
        Cache cache = new Cache(httpCacheDirectory, 1024 * 1024 * 100);

        OkHttpClient.Builder build = new OkHttpClient.Builder();
        //设置超时
        build.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        build.readTimeout(10000L, TimeUnit.MILLISECONDS);
        //自定义拦截器
        build.addInterceptor(new LoggingInterceptor());
        // Offline, a cached answer is served; without one the call goes on and fails as before.
        build.addInterceptor(chain -> {
            if (!NetworkUtil.isNetworkAvailable()) {
                Response cached = chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
                // OkHttp answers a forced-cache request with code 504 when nothing usable is
                // cached, so any other code means the cache held the response.
                if (cached.code() != 504) {
                    return cached;
                }
                // The unused 504 response is closed before proceeding again so that its resources
                // are released.
                cached.close();
            }
            return chain.proceed(chain.request());
        });
        // As a network interceptor it sees responses coming from the server before they are
        // written to the cache set below.
        build.addNetworkInterceptor(new HttpCacheInterceptor());
        build.cache(cache);

        OkHttpClient okHttpClient = build.build();
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Requests go to this base URL unless LoggingInterceptor swaps the scheme, host and port
        // because of a url_name header.
        builder.baseUrl(ApiService.LOGIN_BASE_URL);
        retrofit = builder.build();
        service = retrofit.create(ApiService.class);
    }

    /**
     * 单例
     */
    private static class SingletonHolder {
        /**
         * Created on first access to the holder class, which the JVM initialises once, so both
         * getters share one client.
         */
        private static final IdeaApi INSTANCE = new IdeaApi();
    }

    /**
     * 极光Https证书配置
     */
    private void JGHandleSSLHandshake(OkHttpClient.Builder builder) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // An empty keystore of the default type receives the single certificate from the raw
            // resource, and the trust managers built from it become the only ones in the TLS
            // context.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            keyStore.setCertificateEntry(Integer.toString(0), certificateFactory.generateCertificate(LitePalApplication.getContext().getResources().openRawResource(R.raw.jg)));

            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());

            builder.sslSocketFactory(sslContext.getSocketFactory());
            //关闭校验
            builder.hostnameVerifier((hostname, session) -> true);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
    }

    /**
     * 单例调用
     *
     * @return api
     */
    public static synchronized ApiService getApiService() {
        return SingletonHolder.INSTANCE.service;
    }

    public static Retrofit getRetrofit() {
        return SingletonHolder.INSTANCE.retrofit;
    }


    /**
     * 获取有网或者没网的缓存请求
     */
    class HttpCacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Offline, the request is forced onto the cache before it continues down the chain.
            if (!NetworkUtil.isNetworkAvailable()) {
                //没有网
                Request.Builder builder = request.newBuilder();
                builder.cacheControl(CacheControl.FORCE_CACHE);
                request = builder.build();
            }
            Response originalResponse = chain.proceed(request);
            if (NetworkUtil.isNetworkAvailable()) {
                //有网时
                String cacheControl = request.cacheControl().toString();
                Response.Builder headerBuilder = originalResponse.newBuilder();
                headerBuilder.header("Cache-Control", cacheControl)
                        .removeHeader("Pragma");
                return headerBuilder.build();
            } else {
                //没网
                Response.Builder headerBuilder = originalResponse.newBuilder();
                // max-stale is 60 * 60 * 24 * 28 = 2,419,200 seconds, so an offline caller can use
                // a cached answer up to 28 days stale.
                headerBuilder.header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                        .removeHeader("Pragma");
                //从缓存取
                return headerBuilder.build();
            }
        }
    }
}
