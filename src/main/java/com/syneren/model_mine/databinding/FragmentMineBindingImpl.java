/*
 * Keeps the views of a layout in step with a MineViewModel. Each observable field the view model
 * exposes is watched under a local id, and a change sets one bit in mDirtyFlags. A later
 * executeBindings pass re-reads only the fields whose bits are set, or all of them when the
 * view-model or full-invalidation bit is set, and writes the values into the views. setViewModel,
 * invalidateAll and the change handlers only mark bits and request a rebind; executeBindings is
 * the only method that reads the view model's fields and writes view content. The ids given to
 * updateRegistration must match the cases in onFieldChange.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included layouts, so mapBindings has nothing to inflate or bind beyond this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views carry no expressions, so they are found by R.id and placed in slots 8
        // to 11 of the bindings array instead of by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fm_nsv, 8);
        sViewsWithIds.put(R.id.iv1, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.title, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 to 7 come from the views' binding tags and 8 to 11 from the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can watch, matching local ids 0 to 6
        // in executeBindings; the six views passed up become the base class's fields, two of which
        // are used below as coordinatorLayout and settingImage.
        super(bindingComponent, root, 7
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views; the views found by id
        // in slots 8 to 11 keep their tags.
        this.coordinatorLayout.setTag(null);
        this.settingImage.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.andy.mvvmhabit.view.shape.RadiusImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
        // from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100 and schedules the first pass, so every
        // view is written once even before any view model is set, with nulls and zeros in that
        // case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings, so this
        // single bit makes the next pass re-read and re-apply everything, and any finer bits
        // already set would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any change is marked until executeBindings zeroes the flags.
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
        // Only the VIEW_MODEL id is accepted; any other id returns false and changes nothing. An
        // object of another type under VIEW_MODEL fails the cast with a ClassCastException.
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            setViewModel((com.syneren.model_mine.ui.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_mine.ui.viewmodel.MineViewModel ViewModel) {
        // Bit 0x80 is in every read mask, so a new view model makes the next pass re-read all
        // seven fields and move each listener from the old object's fields to the new ones; with
        // null, every listener is dropped and the views get nulls and zeros.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding's VIEW_MODEL property are told at once, while the views change
        // only on the next pass.
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 topBackgroundColor, 1 columnCount,
        // 2 defaultAvatar, 3 headIcon, 4 bottomBackgroundColor, 5 staffCodeLabel, 6 userName. A
        // true result makes the library request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onBackgroundColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onFirstCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSecondCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onIconDataChanged((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onTextColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onBackgroundColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopBackgroundColor, int fieldId) {
        // Only whole-value notifications carrying BindingVariableIds.ALL mark the bit; any other
        // property id returns false and no rebind follows. Every handler below follows this rule
        // with its own bit.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelColumnCount, int fieldId) {
        // Reached for local id 1, which watches viewModel.columnCount.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDefaultAvatar, int fieldId) {
        // Reached for local id 2, which watches viewModel.defaultAvatar.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconDataChanged(androidx.databinding.ObservableField<java.lang.Object> ViewModelHeadIcon, int fieldId) {
        // Reached for local id 3, which watches viewModel.headIcon.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBottomBackgroundColor, int fieldId) {
        // Reached for local id 4, which watches viewModel.bottomBackgroundColor.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStaffCodeLabel, int fieldId) {
        // Reached for local id 5, which watches viewModel.staffCodeLabel.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Reached for local id 6, which watches viewModel.userName.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change marked while this pass runs sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStaffCodeLabelGet = null;
        int viewModelColumnCountGet = 0;
        int viewModelDefaultAvatarGet = 0;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSystemSettingCommand = null;
        int viewModelBottomBackgroundColorCover = 0;
        java.lang.Integer viewModelColumnCountGetInteger = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.Integer viewModelTopBackgroundColorGet = null;
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        com.syneren.model_mine.ui.viewmodel.MineViewModel viewModel = mViewModel;
        java.lang.Integer viewModelBottomBackgroundColorGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelHeadIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopBackgroundColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelColumnCount = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.Integer viewModelDefaultAvatarGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStaffCodeLabel = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDefaultAvatar = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelProfileCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBottomBackgroundColor = null;
        java.lang.Object viewModelHeadIconGet1 = null;

        // 0x1ff spans bits 0 to 8; when no bit is set, nothing is read and every apply block below
        // is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is full invalidation 0x100 plus view model 0x80 plus topBackgroundColor 0x1;
            // every later mask is built the same way, from 0x180 plus its own field bits.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topBackgroundColor
                        viewModelTopBackgroundColor = viewModel.topBackgroundColor;
                    }
                    // Runs even when the field is null, which unregisters whatever was watched
                    // under id 0 before, so a replaced or cleared view model stops notifying this
                    // binding.
                    updateRegistration(0, viewModelTopBackgroundColor);


                    if (viewModelTopBackgroundColor != null) {
                        // read viewModel.topBackgroundColor.get()
                        viewModelTopBackgroundColorGet = viewModelTopBackgroundColor.get();
                    }
            }
            // 0x18e adds 0x2, 0x4 and 0x8: all three fields feed the same setImage calls, so a
            // change to any one re-reads all three and setImage never gets a default value in
            // place of a live one.
            if ((dirtyFlags & 0x18eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.columnCount
                        viewModelColumnCount = viewModel.columnCount;
                        // read viewModel.defaultAvatar
                        viewModelDefaultAvatar = viewModel.defaultAvatar;
                        // read viewModel.headIcon
                        viewModelHeadIcon = viewModel.headIcon;
                    }
                    updateRegistration(1, viewModelColumnCount);
                    updateRegistration(2, viewModelDefaultAvatar);
                    updateRegistration(3, viewModelHeadIcon);


                    // When a field or the view model is missing, its Integer stays null and
                    // safeUnbox below turns it into 0 for setImage.
                    if (viewModelColumnCount != null) {
                        // read viewModel.columnCount.get()
                        viewModelColumnCountGetInteger = viewModelColumnCount.get();
                    }
                    if (viewModelDefaultAvatar != null) {
                        // read viewModel.defaultAvatar.get()
                        viewModelDefaultAvatarGet1 = viewModelDefaultAvatar.get();
                    }
                    if (viewModelHeadIcon != null) {
                        // read viewModel.headIcon.get()
                        viewModelHeadIconGet1 = viewModelHeadIcon.get();
                    }

                    // read viewModel.columnCount.get()
                    viewModelColumnCountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColumnCountGetInteger);
                    // read viewModel.defaultAvatar.get()
                    viewModelDefaultAvatarGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefaultAvatarGet1);
            }
            // The two commands are plain fields with no listener, so they are picked up only when
            // the view model is replaced or everything is invalidated; reassigning one on the same
            // view model does not reach the views.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.systemSettingCommand
                        viewModelSystemSettingCommand = viewModel.systemSettingCommand;
                        // read viewModel.profileCommand
                        viewModelProfileCommand = viewModel.profileCommand;
                    }
            }
            // A null bottomBackgroundColor unboxes to 0, and a colour int of 0 is fully
            // transparent, so both texts coloured from it would be drawn transparent.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomBackgroundColor
                        viewModelBottomBackgroundColor = viewModel.bottomBackgroundColor;
                    }
                    updateRegistration(4, viewModelBottomBackgroundColor);


                    if (viewModelBottomBackgroundColor != null) {
                        // read viewModel.bottomBackgroundColor.get()
                        viewModelBottomBackgroundColorGet = viewModelBottomBackgroundColor.get();
                    }

                    // read viewModel.bottomBackgroundColor.get()
                    viewModelBottomBackgroundColorCover = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomBackgroundColorGet);
            }
            // A null view model or field leaves the label null, and null is what setText receives
            // for mboundView3.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.staffCodeLabel
                        viewModelStaffCodeLabel = viewModel.staffCodeLabel;
                    }
                    updateRegistration(5, viewModelStaffCodeLabel);


                    if (viewModelStaffCodeLabel != null) {
                        // read viewModel.staffCodeLabel.get()
                        viewModelStaffCodeLabelGet = viewModelStaffCodeLabel.get();
                    }
            }
            // One read of userName feeds both mboundView2 and mboundView7, so the two show the
            // same text after every pass.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(6, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
        }

        // Each apply block tests the same mask as its read block, so a view is written only with a
        // value read in this pass and never with the null or 0 defaults of a skipped block.
        if ((dirtyFlags & 0x180L) != 0) {

                // settingImage receives the system-setting command and mboundView2 the profile
                // command.
                me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.settingImage, viewModelSystemSettingCommand, false);
                me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView2, viewModelProfileCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // A null colour is safely unboxed to 0 before it is passed to
                // convertColorToDrawable.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopBackgroundColorGet)));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserNameGet);
        }
        // Both texts take their colour from bottomBackgroundColor, the value read under the 0x190
        // mask.
        if ((dirtyFlags & 0x190L) != 0) {

                this.mboundView2.setTextColor(viewModelBottomBackgroundColorCover);
                this.mboundView3.setTextColor(viewModelBottomBackgroundColorCover);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStaffCodeLabelGet);
        }
        // Example: headIcon changes, onFieldChange(3, ...) sets 0x8, and the next pass sees
        // dirtyFlags 0x8; only the 0x1ff and 0x18e read blocks and this apply block run, so only
        // mboundView4 and mboundView6 are rewritten.
        if ((dirtyFlags & 0x18eL) != 0) {

            // Both image views receive the same three arguments in the same order: the headIcon
            // value, then defaultAvatar and columnCount unboxed to int.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.mboundView4, viewModelHeadIconGet1, viewModelDefaultAvatarGet, viewModelColumnCountGet);
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.mboundView6, viewModelHeadIconGet1, viewModelDefaultAvatarGet, viewModelColumnCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topBackgroundColor
        flag 1 (0x2L): viewModel.columnCount
        flag 2 (0x4L): viewModel.defaultAvatar
        flag 3 (0x8L): viewModel.headIcon
        flag 4 (0x10L): viewModel.bottomBackgroundColor
        flag 5 (0x20L): viewModel.staffCodeLabel
        flag 6 (0x40L): viewModel.userName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
