/*
 * Asks the user to confirm a message deletion, using caller-supplied confirm and title texts.
 * Confirming posts a fixed String event on RxBus and closes the popup; cancelling only closes it
 * and sends nothing.
 */
package com.syneren.model_message.ui.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.syneren.model_message.R;

import me.andy.mvvmhabit.bus.RxBus;

import razerdp.basepopup.BasePopupWindow;

public class DeleteMessageConfirmPopupwindow extends BasePopupWindow {

    public DeleteMessageConfirmPopupwindow(Context context, String okText, String titleText) {
        super(context);
        // The views are looked up right after super(context), so the layout from
        // onCreateContentView must already be in place then.
        TextView confirmTextView = findViewById(R.id.pdmc_confirm_tv);
        TextView titleTextView = findViewById(R.id.pdmc_title_tv);
        confirmTextView.setText(okText);
        titleTextView.setText(titleText);
        confirmTextView.setOnClickListener(v -> onConfirmClick(v));
        findViewById(R.id.pdmc_cancel_tv).setOnClickListener(v -> onCancelClick(v));
    }

    private void onConfirmClick(View view) {
        // Receivers subscribe by the String type and must compare this exact text; MessageFragment
        // ignores it.
        RxBus.getDefault().post("删除消息数据");
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_delete_message_confirm);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides from the full screen height to half of it over 200 ms; dismissal runs the same
        // path in reverse.
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenHeight() / 2, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenHeight(), 200);
    }
}
