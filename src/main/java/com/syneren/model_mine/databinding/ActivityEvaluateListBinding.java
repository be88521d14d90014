/*
 * Declares the shared surface of the evaluate list screen binding: four views it exposes to
 * callers (an empty-state layout, two recycler views and a refresh layout) and the bindable
 * viewModel field that the implementing subclass fills and reads. The constructor only stores the
 * views it is handed and passes the local observable count on to ViewDataBinding.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.model_mine.ui.viewmodel.EvaluateListViewModel;

public abstract class ActivityEvaluateListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView indexRecyclerView;

  @NonNull
  public final RecyclerView evaluateRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected EvaluateListViewModel viewModel;

  protected ActivityEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, RecyclerView indexRecyclerView, RecyclerView evaluateRecyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.indexRecyclerView = indexRecyclerView;
    this.evaluateRecyclerView = evaluateRecyclerView;
    this.refreshLayout = refreshLayout;
  }
}
