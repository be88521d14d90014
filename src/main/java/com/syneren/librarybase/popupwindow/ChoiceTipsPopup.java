/*
 * Shows a confirm/cancel dialog with an optional title and a message, sliding up from the bottom
 * of the screen. Cancel only dismisses. Confirm posts an event on the default RxBus and then
 * dismisses, so other screens learn of the choice by subscribing there. The two constructors
 * differ only in what confirm posts: the fixed string 确定, or an object supplied by the caller.
 */
package com.syneren.librarybase.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.syneren.librarybase.R;
import com.syneren.librarybase.util.ObjectUtils2;

import me.andy.mvvmhabit.bus.RxBus;

import razerdp.basepopup.BasePopupWindow;

//提示框
public class ChoiceTipsPopup extends BasePopupWindow {

    /**
     * The views are looked up right after super returns, relying on the layout from
     * onCreateContentView being in place by then.
     */
    public ChoiceTipsPopup(Context context, @NonNull String title, @NonNull String content) {
        super(context);
        TextView tips = findViewById(R.id.pt_title);
        // GONE rather than INVISIBLE, so an empty title takes no space and the message moves up.
        if (ObjectUtils2.getInstance().isEmpty(title)) {
            tips.setVisibility(View.GONE);
        } else {
            tips.setText(title);
        }

        TextView contents = findViewById(R.id.pt_content);
        contents.setText(content);

        findViewById(R.id.pt_cancel).setOnClickListener(v -> ChoiceTipsPopup.this.onCancelClick(v));
        findViewById(R.id.pt_confirm).setOnClickListener(v -> ChoiceTipsPopup.this.onConfirmClick(v));
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // 传递数据到Activity或其他界面  这里传递的数据根据需求来传递
        RxBus.getDefault().post("确定");
        dismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides from a y offset of the full screen height to half of it over 200 ms; with a
        // height of 1920 that is 1920 to 960, and integer division makes 1921 give 960 as well.
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenHeight() / 2, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Reverses the show animation, from half height back down to full height, also in 200 ms.
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenHeight(), 200);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choice_tips);
    }

    public ChoiceTipsPopup(Context context, @NonNull String title, @NonNull String content, Object data) {
        super(context);
        TextView tips = findViewById(R.id.pt_title);
        if (ObjectUtils2.getInstance().isEmpty(title)) {
            tips.setVisibility(View.GONE);
        } else {
            tips.setText(title);
        }

        TextView contents = findViewById(R.id.pt_content);
        contents.setText(content);

        findViewById(R.id.pt_cancel).setOnClickListener(v -> ChoiceTipsPopup.this.onCancelButtonClick(v));
        // The data object is captured by the listener and posted unchanged on confirm, so
        // subscribers must tell it apart by its type or value.
        findViewById(R.id.pt_confirm).setOnClickListener(v -> ChoiceTipsPopup.this.onConfirmClickWithData(data, v));
    }


    private void onCancelButtonClick(View v) {
        dismiss();
    }

    private void onConfirmClickWithData(Object o, View v) {
        // 传递数据到Activity或其他界面  这里传递的数据根据需求来传递
        RxBus.getDefault().post(o);
        dismiss();
    }


}
