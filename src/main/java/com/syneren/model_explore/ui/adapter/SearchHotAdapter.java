/*
 * Binds hot search words as text chips with an optional icon and forwards taps, by adapter
 * position, to an OnItemActionListener. Text taps are always wired. Long presses on the text and
 * taps on the icon are wired only when clickEnabled was passed as true.
 */
package com.syneren.model_explore.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.model_explore.R;
import com.syneren.model_explore.ui.entity.HotWordEntity;

import java.util.List;

import me.andy.mvvmhabit.util.LogUtils;
import me.andy.mvvmhabit.view.shape.RadiusTextView;

public class SearchHotAdapter extends BaseQuickAdapter<HotWordEntity, BaseViewHolder> {

    /**
     * Must be set through setListener before any wired click arrives, since every handler calls it
     * directly.
     */
    private OnItemActionListener listener;
    private boolean clickEnabled;

    public interface OnItemActionListener {
        void onIconClick(int position);

        void onTextClick(int position);

        void onLongClick(int position);
    }

    public SearchHotAdapter(int layoutResId, @Nullable List<HotWordEntity> data, boolean clickEnabled) {
        super(layoutResId, data);
        this.clickEnabled = clickEnabled;
    }


    private boolean handleLongClick(BaseViewHolder helper, View v) {
        LogUtils.debug("setOnItemLongClickListener");
        // The position is read when the click happens, so the listener gets the row's current
        // position rather than its position at bind time.
        listener.onLongClick(helper.getAdapterPosition());
        return false;
    }

    private void handleIconClick(BaseViewHolder helper, View v) {
        listener.onIconClick(helper.getAdapterPosition());
    }

    private void handleTextClick(BaseViewHolder helper, View v) {
        listener.onTextClick(helper.getAdapterPosition());
    }

    @Override
    protected void convert(BaseViewHolder helper, HotWordEntity item) {
        RadiusTextView textView = helper.getView(R.id.tv_is);
        textView.setText(item.getName());
        ImageView imageView = helper.getView(R.id.iv_is);
        // showIcon controls visibility only; when clickEnabled is true, the icon click listener is
        // attached either way.
        if (item.isShowIcon()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (clickEnabled) {
            // The lambda returns true, so the long press is consumed and the normal click does not
            // follow on release.
            textView.setOnLongClickListener(v -> {
                handleLongClick(helper, v);
                return true;
            });
            imageView.setOnClickListener(v -> handleIconClick(helper, v));
        }
        textView.setOnClickListener(v -> handleTextClick(helper, v));
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }
}
