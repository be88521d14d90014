/*
 * Lists message types inside a popup, coloring the entry flagged read with color_0A82E6 and the
 * others dark gray. Choosing a row makes it the only flagged entry, redraws the list, posts the
 * chosen entity on RxBus's default bus for subscribers, and dismisses the popup.
 */
package com.syneren.model_message.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.model_message.R;
import com.syneren.model_message.model.item.MessageEntity;

import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;
import razerdp.basepopup.BasePopupWindow;

public class MessageTypeAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {
    private BasePopupWindow popup;
    private Context context;
    /**
     * The same list given to the base adapter, so clearing flags here changes the displayed
     * entries.
     */
    private List<MessageEntity> items;

    public MessageTypeAdapter(int layoutResId, @Nullable List<MessageEntity> data, Context context, BasePopupWindow popup) {
        super(layoutResId, data);
        this.context = context;
        this.items = data;
        this.popup = popup;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        helper.setText(R.id.item_mt_tv, item.getTitle());
        // The item_mt_rtv view is hidden on every bind.
        helper.getView(R.id.item_mt_rtv).setVisibility(View.GONE);
        if (item.isRead()) {
            helper.setTextColor(R.id.item_mt_tv, ContextCompat.getColor(context, R.color.color_0A82E6));
        } else {
            helper.setTextColor(R.id.item_mt_tv, ContextCompat.getColor(context, R.color.color_dark_333333));
        }
        helper.getView(R.id.item_mt_rl).setOnClickListener(view -> {
            onTypeSelected(item, view);
        });
    }

    private void onTypeSelected(MessageEntity item, View view) {
        // Clears every flag first, so after item.setRead(true) only the chosen entry is flagged.
        for (MessageEntity messageEntity : items) {
            messageEntity.setRead(false);
        }
        item.setRead(true);
        // A full refresh is used because the previously flagged row may be anywhere in the list.
        notifyDataSetChanged();
        RxBus.getDefault().post(item);
        popup.dismiss();
    }
}
