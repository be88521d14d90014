/*
 * Offers two actions on a message, delete and multiple selection, each posting its own fixed
 * String on RxBus and then closing the popup. The subscriber, not this class, decides what each
 * event does.
 */
package com.syneren.model_message.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.syneren.model_message.R;

import me.andy.mvvmhabit.bus.RxBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * 删除消息弹框
 */
public class DeleteMessagePopupwindow extends BasePopupWindow {
    public DeleteMessagePopupwindow(Context context) {
        super(context);
        // A fully transparent ARGB colour, so the popup adds no dimmed backdrop behind its
        // content.
        setBackgroundColor(Color.parseColor("#00000000"));
        TextView deleteTextView = (TextView) findViewById(R.id.pdm_delete_tv);
        TextView multipleTextView = (TextView) findViewById(R.id.pdm_multiple_tv);
        deleteTextView.setOnClickListener(v -> onDeleteClick(v));
        multipleTextView.setOnClickListener(v -> onMultipleClick(v));
    }

    private void onDeleteClick(View view) {
        // Receivers tell the two events apart only by the posted text, so changing a string here
        // needs the same change wherever it is subscribed.
        RxBus.getDefault().post("删除");
        dismiss();
    }

    private void onMultipleClick(View view) {
        RxBus.getDefault().post("多选");
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_delete_message);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenHeight() / 2, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenHeight(), 200);
    }
}
