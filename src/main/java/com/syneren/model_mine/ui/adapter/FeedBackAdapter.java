/*
 * Lists the user's feedback entries, each with a title, a formatted creation time and a status
 * pill. The pill is blue with the text 未处理 when the deal status is WAIT_TO_DEAL, and grey with 已处理
 * for any other value, including null. Tapping a row opens FeedBackDetailActivity with the entry's
 * feedback code as the feedbackCode extra; clicks are throttled to one per 2 seconds.
 */
package com.syneren.model_mine.ui.adapter;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.syneren.librarybase.net.entity.mine.FeedbackEntity;
import com.syneren.librarybase.util.DateFormatter;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.activity.FeedBackDetailActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.view.shape.RadiusTextView;

public class FeedBackAdapter extends BaseQuickAdapter<FeedbackEntity.ListBean, BaseViewHolder> {
    public FeedBackAdapter(int layoutResId, @Nullable List<FeedbackEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackEntity.ListBean item) {
        helper.setText(R.id.item_feedback_title, item.getTitle());
        // createTime is handed to the shared DateFormatter as is, so its display form depends
        // entirely on that formatter.
        helper.setText(R.id.item_feedback_time, DateFormatter.getInstance().formatTime(item.getCreateTime()));
        RadiusTextView item_feedback_state = (RadiusTextView) helper.getView(R.id.item_feedback_state);
        // The comparison is written with the constant first, so a null status falls to the
        // processed branch instead of throwing.
        if ("WAIT_TO_DEAL".equals(item.getDealStatus())) {
            item_feedback_state.getDelegate().setBackgroundColor(
                    ContextCompat.getColor(helper.itemView.getContext(),R.color.color_2396F5)
            );
            item_feedback_state.setText("未处理");
        } else {
            item_feedback_state.getDelegate().setBackgroundColor(
                    ContextCompat.getColor(helper.itemView.getContext(),R.color.color_C9C9C9)
            );
            item_feedback_state.setText("已处理");
        }
        // initShape runs after the colour is chosen, so the pill's shape is built with the colour
        // of this row rather than a recycled one.
        item_feedback_state.getDelegate().initShape();

        // Only the first click in each 2-second window opens the detail screen.
        RxView.clicks(helper.itemView)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(helper.itemView.getContext(), FeedBackDetailActivity.class);
                    intent.putExtra("feedbackCode", item.getFeedbackCode());
                    helper.itemView.getContext().startActivity(intent);
                });
    }
}
