/*
 * Binds each collected application to a grid cell that shows its icon, its name and a delete
 * button. The adapter does not delete anything itself. A click publishes the holder's current
 * adapter position as an Integer on the global RxBus, and whoever subscribes there must remove
 * that row.
 */
package com.syneren.model_mine.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.home.ApplicationListEntity;
import com.syneren.model_mine.R;

import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.image.ImageLoader;

public class CollectAdapter extends BaseQuickAdapter<ApplicationListEntity.ListBeanX.ListBean, BaseViewHolder> {

    public CollectAdapter(int layoutResId, @Nullable List<ApplicationListEntity.ListBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper,ApplicationListEntity.ListBeanX.ListBean item) {
        // The context is taken from the icon view itself, so the adapter needs no context of its
        // own.
        ImageLoader.getInstance().loadImage(helper.getView(R.id.item_gv_iv).getContext(),
                item.getIconPath(), (ImageView) helper.getView(R.id.item_gv_iv),R.drawable.default_icon_svg);
        // The position of the item to remove is posted on the bus
        helper.getView(R.id.item_c_delete_iv).setOnClickListener(view -> RxBus.getDefault().post(helper.getAdapterPosition()));
        // The name is set on every bind, so a recycled cell never shows the previous application's
        // name.
        helper.setText(R.id.item_gv_tv,item.getApplicationName());
    }
}
