/*
 * Base binding for a layout bound to a CollectViewModel: stores the @Bindable mViewModel and
 * passes the watched-field count up to ViewDataBinding.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_mine.ui.viewmodel.CollectViewModel;

public abstract class LayoutErrorDatabindingBinding extends ViewDataBinding {

    @Bindable
    protected CollectViewModel mViewModel;

    protected LayoutErrorDatabindingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
