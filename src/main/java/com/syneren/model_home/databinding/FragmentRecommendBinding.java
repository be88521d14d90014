/*
 * Gives fragment code typed, final references to the recommend layout's empty-state page,
 * pull-to-refresh container and list, so none of them needs a lookup by id.
 */
package com.syneren.model_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views arrive already located by the subclass, and this base only stores them.
     */
    protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout emptyLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
