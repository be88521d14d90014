/*
 * Declares the view fields and the bindable view model for the all-messages screen layout, leaving
 * the binding logic to a subclass. Each public field is a final, non-null view reference fixed
 * once at construction, so callers reach views without findViewById.
 */
package com.syneren.model_message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.model_message.ui.viewmodel.AllMessageViewModel;

public abstract class ActivityAllMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView choiceTv;

  @NonNull
  public final LinearLayout choiceMessageLl;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerRecyclerView shimmerView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Set through the subclass's setViewModel, which also marks the bindings dirty. Writing this
   * field directly does not trigger a rebind.
   */
  @Bindable
  protected AllMessageViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change listeners,
   * and the subclass passes 2.
   */
  protected ActivityAllMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choiceTv, LinearLayout choiceMessageLl, RecyclerView messageRv,
      SmartRefreshLayout refreshLayout, ShimmerRecyclerView shimmerView, TextView tipsTv,
      RelativeLayout titleLayout, ImageView titleIv, TextView titleTv, EmptyLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceTv = choiceTv;
    this.choiceMessageLl = choiceMessageLl;
    this.messageRv = messageRv;
    this.refreshLayout = refreshLayout;
    this.shimmerView = shimmerView;
    this.tipsTv = tipsTv;
    this.titleLayout = titleLayout;
    this.titleIv = titleIv;
    this.titleTv = titleTv;
    this.emptyLayout = emptyLayout;
  }
}
