/*
 * Abstract binding base for the department fragment layout, holding its empty-state view, its list
 * and its refresh container.
 */
package com.syneren.model_explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;

public abstract class FragmentDepartmentBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Each view argument is stored once in its final field, and localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected FragmentDepartmentBinding(Object bindingComponent, View root, int localFieldCount,
        EmptyLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
