/*
 * Abstract base for the collection-service screen's binding, holding final references to a
 * RecyclerView, an EmptyLayout and a title view supplied by a subclass constructor.
 */
package com.syneren.model_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.librarybase.default_page.EmptyLayout;

public abstract class ActivityCollectionServiceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final View titleView;

    /**
     * Argument order is recyclerView, csTv, emptyLayout, titleView; the Impl passes bindings slots
     * 4, 3, 2 and 1 in that order.
     */
    protected ActivityCollectionServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView csTv, EmptyLayout emptyLayout, View titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.titleView = titleView;
    }

}
