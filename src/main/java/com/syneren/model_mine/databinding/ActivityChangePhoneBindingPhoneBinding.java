/*
 * Abstract binding base for the phone-binding layout. It exposes the code and phone EditTexts and
 * the title view as final fields, each set once by the constructor, and holds the
 * BindingPhoneViewModel that a subclass binds.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.syneren.model_mine.ui.viewmodel.BindingPhoneViewModel;

public abstract class ActivityChangePhoneBindingPhoneBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText codeEdit;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final View titleView;

    @Bindable
    protected BindingPhoneViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers;
     * ActivityChangePhoneBindingPhoneBindingImpl passes 8.
     */
    protected ActivityChangePhoneBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText codeEdit, android.widget.EditText phoneEdit, View titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.titleView = titleView;
    }
}
