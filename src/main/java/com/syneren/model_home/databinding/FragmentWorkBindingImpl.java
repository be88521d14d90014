/*
 * Binds the work layout through a two-slot view array from mapBindings and a single dirty-flag
 * word. The constructor chain maps the views, stores them in the base, tags the root and calls
 * invalidateAll. invalidateAll queues executeBindings, which only resets the flags.
 */
package com.syneren.model_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.model_home.BR;
import com.syneren.model_home.R;
import com.syneren.model_home.ui.viewmodel.WorkViewModel;

public class FragmentWorkBindingImpl extends FragmentWorkBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the list is registered by id, at slot 1; the refresh layout is the root and fills
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fw_rv, 1);
    }

    /**
     * Set to all ones so hasPendingBindings reports true before the first pass; invalidateAll
     * writes 2 and executeBindings writes 0.
     */
    private long dirtyFlags = -1L;

    public FragmentWorkBindingImpl(@Nullable DataBindingComponent object, @NonNull View view) {
        this(object, view, ViewDataBinding.mapBindings(object, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        boolean bl = true;
        if (BR.viewModel == n) {
            this.setViewModel((WorkViewModel) object);
        } else {
            bl = false;
        }

        return bl;
    }

    public void setViewModel(@Nullable WorkViewModel homeViewModel) {

    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    private FragmentWorkBindingImpl(DataBindingComponent object, View view, Object[] objectArray) {
        super(object, view, 0, (SmartRefreshLayout) objectArray[0], (RecyclerView) objectArray[1]);
        // The root doubles as refreshLayout, so clearing this tag clears the root's; setRootTag
        // then links this binding to the view.
        this.refreshLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
