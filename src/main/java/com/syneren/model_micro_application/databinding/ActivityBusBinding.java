/*
 * Ties the bus screen's layout to Java fields. The static id table tells mapBindings which view
 * goes in which array slot, and the private constructor casts each slot into its public field. A
 * view model can be stored through setVariable, but executeBindings writes nothing to the views.
 * It only clears the dirty flag that invalidateAll sets and hasPendingBindings reports.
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
 * Binding for activity_bus: the views the screen reads, found by id.
 */
public class ActivityBusBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the eight views take slots 1 to 8. For example, R.id.bus_rv lands in bindings[1],
     * the slot the constructor reads into busRv.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView busRv;
    @NonNull
    public final com.syneren.librarybase.default_page.EmptyLayout el;
    @NonNull
    public final View title;
    @NonNull
    public final android.widget.ViewFlipper busQueryFlipper;
    @NonNull
    public final android.widget.LinearLayout busQueryNoticeLin;
    @NonNull
    public final android.widget.TextView busNoticeSizeText;
    @NonNull
    public final android.widget.LinearLayout busQueryBottomNoticeLin;
    @NonNull
    public final android.widget.TextView busQueryNoticeText;
    @Nullable
    private com.syneren.model_micro_application.viewmodel.BusViewModel mViewModel;
    private boolean dirty = true;

    static {
        sViewsWithIds.put(R.id.bus_rv, 1);
        sViewsWithIds.put(R.id.el, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.bus_query_flipper, 4);
        sViewsWithIds.put(R.id.bus_query_notice_lin, 5);
        sViewsWithIds.put(R.id.bus_notice_size_text, 6);
        sViewsWithIds.put(R.id.bus_query_bottom_notice_lin, 7);
        sViewsWithIds.put(R.id.bus_query_notice_text, 8);
    }

    public ActivityBusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above. null is passed in place of an
        // included-layout table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityBusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no observable is registered through
        // this binding. That is why onFieldChange just returns false.
        super(bindingComponent, root, 0);
        this.busRv = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.el = (com.syneren.librarybase.default_page.EmptyLayout) bindings[2];
        this.title = (View) bindings[3];
        this.busQueryFlipper = (android.widget.ViewFlipper) bindings[4];
        this.busQueryNoticeLin = (android.widget.LinearLayout) bindings[5];
        this.busNoticeSizeText = (android.widget.TextView) bindings[6];
        this.busQueryBottomNoticeLin = (android.widget.LinearLayout) bindings[7];
        this.busQueryNoticeText = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than viewModel is refused with false, so the caller learns the variable was
        // not taken. A value of the wrong type throws ClassCastException, while null is stored and
        // still marks the binding dirty.
        if (BR.viewModel != variableId) {
            return false;
        }
        mViewModel = (com.syneren.model_micro_application.viewmodel.BusViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
    }
}
