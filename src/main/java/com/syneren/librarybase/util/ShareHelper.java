/*
 * Shares a web link through the Umeng share board. shareFromJson reads photo, url, title and text
 * from a JSON string and builds a UMWeb, with a thumbnail only when a photo is given. It then
 * opens a board limited to QQ, Qzone, WeChat and WeChat Moments. Picking a platform calls
 * shareWeb, and the shared listener reports the outcome on RxBus as a ShareResultEvent: "1" for
 * success, "2" for cancel, "3" for error. A toast is shown on cancel and on error.
 */
package com.syneren.librarybase.util;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import me.andy.mvvmhabit.base.BaseApplication;

import org.json.JSONObject;

/**
 * 第三方分享集成
 */
public class ShareHelper {

    private ShareHelper() {
    }

    /**
     * 获取单例对象
     *
     * @return 返回实例
     */
    public static ShareHelper getInstance() {
        // The holder class loads on the first call, so the instance is created lazily and only
        // once.
        return ShareHelperHolder.instance;
    }

    /**
     * 单例持有者
     * 持有外部类ShareHelper对象
     */
    private static final class ShareHelperHolder {

        private static final ShareHelper instance = new ShareHelper();
    }

    /**
     * 分享网页
     *
     * @param activity
     * @param web
     * @param snsPlatform
     */
    private void shareWeb(final Context activity, final UMWeb web, final SnsPlatform snsPlatform, SHARE_MEDIA platform) {

        // The context must be an Activity. This cast runs inside the board callback, outside
        // shareFromJson's try block.
        new ShareAction((Activity) activity).setPlatform(platform)//传入平台
                .withMedia(web)//分享内容
                .setCallback(shareListener)
                .share();
    }

    /**
     * 友盟分享监听回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            me.andy.mvvmhabit.bus.RxBus.getDefault().post(new ShareResultEvent("1"));

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            me.andy.mvvmhabit.util.LogUtils.log(throwable.toString());
            ToastHelper.showErrorToast(BaseApplication.getInstance().getBaseContext(), "分享失败", false);
            me.andy.mvvmhabit.bus.RxBus.getDefault().post(new ShareResultEvent("3"));

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastHelper.showErrorToast(BaseApplication.getInstance().getBaseContext(), "取消分享", false);
            me.andy.mvvmhabit.bus.RxBus.getDefault().post(new ShareResultEvent("2"));
        }
    };

    /**
     * A non-static inner class, so each event holds a reference to the ShareHelper instance.
     */
    public class ShareResultEvent {
        private String resultCode;

        public ShareResultEvent(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getResultCode() {
            return resultCode;
        }
    }

    public void shareFromJson(Context activity, String json) {
        me.andy.mvvmhabit.util.LogUtils.log(json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString throws when a key is missing, so all four keys are required. The catch
            // below then logs the error and no board opens.
            String photo = jsonObject.getString("photo");
            String url = jsonObject.getString("url");
            String title = jsonObject.getString("title");
            String text = jsonObject.getString("text");

            UMWeb web = new UMWeb(url);
            // An empty photo string skips the thumbnail.
            if (!ObjectUtils2.getInstance().isEmpty(photo)) {
                UMImage image = new UMImage(activity, photo);//网络图片
                web.setThumb(image);
            }
            web.setTitle(title);//标题
            web.setDescription(text);//描述

            new ShareAction((Activity) activity).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback((snsPlatform, share_media) -> shareWeb(activity, web, snsPlatform, share_media)).open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
