/*
 * Abstract base for the message detail layout binding. It exposes the empty layout, RecyclerView,
 * select TextView and refresh layout as public final fields that are assigned once in the
 * constructor. It also holds the bindable MessageDetailFragmentVM that the subclass sets and reads
 * during rebinding.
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
public abstract class FragmentMessageDetailBinding extends ViewDataBinding {
    /**
     * Views arrive from the subclass's bindings array; the parameter selectTv is stored in the
     * field textView, and _localFieldCount gives the number of observable slots.
     */
    protected FragmentMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
          , com.syneren.librarybase.default_page.EmptyLayout el
          , androidx.recyclerview.widget.RecyclerView rv
          , android.widget.TextView selectTv
          , com.scwang.smartrefresh.layout.SmartRefreshLayout srl
) {
        super(_bindingComponent, _root, _localFieldCount);
                this.el = el;

                this.recyclerView = rv;

                this.textView = selectTv;

                this.refreshLayout = srl;

    }


    @Bindable
    protected com.syneren.model_message.ui.viewmodel.MessageDetailFragmentVM viewModel;

    @NonNull
    public final com.syneren.librarybase.default_page.EmptyLayout el;

    @NonNull
     public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
     public final android.widget.TextView textView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
}
