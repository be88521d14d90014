/*
 * Binds one row per message category on the message home list, showing an unread badge, category
 * label and icon, and the latest message's time and content. Tapping a row opens
 * AllMessageActivity with messageCategory 0 for WAIT_TO_DEAL and 1 for any other category. Tapping
 * the side-swipe view asks the view model to mark that category read.
 */
package com.syneren.model_message.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.message.MessageHomeEntity;
import com.syneren.librarybase.util.DateFormatter;
import com.syneren.model_message.R;
import com.syneren.model_message.ui.activity.AllMessageActivity;
import com.syneren.model_message.ui.viewmodel.MessageFragmentViewModel;

import java.util.List;

import me.andy.mvvmhabit.image.ImageLoader;
import me.andy.mvvmhabit.view.shape.RadiusImageView;

public class PublicAdapter extends BaseQuickAdapter<MessageHomeEntity.ListBean, BaseViewHolder> {
    private Context context;
    private MessageFragmentViewModel viewModel;

    public PublicAdapter(int layoutResId, @Nullable List<MessageHomeEntity.ListBean> data, Context context, MessageFragmentViewModel viewModel) {
        super(layoutResId, data);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageHomeEntity.ListBean item) {
        helper.getView(R.id.item_message_parent_rl).setOnClickListener(v -> openMessageList(item, v));
        // The badge is hidden for zero or negative counts.
        if (item.getBadge() > 0) {
            helper.getView(R.id.item_message_num_rl).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_message_num_rl).setVisibility(View.GONE);
        }
        // Caps the text: a badge of 150 shows "99+" and a badge of 7 shows "7". The text is set
        // even when the badge is hidden.
        if (item.getBadge() > 99) {
            helper.setText(R.id.item_message_num_rt, "99+");
        } else {
            helper.setText(R.id.item_message_num_rt, item.getBadge() + "");
        }
        RadiusImageView message_tv = helper.getView(R.id.item_message_tv);
        // Any category other than WAIT_TO_DEAL, including null, gets the second label and icon.
        if ("WAIT_TO_DEAL".equals(item.getCategory())) {
            helper.setText(R.id.item_message_state_tv, "待办已办");
            ImageLoader.getInstance().load(helper.itemView.getContext(), R.mipmap.daiban_icon, message_tv, 0);
        } else {
            helper.setText(R.id.item_message_state_tv, "待阅已阅");
            ImageLoader.getInstance().load(helper.itemView.getContext(), R.mipmap.daiyue_icon, message_tv, 0);
        }
        // Time and content are set only when a latest message exists.
        if (item.getLatestMessage() != null) {
            helper.setText(R.id.item_message_time_tv, DateFormatter.getInstance().formatTime(item.getLatestMessage().getTime()));
            helper.setText(R.id.item_message_content_tv, item.getLatestMessage().getContent());
        }
        helper.getView(R.id.item_message_sideslip_tv).setOnClickListener(view -> onSideslipClick(item, view));
    }

    private void openMessageList(MessageHomeEntity.ListBean item, View v) {
        Intent intent = new Intent(context, AllMessageActivity.class);
        // Uses the same WAIT_TO_DEAL test as convert, so the opened list matches the row's label.
        if ("WAIT_TO_DEAL".equals(item.getCategory())) {
            intent.putExtra("messageCategory", 0);
        } else {
            intent.putExtra("messageCategory", 1);
        }
        context.startActivity(intent);
    }

    private void onSideslipClick(MessageHomeEntity.ListBean item, View view) {
        // Passes the row's category string through unchanged.
        viewModel.markAllRead(item.getCategory());
    }
}
