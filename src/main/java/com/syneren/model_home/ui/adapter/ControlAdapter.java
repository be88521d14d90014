/*
 * Renders control cards whose container height comes from the constructor; tapping a card's icon
 * launches the linked app through AppLauncher.
 */
package com.syneren.model_home.ui.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.home.HomeCardListEntity;
import com.syneren.librarybase.util.AppLauncher;
import com.syneren.model_home.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.image.ImageLoader;
import me.andy.mvvmhabit.util.DensityUtils;
import me.andy.mvvmhabit.view.shape.RadiusRelativeLayout;

public class ControlAdapter extends BaseQuickAdapter<HomeCardListEntity.ContentBean.ListBeanX.ListBean, BaseViewHolder> {
   /**
    * Card height in dp, converted to pixels through DensityUtils on every bind.
    */
   private int itemHeight;
   public ControlAdapter(int layoutResId, @Nullable List<HomeCardListEntity.ContentBean.ListBeanX.ListBean> data,int itemHeight) {
      super(layoutResId, data);
      this.itemHeight = itemHeight;
   }

   @Override
   protected void convert(BaseViewHolder holder, HomeCardListEntity.ContentBean.ListBeanX.ListBean bean) {
      // WRAP_CONTENT is only a placeholder, since the height is overwritten below; this params
      // type assumes that ihc_drl sits in a RelativeLayout, and each bind sets 5 dp margins on
      // both sides.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      RadiusRelativeLayout drl = holder.getView(R.id.ihc_drl);
      params.height = DensityUtils.dpToPx(itemHeight);
      params.leftMargin = DensityUtils.dpToPx(5.0F);
      params.rightMargin = DensityUtils.dpToPx(5.0F);
      drl.setLayoutParams(params);
      ImageLoader.getInstance().loadImage(holder.itemView.getContext(), bean.getApplicationIconPath(), holder.getView(R.id.iv), R.drawable.default_icon_svg);
      // Only the icon is clickable, throttled to one launch per two seconds; the name goes in as
      // an empty string, while the mobile visit ident is passed through.
      RxView.clicks(holder.getView(R.id.iv)).throttleFirst(2L, TimeUnit.SECONDS)
              .subscribe(o -> AppLauncher.getInstance().openApplication(holder.itemView.getContext(), bean.getServiceType(), bean.getApplicationCode(), "", bean.getMobileVisitIdent(),bean.getOnlineAndOfflineTypes()));
   }
}
