/*
 * Binds an item layout to a BindingAccountItemViewModel. Six observable fields are watched under
 * local ids 0 to 5, a change sets one bit of mDirtyFlags, and executeBindings later re-reads only
 * the marked groups and writes them to the five views. setAccountViewModel sets bit 0x40 and
 * invalidateAll sets 0x80; both bits appear in every mask, so either one refreshes the whole item.
 * The ids in updateRegistration and the cases in onFieldChange must stay in step, as must each
 * read mask and its apply mask.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_mine.BindingVariableIds;

public class ItemBindingAccountBindingImpl extends ItemBindingAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, every view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemBindingAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per tagged view; bindings[0] is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBindingAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches local field ids 0 to 5 registered in executeBindings; no views are handed to
        // the base class, so all five are held in the private fields below.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each binding tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80 and schedules the first pass, which writes
        // every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x80 alone is part of every mask, so it reaches every block
                // of executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is marked until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only VIEW_MODEL is accepted and other ids return false; an object of another type under
        // that id throws ClassCastException at the cast.
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            setAccountViewModel((com.syneren.model_mine.ui.viewmodel.BindingAccountItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountViewModel(@Nullable com.syneren.model_mine.ui.viewmodel.BindingAccountItemViewModel AccountViewModel) {
        // Stores the new view model, or null, before marking 0x40, so the pass it triggers
        // re-reads all six fields from this object and moves their listeners to it, or drops them
        // all for null.
        this.accountViewModel = AccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the VIEW_MODEL property now; the views change only on the next
        // pass.
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 accountDesc, 1 actionText, 2 iconSize, 3 defaultIcon, 4 icon, 5
        // accountName. A true result makes the library request a rebind; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onValueTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFirstColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onSecondColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onIconChanged((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5 :
                return onPrimaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onValueTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountDesc, int fieldId) {
        // Only notifications carrying BindingVariableIds.ALL mark a bit, here 0x1 for accountDesc;
        // any other property id returns false and causes no rebind. The handlers below differ only
        // in the bit: 0x2 actionText, 0x4 iconSize, 0x8 defaultIcon, 0x10 icon, 0x20 accountName.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconSize, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDefaultIcon, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.databinding.ObservableField<java.lang.Object> ViewModelIcon, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrimaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change marked during this pass sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActionTextGet = null;
        java.lang.String viewModelAccountNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIconSize = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.Integer viewModelDefaultIconGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelIcon = null;
        java.lang.Object viewModelIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountDesc = null;
        java.lang.String viewModelAccountDescGet = null;
        // Read once, so one pass never mixes two view models if setAccountViewModel runs
        // meanwhile.
        com.syneren.model_mine.ui.viewmodel.BindingAccountItemViewModel viewModel = accountViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDefaultIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        int viewModelDefaultIconCover = 0;
        java.lang.Integer viewModelIconSizeGet = null;
        int viewModelIconSizeCover = 0;

        // 0xff spans bits 0 to 7; with no bit set, the pass reads and writes nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is invalidation 0x80 plus view model 0x40 plus accountDesc 0x1; each later mask
            // starts from the same 0xc0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountDesc
                        viewModelAccountDesc = viewModel.accountDesc;
                    }
                    // Called even when the field is null, which unregisters anything watched under
                    // id 0 before, so a replaced view model stops triggering rebinds here.
                    updateRegistration(0, viewModelAccountDesc);


                    if (viewModelAccountDesc != null) {
                        // read viewModel.accountDesc.get()
                        viewModelAccountDescGet = viewModelAccountDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.actionText;
                    }
                    updateRegistration(1, viewModelActionText);


                    if (viewModelActionText != null) {
                        // read viewModel.actionText.get()
                        viewModelActionTextGet = viewModelActionText.get();
                    }
            }
            // 0xdc is 0xc0 plus 0x4, 0x8 and 0x10. iconSize, defaultIcon and icon feed one
            // setImage call, so a change to any of them re-reads all three. Example: only icon
            // changes, dirtyFlags is 0x10, and this block and the setImage block run while the
            // three text blocks are skipped.
            if ((dirtyFlags & 0xdcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconSize
                        viewModelIconSize = viewModel.iconSize;
                        // read viewModel.defaultIcon
                        viewModelDefaultIcon = viewModel.defaultIcon;
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(2, viewModelIconSize);
                    updateRegistration(3, viewModelDefaultIcon);
                    updateRegistration(4, viewModelIcon);


                    // A missing field or view model leaves its Integer null, and safeUnbox below
                    // turns it into 0 for setImage.
                    if (viewModelIconSize != null) {
                        // read viewModel.iconSize.get()
                        viewModelIconSizeGet = viewModelIconSize.get();
                    }
                    if (viewModelDefaultIcon != null) {
                        // read viewModel.defaultIcon.get()
                        viewModelDefaultIconGet = viewModelDefaultIcon.get();
                    }
                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }


                    // read viewModel.iconSize.get()
                    viewModelIconSizeCover = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconSizeGet);
                    // read viewModel.defaultIcon.get()
                    viewModelDefaultIconCover = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefaultIconGet);
            }
            // clickCommand has no listener, so only a new view model or invalidateAll refreshes
            // it; reassigning the field on the same view model leaves mboundView0 with the old
            // command.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // 0xe0 is 0xc0 plus the accountName bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountName
                        viewModelAccountName = viewModel.accountName;
                    }
                    updateRegistration(5, viewModelAccountName);


                    if (viewModelAccountName != null) {
                        // read viewModel.accountName.get()
                        viewModelAccountNameGet = viewModelAccountName.get();
                    }
            }
        }

        // Each apply block tests the same mask as its read block, so a view is written only with
        // values read in this pass, never with a skipped block's null or 0 defaults.
        if ((dirtyFlags & 0xc0L) != 0) {

                // The root LinearLayout receives clickCommand.
                me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdcL) != 0) {

                // Argument order is the icon value, then defaultIcon and iconSize as ints.
                me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.mboundView1, viewModelIconGet, viewModelDefaultIconCover, viewModelIconSizeCover);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // Texts: mboundView2 gets accountName, mboundView3 accountDesc and mboundView4
                // actionText; a null view model or field passes null to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountDescGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelActionTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountDesc
        flag 1 (0x2L): viewModel.actionText
        flag 2 (0x4L): viewModel.iconSize
        flag 3 (0x8L): viewModel.defaultIcon
        flag 4 (0x10L): viewModel.icon
        flag 5 (0x20L): viewModel.accountName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
