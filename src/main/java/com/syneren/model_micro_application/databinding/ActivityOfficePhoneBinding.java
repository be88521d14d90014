/*
 * Data binding for the office phone screen: it finds seven views by id once, then copies the
 * OfficePhoneViewModel's two titles and the title's visibility into text views and wires the back
 * and search views to the model's commands. Setting the model, or a change in any watched
 * observable, marks the binding dirty and asks for a rebind. executeBindings then clears the flag,
 * registers the three observables under local ids 0 to 2 and pushes their current values into the
 * views.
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
 * Binding for activity_office_phone: the views the screen reads, found by id. The view model's titles and commands are bound per model, and again when a title changes.
 */
public class ActivityOfficePhoneBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root view, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView opRv;
    @NonNull
    public final com.syneren.librarybase.default_page.EmptyLayout el;
    @NonNull
    public final me.andy.mvvmhabit.view.shape.RadiusTextView showTitle;
    @NonNull
    public final android.widget.TextView firstTitle;
    @NonNull
    public final View back;
    @NonNull
    public final View search;
    @Nullable
    private com.syneren.model_micro_application.viewmodel.OfficePhoneViewModel mViewModel;
    private boolean dirty = true;

    static {
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.op_rv, 2);
        sViewsWithIds.put(R.id.el, 3);
        sViewsWithIds.put(R.id.show_title, 4);
        sViewsWithIds.put(R.id.first_title, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.search, 7);
    }

    public ActivityOfficePhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityOfficePhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding listens to, matching the local ids 0,
        // 1 and 2 passed to updateRegistration.
        super(bindingComponent, root, 3);
        this.srl = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.opRv = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.el = (com.syneren.librarybase.default_page.EmptyLayout) bindings[3];
        this.showTitle = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[4];
        this.firstTitle = (android.widget.TextView) bindings[5];
        this.back = (View) bindings[6];
        this.search = (View) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts dirty so the first frame runs executeBindings even before a model is set; with no
        // model that pass only clears the flag.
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
        // Only the viewModel variable is accepted; for any other id it returns false, telling the
        // caller nothing was applied.
        if (BR.viewModel != variableId) {
            return false;
        }
        // A value of another type fails here with ClassCastException; null is accepted and makes
        // the next pass bind nothing.
        mViewModel = (com.syneren.model_micro_application.viewmodel.OfficePhoneViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a title or the sub-level title's visibility changed: bound again on the next frame
        dirty = true;
        // Returning true reports the change as relevant, so the base class goes on to schedule the
        // rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before binding, so a change raised during this pass sets the flag again instead
        // of being lost.
        dirty = false;
        if (mViewModel == null) {
            return;
        }
        // the view model's titles, the sub-level title's visibility and the back and search commands;
        // the titles and the visibility are watched for changes
        updateRegistration(0, mViewModel.firstTitle);
        updateRegistration(1, mViewModel.title);
        updateRegistration(2, mViewModel.showTitle);
        firstTitle.setText(mViewModel.firstTitle.get());
        showTitle.setText(mViewModel.title.get());
        // setVisibility takes one of the View visibility constants, such as View.GONE, which the
        // model's showTitle supplies.
        showTitle.setVisibility(mViewModel.showTitle.get());
        me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(back, mViewModel.finishCommand, false);
        me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(search, mViewModel.searchCommand, false);
    }
}
