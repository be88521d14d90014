/*
 * Builds the profile menu as a sectioned list in which each item row hosts its own vertical
 * RecyclerView of menu entries. Section headers draw nothing. Each item's payload t holds the list
 * of menu entries, which is handed to a MineGroupingAdapter.
 */
package com.syneren.model_mine.ui.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.bean.MineBean;

import java.util.List;

import me.andy.mvvmhabit.view.MyVerticalDecoration;

public class MineAdapter extends BaseSectionQuickAdapter<MineBean,BaseViewHolder> {

    public MineAdapter(int layoutResId, int sectionHeadResId, List<MineBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MineBean item) { }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        RecyclerView recyclerView = helper.getView(R.id.im_rv);
        // item.t is cast through a raw List, so it must hold MineMenuItem objects or binding the
        // inner rows fails.
        MineGroupingAdapter mineGroupingAdapter = new MineGroupingAdapter(R.layout.item_mine_grouping, (List) item.t);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // Decorations add up on a RecyclerView, so the divider is added only on the first bind
        // of a row.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MyVerticalDecoration(helper.itemView.getContext(), ContextCompat.getColor(helper.itemView.getContext(), R.color.color_F2F5F5),1,40,2,true));
        }
        // A new inner adapter and layout manager are created on every bind, replacing those of the
        // recycled row.
        recyclerView.setAdapter(mineGroupingAdapter);
    }
}
