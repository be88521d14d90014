/*
 * Binds the file-management layout by mapping its root, list and title into slots and handing the
 * typed views to the abstract base. The viewModel variable is accepted but not stored, so a
 * binding pass only clears the dirty bits. Those bits are guarded by this object's monitor.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;

/**
 * Binds the file-management layout: the list of downloaded files under a title.
 */
public class ActivityFileManagementBindingImpl extends ActivityFileManagementBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rv comes first, then title. The constructor passes bindings[1] as the RecyclerView and
        // bindings[2] as the title view, in that order.
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFileManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityFileManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with setVariable or executeBindings on
        // another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            // the layout reads nothing from its view model
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners on this binding hear of the viewModel property, even though nothing is
            // kept from it.
            notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
