package com.drarara.virtualcard.net;

/**
 * The card service's token call, with only the members that VirtualCardManager calls. The card
 * service is not joined yet (virtual-card issue), so a token request fails with that message.
 */
public final class V8RequestUtil {
    public interface ResultCallBack {
        void onFail(String tips);

        void onSuccess(String token, String effectTime);
    }

    private V8RequestUtil() {
    }

    public static void getAppToken(String cardType, String staffCode, ResultCallBack callBack) {
        callBack.onFail("虚拟校园卡服务未开通");
    }
}
