/*
 * Abstract base for the message list layout binding. It exposes the empty-state layout, the
 * shimmer RecyclerView and the refresh layout as public final fields that are set once in the
 * constructor. It also holds the bindable viewModel, which the generated subclass assigns and
 * reads when it rebinds.
 */
package com.syneren.model_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * <p>A data binding used with implementations of {@link android.view.LayoutInflater} to set
 * values on the associated xml layout.</p>
 *
 *
 * @see android.view.LayoutInflater
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
    /**
     * The subclass passes in views taken from its bindings array; _localFieldCount is the number
     * of observable slots it will register.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
          , com.syneren.librarybase.default_page.EmptyLayout el
          , com.cooltechworks.views.shimmer.ShimmerRecyclerView fmRv
          , com.scwang.smartrefresh.layout.SmartRefreshLayout srl
) {
        super(_bindingComponent, _root, _localFieldCount);
                this.el = el;

                this.shimmerRecyclerView = fmRv;

                this.refreshLayout = srl;

    }


    @Bindable
    protected com.syneren.model_message.ui.viewmodel.MessageFragmentViewModel viewModel;

    @NonNull
    public final com.syneren.librarybase.default_page.EmptyLayout el;

    @NonNull
     public final com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerRecyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
}
