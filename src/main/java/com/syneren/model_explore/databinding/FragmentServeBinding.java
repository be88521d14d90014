/*
 * Base binding for the serve fragment layout. It exposes seven views as public final fields: the
 * refresh layout, a filter row with its text and icon, the empty-state view, the list and an
 * IndexBar. A subclass passes them in already cast from its mapped view array. No view model
 * variable is declared, so these fields are all that fragment code gets from the binding.
 */
package com.syneren.model_explore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.view.indexBar.widget.IndexBar;

public abstract class FragmentServeBinding extends ViewDataBinding {
    protected FragmentServeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout, ImageView filtrateIcon, LinearLayout filtrateLayout
        , TextView filtrateText, RecyclerView recyclerView, IndexBar indexBar
        , SmartRefreshLayout refreshLayout) {
        // The local field count goes to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.filtrateIcon = filtrateIcon;
        this.filtrateLayout = filtrateLayout;
        this.filtrateText = filtrateText;
        this.recyclerView = recyclerView;
        this.indexBar = indexBar;
        this.refreshLayout = refreshLayout;
    }
    // holder fields
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final ImageView filtrateIcon;
    @NonNull
    public final LinearLayout filtrateLayout;
    @NonNull
    public final TextView filtrateText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IndexBar indexBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
}
