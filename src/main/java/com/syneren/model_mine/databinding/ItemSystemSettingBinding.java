/*
 * Base binding for a layout bound to a SystemSettingItemViewModel: stores the @Bindable
 * settingViewModel and passes the watched-field count up to ViewDataBinding.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_mine.ui.viewmodel.SystemSettingItemViewModel;

public abstract class ItemSystemSettingBinding extends ViewDataBinding {

    @Bindable
    protected SystemSettingItemViewModel settingViewModel;

    protected ItemSystemSettingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
