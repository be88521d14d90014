/*
 * Declares the binding for fragment_information_view_pager, with the EmptyLayout,
 * ShimmerRecyclerView and SmartRefreshLayout exposed as public final views. No view model field is
 * declared. The implementation passes views from its bindings array in this constructor order.
 */
package com.syneren.model_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;

public abstract class FragmentInformationViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ShimmerRecyclerView fivpRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentInformationViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout el, ShimmerRecyclerView fivpRv,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.el = el;
    this.fivpRv = fivpRv;
    this.refreshLayout = refreshLayout;
  }
}
