/*
 * Binds a two-level list of server groups. View type 0 rows show a ServerGroupHeader title, with
 * the divider hidden on the first row. View type 1 rows hold a ServerGroupItem whose servers fill
 * a nested vertical RecyclerView.
 */
package com.syneren.model_explore.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.model_explore.R;
import com.syneren.model_explore.ui.entity.ServerGroupHeader;
import com.syneren.model_explore.ui.entity.ServerGroupItem;

public class SearchGroupingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context context;

    protected SearchGroupingAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cases match getItemType of ServerGroupHeader (0) and ServerGroupItem (1); any other
        // type binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                if (helper.getAdapterPosition() == 0) {
                    helper.getView(R.id.sh_cut_line).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.sh_cut_line).setVisibility(View.VISIBLE);
                }
                ServerGroupHeader serverGroupHeader = (ServerGroupHeader) item;
                helper.setText(R.id.sh_tv, serverGroupHeader.title);
                break;
            case 1:
                ServerGroupItem serverGroupItem = (ServerGroupItem) item;
                RecyclerView rv = helper.getView(R.id.ss_rv);
                // Each bind of a group row builds a new FragmentServerVerticalAdapter and
                // LinearLayoutManager for the nested list, using the nested RecyclerView's own
                // context.
                context = rv.getContext();
                FragmentServerVerticalAdapter adapter = new FragmentServerVerticalAdapter(R.layout.item_fs_vertical, serverGroupItem.servers, context);
                rv.setLayoutManager(new LinearLayoutManager(context));
                rv.setAdapter(adapter);
                break;
            default:
                break;
        }
    }

}
