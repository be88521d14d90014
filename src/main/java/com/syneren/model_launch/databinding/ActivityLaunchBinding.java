/*
 * Abstract binding base for the launch layout; it declares no views or variables and only forwards
 * its constructor arguments.
 */
package com.syneren.model_launch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLaunchBinding extends ViewDataBinding {


    protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);


    }
}
