/*
 * Ties the department screen's layout to its list, empty-state layout and title. The private
 * constructor casts each mapped slot into its field and then schedules a first binding pass, which
 * sets no view.
 */
package com.syneren.model_micro_application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_micro_application.BR;
import com.syneren.model_micro_application.R;

/**
 * Binding for activity_department: the views the screen reads, found by id.
 */
public class ActivityDepartmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dRv;
    @NonNull
    public final com.syneren.librarybase.default_page.EmptyLayout el;
    @NonNull
    public final View title;
    @Nullable
    private me.andy.mvvmhabit.base.BaseViewModel mViewModel;
    private boolean dirty = true;

    static {
        // d_rv, el and title fill slots 1 to 3 after the root's slot 0. A reordered id here must
        // match the index cast in the constructor; otherwise, for example, the EmptyLayout would
        // be cast to RecyclerView and throw ClassCastException.
        sViewsWithIds.put(R.id.d_rv, 1);
        sViewsWithIds.put(R.id.el, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public ActivityDepartmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityDepartmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dRv = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.el = (com.syneren.librarybase.default_page.EmptyLayout) bindings[2];
        this.title = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag that hasPendingBindings reads, then asks the base class to schedule
        // executeBindings, which clears it.
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        mViewModel = (me.andy.mvvmhabit.base.BaseViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers 0 local fields, so there is no field change to handle, and false
        // reports that nothing was rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
    }
}
