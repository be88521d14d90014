/*
 * Binds an AboutUsViewModel to the about-us layout and keeps the views in step with the model's
 * observable fields. Each observable it reads is registered in a numbered slot. A change in a
 * slot, a new view model or a full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the view model
 * members whose masks match, and pushes the values into the views. The inputText view is two-way:
 * an inverse listener writes its edited text back into the view model's updateStatus field.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneren.model_mine.R;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.ui.viewmodel.AboutUsViewModel;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.view.shape.RadiusTextView;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is found by id. It lands at index 9 of the bindings array, which is
        // the slot the constructor hands to the base class as titleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final LinearLayout firstItemLayout;
    @NonNull
    private final TextView inputText;
    @NonNull
    private final RadiusTextView actionButton;
    @NonNull
    private final LinearLayout secondItemLayout;
    @NonNull
    private final LinearLayout thirdItemLayout;

    /**
     * mapBindings walks the inflated tree and fills a 10-element array: indexes 0 to 8 come from
     * the layout's binding tags and index 9 comes from the id lookup above.
     */
    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the registrations 0 to 5 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view;
        // every tagged view below gets the same treatment.
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.firstItemLayout = (LinearLayout) bindings[4];
        this.firstItemLayout.setTag(null);
        this.inputText = (TextView) bindings[5];
        this.inputText.setTag(null);
        this.actionButton = (RadiusTextView) bindings[6];
        this.actionButton.setTag(null);
        this.secondItemLayout = (LinearLayout) bindings[7];
        this.secondItemLayout.setTag(null);
        this.thirdItemLayout = (LinearLayout) bindings[8];
        this.thirdItemLayout.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first executeBindings set every view and install
        // the text watcher.
        invalidateAll();
    }

    /**
     * This replaces the bits rather than ORing them, including the all-ones start value of
     * mDirtyFlags. Setting only 0x80 is still a full refresh, because every mask tested in
     * executeBindings contains 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; only executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the VIEW_MODEL id is accepted; any other id returns false and changes nothing. An
     * object of the wrong type under that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every group mask except the 0x80-only one. Example: the next pass sees
     * 0x40, so 0x40 ANDed with 0xc1, 0xc2, 0xcc, 0xd0, 0xc0 and 0xe0 is non-zero each time, and
     * every member is re-read and re-registered.
     */
    public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered in a slot notifies, and the slot
     * number picks the handler. A true result means the change was recorded as a dirty bit and a
     * rebind follows. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibilityFieldChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onInputFieldChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onIconFieldChanged((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onDrawableFieldChanged((ObservableField<Object>) object, fieldId);
            case 4 :
                return onSubtitleFieldChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onLabelFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.dividerHeight. Only a whole-object notification with fieldId ALL
     * counts; any other field id returns false and triggers nothing.
     */
    private boolean onVisibilityFieldChanged(ObservableField<Integer> VisibilityField, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.updateStatus. Its bit 0x2 is tested only by the 0xc2 group and the
     * 0xff gate, so a change here resets just inputText.
     */
    private boolean onInputFieldChanged(ObservableField<String> InputField, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.logoTextSize. Its bit 0x4 shares the 0xcc group with slot 3's bit
     * 0x8, so a change in either reloads the image.
     */
    private boolean onIconFieldChanged(ObservableField<Integer> IconField, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawableFieldChanged(ObservableField<Object> DrawableField, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.versionText and feeds the 0xd0 group.
     */
    private boolean onSubtitleFieldChanged(ObservableField<String> SubtitleField, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.logoText and feeds the 0xe0 group.
     */
    private boolean onLabelFieldChanged(ObservableField<String> LabelField, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits inside the lock means a notification arriving during the pass
     * lands in a fresh set and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on a single view model reference even if
        // setViewModel replaces it meanwhile.
        AboutUsViewModel viewModel = this.viewModel;
        // These null and 0 defaults are what reach the views when the view model, or one of its
        // fields, is null.
        java.lang.Object viewModelLogoIconGet = null;
        BindingCommand viewModelAgreementCommand = null;
        ObservableField<java.lang.String> viewModelVersionText = null;
        java.lang.String viewModelVersionTextGet = null;
        ObservableField<java.lang.String> viewModelUpdateStatus = null;
        ObservableField<java.lang.String> viewModelLogoText = null;
        ObservableField<java.lang.Object> viewModelLogoIcon = null;
        ObservableField<java.lang.Integer> viewModelLogoTextSize = null;
        BindingCommand viewModelUpdateCommand = null;
        int viewModelLogoSize = 0;
        java.lang.String viewModelUpdateStatusGet = null;
        BindingCommand viewModelPrivacyCommand = null;
        ObservableField<java.lang.Integer> viewModelDividerHeight = null;
        int viewModelDividerHeightGet = 0;
        java.lang.String viewModelLogoTextGet = null;

        // 0xff covers all eight bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is dividerHeight (0x1), the view model (0x40) and a full refresh (0x80)
            // combined.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dividerHeight
                        viewModelDividerHeight = viewModel.dividerHeight;
                    }
                // Registration runs even when the value is null, so slot 0 always follows the
                // current view model. Passing null drops the listener from the old field.
                updateRegistration(0, viewModelDividerHeight);


                // safeUnbox turns a null Integer into 0.
                if (viewModelDividerHeight != null) {
                    // read viewModel.dividerHeight.get()
                    viewModelDividerHeightGet = safeUnbox(viewModelDividerHeight.get());
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateStatus
                    viewModelUpdateStatus = viewModel.updateStatus;
                }
                updateRegistration(1, viewModelUpdateStatus);


                if (viewModelUpdateStatus != null) {
                    // read viewModel.updateStatus.get()
                    viewModelUpdateStatusGet = viewModelUpdateStatus.get();
                }
            }
            // logoTextSize and logoIcon are read together because both feed the single setImage
            // call, so a change to either one refreshes both values.
            if ((dirtyFlags & 0xccL) != 0) {
                if (viewModel != null) {
                    // read viewModel.logoTextSize
                    viewModelLogoTextSize = viewModel.logoTextSize;
                    // read viewModel.logoIcon
                    viewModelLogoIcon = viewModel.logoIcon;
                }
                updateRegistration(2, viewModelLogoTextSize);
                updateRegistration(3, viewModelLogoIcon);


                if (viewModelLogoTextSize != null) {
                    // read viewModel.logoTextSize.get()
                    viewModelLogoSize = safeUnbox(viewModelLogoTextSize.get());
                }
                if (viewModelLogoIcon != null) {
                    // read viewModel.logoIcon.get()
                    viewModelLogoIconGet = viewModelLogoIcon.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.versionText;
                }
                updateRegistration(4, viewModelVersionText);


                if (viewModelVersionText != null) {
                    // read viewModel.versionText.get()
                    viewModelVersionTextGet = viewModelVersionText.get();
                }
            }
            // The three commands are plain members, not observables, so they get no slot. They are
            // re-read only when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateCommand
                    viewModelUpdateCommand = viewModel.updateCommand;
                    // read viewModel.agreementCommand
                    viewModelAgreementCommand = viewModel.agreementCommand;
                    // read viewModel.privacyCommand
                    viewModelPrivacyCommand = viewModel.privacyCommand;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logoText
                    viewModelLogoText = viewModel.logoText;
                }
                updateRegistration(5, viewModelLogoText);


                if (viewModelLogoText != null) {
                    // read viewModel.logoText.get()
                    viewModelLogoTextGet = viewModelLogoText.get();
                }
            }
        }
        if ((dirtyFlags & 0xccL) != 0) {
            // setImage gets the icon value, 0, and the int read from logoTextSize; with no view
            // model these are null, 0 and 0.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.iconImage, viewModelLogoIconGet, 0, viewModelLogoSize);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelLogoTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelVersionTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // All three row handlers are reset together whenever 0xc0 matches, so a new view model
            // replaces every one at once. A null command is passed through as is.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.firstItemLayout, viewModelUpdateCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.secondItemLayout, viewModelPrivacyCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.thirdItemLayout, viewModelAgreementCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Typing in inputText goes out through textInverseListener into updateStatus; the
            // resulting 0x2 change brings this branch back with that same text.
            TextViewBindingAdapter.setText(this.inputText, viewModelUpdateStatusGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher is installed only on a full refresh and not again by setViewModel. That
            // is enough because the listener reads the current view model when it fires.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // The visibility value is the int read from dividerHeight; it is 0, which View
                // treats as VISIBLE, when that field or the view model is null.
                this.actionButton.setVisibility(viewModelDividerHeightGet);
        }
    }
    /**
     * This is the reverse direction of the inputText binding: it copies the view's current text
     * into viewModel.updateStatus. If either the view model or that field is null, the edit is
     * dropped.
     */
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updateStatus.get()
            //         is viewModel.updateStatus.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
            // viewModel
            AboutUsViewModel viewModel = ActivityAboutUsBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.updateStatus != null
            boolean viewModelUpdateStatusJavaLangObjectNull = false;
            // viewModel.updateStatus.set((java.lang.String) callbackArg_0)
            ObservableField<java.lang.String> viewModelUpdateStatus = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.updateStatus
                viewModelUpdateStatus = viewModel.updateStatus;

                viewModelUpdateStatusJavaLangObjectNull = (viewModelUpdateStatus) != (null);
                if (viewModelUpdateStatusJavaLangObjectNull) {




                    viewModelUpdateStatus.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dividerHeight
        flag 1 (0x2L): viewModel.updateStatus
        flag 2 (0x4L): viewModel.logoTextSize
        flag 3 (0x8L): viewModel.logoIcon
        flag 4 (0x10L): viewModel.versionText
        flag 5 (0x20L): viewModel.logoText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
