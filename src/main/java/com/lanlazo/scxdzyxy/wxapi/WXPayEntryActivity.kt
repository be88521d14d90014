/*
 * Converts a WeChat payment response into a PayResultCallback event on RxBus and then ends the
 * activity. Intents arriving in onCreate or onNewIntent go through wxApi.handleIntent, which calls
 * onReq or onResp. onResp sets the error text, a success flag and a stored serial number on
 * payCallback before posting it.
 */
package com.lanlazo.scxdzyxy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.SPUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.syneren.model_pay.event.PayResultCallback

import me.andy.mvvmhabit.bus.RxBus
import me.andy.mvvmhabit.util.LogUtils

class WXPayEntryActivity: Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null
    private var payCallback: PayResultCallback? = PayResultCallback()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (wxApi != null) {
            // Lets the SDK read the starting intent and call this handler back.
            wxApi!!.handleIntent(intent, this)
        }
        LogUtils.log("----------->")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updates getIntent() when a new intent reaches an existing instance.
        setIntent(intent)
        if (wxApi != null) wxApi!!.handleIntent(intent, this)
        LogUtils.log("<----------->")
    }

    /**
     * 微信向本应用发送请求时的回调
     */
    override fun onReq(req: BaseReq) {
        // Requests are only logged, so the activity is not finished here.
        val message = "onPayFinish, errCode = $req"
        LogUtils.log(message)
    }

    /**
     * 向微信发送请求时，微信发送回调
     */
    override fun onResp(resp: BaseResp) {
        val message = "onPayFinish, errCode = ${resp.errCode}"
        LogUtils.log(message)
        val msg = resp.errStr
        payCallback?.setErrStr(msg)
        // errCode 0 gives true; any other value, such as -2, gives false.
        payCallback?.setSuccess(resp.errCode == 0)
        // The serial number comes from SPUtils under axinfuSerialNo, not from resp.
        payCallback?.setSerialNo(SPUtils.getInstance().getString("axinfuSerialNo"))
        RxBus.getDefault().post(payCallback)
        finish()
    }
}
