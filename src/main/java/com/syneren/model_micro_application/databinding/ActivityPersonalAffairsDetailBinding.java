/*
 * Ties the personal-affairs detail screen's layout to its title, delete button, and time and
 * content text views. The binding pass sets no view, so the time text, content text and delete
 * button are not filled or wired here. setVariable, invalidateAll and executeBindings only move
 * the dirty flag.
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
 * Binding for activity_personal_affairs_detail: the views the screen reads, found by id.
 */
public class ActivityPersonalAffairsDetailBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View title;
    @NonNull
    public final View personalAffairsDetailDeleteBtn;
    @NonNull
    public final android.widget.TextView personalAffairsDetailTimeText;
    @NonNull
    public final android.widget.TextView personalAffairsDetailContentText;
    @Nullable
    private me.andy.mvvmhabit.base.BaseViewModel mViewModel;
    private boolean dirty = true;

    static {
        // Slot order is title 1, delete button 2, time text 3, content text 4, and the constructor
        // reads the same indexes.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.personal_affairs_detail_delete_btn, 2);
        sViewsWithIds.put(R.id.personal_affairs_detail_time_text, 3);
        sViewsWithIds.put(R.id.personal_affairs_detail_content_text, 4);
    }

    public ActivityPersonalAffairsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the ids, since slot 0 holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPersonalAffairsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable local-field count, which matches the empty onFieldChange
        // below.
        super(bindingComponent, root, 0);
        this.title = (View) bindings[1];
        this.personalAffairsDetailDeleteBtn = (View) bindings[2];
        this.personalAffairsDetailTimeText = (android.widget.TextView) bindings[3];
        this.personalAffairsDetailContentText = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first frame after construction still runs one binding
        // pass, which sets no view.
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
        if (BR.viewModel != variableId) {
            // An id other than viewModel leaves the stored model and the dirty flag untouched.
            return false;
        }
        mViewModel = (me.andy.mvvmhabit.base.BaseViewModel) variable;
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
