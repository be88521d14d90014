/*
 * Base binding for a layout bound to a BindingAccountItemViewModel: stores the @Bindable
 * accountViewModel and passes the watched-field count up to ViewDataBinding.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_mine.ui.viewmodel.BindingAccountItemViewModel;

public abstract class ItemBindingAccountBinding extends ViewDataBinding {

    @Bindable
    protected BindingAccountItemViewModel accountViewModel;

    protected ItemBindingAccountBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
