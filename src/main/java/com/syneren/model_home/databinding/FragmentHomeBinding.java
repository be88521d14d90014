/*
 * Declares the binding for the fragment_home layout. The title bar, pager, scan and search images
 * and scan layout are exposed as public final views, and mViewModel holds the HomeViewModel that
 * the implementation binds. The subclass passes the views in constructor order, so that order must
 * match the fields they fill.
 */
package com.syneren.model_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syneren.model_home.ui.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout scanRl;

  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTitle, ViewPager viewPager, ImageView ivScan, ImageView ivSearch,
      RelativeLayout scanRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.viewPager = viewPager;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.scanRl = scanRl;
  }
}
