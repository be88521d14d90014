/*
 * Declares the view fields and bindable view model for the message detail layout: an edit box, a
 * clickable content area, a title view, a tab layout and a ViewPager2. A subclass supplies the
 * binding logic and fills these final fields once in its constructor.
 */
package com.syneren.model_message.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_message.ui.viewmodel.MessageDetailActivityVM;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final NormalTitleVIew titleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Replaced through setViewModel in the subclass, which marks the bindings dirty and requests a
   * rebind.
   */
  @Bindable
  protected MessageDetailActivityVM viewModel;

  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, EditText messageEdit,
      NormalTitleVIew titleView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.messageEdit = messageEdit;
    this.titleView = titleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
