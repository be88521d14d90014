/*
 * Gives fragment code typed, final references to the work layout's pull-to-refresh container and
 * its list; the subclass finds both views and this base only stores them.
 */
package com.syneren.model_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWorkBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentWorkBinding(Object object, View view, int localFieldCount, SmartRefreshLayout layout, RecyclerView recyclerView) {
        super(object, view, localFieldCount);
        this.refreshLayout = layout;
        this.recyclerView = recyclerView;
    }
}
