/*
 * Declares the typed binding for the activity_search_phone layout. It holds final references to
 * the five views the layout names, plus the bound SearchPhoneViewModel. Every static inflate and
 * bind method leads to the library's inflateInternal or bind with this layout id, and uses the
 * default binding component when none is given. ActivitySearchPhoneBindingImpl supplies
 * setViewModel and the logic that copies view-model state onto the views.
 */
package com.syneren.model_micro_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.viewmodel.SearchPhoneViewModel;

public abstract class ActivitySearchPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final TextView searchCancelTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView spRv;

  @NonNull
  public final SmartRefreshLayout srl;

  @Bindable
  protected SearchPhoneViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observable slots to track for change listeners.
   */
  protected ActivitySearchPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout el, TextView searchCancelTv, EditText searchEt, RecyclerView spRv,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.el = el;
    this.searchCancelTv = searchCancelTv;
    this.searchEt = searchEt;
    this.spRv = spRv;
    this.srl = srl;
  }

  /**
   * Abstract so the implementation can mark the view model dirty and schedule a rebind, not just
   * store the field.
   */
  public abstract void setViewModel(@Nullable SearchPhoneViewModel viewModel);

  @Nullable
  public SearchPhoneViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so the caller must attach
    // the root view itself.
    return ViewDataBinding.<ActivitySearchPhoneBinding>inflateInternal(inflater, R.layout.activity_search_phone, null, false, component);
  }

  @NonNull
  public static ActivitySearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPhoneBinding>inflateInternal(inflater, R.layout.activity_search_phone, root, attachToRoot, component);
  }

  public static ActivitySearchPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_search_phone, since the base bind looks
    // up the binding for that layout id.
    return (ActivitySearchPhoneBinding)bind(component, view, R.layout.activity_search_phone);
  }
}
