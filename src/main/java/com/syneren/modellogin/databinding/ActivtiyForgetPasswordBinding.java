/*
 * Declares the abstract binding for a forgot-password screen. It holds the code input, phone input
 * and title views, and a bindable LoginForgetPasswordViewModel slot that an implementing subclass
 * sets and binds.
 */
package com.syneren.modellogin.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.modellogin.viewmodel.LoginForgetPasswordViewModel;

public abstract class ActivtiyForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final View titleView;

  @NonNull
  public final EditText phoneInput;

  @Bindable
  protected LoginForgetPasswordViewModel mViewModel;

  /**
   * The arguments arrive in the order codeInput, phoneInput, titleView, which differs from the
   * field declaration order.
   */
  protected ActivtiyForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, EditText phoneInput, View titleView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.titleView = titleView;
  }
}
