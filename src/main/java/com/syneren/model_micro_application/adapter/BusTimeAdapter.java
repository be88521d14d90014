/*
 * Shows one departure-time string per row in a single text view; ExpandableItemAdapter builds one
 * of these for each level-one row to fill its five-column time grid.
 */
package com.syneren.model_micro_application.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.model_micro_application.R;

import java.util.List;

public class BusTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BusTimeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_bus_time_text, item);
    }
}
