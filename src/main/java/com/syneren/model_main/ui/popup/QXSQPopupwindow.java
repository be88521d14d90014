/*
 * Shows a popup that slides up from the bottom with a decline and a confirm button. Building it
 * stores true under the preference key "showQXSQ". Declining only closes the popup, while
 * confirming also posts the string "showQXSQ" on the default RxBus. Outside taps do not close it,
 * so one of the buttons must be pressed.
 */
package com.syneren.model_main.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syneren.model_main.R;

import me.andy.mvvmhabit.bus.RxBus;

import razerdp.basepopup.BasePopupWindow;

public class QXSQPopupwindow extends BasePopupWindow {
    private TextView noConfirmView;
    private TextView confirmView;

    public QXSQPopupwindow(Context context) {
        super(context);

        // Runs on every construction, before the user picks either button.
        SPUtils.getInstance().put("showQXSQ",true);


        noConfirmView = findViewById(R.id.pr_noconfirm);
        confirmView = findViewById(R.id.pr_confirm);

        noConfirmView.setOnClickListener(v->onNoConfirmClick(v));
        confirmView.setOnClickListener(v->onConfirmClick(v));

        setOutSideDismiss(false);
    }

    private void onNoConfirmClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        RxBus.getDefault().post("showQXSQ");
        dismiss();
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_qxsq);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides from the bottom edge to half the screen height over 200 ms, and dismissal
        // reverses this.
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight(),ScreenUtils.getScreenHeight()/2,200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight()/2,ScreenUtils.getScreenHeight(),200);
    }
}
