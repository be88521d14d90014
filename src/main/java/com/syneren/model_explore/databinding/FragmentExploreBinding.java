/*
 * Base binding for the explore fragment layout, exposing its view pager, search icon and search
 * container as public final fields that a subclass fills from its mapped view array; the local
 * field count goes straight to ViewDataBinding.
 */
package com.syneren.model_explore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentExploreBinding extends ViewDataBinding {
    protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager, ImageView searchIcon, RelativeLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
    }
    // holder fields
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final RelativeLayout searchLayout;
}
