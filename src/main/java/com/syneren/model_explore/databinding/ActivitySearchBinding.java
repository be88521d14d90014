/*
 * Abstract binding base for the search screen, holding six views and a bindable SearchViewModel
 * that ActivitySearchBindingImpl fills in.
 */
package com.syneren.model_explore.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.model_explore.ui.viewmodel.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView rvHistorySearch;
    @NonNull
    public final RecyclerView rvHotSearch;
    @NonNull
    public final TextView searchCancel;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final RecyclerView searchRv;
    /**
     * Written by setViewModel in the subclass, which also marks the bindings dirty;
     * executeBindings reads it from there.
     */
    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * Views arrive already cast from the subclass's bindings array. Three of them are
     * RecyclerViews, so the argument order must match the field order exactly.
     */
    protected ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount,
                                    EmptyLayout emptyLayout,
                                    RecyclerView rvHistorySearch,
                                    RecyclerView rvHotSearch,
                                    TextView searchCancel,
                                    EditText searchEt,
                                    RecyclerView searchRv) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.rvHistorySearch = rvHistorySearch;
        this.rvHotSearch = rvHotSearch;
        this.searchCancel = searchCancel;
        this.searchEt = searchEt;
        this.searchRv = searchRv;
    }
}
