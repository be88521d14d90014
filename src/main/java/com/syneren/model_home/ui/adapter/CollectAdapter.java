/*
 * Renders a grid of app tiles from two stored record types and wires each tile's tap. Application
 * records, and collect records with any other code, show an icon and a name and launch the app
 * through AppLauncher. A collect record whose code is "add" becomes a fixed add tile that posts a
 * message on RxBus instead. Items of any other type bind nothing.
 */
package com.syneren.model_home.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.sqlite.litepal.home.ApplicationListLitePal;
import com.syneren.librarybase.sqlite.litepal.home.CollectApplicationListLitePal;
import com.syneren.librarybase.util.AppLauncher;
import com.syneren.model_home.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.image.ImageLoader;

import org.litepal.crud.LitePalSupport;

public class CollectAdapter extends BaseQuickAdapter<LitePalSupport, BaseViewHolder> {

   public CollectAdapter(int layoutResId, @Nullable List< LitePalSupport> data) {
      super(layoutResId, data);
   }

   @Override
   protected void convert(BaseViewHolder holder, LitePalSupport item) {
      if (item instanceof ApplicationListLitePal) {
         ApplicationListLitePal bean = (ApplicationListLitePal) item;
         ImageLoader.getInstance().loadImage(holder.itemView.getContext(), bean.getIconPath(), holder.getView(R.id.item_gv_iv), R.drawable.default_icon_svg);
         holder.setText(R.id.item_gv_tv, bean.getApplicationName());
          // throttleFirst lets the first tap through and drops the rest for two seconds, so taps
          // at 0 s, 1 s and 2.5 s launch twice; null goes where HomeRecommendAdapter passes the
          // mobile visit ident.
          RxView.clicks(holder.itemView).throttleFirst(2L, TimeUnit.SECONDS)
              .subscribe(o -> AppLauncher.getInstance().openApplication(holder.itemView.getContext(), bean.getServiceType(), bean.getApplicationCode(), bean.getApplicationName(), null, ((ApplicationListLitePal) item).getOnlineAndOfflineTypes()));
      }else if (item instanceof CollectApplicationListLitePal) {
         CollectApplicationListLitePal bean = (CollectApplicationListLitePal) item;
         // The code "add" marks a placeholder tile: it gets a local icon and label, and a tap
         // posts a fixed string on the default RxBus for a subscriber to handle.
         if ("add".equals(bean.getApplicationCode())) {
             holder.itemView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     RxBus.getDefault().post("添加收藏");
                 }
             });
            holder.setText(R.id.item_gv_tv, "去添加");
            ImageLoader.getInstance().loadResource(holder.itemView.getContext(), R.mipmap.collect_add_icon, holder.getView(R.id.item_gv_iv), R.mipmap.collect_add_icon);
         }else {
            ImageLoader.getInstance().loadImage(holder.itemView.getContext(), bean.getIconPath(), holder.getView(R.id.item_gv_iv), R.drawable.default_icon_svg);
            holder.setText(R.id.item_gv_tv, bean.getApplicationName());
             RxView.clicks(holder.itemView).throttleFirst(2L, TimeUnit.SECONDS)
                 .subscribe(o -> AppLauncher.getInstance().openApplication(holder.itemView.getContext(), bean.getServiceType(), bean.getApplicationCode(), bean.getApplicationName(), null, bean.getOnlineAndOfflineTypes()));
         }
      }
   }
}
