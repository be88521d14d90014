/*
 * Declares the evaluate search screen's binding surface: an empty-state layout, a text view, an
 * edit text and a recycler view for callers to reach, plus the bindable mViewModel field that a
 * subclass sets. The constructor stores the given views and forwards the observable field count to
 * ViewDataBinding; nothing in this class binds values.
 */
package com.syneren.model_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.model_mine.ui.viewmodel.EvaluateSearchViewModel;

public abstract class ActivityEvaluateSearchBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected EvaluateSearchViewModel mViewModel;

  protected ActivityEvaluateSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, TextView textView, EditText editText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.textView = textView;
    this.editText = editText;
    this.recyclerView = recyclerView;
  }
}
