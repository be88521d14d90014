/*
 * A RecyclerView view holder that caches child-view lookups by id in a SparseArray, so getView
 * searches the item layout once per id. setText builds on getView and returns the holder so calls
 * can be chained.
 */
package com.syneren.model_home.ui.adapter.groupedadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 封装一个view的集合
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

  private SparseArray<View> views;

  public BaseViewHolder(View itemView) {
    super(itemView);
    views = new SparseArray<>();
  }

  /**
   * 通过id获取View
   */
  public <T extends View> T getView(int viewId) {
    View view = views.get(viewId);
    // A null entry counts as a miss, so an id absent from the layout is searched for again on
    // every call.
    if (view == null) {
      view = itemView.findViewById(viewId);
      views.put(viewId,view);
    }
    return (T) view;
  }

  /**
   * 设置文本
   */
  public BaseViewHolder setText(int viewId, String text) {
    TextView tv = getView(viewId);
    tv.setText(text);
    return this;
  }
}
