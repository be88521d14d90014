/*
 * Abstract data-binding base for the auth-error layout; the constructor only forwards the binding
 * component, root view and observable-field count to ViewDataBinding.
 */
package com.syneren.model_launch.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthErrorBinding extends ViewDataBinding {


    protected ActivityAuthErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView img
    ) {
        super(_bindingComponent, _root, _localFieldCount);


    }
}
