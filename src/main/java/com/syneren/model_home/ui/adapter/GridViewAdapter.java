/*
 * Shows application tiles with an icon and a name, and opens the tapped app through
 * AppLauncher.openFromCache rather than the openApplication call that the other adapters make.
 */
package com.syneren.model_home.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.home.ApplicationListEntity;
import com.syneren.librarybase.util.AppLauncher;
import com.syneren.model_home.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.image.ImageLoader;

public class GridViewAdapter extends BaseQuickAdapter <ApplicationListEntity.ListBeanX.ListBean,BaseViewHolder>{

    /**
     * Used for image loading and launching instead of each holder's own context, so every row
     * works through this one context.
     */
    private Context context;
    public GridViewAdapter(int layoutResId, @Nullable List <ApplicationListEntity.ListBeanX.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicationListEntity.ListBeanX.ListBean bean) {
        ImageLoader.getInstance().loadImage(context, bean.getIconPath(),
                helper.getView(R.id.item_gv_iv),R.drawable.default_icon_svg);
        helper.setText(R.id.item_gv_tv, bean.getApplicationName());

        // Taps are taken on item_gv_parent_ll rather than the item root, and throttled to one per
        // two seconds.
        RxView.clicks(helper.getView(R.id.item_gv_parent_ll)).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(o -> openApplication(bean, o));

    }

    /**
     * Declared to throw Exception so the subscribe lambda, an RxJava Consumer, can call it; only
     * the service type, code and name reach the launcher.
     */
    private void openApplication(ApplicationListEntity.ListBeanX.ListBean bean, Object object) throws Exception {
        AppLauncher.getInstance().openFromCache(context,bean.getServiceType(), bean.getApplicationCode(), bean.getApplicationName());
    }
}
