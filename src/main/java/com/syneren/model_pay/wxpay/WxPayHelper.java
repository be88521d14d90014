/*
 * Parses the page's order JSON into a PayReq and sends it with the WeChat SDK. Any failure turns
 * into a failed PayResultCallback on the bus, so the page still gets an answer. Failures include a
 * missing key, a parse error, or registerApp or sendReq returning false.
 */
package com.syneren.model_pay.wxpay;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.syneren.model_pay.event.PayResultCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.util.LogUtils;

import org.json.JSONObject;

/**
 * Hands a page's WeChat Pay order to WeChat; WXPayEntryActivity posts its answer. When WeChat
 * does not take the order the page is answered unpaid.
 */
public class WxPayHelper {
    public static void pay(Context context, String serviceinfo) {
        boolean sent = false;
        try {
            JSONObject order = new JSONObject(serviceinfo);
            PayReq req = new PayReq();
            req.appId = order.getString("appid");
            req.partnerId = order.getString("partnerid");
            req.prepayId = order.getString("prepayid");
            // package is the only optional key; every other key must be present or getString
            // throws, which leaves sent false.
            req.packageValue = order.optString("package", "Sign=WXPay");
            req.nonceStr = order.getString("noncestr");
            req.timeStamp = order.getString("timestamp");
            req.sign = order.getString("sign");
            IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
            // Because of &&, sendReq is not tried when registerApp returns false.
            sent = api.registerApp(req.appId) && api.sendReq(req);
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
        if (!sent) {
            PayResultCallback result = new PayResultCallback();
            result.setErrStr("微信支付未能发起");
            result.setSuccess(false);
            // The failure carries the serial number last stored under axinfuSerialNo.
            result.setSerialNo(SPUtils.getInstance().getString("axinfuSerialNo"));
            RxBus.getDefault().post(result);
        }
    }
}
