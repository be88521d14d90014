/*
 * Shows the same confirm/cancel dialog without a title view, built from the
 * popup_choice_tips_no_title layout. Confirm posts the message text itself on the default RxBus
 * and dismisses; cancel only dismisses.
 */
package com.syneren.librarybase.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.syneren.librarybase.R;

import me.andy.mvvmhabit.bus.RxBus;

import razerdp.basepopup.BasePopupWindow;

//提示框
public class ChoiceTipsPopupNoTitle extends BasePopupWindow {

    public ChoiceTipsPopupNoTitle(Context context, @NonNull String content) {
        super(context);

        TextView contents = findViewById(R.id.pt_content);
        contents.setText(content);

        findViewById(R.id.pt_cancel).setOnClickListener(v -> ChoiceTipsPopupNoTitle.this.onCancelClick(v));
        // The message string is captured here, so the value posted on confirm is exactly the text
        // shown.
        findViewById(R.id.pt_confirm).setOnClickListener(v -> ChoiceTipsPopupNoTitle.this.onConfirmClick(content,v));
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(String position,View v) {
        // 传递数据到Activity或其他界面  这里传递的数据根据需求来传递
        RxBus.getDefault().post(position);
        dismiss();
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Same slide as ChoiceTipsPopup: from the screen height up to half of it in 200 ms.
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenHeight() / 2, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenHeight(), 200);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choice_tips_no_title);
    }


}
