/*
 * Binds the all-messages screen to an AllMessageViewModel. Two ObservableField<Integer> values set
 * the visibility of two views, and a back command handles clicks on a header layout. Changes
 * arrive through setViewModel, invalidateAll or onFieldChange, and each sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under a lock. It
 * reapplies only the blocks whose mask overlaps those flags, re-registering field listeners as it
 * goes.
 */
package com.syneren.model_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_message.BR;
import com.syneren.model_message.R;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2;

public class ActivityAllMessageBindingImpl extends ActivityAllMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array given to the private constructor.
        // Slots 4 to 13 hold id'd views, while slots 0 to 3 hold the root and the views driven by
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.am_title, 4);
        sViewsWithIds.put(R.id.am_choice_message_ll, 5);
        sViewsWithIds.put(R.id.am_title_tv, 6);
        sViewsWithIds.put(R.id.am_title_iv, 7);
        sViewsWithIds.put(R.id.am_choice, 8);
        sViewsWithIds.put(R.id.am_srl, 9);
        sViewsWithIds.put(R.id.el, 10);
        sViewsWithIds.put(R.id.am_rv, 11);
        sViewsWithIds.put(R.id.am_srv, 12);
        sViewsWithIds.put(R.id.am_tips_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView labelView;
    /**
     * Bits: 0x1 means tipsField changed, 0x2 means choiceField changed, 0x4 means the view model
     * was replaced, and 0x8 means a full invalidate. The starting value of -1 is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityAllMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: ten id'd slots plus four expression slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAllMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: slot 0 for tipsField and slot 1 for choiceField,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.syneren.librarybase.default_page.EmptyLayout) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[3];
        this.labelView.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone selects every block in executeBindings,
                // since it lies inside masks 0xd, 0xe and 0xc.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.syneren.model_message.ui.viewmodel.AllMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_message.ui.viewmodel.AllMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Setting 0x4 reruns all three blocks, because a new view model brings new fields and a
        // new command.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTipsField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeChoiceField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipsField(androidx.databinding.ObservableField<java.lang.Integer> tipsField, int fieldId) {
        // Only BR.all, which is sent when the field's whole value changes, marks the field dirty.
        // Any other property id returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoiceField(androidx.databinding.ObservableField<java.lang.Integer> choiceField, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> tipsField = null;
        java.lang.Integer dealBarVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> choiceField = null;
        java.lang.Integer checkedCount = null;
        com.syneren.model_message.ui.viewmodel.AllMessageViewModel viewModel = this.viewModel;
        BindingCommand backCommand = null;

        // 0xd is 0x1|0x4|0x8. For instance, a change to choiceField sets only 0x2: 0x2 & 0xd is 0,
        // so this block is skipped, while 0x2 & 0xe is 2, so only iconView is updated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipsField
                    tipsField = viewModel.tipsField;
                }
                // Called even with null, so a listener left on a previous view model's field is
                // moved to the current one or dropped.
                updateRegistration(0, tipsField);


                // safeUnbox turns a null value into 0, which is View.VISIBLE, so a missing view
                // model or an empty field shows labelView.
                if (tipsField != null) {
                    // read viewModel.tipsField.get()
                    dealBarVisibility = tipsField.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.tipsField.get())
                labelView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(dealBarVisibility));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.choiceField
                    choiceField = viewModel.choiceField;
                }
                updateRegistration(1, choiceField);


                if (choiceField != null) {
                    // read viewModel.choiceField.get()
                    checkedCount = choiceField.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.choiceField.get())
                iconView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(checkedCount));
        }
        // 0xc leaves out both field bits, so the click command is reapplied only when the view
        // model changes or on a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    backCommand = viewModel.backCommand;
                }


                // A null backCommand is passed along when there is no view model.
                ViewBindingAdapter2.onClickCommand(headerLayout, backCommand, false
                );
        }
    }
}
