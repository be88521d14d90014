/*
 * Renders news rows with a title, a time and an optional picture. A tap goes either to the work
 * view model's in-app detail or to a web page through WebNavigator.
 */
package com.syneren.model_home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.enumerate.YesOrNOEnum;
import com.syneren.librarybase.net.entity.home.ContenetNewsListEntity;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.WebNavigator;
import com.syneren.model_home.R;
import com.syneren.model_home.ui.viewmodel.WorkViewModel;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.image.ImageLoader;
import me.andy.mvvmhabit.view.shape.RadiusImageView;

public class InformationAdapter extends BaseQuickAdapter<ContenetNewsListEntity.ListBean, BaseViewHolder> {
   private Context context;
   /**
    * May be null, in which case the tap handler always opens the URL.
    */
   private WorkViewModel viewModel;
   public InformationAdapter(int layoutResId, @Nullable List<ContenetNewsListEntity.ListBean> data, Context context, WorkViewModel viewModel) {
      super(layoutResId, data);
      this.context = context;
      this.viewModel = viewModel;
   }

   @Override
   protected void convert(BaseViewHolder holder, ContenetNewsListEntity.ListBean bean) {
      holder.setText(R.id.item_ivp_message_tv, bean.getTitle());
      holder.setText(R.id.item_ivp_time_tv, bean.getTime());
      // Read once per bind and captured by the tap handler, so later changes to the bean do not
      // alter that binding's choice.
      String useOutsideUrlOpen = bean.getUseOutsideUrlOpen();
      RadiusImageView imageView = holder.getView(R.id.item_ivp_iv);
      // The other branch sets the view back to VISIBLE, because a recycled row may arrive hidden
      // from an earlier item that had no picture.
      if (ObjectUtils2.getInstance().isEmpty(bean.getPictureUrl())) {
         imageView.setVisibility(View.GONE);
      }else {
         imageView.setVisibility(View.VISIBLE);
         ImageLoader.getInstance().loadImage(context, bean.getPictureUrl(),
                 holder.getView(R.id.item_ivp_iv), R.drawable.default_icon_svg);
      }

      // Taps are taken on item_ivp_message_parent_ll and throttled to one per two seconds.
      RxView.clicks(holder.getView(R.id.item_ivp_message_parent_ll)).throttleFirst(2L, TimeUnit.SECONDS)
              .subscribe(o -> {
         // A YES code opens the in-app detail by id; any other value, null included, opens the
         // URL, as does a YES row in a list shown without the work page's view model.
         if (YesOrNOEnum.YES.getCode().equals(useOutsideUrlOpen) && viewModel != null) {
            viewModel.openNewsDetail(bean.getId());
         }else { WebNavigator.getInstance().openWebPage(bean.getUrl());}
      });
   }
}
