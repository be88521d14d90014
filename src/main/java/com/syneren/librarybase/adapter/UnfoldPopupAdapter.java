/*
 * Binds each UnfoldBeanItem into the row layout given by the caller; that layout must contain
 * unfold_tv and unfold_iv.
 */
package com.syneren.librarybase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.R;
import com.syneren.librarybase.adapter.unfold.UnfoldBeanItem;

import java.util.List;

/**
 * Rows of the drop-down menu: the item's icon (its url is the icon's resource id) and name.
 */
public class UnfoldPopupAdapter extends BaseQuickAdapter<UnfoldBeanItem, BaseViewHolder> {

    public UnfoldPopupAdapter(int layoutResId, List<UnfoldBeanItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnfoldBeanItem item) {
        helper.setText(R.id.unfold_tv, item.getName());
        // Only an Integer url is used, as a drawable resource id; any other value leaves the icon
        // view untouched.
        if (item.getUrl() instanceof Integer) {
            helper.setImageResource(R.id.unfold_iv, (Integer) item.getUrl());
        }
    }
}
