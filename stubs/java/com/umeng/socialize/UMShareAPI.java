// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls; no third-party service behind it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Third-party sign-in. No QQ / WeChat service is reached: getPlatformInfo answers from accounts
 * that only a test puts in with setTestAccount. With no account for the platform the listener
 * gets onError.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> TEST_ACCOUNTS = new ConcurrentHashMap<>();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Test hook: the profile data getPlatformInfo reports for this platform; null removes it. */
    public static void setTestAccount(SHARE_MEDIA platform, Map<String, String> data) {
        if (data == null) {
            TEST_ACCOUNTS.remove(platform);
        } else {
            TEST_ACCOUNTS.put(platform, new HashMap<>(data));
        }
    }

    /** Answers on the main looper: onStart, then onComplete with the account data, or onError. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        final Map<String, String> account = TEST_ACCOUNTS.get(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            listener.onStart(platform);
            if (account != null) {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(account));
            } else {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                        new IllegalStateException("No " + platform + " account is available"));
            }
        });
    }

    /** No SDK screen is ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
