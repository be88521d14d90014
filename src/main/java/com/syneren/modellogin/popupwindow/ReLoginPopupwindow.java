/*
 * Shows the popup_relogin layout as a popup that slides vertically from the full screen height to
 * half of it when shown and back again when dismissed. Its only wired control, pr_confirm, does
 * nothing but dismiss the popup. No result is posted or stored anywhere.
 */
package com.syneren.modellogin.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.syneren.modellogin.R;

import razerdp.basepopup.BasePopupWindow;

public class ReLoginPopupwindow extends BasePopupWindow {

    public ReLoginPopupwindow(Context context) {
        super(context);

        ((TextView) findViewById(R.id.pr_confirm)).setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_relogin);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // For example, on a 1920-pixel screen this moves from 960 to 1920, which reverses the show
        // animation below.
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenHeight(), 200);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenHeight() / 2, 200);
    }
}
