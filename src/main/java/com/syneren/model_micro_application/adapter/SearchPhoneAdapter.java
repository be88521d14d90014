/*
 * Binds each OPSearchBean to one list row, styled by its level and by whether it is a title.
 * Horizontal margins scale with level at 16dp per level, and the divider is 1dp high. Level-1 and
 * deeper rows get different heights, colours and weights. Only non-title rows open the phone
 * dialer, using their text as the number. Because rows are recycled, every path sets the spacer
 * visibility, click listener, colour and layout again.
 */
package com.syneren.model_micro_application.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.bean.OPSearchBean;

import java.util.List;

import me.andy.mvvmhabit.util.DensityUtils;

/**
 * 描    述：电话搜索适配器
 */
public class SearchPhoneAdapter  extends BaseQuickAdapter<OPSearchBean, BaseViewHolder> {


    /**
     * Passes the row layout and the initial list, which may be null, straight to the base adapter.
     */
    public SearchPhoneAdapter(int layoutResId, @Nullable List<OPSearchBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs on every bind, including rebinds of recycled views, so any property set on one branch
     * must also be set on the other branches.
     */
    @Override
    protected void convert(BaseViewHolder holder, OPSearchBean item) {
        TextView textView = holder.getView(R.id.item_sp_tv);
        View view = holder.getView(R.id.item_sp_v);

        LinearLayout.LayoutParams viewLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(1.0F));
        // The divider is indented by 16dp times the level on both sides: level 2 gives 32dp each
        // side, and level 0 gives no indent.
        viewLayoutParams.leftMargin = DensityUtils.dpToPx(16.0F) * item.getLevel();
        viewLayoutParams.rightMargin = DensityUtils.dpToPx(16.0F) * item.getLevel();
        view.setLayoutParams(viewLayoutParams);

        textView.setText(item.getTxt());
        // The top spacer appears only above level-1 titles that are not the first row, so groups
        // are separated but nothing pads the top of the list.
        if (item.isTitle() && item.getLevel() == 1 && holder.getAdapterPosition() != 0) {
            holder.getView(R.id.item_sp_v10).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_sp_v10).setVisibility(View.GONE);
        }

        //二级点击事件：拨打电话
        if (!item.isTitle()) {
            // Only non-title rows dial. ACTION_DIAL opens the dialer with the text prefilled and
            // does not place the call; the text is used unchanged as the number.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getTxt()));
                ActivityUtils.startActivity(intent);
            });
        } else {
            // Clearing the listener stops a recycled title row from keeping a dial action from its
            // earlier item.
            holder.itemView.setOnClickListener(null);
        }

        // At level 1, titles are 40dp, bold and dark grey, and entries are 48dp, normal weight and
        // blue.
        if (item.getLevel() == 1) {
            if (item.isTitle()) {
                LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(40.0F));
                textViewLayoutParams.leftMargin = DensityUtils.dpToPx(16.0F) * item.getLevel();
                textViewLayoutParams.rightMargin = DensityUtils.dpToPx(16.0F) * item.getLevel();
                textViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setLayoutParams(textViewLayoutParams);
            } else {
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(48.0F));
                itemLayoutParams.leftMargin = DensityUtils.dpToPx(16.0F) * item.getLevel();
                itemLayoutParams.rightMargin = DensityUtils.dpToPx(16.0F) * item.getLevel();
                itemLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                textView.setTextColor(Color.parseColor("#0A82E6"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setLayoutParams(itemLayoutParams);
            }
        } else {
            // At other levels the typeface is always reset to normal, because a recycled level-1
            // title may have left it bold.
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (item.isTitle()) {
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(40.0F));
                itemLayoutParams.leftMargin = DensityUtils.dpToPx(16.0F) * item.getLevel();
                itemLayoutParams.rightMargin = DensityUtils.dpToPx(16.0F) * item.getLevel();
                itemLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                // Non-level-1 titles use a lighter grey than level-1 titles to mark them as
                // subheadings.
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setLayoutParams(itemLayoutParams);
            } else {
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(48.0F));
                itemLayoutParams.leftMargin = DensityUtils.dpToPx(16.0F) * item.getLevel();
                itemLayoutParams.rightMargin = DensityUtils.dpToPx(16.0F) * item.getLevel();
                itemLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                textView.setTextColor(Color.parseColor("#0A82E6"));
                textView.setLayoutParams(itemLayoutParams);
            }
        }


    }
}
