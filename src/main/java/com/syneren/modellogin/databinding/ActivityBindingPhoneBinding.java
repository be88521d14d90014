/*
 * Declares the typed view references and the bindable view model for the phone-binding layout; a
 * concrete subclass maps the views and performs the binding itself.
 */
package com.syneren.modellogin.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.modellogin.viewmodel.LoginBindingPhoneViewModel;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {

    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final View titleView;

    @Bindable
    protected LoginBindingPhoneViewModel viewModel;

    /**
     * Stores the passed views in the final fields after ViewDataBinding has been set up with the
     * local observable-field count.
     */
    protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText firstEditText, EditText secondEditText, View titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.titleView = titleView;
    }

}
