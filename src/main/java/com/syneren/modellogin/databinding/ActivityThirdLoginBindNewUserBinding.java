/*
 * Declares the views and the view-model variable shared by bindings of this new-user layout; a
 * subclass passes the three views and its local field count through the protected constructor.
 */
package com.syneren.modellogin.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.modellogin.viewmodel.LoginThirdBindNewUserViewModel;

/**
 * Base binding for the new-user screen: it holds the account-number and identity-number inputs
 * and the title bar.
 */
public abstract class ActivityThirdLoginBindNewUserBinding extends ViewDataBinding {

    @NonNull
    public final EditText accountNumberEdit;

    @NonNull
    public final EditText identityNumberEdit;

    @NonNull
    public final NormalTitleVIew titleBar;

    @Bindable
    protected LoginThirdBindNewUserViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observer registration slots from
     * it.
     */
    protected ActivityThirdLoginBindNewUserBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText accountNumberEdit, EditText identityNumberEdit, NormalTitleVIew titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumberEdit = accountNumberEdit;
        this.identityNumberEdit = identityNumberEdit;
        this.titleBar = titleBar;
    }

}
