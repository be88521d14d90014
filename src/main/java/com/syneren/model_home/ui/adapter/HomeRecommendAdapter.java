/*
 * Shows recommended application tiles with an icon and a name, and launches the tapped app through
 * AppLauncher.
 */
package com.syneren.model_home.ui.adapter;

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

public class HomeRecommendAdapter extends BaseQuickAdapter<ApplicationListEntity.ListBeanX.ListBean, BaseViewHolder> {
    public HomeRecommendAdapter(int layoutResId,@Nullable List<ApplicationListEntity.ListBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplicationListEntity.ListBeanX.ListBean bean) {
        // Takes the holder's own context, so the adapter keeps no context field.
        ImageLoader.getInstance().loadImage(holder.itemView.getContext(), bean.getIconPath(),
                holder.getView(R.id.item_gv_iv),R.drawable.default_icon_svg);
        holder.setText(R.id.item_gv_tv, bean.getApplicationName());
        // The whole tile is the tap target, throttled to one launch per two seconds; unlike
        // CollectAdapter, this adapter passes the mobile visit ident through.
        RxView.clicks(holder.itemView).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(o -> AppLauncher.getInstance().openApplication(holder.itemView.getContext(), bean.getServiceType(), bean.getApplicationCode(), bean.getApplicationName(), bean.getMobileVisitIdent(),bean.getOnlineAndOfflineTypes()));
    }
}
