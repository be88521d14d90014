/*
 * Declares the binding for fragment_information, exposing the EmptyLayout, tab layout and view
 * pager as public final views. It declares no view model field.
 */
package com.syneren.model_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syneren.librarybase.default_page.EmptyLayout;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final TabLayout fiTl;

  @NonNull
  public final ViewPager fiVp;

  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout el, TabLayout fiTl, ViewPager fiVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.el = el;
    this.fiTl = fiTl;
    this.fiVp = fiVp;
  }
}
