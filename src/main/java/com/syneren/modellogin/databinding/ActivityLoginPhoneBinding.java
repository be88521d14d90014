/*
 * Declares the abstract binding base for a phone login layout. Two EditText views and a divider
 * view are public final fields, each set once from constructor arguments in that order. A
 * @Bindable LoginPhoneViewModel reference is kept for a subclass to read when it pushes values
 * into the views.
 */
package com.syneren.modellogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.syneren.modellogin.viewmodel.LoginPhoneViewModel;

// 类abstract class，为定制化有数据绑定功能的 ActivityLoginPhoneBinding
public abstract class ActivityLoginPhoneBinding extends androidx.databinding.ViewDataBinding  {
    // views
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.view.View divider;
    // variables
    @Bindable
    protected LoginPhoneViewModel mViewModel;


    // 本构造参数 Binding 绑定的根 View
    protected  ActivityLoginPhoneBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.EditText etPhone
            , android.widget.EditText etCode
            , android.view.View divider
            ) {
        super(bindingComponent, root, localFieldCount);
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.divider = divider;
    }
}
