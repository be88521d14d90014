/*
 * Binds a horizontal row of server entries that shows each name and icon. Tapping an entry records
 * it as recently used through ExploreSaver with its code, name, service type, icon path, online
 * type and visit ident.
 */
package com.syneren.model_explore.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.sqlite.litepal.upsert.ExploreSaver;
import com.syneren.model_explore.R;
import com.syneren.model_explore.ui.entity.ServerEntity2;

import me.andy.mvvmhabit.image.ImageLoader;

public class FragmentServerHorizontalAdapter extends BaseQuickAdapter<ServerEntity2, BaseViewHolder> {
    private Context context;

    /**
     * Passes layout id 0. Because the constructor is protected, only this package or a subclass
     * can create the adapter.
     */
    protected FragmentServerHorizontalAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerEntity2 item) {
        helper.setText(R.id.item_fsh_tv, item.getApplicationName());

        context = helper.itemView.getContext();
        ImageLoader.getInstance().loadImage(context, item.getIconPath(), helper.getView(R.id.item_fsh_iv), 0);

        helper.getView(R.id.item_fsh_parent_rl)
                .setOnClickListener(v ->
                        ExploreSaver.getInstance().saveRecentlyUse(item.getApplicationCode(), item.getApplicationName(), item.getServiceType(), item.getIconPath(), item.getOnlineAndOfflineTypes(), item.getMobileVisitIdent()));
    }
}
