// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls; no third-party service behind it.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * A share. share() hands the link as text to the platform's app (Intent.ACTION_SEND); when no such
 * app can take it the callback gets onError. open() shows a plain list of the display platforms.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener callback;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    /** Shows the share board on the main thread, from whichever thread it is called; a pick goes to the board listener, or straight to share(). */
    public void open() {
        activity.runOnUiThread(this::showBoard);
    }

    private void showBoard() {
        final SHARE_MEDIA[] platforms = displayList;
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = showWord(platforms[i]);
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    SHARE_MEDIA picked = platforms[which];
                    if (boardListener != null) {
                        SnsPlatform sns = new SnsPlatform();
                        sns.mPlatform = picked;
                        sns.mShowWord = names[which];
                        boardListener.onclick(sns, picked);
                    } else {
                        setPlatform(picked).share();
                    }
                })
                .show();
    }

    /**
     * Unlike Umeng, which reports onResult once the platform confirms the share, this stub calls
     * it as soon as the send screen starts, and it never calls onCancel.
     */
    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.setPackage(packageName(platform));
        if (web != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            send.putExtra(Intent.EXTRA_TEXT, join(web.getTitle(), web.getDescription(), web.toUrl()));
        }
        if (platform == null || send.resolveActivity(activity.getPackageManager()) == null) {
            fail(new IllegalStateException("No app installed to share to " + platform));
            return;
        }
        try {
            activity.startActivity(send);
        } catch (ActivityNotFoundException e) {
            fail(e);
            return;
        }
        if (callback != null) {
            callback.onResult(platform);
        }
    }

    private void fail(Throwable t) {
        if (callback != null) {
            callback.onError(platform, t);
        }
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    /**
     * WEIXIN and WEIXIN_CIRCLE both go to the WeChat app's plain-text share, so this stub does not
     * post a Moments share to Moments as Umeng does.
     */
    private static String packageName(SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
            return "com.tencent.mobileqq";
        }
        return "com.tencent.mm";
    }

    private static String showWord(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case WEIXIN:
                return "微信";
            default:
                return "微信朋友圈";
        }
    }
}
