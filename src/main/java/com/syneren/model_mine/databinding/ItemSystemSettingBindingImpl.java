/*
 * Binds a settings item layout to a SystemSettingItemViewModel. Four observable fields are watched
 * under local ids 0 to 3; a change sets one bit of mDirtyFlags, and executeBindings later re-reads
 * the marked fields and writes two texts, two visibilities and a click command.
 * setSettingViewModel sets bit 0x10 and invalidateAll sets 0x20; both appear in every mask, so
 * either refreshes everything. updateRegistration ids and onFieldChange cases must stay in step.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_mine.BindingVariableIds;

public class ItemSystemSettingBindingImpl extends ItemSystemSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so all five views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ItemSystemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per tagged view; bindings[0] is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSystemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches local field ids 0 to 3 registered in executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each binding tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and schedules the first pass, so the views
        // are written once even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 is in every mask, so it alone refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Other ids return false; an object of another type under VIEW_MODEL throws
        // ClassCastException at the cast.
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            setSettingViewModel((com.syneren.model_mine.ui.viewmodel.SystemSettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingViewModel(@Nullable com.syneren.model_mine.ui.viewmodel.SystemSettingItemViewModel SettingViewModel) {
        // Bit 0x10 is in every read mask, so the next pass re-reads all four fields from the new
        // object and moves their listeners to it; with null, every listener is dropped and the
        // texts get null and the visibilities 0.
        this.settingViewModel = SettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 title, 1 valueVisibility, 2 arrowVisibility, 3 cacheSize; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDividerVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onContainerVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only notifications carrying BindingVariableIds.ALL mark a bit, here 0x1 for title; other
        // property ids return false and cause no rebind. The handlers below use 0x2 for
        // valueVisibility, 0x4 for arrowVisibility and 0x8 for cacheSize.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDividerVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelValueVisibility, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContainerVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelArrowVisibility, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change marked during the pass sets a new
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelValueVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelArrowVisibility = null;
        // Read once, so the pass uses a single view model throughout.
        com.syneren.model_mine.ui.viewmodel.SystemSettingItemViewModel viewModel = settingViewModel;
        java.lang.Integer viewModelValueVisibilityGet = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        java.lang.String viewModelCacheSizeGet = null;
        int viewModelValueVisibilityGetInt = 0;
        java.lang.Integer viewModelArrowVisibilityGet = null;
        int viewModelArrowVisibilityGetInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x3f spans bits 0 to 5; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is invalidation 0x20 plus view model 0x10 plus title 0x1; the other masks add
            // their own bit to 0x30 the same way.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Runs even for a null field, which unregisters whatever id 0 watched before.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueVisibility
                        viewModelValueVisibility = viewModel.valueVisibility;
                    }
                    updateRegistration(1, viewModelValueVisibility);


                    // When the field or view model is missing, safeUnbox below turns the null
                    // Integer into 0, which is View.VISIBLE, so mboundView4 is shown.
                    if (viewModelValueVisibility != null) {
                        // read viewModel.valueVisibility.get()
                        viewModelValueVisibilityGet = viewModelValueVisibility.get();
                    }

                    // read viewModel.valueVisibility.get()
                    viewModelValueVisibilityGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValueVisibilityGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrowVisibility
                        viewModelArrowVisibility = viewModel.arrowVisibility;
                    }
                    updateRegistration(2, viewModelArrowVisibility);


                    // Same null rule: a missing arrowVisibility unboxes to 0, View.VISIBLE, for
                    // mboundView1.
                    if (viewModelArrowVisibility != null) {
                        // read viewModel.arrowVisibility.get()
                        viewModelArrowVisibilityGet = viewModelArrowVisibility.get();
                    }

                    // read viewModel.arrowVisibility.get()
                    viewModelArrowVisibilityGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArrowVisibilityGet);
            }
            // clickCommand has no listener, so only a new view model or invalidateAll refreshes it
            // on mboundView1.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cacheSize
                        viewModelCacheSize = viewModel.cacheSize;
                    }
                    // Called even for a null field, so a replaced view model's cacheSize stops
                    // triggering rebinds.
                    updateRegistration(3, viewModelCacheSize);


                    if (viewModelCacheSize != null) {
                        // read viewModel.cacheSize.get()
                        viewModelCacheSizeGet = viewModelCacheSize.get();
                    }
            }
        }

        // Example: arrowVisibility is set to View.GONE, onFieldChange(2, ...) sets 0x4, the next
        // pass sees 0x4, and only this read and apply pair runs, hiding mboundView1; its click
        // command is not rewritten.
        if ((dirtyFlags & 0x34L) != 0) {

                this.mboundView1.setVisibility(viewModelArrowVisibilityGetInt);
        }
        // mboundView1 carries both the arrowVisibility value and clickCommand.
        if ((dirtyFlags & 0x30L) != 0) {

                me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView1, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // mboundView2 shows title and mboundView3 shows cacheSize; a null view model or
                // field passes null to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCacheSizeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // mboundView4's visibility follows valueVisibility.
                this.mboundView4.setVisibility(viewModelValueVisibilityGetInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.valueVisibility
        flag 2 (0x4L): viewModel.arrowVisibility
        flag 3 (0x8L): viewModel.cacheSize
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
