/*
 * Shows profile details as rows of key and value text, one KeyValuePair per row, with no
 * interaction.
 */
package com.syneren.model_mine.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.bean.KeyValuePair;

import java.util.List;

public class ProfileAdapter extends BaseQuickAdapter<KeyValuePair,BaseViewHolder> {

    public ProfileAdapter(int layoutResId, @Nullable List<KeyValuePair> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,KeyValuePair item) {
        helper.setText(R.id.ip_tv1, item.getKey());
        // Both texts are set on every bind, so recycled rows never keep old values.
        helper.setText(R.id.ip_tv2, item.getValue());
    }

}
