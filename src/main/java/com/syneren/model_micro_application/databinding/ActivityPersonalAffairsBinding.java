/*
 * Ties the personal-affairs screen's layout to its title, text input, text view and button. A view
 * model can be stored through setVariable, yet executeBindings sets no view, so nothing in the
 * layout is filled or wired from that model here.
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
 * Binding for activity_personal_affairs: the views the screen reads, found by id.
 */
public class ActivityPersonalAffairsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View title;
    @NonNull
    public final android.widget.EditText personalAffairsEd;
    @NonNull
    public final android.widget.TextView personalAffairsText;
    @NonNull
    public final View personalAffairsBtn;
    @Nullable
    private me.andy.mvvmhabit.base.BaseViewModel mViewModel;
    private boolean dirty = true;

    static {
        // title, personal_affairs_ed, personal_affairs_text and personal_affairs_btn take slots 1
        // to 4. mapBindings gets 5 because slot 0 holds the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.personal_affairs_ed, 2);
        sViewsWithIds.put(R.id.personal_affairs_text, 3);
        sViewsWithIds.put(R.id.personal_affairs_btn, 4);
    }

    public ActivityPersonalAffairsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPersonalAffairsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (View) bindings[1];
        this.personalAffairsEd = (android.widget.EditText) bindings[2];
        this.personalAffairsText = (android.widget.TextView) bindings[3];
        this.personalAffairsBtn = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and true again after each
        // invalidateAll or accepted setVariable.
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast accepts any BaseViewModel subclass, and null is stored as well.
        mViewModel = (me.andy.mvvmhabit.base.BaseViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered in the constructor, no observable can report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings turns false without any view
        // being touched.
        dirty = false;
    }
}
