/*
 * Holds the feedback screen's list, refresh, empty-state and clickable views, plus the bindable
 * view model a subclass fills in.
 */
package com.syneren.model_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.model_mine.ui.viewmodel.FeedBackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

  @NonNull public final EmptyLayout emptyLayout;

  @NonNull public final RelativeLayout feedbackLayout;

  @NonNull public final TextView submitText;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  /**
   * Bindable view model; the subclass's setViewModel assigns it and executeBindings reads it.
   */
  @Bindable protected FeedBackViewModel mViewModel;

  /**
   * Passes the local observable field count up to ViewDataBinding and keeps the views needed by
   * the subclass as final fields, all expected non-null.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout amTitle, EmptyLayout emptyLayout, ImageView normalTitleLeftIv,
      RelativeLayout feedbackLayout, TextView submitText, TextView normalTitleTv,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.feedbackLayout = feedbackLayout;
    this.submitText = submitText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
