/*
 * Binds the home-management layout: mapBindings places the root, title and list into three slots,
 * and the constructor hands the typed views to the base. setVariable stores the
 * HomeManagementViewModel, flags the binding dirty, notifies listeners and schedules a pass. That
 * pass only clears the flags.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.syneren.librarybase.view.NormalTitleVIew;

import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;

/**
 * Binds the home-management layout; its rows are filled by the card adapter, so only the views are mapped.
 */
public class ActivityHomeManagementBindingImpl extends ActivityHomeManagementBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Here title takes slot 1 and rv slot 2, matching the order of the NormalTitleVIew and
        // RecyclerView arguments passed to super.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    /**
     * Bit 0x1 is the only dirty bit used. The initial -1L keeps the binding dirty until the
     * constructor resets it to exactly that bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityHomeManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NormalTitleVIew) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // A value that is not a HomeManagementViewModel throws ClassCastException before the
            // dirty bit is set. null is stored and still triggers a pass.
            mViewModel = (com.syneren.model_mine.ui.viewmodel.HomeManagementViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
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
            // Nothing in the layout reads the model, so clearing the bits under the lock is the
            // whole pass.
            mDirtyFlags = 0;
        }
    }
}
