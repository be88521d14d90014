/*
 * Holds the views of the change-phone layout so a subclass can fill them once and callers can
 * reach them without lookups, and keeps the view model for that subclass to bind.
 */
package com.syneren.model_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_mine.ui.viewmodel.ChangePhoneViewModel;

import me.andy.mvvmhabit.view.shape.RadiusTextView;

/**
 * Abstract base for the change-phone layout binding; exposes the submit button, password input,
 * container and title views for direct access.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView submitButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final View titleView;

  @Bindable
  protected ChangePhoneViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView submitButton, EditText passwordEditText, RelativeLayout containerLayout,
      View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.passwordEditText = passwordEditText;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
  }

}
