/*
 * Base binding for the tabbed explore layout: it holds the tab layout and ViewPager2 as public
 * final fields and the current ExploreFragmentVM in mViewModel, which the subclass's setViewModel
 * writes and its executeBindings reads.
 */
package com.syneren.model_explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syneren.model_explore.ui.viewmodel.ExploreFragmentVM;

public abstract class FragmentExploreV6Binding extends ViewDataBinding {
    protected FragmentExploreV6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    // variables
    @Bindable
    protected ExploreFragmentVM mViewModel;
    // holder fields
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
}
