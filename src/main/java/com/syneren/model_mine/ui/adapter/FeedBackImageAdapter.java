/*
 * Shows feedback image thumbnails from a list of image paths or URLs, optionally with a delete
 * button on each image. The button reports the holder's current adapter position to the registered
 * OnDeleteListener, and removing the item is left to that listener.
 */
package com.syneren.model_mine.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.model_mine.R;

import java.util.List;

import me.andy.mvvmhabit.image.ImageLoader;

public class FeedBackImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Fixed at construction; for every row it decides whether the delete button is shown and
     * wired.
     */
    private boolean showDelete;
    private OnDeleteListener deleteListener;

    public FeedBackImageAdapter(int layoutResId, @Nullable List<String> data,boolean showDelete) {
        super(layoutResId, data);
        this.showDelete = showDelete;
    }

    public interface OnDeleteListener {
        void onItemDelete(int position);
    }

    /**
     * When showDelete is true, this listener must be set before any delete button is clicked.
     */
    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.getInstance().loadImage(helper.itemView.getContext(),item
                ,(ImageView) helper.getView(R.id.iv_isf), 0);
        if (showDelete) {
            helper.getView(R.id.iv_isf_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_isf_delete).setOnClickListener(view -> onDeleteClick(helper,view));
        } else {
            // INVISIBLE keeps the hidden button's space in the layout, and no click handler is
            // attached.
            helper.getView(R.id.iv_isf_delete).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The position is read at click time, so it still matches the row after earlier items have
     * been removed.
     */
    private void onDeleteClick(BaseViewHolder helper,View view) {
        deleteListener.onItemDelete(helper.getAdapterPosition());
    }
}
