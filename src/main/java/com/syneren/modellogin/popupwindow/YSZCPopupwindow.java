/*
 * Shows a notice with two buttons that the user has to answer, because setOutSideDismiss(false)
 * stops a tap outside from closing it. Agreeing stores true under the key showYSZC in the default
 * SPUtils preferences and then dismisses the popup. Declining exits the app through AppManager.
 * The notice text is built from five appended segments, with the two bracketed titles in one color
 * and the surrounding text in another.
 */
package com.syneren.modellogin.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.syneren.modellogin.R;

import me.andy.mvvmhabit.base.AppManager;

import razerdp.basepopup.BasePopupWindow;

public class YSZCPopupwindow extends BasePopupWindow {

    private TextView noConfirmTextView, confirmTextView, agreementTextView;


    public YSZCPopupwindow(Context context) {
        super(context);

        //不同意
        noConfirmTextView = (TextView) findViewById(R.id.pr_noconfirm);
        // Declining calls AppManager.getAppManager().appExit() and does not dismiss the popup or store any flag.
        noConfirmTextView.setOnClickListener(v -> AppManager.getAppManager().appExit());
        //同意
        confirmTextView = (TextView) findViewById(R.id.pr_confirm);
        confirmTextView.setOnClickListener(v -> onConfirmClick(v));


        agreementTextView = (TextView) findViewById(R.id.tv);
        // Each setSpans call colors the segment appended just before it, so the final segment gets
        // no color span of its own.
        SpanUtils su = new SpanUtils();
        su.append("服务协议和隐私政策请你务必审慎阅读、充分理解\"服务协议\"和隐私政策\"各条款，包括但不限于:为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在\"设置\"中查看、变更、删除个人信息并管理你的授权。你可阅读")
                .setSpans(new ForegroundColorSpan(Color.parseColor("#333333")))
                .append("《用户协议》")
                .setSpans(new ForegroundColorSpan(Color.parseColor("#057dff")))
                .append("和")
                .setSpans(new ForegroundColorSpan(Color.parseColor("#333333")))
                .append("《隐私政策》")
                .setSpans(new ForegroundColorSpan(Color.parseColor("#057dff")))
                .append("了解详细信息。如你同意。请点击\"同意\"开始接受我们的服务。");
        agreementTextView.setText(su.create());
        setOutSideDismiss(false);
    }

    /**
     * Within this class, this is the only path that writes showYSZC; declining exits without
     * storing anything.
     */
    private void onConfirmClick(View view) {
        //保存已点击用户协议
        SPUtils.getInstance().put("showYSZC", true);
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_yszc);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Same vertical slide as the other popups, running from half the screen height to the full
        // height and reversing the show animation.
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenHeight(), 200);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenHeight() / 2, 200);
    }
}
