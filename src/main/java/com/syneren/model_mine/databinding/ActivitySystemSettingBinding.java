/*
 * Abstract binding for the system-setting layout that holds the title view and the bindable view
 * model, leaving all view updates to its subclass.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_mine.ui.viewmodel.SystemSettingViewModel;

public abstract class ActivitySystemSettingBinding extends ViewDataBinding {

    @NonNull
    public final View titleView;

    /**
     * Set through the subclass's setViewModel, which also marks the binding dirty and requests a
     * rebind.
     */
    @Bindable
    protected SystemSettingViewModel mViewModel;

    protected ActivitySystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
