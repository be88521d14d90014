/*
 * Holds the home-management layout's title view and list, set once by a subclass constructor from
 * the views it found. It also holds the view model that the subclass stores through setVariable;
 * @Bindable lets property-change notices name that field.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.ui.viewmodel.HomeManagementViewModel;

/**
 * Base binding for the home-management layout: the title and the list of home cards.
 */
public abstract class ActivityHomeManagementBinding extends ViewDataBinding {

    @NonNull
    public final NormalTitleVIew titleView;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected HomeManagementViewModel mViewModel;

    /**
     * The views arrive already cast by the subclass, so this constructor only keeps them.
     */
    protected ActivityHomeManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, NormalTitleVIew titleView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
