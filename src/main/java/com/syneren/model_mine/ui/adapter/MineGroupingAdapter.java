/*
 * Binds the entries of one profile menu group, each with a title and an icon that may be tinted,
 * and turns taps into navigation. After a 2-second throttle, the entry's route path, config and
 * application type decide the single action taken. When none of them applies, the tap does
 * nothing.
 */
package com.syneren.model_mine.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.syneren.librarybase.net.entity.ConfigEntity;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RedirectHandler;
import com.syneren.librarybase.util.VirtualCardManager;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.bean.MineMenuItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.image.ImageLoader;

public class MineGroupingAdapter extends BaseQuickAdapter<MineMenuItem, BaseViewHolder> {

    public MineGroupingAdapter(int layoutResId, @Nullable List<MineMenuItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMenuItem item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = helper.getView(R.id.im_iv);
        // The tint string goes through Color.parseColor, so it must be a form such as #2396F5 or a
        // named colour. An unparsable value throws IllegalArgumentException.
        if (ObjectUtils.isNotEmpty(item.getIconTint())) {
            imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(item.getIconTint())));
        }
        // The context is taken from the row view, so the adapter needs none of its own.
        ImageLoader.getInstance().loadImage(context, item.getIcon(), imageView,R.drawable.default_icon_svg);
        // An empty title is written as an empty string, so a recycled row does not keep the
        // previous title.
        if (ObjectUtils2.getInstance().isEmpty(item.getTitle())) {
            helper.setText(R.id.im_tv, "");
        } else {
            helper.setText(R.id.im_tv, item.getTitle());
        }
        // A route path wins; otherwise the configured application is opened, otherwise the virtual code action runs
        RxView.clicks(helper.itemView)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The type is cast to String. It serves both as the route's extra and as the
                    // selector for the virtual card action.
                    String applicationType = (String) item.getApplicationType();
                    String code = item.getRoutePath();
                    ConfigEntity.ListBean listBean = item.getConfig();
                    if (!ObjectUtils2.getInstance().isEmpty(code)) {
                        // With a type present, the route carries it as the applicationType string
                        // extra. For example, type APPLICATION navigates with
                        // applicationType=APPLICATION.
                        if (!TextUtils.isEmpty(applicationType)) {
                            ARouter.getInstance().build(code)
                                    .withString("applicationType", applicationType)
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build(code)
                                    .navigation();
                        }
                    } else {
                        // The config is used only when there is no route path, and RedirectHandler
                        // decides what it opens.
                        if (!ObjectUtils2.getInstance().isEmpty(listBean)) {
                            RedirectHandler.getInstance().handleRedirect(listBean);
                        } else {
                            // This is an exact match only. Any other type with no route and no
                            // config leaves the tap without effect.
                            if ("segueForLGWWVirtualCode".equals(applicationType)) {
                                VirtualCardManager.openVirtualCard(context);
                            }
                        }
                    }
                });
    }


}
