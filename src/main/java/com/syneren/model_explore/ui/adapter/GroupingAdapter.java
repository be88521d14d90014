/*
 * Shows filter groups as a list in which type 0 rows are headers with a title and type 1 rows hold
 * a nested three-column grid of FiltrateAdapter tags. Selection is stored on the FiltrateBean
 * objects, so it survives rebinding. Within one group, at most one tag is selected.
 */
package com.syneren.model_explore.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.model_explore.R;
import com.syneren.model_explore.ui.entity.FiltrateGroupHeader;
import com.syneren.model_explore.ui.entity.FiltrateItem;

import java.util.List;

public class GroupingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private List<MultiItemEntity> items;
    private Context context;

    public GroupingAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        this.items = data;
        // These view type ids must match what each item's getItemType returns, because the casts
        // in convert rely on them.
        addItemType(0, R.layout.grouping_header);
        addItemType(1, R.layout.grouping_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                FiltrateGroupHeader header = (FiltrateGroupHeader) item;
                helper.setText(R.id.gh_tv, header.title);
                break;
            case 1:
                final FiltrateItem filtrateItem = (FiltrateItem) item;
                RecyclerView rv = helper.getView(R.id.gi_rv);

                // A new inner adapter and layout manager are created on every bind, over the same
                // filtrates list.
                FiltrateAdapter adapter = new FiltrateAdapter(R.layout.item_grouping_item, filtrateItem.filtrates);
                adapter.setOnItemClickListener(position -> {
                    // Clears every other tag and then toggles the tapped one. With tag 1 selected,
                    // tapping 1 leaves no tag selected, while tapping 2 leaves only tag 2
                    // selected.
                    for (int i = 0; i < filtrateItem.filtrates.size(); i++) {
                        if (i != position) {
                            filtrateItem.filtrates.get(i).setSelect(false);
                        }
                    }

                    if (filtrateItem.filtrates.get(position).isSelect()) {
                        filtrateItem.filtrates.get(position).setSelect(false);
                    } else {
                        filtrateItem.filtrates.get(position).setSelect(true);
                    }

                    adapter.notifyDataSetChanged();
                });
                rv.setLayoutManager(new GridLayoutManager(context, 3));
                rv.setAdapter(adapter);
                break;
        }
    }
}
