/*
 * Concrete binding for the collection-service layout that looks up views but binds no data.
 * mapBindings fills a five-element array: slots 1 to 4 are found by id through sViewsWithIds, and
 * slot 0 is the root LinearLayout. The constructor hands these to the parent in the order it
 * expects. setViewModel has an empty body, so executeBindings only clears the dirty flags.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;

public class ActivityCollectionServiceBindingImpl extends ActivityCollectionServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each resource id maps to its index in the bindings array: title is 1, el is 2, cs_tv is
        // 3 and cs_rv is 4.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.el, 2);
        sViewsWithIds.put(R.id.cs_tv, 3);
        sViewsWithIds.put(R.id.cs_rv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityCollectionServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.syneren.librarybase.default_page.EmptyLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single invalidation bit; hasPendingBindings stays true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the VIEW_MODEL id; the cast throws ClassCastException when a non-null value
        // is not a BaseViewModel.
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            setViewModel((me.andy.mvvmhabit.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable me.andy.mvvmhabit.base.BaseViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
