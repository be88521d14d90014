/*
 * Renders each filter option as a rounded text tag whose stroke color reflects its select flag,
 * and reports taps by adapter position to one listener. The caller keeps the selection state in
 * the FiltrateBean list.
 */
package com.syneren.model_explore.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.model_explore.R;
import com.syneren.model_explore.ui.entity.FiltrateBean;

import java.util.List;

import me.andy.mvvmhabit.view.shape.RadiusTextView;

public class FiltrateAdapter extends BaseQuickAdapter<FiltrateBean, BaseViewHolder> {
    private OnItemClickListener listener;

    public FiltrateAdapter(int layoutResId, @Nullable List<FiltrateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FiltrateBean item) {
        RadiusTextView rt = helper.getView(R.id.item_gi_tv);
        rt.setText(item.getName());

        if (item.isSelect()) {
            rt.getDelegate().setStrokeColor(ContextCompat.getColor(rt.getContext(), R.color.color_0A82E6));//被选中
        } else {
            rt.getDelegate().setStrokeColor(ContextCompat.getColor(rt.getContext(), R.color.color_dark_333333));//未选中
        }
        // A stroke color change appears only after refreshBackground redraws the delegate.
        rt.getDelegate().refreshBackground();

        rt.setOnClickListener(v -> onItemViewClick(helper, v));
    }

    private void onItemViewClick(BaseViewHolder helper, View v) {
        // Passes the holder's current adapter position. A listener must be set before the first
        // tap, because it is called without a null check.
        listener.onItemClick(helper.getAdapterPosition());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
