/*
 * Section adapter. Header items go to convertHead, which shows the header text, and every other
 * item goes to convert, which fills a nested four-column grid with the item's list through
 * CollectAdapter.
 */
package com.syneren.model_home.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.model_home.R;
import com.syneren.model_home.ui.bean.RecommendBean;

import java.util.List;

/**
 * Recommended applications by category: a header row with the category name, then a grid of that
 * category's applications, each opening on a tap.
 */
public class RecommendAdapter extends BaseSectionQuickAdapter<RecommendBean, BaseViewHolder> {

    public RecommendAdapter(int layoutResId, int sectionHeadResId, List<RecommendBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RecommendBean item) {
        // The header string is read straight from the bean's header field.
        helper.setText(R.id.hr_tv, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean item) {
        // A new layout manager and adapter are set on every bind, so a recycled row drops whatever
        // grid it showed before.
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 4));
        rv.setAdapter(new CollectAdapter(R.layout.item_grid_view, item.t));
    }
}
