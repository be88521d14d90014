/*
 * Binds the recommend layout by mapping the inflated tree into a four-slot array and handing three
 * of those slots to the base fields. Whether a rebind is pending is tracked in one flag word.
 * Construction runs from the public constructor through mapBindings to the private constructor and
 * then invalidateAll, which queues executeBindings. That pass only clears the flags, because no
 * observable field is tracked.
 */
package com.syneren.model_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.model_home.BR;
import com.syneren.model_home.R;
import com.syneren.model_home.ui.viewmodel.RecommendViewModel;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings fills, and slot 0 is the root, so
        // the indexes in the private constructor must follow these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fr_rl, 1);
        sViewsWithIds.put(R.id.fr_el, 2);
        sViewsWithIds.put(R.id.fr_rv, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a binding is pending before the first pass; invalidateAll
     * writes 2 and executeBindings writes 0, each under the same lock that hasPendingBindings
     * reads with.
     */
    private long dirtyFlags = -1L;

    public FragmentRecommendBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean hasVariable = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((RecommendViewModel) value);
        } else {
            hasVariable = false;
        }

        return hasVariable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable RecommendViewModel viewModel) {
    }

    private FragmentRecommendBindingImpl(DataBindingComponent component, View view, Object[] buffer) {
        // Argument order differs from slot order: the empty layout is slot 2, the refresh layout
        // slot 1 and the list slot 3.
        super(component, view, 0, (EmptyLayout) buffer[2], (SmartRefreshLayout) buffer[1], (RecyclerView) buffer[3]);
        this.rootLayout = (LinearLayout) buffer[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
