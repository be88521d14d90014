/*
 * Concrete binding for acitivity_main_tab. mapBindings walks the inflated tree once and fills a
 * nine-slot array: slot 0 is the root LinearLayout, and slots 1 to 8 come from sViewsWithIds. The
 * constructor passes those views to the base class. The layout has no expressions, so the
 * dirty-flag cycle only marks and clears: invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.syneren.model_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_main.R;
import com.syneren.model_main.MainBindingVariables;

public class AcitivityMainTabBindingImpl extends AcitivityMainTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array. For example, R.id.main_tgv at 3 becomes
        // bindings[3], which is cast to tabGroup.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.main_vp, 2);
        sViewsWithIds.put(R.id.main_tgv, 3);
        sViewsWithIds.put(R.id.tab1, 4);
        sViewsWithIds.put(R.id.tab2, 5);
        sViewsWithIds.put(R.id.tab3, 6);
        sViewsWithIds.put(R.id.tab4, 7);
        sViewsWithIds.put(R.id.tab5, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AcitivityMainTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AcitivityMainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.syneren.librarybase.view.TabGroupView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.view.View) bindings[1]
                , (com.syneren.librarybase.view.TabView) bindings[4]
                , (com.syneren.librarybase.view.TabView) bindings[5]
                , (com.syneren.librarybase.view.TabView) bindings[6]
                , (com.syneren.librarybase.view.TabView) bindings[7]
                , (com.syneren.librarybase.view.TabView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag, which getDataBinder matched, is cleared once it has been read;
        // setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag used. Any non-zero value keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (MainBindingVariables.viewModel == variableId) {
            // The value is cast to BaseViewModel, so a non-null object of another type throws
            // ClassCastException. Any other id returns false.
            setViewModel((me.andy.mvvmhabit.base.BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The layout binds no view model expressions, so the value is not kept.
     */
    public void setViewModel(@Nullable me.andy.mvvmhabit.base.BaseViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
