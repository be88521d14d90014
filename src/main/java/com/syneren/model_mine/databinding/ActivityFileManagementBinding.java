/*
 * Holds the file management screen's list and one more view as non-null fields, with no bindable
 * variable declared.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFileManagementBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final View placeholderView;

  /**
   * Passes the observable field count up, then stores the view argument as placeholderView and the
   * list as recyclerView.
   */
  protected ActivityFileManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.placeholderView = view;
  }
}
