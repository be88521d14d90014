/*
 * Declares the binding for the activity_sweep_login layout. It exposes the title view picked out
 * by id and holds the SweepLoginViewModel variable that the implementation class stores and binds.
 */
package com.syneren.model_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_home.ui.viewmodel.SweepLoginViewModel;

public abstract class ActivitySweepLoginBinding extends ViewDataBinding {
  @NonNull
  public final View title;

  @Bindable
  protected SweepLoginViewModel mViewModel;

  protected ActivitySweepLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
