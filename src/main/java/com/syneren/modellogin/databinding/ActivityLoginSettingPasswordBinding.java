/*
 * Declares an abstract binding for a password-setting screen. It exposes final references to two
 * row layouts, two text inputs and a title view, all supplied through the protected constructor,
 * along with a bindable view model field.
 */
package com.syneren.modellogin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.modellogin.viewmodel.LoginSettingPasswordViewModel;

public abstract class ActivityLoginSettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rowOneLayout;

  @NonNull
  public final RelativeLayout rowTwoLayout;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final View titleView;

  /**
   * Left null here; this class has no setter, so only subclass code can assign it.
   */
  @Bindable
  protected LoginSettingPasswordViewModel mViewModel;

  protected ActivityLoginSettingPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rowOneLayout, RelativeLayout rowTwoLayout,
      EditText firstInput, EditText secondInput, View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowOneLayout = rowOneLayout;
    this.rowTwoLayout = rowTwoLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.titleView = titleView;
  }
}
