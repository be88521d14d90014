package com.syneren.librarybase.util;

import android.content.Context;

import com.syneren.librarybase.enumeration.LoginWayEnum;
import com.syneren.librarybase.login.LoginWayBinding;
import com.syneren.librarybase.login.QqLoginStrategy;
import com.syneren.librarybase.login.WeixinLoginStrategy;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.bus.RxBus;

/**
 * Third-party sign-in through the login strategies; the result is posted on RxBus as an
 * OtherLoginBean (code "200" on success).
 */
public class ThirdPartyLogin {
    private static final ThirdPartyLogin instance = new ThirdPartyLogin();
    private final List<LoginWayBinding> bindings = Arrays.asList(
            new LoginWayBinding(LoginWayEnum.QQ, new QqLoginStrategy()),
            new LoginWayBinding(LoginWayEnum.WX, new WeixinLoginStrategy()));

    public static ThirdPartyLogin getInstance() {
        return instance;
    }

    public void login(Context context, LoginWayEnum loginWay) {
        for (LoginWayBinding binding : bindings) {
            if (binding.matches(loginWay)) {
                binding.getStrategy().login(context, new UMAuthListener() {
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        RxBus.getDefault().post(new OtherLoginBean("200", platform, data));
                    }

                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        RxBus.getDefault().post(new OtherLoginBean("500", platform, null));
                    }

                    public void onCancel(SHARE_MEDIA platform, int action) {
                        RxBus.getDefault().post(new OtherLoginBean("300", platform, null));
                    }
                });
            }
        }
    }

    /** The identity the platform handed back. */
    public static class OtherLoginBean {
        private final String code;
        private final SHARE_MEDIA type;
        private final Map<String, String> data;

        public OtherLoginBean(String code, SHARE_MEDIA type, Map<String, String> data) {
            this.code = code;
            this.type = type;
            this.data = data;
        }

        private String get(String key) {
            return data == null ? null : data.get(key);
        }

        public String getCode() { return code; }
        public SHARE_MEDIA getType() { return type; }
        public Map<String, String> getData() { return data; }
        public String getOpenid() { return get("openid"); }
        public String getUnionId() { return get("unionid"); }
        public String getName() { return get("name"); }
        public String getIconUrl() { return get("iconurl"); }
        public String getGender() { return get("gender"); }
        public String getAccessToken() { return get("accessToken"); }
    }
}
