package com.syneren.modellogin.databinding;

import com.syneren.modellogin.VariableIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneren.modellogin.viewmodel.LoginThirdBindPhoneViewModel;

import me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter;
import me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter;
import me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2;
import me.andy.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds LoginThirdBindPhoneViewModel to the bind-phone layout, using a 13-bit dirty mask to decide
 * which views each executeBindings pass touches.
 */
public class ActivityThirdLoginBindPhoneBindingImpl extends ActivityThirdLoginBindPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view has an id without a binding expression, and it lands in slot 9 of
        // the bindings array that the constructor casts to the title view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syneren.modellogin.R.id.title, 9);
    }
    // two-way binding: inputFirst -> viewModel.authCode
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change in inputFirst, and stops silently if the view model or its
            // authCode field is null, so no text is stored before a view model is set.
            String text = TextViewBindingAdapter.getTextString(inputFirst);
            LoginThirdBindPhoneViewModel viewModel = ActivityThirdLoginBindPhoneBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAuthCode = viewModel.authCode;
                if (viewModelAuthCode != null) {
                    viewModelAuthCode.set(text);
                }
            }
        }
    };
    // two-way binding: inputSecond -> viewModel.phone
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputSecond);
            LoginThirdBindPhoneViewModel viewModel = ActivityThirdLoginBindPhoneBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(text);
                }
            }
        }
    };
    // two-way binding: thirdLabel -> viewModel.sendCodeText
    private InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // thirdLabel is a TextView, but it still gets a text watcher, so text written into it
            // by setText in executeBindings is pushed back into sendCodeText.
            String text = TextViewBindingAdapter.getTextString(thirdLabel);
            LoginThirdBindPhoneViewModel viewModel = ActivityThirdLoginBindPhoneBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSendCodeText = viewModel.sendCodeText;
                if (viewModelSendCodeText != null) {
                    viewModelSendCodeText.set(text);
                }
            }
        }
    };
    // two-way binding: fourthLabel -> viewModel.errorText
    private InverseBindingListener fourthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Like thirdLabel, text set on fourthLabel from errorText flows back into errorText,
            // so a binding pass re-sets the same value.
            String text = TextViewBindingAdapter.getTextString(fourthLabel);
            LoginThirdBindPhoneViewModel viewModel = ActivityThirdLoginBindPhoneBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelErrorText = viewModel.errorText;
                if (viewModelErrorText != null) {
                    viewModelErrorText.set(text);
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusImageView avatarImage;
    @NonNull
    private final android.widget.TextView firstLabel;
    @NonNull
    private final android.widget.TextView secondLabel;
    @NonNull
    private final android.widget.TextView thirdLabel;
    @NonNull
    private final android.widget.TextView fourthLabel;
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusTextView actionButton;

    public ActivityThirdLoginBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 10 bound views (slots 0 to 9), while the superclass gets 11 because it
        // counts observed fields, ids 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityThirdLoginBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed as the first EditText and slot 4 as the second, and the superclass
        // assigns them to inputFirst and inputSecond, so this slot order must match that
        // constructor.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.syneren.librarybase.view.NormalTitleVIew) bindings[9]
            );
        // Clearing the binding tags keeps them from being read as binding markers after
        // mapBindings has used them.
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (me.andy.mvvmhabit.view.shape.RadiusImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.firstLabel = (android.widget.TextView) bindings[2];
        this.firstLabel.setTag(null);
        this.secondLabel = (android.widget.TextView) bindings[3];
        this.secondLabel.setTag(null);
        this.thirdLabel = (android.widget.TextView) bindings[6];
        this.thirdLabel.setTag(null);
        this.fourthLabel = (android.widget.TextView) bindings[7];
        this.fourthLabel.setTag(null);
        this.actionButton = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[8];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit (0x1000), which every mask in executeBindings includes,
        // so the first pass reads and registers every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single-field bits already pending, since
                // the 0x1000 bit covers all of them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending rebind is reported only by dirty bits. Bound child bindings are not
            // checked, since this layout has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves this binding unchanged, so the caller can
        // try another binding.
        if (VariableIds.VIEW_MODEL == variableId) {
            setViewModel((LoginThirdBindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginThirdBindPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is in every mask in executeBindings, so a new view model refreshes
            // every view and moves every field registration to the new object.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(VariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Ids 0 to 10 map to dirty bits 1
        // << id, as in the bit map at the end of the class.
        switch (localFieldId) {
            case 0 :
                return onViewModelAvatarUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelAccountInputTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelSendCodeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelSendCodeEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onViewModelLoginDisabledColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onViewModelPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onViewModelPasswordInputTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelSendCodeColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onViewModelErrorTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onViewModelAuthCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onViewModelSendCodeDisabledColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelAvatarUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // Only a whole-object change (VariableIds.ALL), which ObservableField.set sends, marks the field
        // dirty, and any other property id is ignored.
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelAccountInputTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountInputText, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelSendCodeTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSendCodeText, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelSendCodeEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSendCodeEnabled, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelLoginDisabledColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoginDisabledColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelPasswordInputTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordInputText, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelSendCodeColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSendCodeColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelErrorTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelAuthCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthCode, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelSendCodeDisabledColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSendCodeDisabledColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while locked, so changes made during the pass are kept
        // for the next one and not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;
        java.lang.String viewModelAuthCodeGet = null;
        com.syneren.modellogin.viewmodel.LoginThirdBindPhoneViewModel viewModel = this.viewModel;
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLoginDisabledColor = null;
        java.lang.Integer viewModelLoginDisabledColorGet = null;
        java.lang.Integer viewModelSendCodeDisabledColorGet = null;
        ViewBindingCommand viewModelLoginCommand = null;
        ViewBindingCommand viewModelSendCodeCommand = null;
        java.lang.String viewModelSendCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSendCodeEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSendCodeDisabledColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInputText = null;
        java.lang.String viewModelPasswordInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoginDisabledColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSendCodeColor = null;
        java.lang.Integer viewModelSendCodeColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeDisabledColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountInputText = null;
        java.lang.Boolean viewModelSendCodeEnabledGet1 = null;
        java.lang.String viewModelAccountInputTextGet = null;

        // 0x1fff covers bits 0 to 12, so the read phase is skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1800 is the view model bit plus invalidateAll. The commands are plain fields, not
            // observables, so only these two bits re-read them.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeCommand
                    viewModelSendCodeCommand = viewModel.sendCodeCommand;
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.loginCommand;
                }
            }
            // Each mask is one field's bit plus 0x1800, for example 0x1801 for avatarUrl, so a
            // field is re-read when it changes itself or when the whole view model changes.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                // Registration runs even when the field is null, so a null here drops the listener
                // left on the old view model's field.
                updateRegistration(0, viewModelAvatarUrl);
                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountInputText
                    viewModelAccountInputText = viewModel.accountInputText;
                }
                updateRegistration(1, viewModelAccountInputText);
                if (viewModelAccountInputText != null) {
                    // read viewModel.accountInputText.get()
                    viewModelAccountInputTextGet = viewModelAccountInputText.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeText
                    viewModelSendCodeText = viewModel.sendCodeText;
                }
                updateRegistration(2, viewModelSendCodeText);
                if (viewModelSendCodeText != null) {
                    // read viewModel.sendCodeText.get()
                    viewModelSendCodeTextGet = viewModelSendCodeText.get();
                }
            }
            // 0x1c08 joins bit 3 (sendCodeEnabled) and bit 10 (sendCodeDisabledColor) with 0x1800,
            // because both feed one setEnabledState call.
            if ((dirtyFlags & 0x1c08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeEnabled
                    viewModelSendCodeEnabled = viewModel.sendCodeEnabled;
                    // read viewModel.sendCodeDisabledColor
                    viewModelSendCodeDisabledColor = viewModel.sendCodeDisabledColor;
                }
                updateRegistration(3, viewModelSendCodeEnabled);
                updateRegistration(10, viewModelSendCodeDisabledColor);
                if (viewModelSendCodeEnabled != null) {
                    // read viewModel.sendCodeEnabled.get()
                    viewModelSendCodeEnabledGet1 = viewModelSendCodeEnabled.get();
                }
                if (viewModelSendCodeDisabledColor != null) {
                    // read viewModel.sendCodeDisabledColor.get()
                    viewModelSendCodeDisabledColorGet = viewModelSendCodeDisabledColor.get();
                }
                // safeUnbox turns a null Boolean into false and a null Integer into 0, so a
                // missing view model or an empty field gives a disabled button with color 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeEnabledGet1);
                androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeDisabledColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeDisabledColorGet);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginDisabledColor
                    viewModelLoginDisabledColor = viewModel.loginDisabledColor;
                }
                updateRegistration(4, viewModelLoginDisabledColor);
                if (viewModelLoginDisabledColor != null) {
                    // read viewModel.loginDisabledColor.get()
                    viewModelLoginDisabledColorGet = viewModelLoginDisabledColor.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoginDisabledColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginDisabledColorGet);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(5, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordInputText
                    viewModelPasswordInputText = viewModel.passwordInputText;
                }
                updateRegistration(6, viewModelPasswordInputText);
                if (viewModelPasswordInputText != null) {
                    // read viewModel.passwordInputText.get()
                    viewModelPasswordInputTextGet = viewModelPasswordInputText.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeColor
                    viewModelSendCodeColor = viewModel.sendCodeColor;
                }
                updateRegistration(7, viewModelSendCodeColor);
                if (viewModelSendCodeColor != null) {
                    // read viewModel.sendCodeColor.get()
                    viewModelSendCodeColorGet = viewModelSendCodeColor.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeColorGet);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.errorText;
                }
                updateRegistration(8, viewModelErrorText);
                if (viewModelErrorText != null) {
                    // read viewModel.errorText.get()
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authCode
                    viewModelAuthCode = viewModel.authCode;
                }
                updateRegistration(9, viewModelAuthCode);
                if (viewModelAuthCode != null) {
                    // read viewModel.authCode.get()
                    viewModelAuthCodeGet = viewModelAuthCode.get();
                }
            }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // If authCode is dirty with no view model, the null text is still written into
            // inputFirst.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirst, viewModelAuthCodeGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The watchers are installed only on a full invalidate, because they never change.
            TextViewBindingAdapter.setTextWatcher(this.inputFirst, null, null, null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.inputSecond, null, null, null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdLabel, null, null, null, thirdInputListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthLabel, null, null, null, fourthInputListener);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSecond, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ImageBindingAdapter.setImage(this.avatarImage, viewModelAvatarUrlGet, 0, 0);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // firstLabel shows passwordInputText and secondLabel shows accountInputText. The
            // pairing follows the bindings, not the label order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelPasswordInputTextGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelAccountInputTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, viewModelSendCodeTextGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewBindingAdapter2.setTextColor(this.thirdLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeColorGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // thirdLabel gets loginCommand and actionButton gets sendCodeCommand. The commands go
            // to views as written here, not as the names suggest.
            ViewBindingAdapter2.onClickCommand(this.thirdLabel, viewModelLoginCommand, false);
            ViewBindingAdapter2.onClickCommand(this.actionButton, viewModelSendCodeCommand, false);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x1c08L) != 0) {
            // The enabled flag and the disabled color are applied together, so a change to either
            // one re-applies both.
            ShapeBindingAdapter.setEnabled(this.actionButton, androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGet, androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeDisabledColorGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Only loginDisabledColor drives the button's solid color. The second argument is
            // always 0 here.
            ShapeBindingAdapter.setColor(this.actionButton, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginDisabledColorGet, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit map
        flag  0 (0x1L): viewModel.avatarUrl
        flag  1 (0x2L): viewModel.accountInputText
        flag  2 (0x4L): viewModel.sendCodeText
        flag  3 (0x8L): viewModel.sendCodeEnabled
        flag  4 (0x10L): viewModel.loginDisabledColor
        flag  5 (0x20L): viewModel.phone
        flag  6 (0x40L): viewModel.passwordInputText
        flag  7 (0x80L): viewModel.sendCodeColor
        flag  8 (0x100L): viewModel.errorText
        flag  9 (0x200L): viewModel.authCode
        flag 10 (0x400L): viewModel.sendCodeDisabledColor
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
