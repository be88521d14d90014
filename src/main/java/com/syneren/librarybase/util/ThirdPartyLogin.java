/*
 * login picks the Umeng platform, asks it for the account's profile and turns each outcome
 * callback into one OtherLoginBean posted on RxBus. The result therefore reaches whichever
 * subscriber listens, not the caller. OtherLoginBean reads profile fields out of the map Umeng
 * returned; on error or cancel the map is null and every field getter returns null.
 */
package com.syneren.librarybase.util;

import android.app.Activity;
import android.content.Context;

import com.syneren.librarybase.enumeration.LoginWayEnum;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import me.andy.mvvmhabit.bus.RxBus;

/**
 * QQ / WeChat sign-in through Umeng: the account's profile is posted on RxBus as an
 * OtherLoginBean, code "200" when the platform answered, "500" on an error, "-1" when cancelled.
 */
public class ThirdPartyLogin {
    private static final ThirdPartyLogin instance = new ThirdPartyLogin();

    public static ThirdPartyLogin getInstance() {
        return instance;
    }

    public void login(Context context, LoginWayEnum loginWay) {
        // Any way other than QQ, including null, signs in with WeChat.
        SHARE_MEDIA platform = loginWay == LoginWayEnum.QQ ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN;
        // The context must be an Activity; any other context fails the cast with
        // ClassCastException.
        UMShareAPI.get(context).getPlatformInfo((Activity) context, platform, new UMAuthListener() {
            // Nothing is posted when authorisation starts; only the three outcome callbacks post.
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                RxBus.getDefault().post(new OtherLoginBean("200", media, data));
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                RxBus.getDefault().post(new OtherLoginBean("500", media, null));
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                RxBus.getDefault().post(new OtherLoginBean("-1", media, null));
            }
        });
    }

    public static class OtherLoginBean {
        private final String code;
        private final SHARE_MEDIA type;
        private final Map<String, String> data;

        public OtherLoginBean(String code, SHARE_MEDIA type, Map<String, String> data) {
            this.code = code;
            this.type = type;
            this.data = data;
        }

        /**
         * Null-safe lookup, because the error and cancel beans carry no map.
         */
        private String get(String key) {
            return data == null ? null : data.get(key);
        }

        public String getCode() {
            return code;
        }

        public SHARE_MEDIA getType() {
            return type;
        }

        public String getOpenid() {
            return get("openid");
        }

        public String getUnionId() {
            return get("unionid");
        }

        public String getName() {
            return get("name");
        }

        public String getIconUrl() {
            return get("iconurl");
        }

        public String getGender() {
            return get("gender");
        }

        public String getAccessToken() {
            return get("accessToken");
        }

        /**
         * Returns the stored map itself, not a copy.
         */
        public Map<String, String> getData() {
            return data;
        }
    }
}
