/*
 * Base binding for the serve layout with two tabs and a pager. It holds a text view, two
 * rounded-text tabs and a ViewPager2 as public final fields. The current ServeFragmentVM sits in
 * mViewModel, which the subclass's setViewModel writes and its executeBindings reads to wire
 * clicks and filter visibility.
 */
package com.syneren.model_explore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syneren.model_explore.ui.viewmodel.ServeFragmentVM;

import me.andy.mvvmhabit.view.shape.RadiusTextView;

public abstract class FragmentServeV6Binding extends ViewDataBinding {
    protected FragmentServeV6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView, RadiusTextView firstTab, RadiusTextView secondTab, ViewPager2 viewPager) {
        // The local field count goes to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.viewPager = viewPager;
    }
    // variables
    @Bindable
    protected ServeFragmentVM mViewModel;
    // holder fields
    @NonNull
    public final TextView textView;
    @NonNull
    public final RadiusTextView firstTab;
    @NonNull
    public final RadiusTextView secondTab;
    @NonNull
    public final ViewPager2 viewPager;
}
