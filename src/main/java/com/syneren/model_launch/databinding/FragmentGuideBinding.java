/*
 * Abstract binding base for one guide page; it holds the @Bindable GuideFragmentViewModel that the
 * subclass sets and reads, and exposes no views of its own.
 */
package com.syneren.model_launch.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_launch.viewmodel.GuideFragmentViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {

    @Bindable
    protected GuideFragmentViewModel viewModel;

    protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
