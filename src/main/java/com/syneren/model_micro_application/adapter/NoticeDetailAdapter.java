/*
 * Shows one bus notice detail text per row, taken from each list item's notice detail, with no
 * click handling.
 */
package com.syneren.model_micro_application.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.micro_application.bus.BusNoticeEntity;
import com.syneren.model_micro_application.R;

import java.util.List;

public class NoticeDetailAdapter extends BaseQuickAdapter<BusNoticeEntity.ListBean,BaseViewHolder> {

    public NoticeDetailAdapter(int layoutResId, @Nullable List<BusNoticeEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusNoticeEntity.ListBean item) {
        // Each bind overwrites the text, so a reused holder shows only the current item.
        helper.setText(R.id.item_bus_notice_detail_text,item.getNoticeDetail());
    }
}
