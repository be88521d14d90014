/*
 * Full-brightness, static intro screen opened through launch. The layout's back control calls
 * onClickBack, which closes it. Unlike the QR screen, it does not call addSecureFlag.
 */
package com.drarara.virtualcard.activity;

import app.ui.activity.SecureBaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.drarara.virtualcard.R;

public class VirtualCardIntroActivity extends SecureBaseActivity {

    /**
     * Starts the activity with a plain intent and no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, VirtualCardIntroActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virtual_card_activity_intro);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        //屏幕亮度调到最高
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(layoutParams);
    }

    public void onClickBack(View view) {
        finish();
    }
}
