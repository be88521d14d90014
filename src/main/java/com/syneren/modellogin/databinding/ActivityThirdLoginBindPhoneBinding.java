/*
 * Abstract binding base for the phone-binding screen. It holds the two edit fields and the title
 * bar found in the layout, plus a bindable LoginThirdBindPhoneViewModel that a subclass fills and
 * binds.
 */
package com.syneren.modellogin.databinding;

import com.syneren.modellogin.VariableIds;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.modellogin.viewmodel.LoginThirdBindPhoneViewModel;

public abstract class ActivityThirdLoginBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final NormalTitleVIew titleBar;

  /**
   * Marked bindable so setting it notifies observers of VariableIds.VIEW_MODEL.
   */
  @Bindable
  protected LoginThirdBindPhoneViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and must cover every observable field id the subclass
   * registers.
   */
  protected ActivityThirdLoginBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputFirst, EditText inputSecond,
      NormalTitleVIew titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.titleBar = titleBar;
  }
}
