/*
 * Holds the feedback detail screen's image list and title view, plus the bindable view model a
 * subclass fills in.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.ui.viewmodel.FeedBackDetailViewModel;

public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {

  @NonNull public final RecyclerView imageRecyclerView;

  @NonNull public final NormalTitleVIew titleView;

  /**
   * Bindable view model, assigned by the subclass's setViewModel and read during binding.
   */
  @Bindable protected FeedBackDetailViewModel mViewModel;

  /**
   * Stores rv as imageRecyclerView and title as titleView after passing the observable field count
   * up.
   */
  protected ActivityFeedbackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, NormalTitleVIew title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecyclerView = rv;
    this.titleView = title;
  }
}
