/*
 * Opens the virtual card with a cached app token, or fetches a new token when none is stored or
 * the stored one has expired. The token and its effect time are kept in SPUtils under
 * virtualCardToken and virtualCardEffectDate.
 */
package com.syneren.librarybase.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarara.virtualcard.VirtualCard;
import com.drarara.virtualcard.net.V8RequestUtil;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.litepal.LitePalApplication;

public class VirtualCardManager {
    /**
     * The token used on the previous open, passed to VirtualCard.open as its last argument; it is
     * null before the first open in this process.
     */
    private static String lastToken;

    private static void requestToken() {
        V8RequestUtil.getAppToken("01", LoginSession.getInstance().getUserInfo().getStaffCode(), new V8RequestUtil.ResultCallBack() {
            @Override
            public void onFail(String tips) {
                ToastUtils.showShort(tips);
            }

            @Override
            public void onSuccess(String token, String effectTime) {
                // On success the token is only stored; the card opens on a later call to
                // openVirtualCard.
                SPUtils.getInstance().put("virtualCardToken",token);
                SPUtils.getInstance().put("virtualCardEffectDate",effectTime);
            }
        });
    }
    public static void openVirtualCard(Context activity){
        VirtualCard.init(LitePalApplication.getContext(), false);
        String dateNowStr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String effectDate = SPUtils.getInstance().getString("virtualCardEffectDate","0");
        // Both times are compared as numbers in yyyyMMddHHmmss form. The default "0" makes a
        // missing effect date count as expired, and the parsing only runs when a token is stored.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("virtualCardToken")) && Long.parseLong(dateNowStr) < Long.parseLong(effectDate)){
            VirtualCard.open(activity, "01", SPUtils.getInstance().getString("virtualCardToken"), lastToken);
            lastToken = SPUtils.getInstance().getString("virtualCardToken");
        }else {
            //获取token
            requestToken();
        }

    }
}
