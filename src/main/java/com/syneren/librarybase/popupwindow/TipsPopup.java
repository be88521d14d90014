/*
 * Shows a short message with an optional white-tinted icon on a transparent background, and
 * dismisses itself two seconds after it is constructed.
 */
package com.syneren.librarybase.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syneren.librarybase.R;
import com.syneren.librarybase.util.ObjectUtils2;

import me.andy.mvvmhabit.image.ImageLoader;

import razerdp.basepopup.BasePopupWindow;

//tips消息框 2S自动消失
public class TipsPopup extends BasePopupWindow {


    public TipsPopup(Context context, String content, int icon) {
        super(context);
        // #00000000 has zero alpha, so nothing dims the screen behind the tip.
        setBackgroundColor(Color.parseColor("#00000000"));
        TextView tips = findViewById(R.id.tips_tv);
        ImageView imageView = findViewById(R.id.tips_iv);
        imageView.setColorFilter(Color.WHITE);
        // With empty content, the text already in the layout is kept.
        if (!TextUtils.isEmpty(content))tips.setText(content);
        // Returning here also skips the icon setup and the timer below, so a popup that takes this
        // path never dismisses itself.
        if (ObjectUtils2.getInstance().isEmpty(tips.getContext()))return;
        // 0 is never a valid resource id, so it serves as the no-icon value.
        if (icon == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(tips.getContext(), icon, imageView, 0, 0);
        }

        // Handler() binds to the current thread's Looper, so the popup must be built on a thread
        // that has one, usually the main thread. The 2000 ms run from construction, not from
        // showing: if the tip is shown 500 ms later, it stays for about 1.5 s.
        new Handler().postDelayed(this::dismiss, 2000);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_tips);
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
