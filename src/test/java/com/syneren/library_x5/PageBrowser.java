/*
 * Stands in for the browser engine behind Robolectric's ShadowWebView. load reads the last URL the
 * app loaded and fetches it over HTTP, then drives the app's WebViewClient and WebChromeClient
 * through start, progress 30, title, progress 100 and finish. For each bridge call written in the
 * HTML, it invokes the matching @JavascriptInterface method and collects any URL the app loads in
 * reply. click and chooseFile drive link taps and file inputs through the same clients. Every
 * helper reads clients from the shadow, so it must run after the activity's setup has set them.
 */
package com.syneren.library_x5;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.shadows.ShadowWebView;

/**
 * Plays the browser engine that Robolectric's WebView lacks: fetches the page the app asked its
 * WebView for, reports progress and title to the app's clients, and makes the page's bridge calls.
 */
public final class PageBrowser {
    /**
     * The lazy group takes only the first title; without DOTALL, a title that spans lines is not
     * matched.
     */
    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>");
    /**
     * For example, jsAndroid.canGoBack('true') gives bridge jsAndroid, method canGoBack and
     * arguments 'true'; the argument group ends at the first ')' it meets.
     */
    private static final Pattern CALL = Pattern.compile("(jsAndroid|axinfu)\\.(\\w+)\\(([^)]*)\\)");
    /**
     * Each argument is either quoted text, captured without its quotes, or a bare token ending at
     * a comma or whitespace: 'a', 2, true yields a, 2 and true.
     */
    private static final Pattern ARG = Pattern.compile("'([^']*)'|[^,\\s]+");

    private PageBrowser() {
    }

    /** The system WebView that X5's WebView falls back to when its core is not loaded. */
    public static WebView view(X5WebActivity activity) {
        ViewGroup frame = activity.findViewById(R.id.web_frame);
        // The X5 view is the first child of web_frame; getView hands back the system WebView, and
        // the cast fails if that child is anything else.
        return (WebView) ((com.tencent.smtt.sdk.WebView) frame.getChildAt(0)).getView();
    }

    /** Loads the page the app last asked for; answers the javascript: URLs the app loaded in reply to each bridge call. */
    public static List<String> load(WebView view) throws Exception {
        ShadowWebView web = shadowOf(view);
        String url = web.getLastLoadedUrl();
        // Adding the URL to the shadow's history is what later lets the app see a page behind it
        // when it asks whether it can go back.
        web.pushEntryToHistory(url);
        web.getWebViewClient().onPageStarted(view, url, null);
        web.getWebChromeClient().onProgressChanged(view, 30);
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        List<String> answers = new ArrayList<>();
        // Any status other than 200 reports error -2 and skips the title and bridge calls, but the
        // page still reaches progress 100 and onPageFinished.
        if (http.getResponseCode() != 200) {
            web.getWebViewClient().onReceivedError(view, -2, "net::ERR_FAILED", url);
        } else {
            String html;
            try (InputStream in = http.getInputStream()) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher title = TITLE.matcher(html);
            if (title.find()) web.getWebChromeClient().onReceivedTitle(view, title.group(1));
            Matcher call = CALL.matcher(html);
            while (call.find()) {
                // A reply is only noticed as a change in the last loaded URL, so a reply equal to
                // the previous URL is not collected.
                String before = web.getLastLoadedUrl();
                invoke(web.getJavascriptInterface(call.group(1)), call.group(2), call.group(3));
                // Idling runs what the bridge method posted to the main thread, such as a loadUrl,
                // before the URLs are compared.
                shadowOf(Looper.getMainLooper()).idle();
                if (!web.getLastLoadedUrl().equals(before)) answers.add(web.getLastLoadedUrl());
            }
        }
        web.getWebChromeClient().onProgressChanged(view, 100);
        web.getWebViewClient().onPageFinished(view, url);
        return answers;
    }

    /** A link on the page: the app's client may take it, else the browser opens it. */
    static void click(WebView view, String url) throws Exception {
        // A true result from shouldOverrideUrlLoading means the app took the link, and nothing is
        // loaded.
        if (!shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url)) {
            view.loadUrl(url);
            load(view);
        }
    }

    /** The page's file input: asks the app for files, returns what the app hands back once it does. */
    static List<Uri[]> chooseFile(WebView view) {
        List<Uri[]> chosen = new ArrayList<>();
        // Each callback call appends its array, so a cancel shows as a null entry and an
        // unanswered chooser as an empty list.
        ValueCallback<Uri[]> callback = chosen::add;
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, callback, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"*/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public android.content.Intent createIntent() { return null; }
        });
        return chosen;
    }

    private static void invoke(Object bridge, String name, String args) throws Exception {
        List<String> values = new ArrayList<>();
        Matcher arg = ARG.matcher(args);
        while (arg.find()) values.add(arg.group(1) != null ? arg.group(1) : arg.group());
        // getMethods lists public methods only; the first annotated one whose name and parameter
        // count match is called, and the rest are ignored.
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                    && method.getParameterCount() == values.size()) {
                Object[] params = new Object[values.size()];
                for (int i = 0; i < params.length; i++) {
                    Class<?> type = method.getParameterTypes()[i];
                    // Only int and boolean parameters are converted; any other parameter type
                    // receives the raw string.
                    params[i] = type == int.class ? Integer.parseInt(values.get(i))
                            : type == boolean.class ? Boolean.parseBoolean(values.get(i)) : values.get(i);
                }
                // a WebView calls the page's bridge on its own JavaBridge thread, not the main one
                java.util.concurrent.FutureTask<Object> call = new java.util.concurrent.FutureTask<>(() -> method.invoke(bridge, params));
                new Thread(call, "JavaBridge").start();
                // get blocks until the bridge method returns, and rethrows its exception wrapped
                // in ExecutionException, so a throwing bridge method fails the test.
                call.get();
                return;
            }
        }
        // A page call with no matching method fails the load instead of being skipped.
        throw new AssertionError("no bridge call " + name);
    }
}
