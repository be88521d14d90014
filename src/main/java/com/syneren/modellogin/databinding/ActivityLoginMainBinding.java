/*
 * Base binding for the login screen. It declares the account and password inputs, the submit
 * button, the container layout and the bindable LoginViewModel, which a concrete subclass binds.
 */
package com.syneren.modellogin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.modellogin.viewmodel.LoginViewModel;

import me.andy.mvvmhabit.view.shape.RadiusTextView;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {

    @NonNull
    public final EditText accountEditText;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final RadiusTextView submitButton;

    @NonNull
    public final RelativeLayout containerLayout;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Argument order differs from field declaration order: the submit button comes before the two
     * inputs, so callers must pass the views in this order.
     */
    protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RadiusTextView submitButton,
                                       EditText accountEditText, EditText passwordEditText, RelativeLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.accountEditText = accountEditText;
        this.passwordEditText = passwordEditText;
        this.containerLayout = containerLayout;
    }

}
