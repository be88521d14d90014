/*
 * Declares the typed views and the LoginNewUserViewModel slot for the new-user login layout. A
 * subclass passes in the views and the number of observable fields it tracks.
 */
package com.syneren.modellogin.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.modellogin.viewmodel.LoginNewUserViewModel;

public abstract class ActivityLoginNewUserBinding extends ViewDataBinding {

    @Bindable
    protected LoginNewUserViewModel mViewModel;

    @NonNull
    public final EditText usernameEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final View separatorView;

    /**
     * The first EditText argument, named code, becomes usernameEdit. _localFieldCount goes to the
     * base class unchanged.
     */
    protected ActivityLoginNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText code, EditText passwordEdit,
                                          View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameEdit = code;
        this.passwordEdit = passwordEdit;
        this.separatorView = view;
    }
}
