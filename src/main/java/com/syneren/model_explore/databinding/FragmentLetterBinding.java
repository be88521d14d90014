/*
 * Base binding for the letter fragment layout, holding its empty-state view, refresh layout and
 * two lists (the main list and a separate index list) as public final fields set once in the
 * constructor from views the subclass maps. No view model variable is declared here, so fragment
 * code works with these fields directly.
 */
package com.syneren.model_explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;

public abstract class FragmentLetterBinding extends ViewDataBinding {
    protected FragmentLetterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout, RecyclerView recyclerView, RecyclerView indexRecyclerView
        , SmartRefreshLayout refreshLayout) {
        // The local field count goes to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.indexRecyclerView = indexRecyclerView;
        this.refreshLayout = refreshLayout;
    }
    // holder fields
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView indexRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
}
