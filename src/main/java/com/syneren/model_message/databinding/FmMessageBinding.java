/*
 * Declares the view fields and bindable view model for a message fragment layout holding a
 * RecyclerView and a SmartRefreshLayout. Both view fields are final and fixed by a subclass at
 * construction.
 */
package com.syneren.model_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.model_message.ui.viewmodel.MessageFragmentVM;

public abstract class FmMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected, so only subclasses assign it.
   */
  @Bindable
  protected MessageFragmentVM viewModel;

  protected FmMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
