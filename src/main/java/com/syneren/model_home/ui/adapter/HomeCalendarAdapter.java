/*
 * Renders calendar entries as rows with a title, a content line and a background whose left
 * corners are rounded and whose color depends on the entry type. Personal activities show a fixed
 * label in place of their title.
 */
package com.syneren.model_home.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.micro_application.calendar.CalendarDailyEntity;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.model_home.R;

import java.util.List;

import me.andy.mvvmhabit.util.DensityUtils;
import me.andy.mvvmhabit.view.shape.RadiusRelativeLayout;
import me.andy.mvvmhabit.view.shape.delegate.ShapeDelegate2;

public class HomeCalendarAdapter extends BaseQuickAdapter<CalendarDailyEntity.ContentBean.ListBean, BaseViewHolder> {
   public HomeCalendarAdapter(int layoutResId, @Nullable List<CalendarDailyEntity.ContentBean.ListBean> data) {
      super(layoutResId, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, CalendarDailyEntity.ContentBean.ListBean bean) {
      RadiusRelativeLayout relativeLayout = helper.getView(R.id.ihc_rrl);
      // Only the left corners get the 4 dp radius, and the background color comes from setColor.
      ShapeDelegate2 delegate = relativeLayout.getDelegate();
      delegate.setTopLeftRadius(DensityUtils.dpToPx(4.0F));
      delegate.setBottomLeftRadius(DensityUtils.dpToPx(4.0F));
      delegate.setBackgroundColor(setColor(bean.getActionOrigin()));
      // actionOrigin must be non-null, both here and in setColor, because the equals call and the
      // switch both dereference it.
      if(bean.getActionOrigin().equals("PERSONAL_ACTIVITY")){
         helper.setText(R.id.ihc_name,"个人日程");
      }else {
         helper.setText(R.id.ihc_name,bean.getTitle());
      }
      // An empty content clears the old text of a recycled view.
      if(!ObjectUtils2.getInstance().isEmpty(bean.getContent())){
         // Content is cast to String, so a non-empty value of another type throws
         // ClassCastException.
         helper.setText(R.id.ihc_time, (String) bean.getContent());
      }else {
         helper.setText(R.id.ihc_time, "");
      }

   }

   /**
    * 根据类型设置颜色
    * @param type  ARRANGE（安排）；PERSONAL_ACTIVITY（个人事件）；FESTIVAL（节日）；CHINA_SOLAR_TERM（24节气）
    * @return 颜色值
    */
   private int setColor(String type) {
      // Fallback for types outside the four cases: "FESTIVAL" becomes #7dc85f, while an unlisted
      // type keeps #333333.
      int colorRes = Color.parseColor("#333333");

      // Matching is exact and case-sensitive, so "festival" falls back to the default.
      switch (type) {
         case "PERSONAL_ACTIVITY":
            colorRes = Color.parseColor("#2CC2AB");;
            break;
         case "ARRANGE":
            colorRes = Color.parseColor("#F39800");
            break;
         case "FESTIVAL":
            colorRes = Color.parseColor("#7dc85f");;
            break;
         case "CHINA_SOLAR_TERM":

            colorRes = Color.parseColor("#a75ec5");
            break;
      }

      return  colorRes;
   }
}
