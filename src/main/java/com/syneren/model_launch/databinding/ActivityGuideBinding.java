/*
 * Abstract binding base for the guide screen: it exposes the ViewPager and PageIndicatorView to
 * callers and holds the GuideActivityViewModel, which the subclass writes in setViewModel and
 * reads when binding.
 */
package com.syneren.model_launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.syneren.model_launch.viewmodel.GuideActivityViewModel;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected GuideActivityViewModel viewModel;

    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, PageIndicatorView pageIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }
}
