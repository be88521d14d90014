/*
 * Abstract binding for the binding-account layout: it holds the list's RecyclerView and the title
 * view that a subclass passes in, plus the bindable view model whose items fill that list.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.model_mine.ui.viewmodel.BindingAccountViewModel;

public abstract class ActivityBindingAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleView;

  @Bindable
  protected BindingAccountViewModel viewModel;

  /**
   * The views arrive already looked up; this constructor only stores them.
   */
  protected ActivityBindingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

}
