/*
 * WebView on the X5 core for in-app pages. The two-argument constructor, the one used when
 * inflating from XML, installs a client that loads every navigated URL in this same view and then
 * applies the settings: JavaScript, DOM storage, zoom without on-screen buttons, wide viewport,
 * file access and geolocation. It also appends " AXINFU2.0" to the user agent. The one-argument
 * constructor skips all of this configuration.
 */
package com.syneren.library_x5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * @Description: 处理URL跳转
 */
public class X5WebView extends WebView {

    /**
     * 简单的WebViewClient
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView x5WebView, String s) {
            // Loading the URL here and returning true keeps every link inside this view; clicking
            // a link reloads this view with the target page.
            x5WebView.loadUrl(s);
            return true;
        }
    };

    /**
     * 构造方法，添加配置
     */
    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attr) {
        super(context, attr);
        setWebViewClient(webViewClient);
        configureSettings();
        getView().setClickable(true);
    }

    /**
     * WebSetting配置
     */
    private void configureSettings() {
        com.tencent.smtt.sdk.WebSettings webSettings = getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // A wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        // Separate windows are not supported, so content loads in this single view.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Pinch zoom works through the built-in controls while their on-screen buttons stay
        // hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(-1);

        // 5.0以上允许加载http和https混合的页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(2);
        }

        //设置自定义UA
        webSettings.setUserAgent(webSettings.getUserAgentString() + " AXINFU2.0");
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    /**
     * 未添加任何配置的构造方法
     */
    public X5WebView(Context context) {
        super(context);
        this.setBackgroundColor(85621);
    }
}
