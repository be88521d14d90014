/*
 * Keeps a layout's views in step with a LoginThirdBindNewUserViewModel and carries some edits back
 * into it. Eleven observable fields of the view model are watched under local ids 0 to 10, and a
 * change to field id sets bit 1 << id in mDirtyFlags. Bit 0x800 marks a new view model and 0x1000
 * marks a full invalidation. A rebind then runs executeBindings, which takes and clears the flags
 * under the lock, re-reads and re-registers only the dirty fields, and passes their values to
 * text, hint, image, click and shape adapters. Three text watchers write the text of
 * identityNumberEdit, accountNumberEdit and valueView back into the matching view model fields.
 */
package com.syneren.modellogin.databinding;

import com.syneren.modellogin.VariableIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.modellogin.R;
import com.syneren.modellogin.viewmodel.LoginThirdBindNewUserViewModel;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.view.shape.RadiusImageView;
import me.andy.mvvmhabit.view.shape.RadiusTextView;

public class ActivityThirdLoginBindNewUserBindingImpl extends ActivityThirdLoginBindNewUserBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by its id rather than by a binding tag. It goes into slot
        // 10 of the bindings array and is handed to the superclass as its NormalTitleVIew.
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Receives the realName string through ImageBindingAdapter.setImage, not as text.
     */
    @NonNull
    private final RadiusImageView imageView;
    /**
     * Shows viewModel.mobile.
     */
    @NonNull
    private final TextView subtitleView;
    /**
     * Shows viewModel.verifyCode.
     */
    @NonNull
    private final TextView descriptionView;
    /**
     * Runs viewModel.idTypeCommand when clicked.
     */
    @NonNull
    private final RelativeLayout containerLayout;
    /**
     * Shows viewModel.selectedIdTypeName.
     */
    @NonNull
    private final TextView captionView;
    /**
     * Shows viewModel.errorText, and valueViewListener writes its text back into that same field.
     */
    @NonNull
    private final TextView valueView;
    /**
     * Runs viewModel.nextCommand when clicked; its enabled state and colour come from iconVisible,
     * hintColor and underlineColor.
     */
    @NonNull
    private final RadiusTextView submitButton;
    // listeners
    private InverseBindingListener identityNumberEditListener = new InverseBindingListener() {
        // Runs when the identityNumberEdit text changes. It reads the text and stores it in
        // viewModel.identityNumber, and drops the edit if the view model or that field is null at
        // that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.identityNumber.get()
            //         is viewModel.identityNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(identityNumberEdit);
            // localize variables for thread safety
            // viewModel.identityNumber != null
            boolean viewModelIdentityNumberJavaLangObjectNull = false;
            // viewModel.identityNumber
            ObservableField<String> viewModelIdentityNumber = null;
            // viewModel
            LoginThirdBindNewUserViewModel viewModel = mViewModel;

            // One boolean is reused for both null checks: first the view model, then its
            // identityNumber field.
            viewModelIdentityNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIdentityNumberJavaLangObjectNull) {

                viewModelIdentityNumber = viewModel.identityNumber;

                viewModelIdentityNumberJavaLangObjectNull = (viewModelIdentityNumber) != (null);
                if (viewModelIdentityNumberJavaLangObjectNull) {

                    // Once executeBindings has registered this field under id 8, the set fires its
                    // callback, which sets bit 0x100 and schedules a rebind that pushes the value
                    // back into identityNumberEdit.
                    viewModelIdentityNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the identity listener, but it copies accountNumberEdit's text into
     * viewModel.accountNumber, whose registered id 0 marks bit 0x1.
     */
    private InverseBindingListener accountNumberEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNumber.get()
            //         is viewModel.accountNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountNumberEdit);
            // localize variables for thread safety
            // viewModel.accountNumber != null
            boolean viewModelAccountNumberJavaLangObjectNull = false;
            // viewModel
            LoginThirdBindNewUserViewModel viewModel = mViewModel;
            // viewModel.accountNumber
            ObservableField<String> viewModelAccountNumber = null;

            // mViewModel is read at change time, so the listener follows whatever view model is
            // current, not the one present when the watcher was installed.
            viewModelAccountNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAccountNumberJavaLangObjectNull) {

                viewModelAccountNumber = viewModel.accountNumber;

                viewModelAccountNumberJavaLangObjectNull = (viewModelAccountNumber) != (null);
                if (viewModelAccountNumberJavaLangObjectNull) {

                    viewModelAccountNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies valueView's text into viewModel.errorText; the field is registered as id 9, so the
     * write marks bit 0x200.
     */
    private InverseBindingListener valueViewListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorText.get()
            //         is viewModel.errorText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(valueView);
            // localize variables for thread safety
            // viewModel.errorText != null
            boolean viewModelErrorTextJavaLangObjectNull = false;
            // viewModel.errorText
            ObservableField<String> viewModelErrorText = null;
            // viewModel
            LoginThirdBindNewUserViewModel viewModel = mViewModel;

            viewModelErrorTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelErrorTextJavaLangObjectNull) {

                viewModelErrorText = viewModel.errorText;

                viewModelErrorTextJavaLangObjectNull = (viewModelErrorText) != (null);
                if (viewModelErrorTextJavaLangObjectNull) {

                    viewModelErrorText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an array of 11 slots, 0 to 10, with the
     * views that this class and its superclass keep.
     */
    public ActivityThirdLoginBindNewUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityThirdLoginBindNewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 11 is the local field count. It must cover ids 0 to 10 used by updateRegistration
        // and onFieldChange, and it is unrelated to the 11 array slots above.
        super(bindingComponent, root, 11
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (NormalTitleVIew) bindings[10]
            );
        // The tags were only used to find the views during mapBindings, so each is cleared back to
        // null.
        this.identityNumberEdit.setTag(null);
        this.accountNumberEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (RadiusImageView) bindings[1];
        this.imageView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[5];
        this.containerLayout.setTag(null);
        this.captionView = (TextView) bindings[6];
        this.captionView.setTag(null);
        this.valueView = (TextView) bindings[8];
        this.valueView.setTag(null);
        this.submitButton = (RadiusTextView) bindings[9];
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Makes the first executeBindings read every field and install the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment loses nothing: every mask tested in executeBindings includes
                // 0x1000, so any bits overwritten here are covered anyway.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any field change, view model change or invalidation until executeBindings
        // clears the flags.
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
        // Only VIEW_MODEL is accepted; other ids return false. A value that is not a
        // LoginThirdBindNewUserViewModel makes the cast throw ClassCastException.
        if (VariableIds.VIEW_MODEL == variableId) {
            setViewModel((LoginThirdBindNewUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model may be null; executeBindings then leaves every local at null, 0 or false and
     * passes those defaults to the views.
     */
    public void setViewModel(@Nullable LoginThirdBindNewUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every data mask in executeBindings, so a new view model causes each
            // field to be read and registered again, and the old model's fields are unregistered.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(VariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. For example, accountNumber
        // registered as 0 reaches onAccountNumberChanged and sets 0x1, and hintColor registered as
        // 10 sets 0x400. A true result makes ViewDataBinding request a rebind; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onAccountNumberChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onRealNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onVerifyCodeChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onIconVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onUnderlineColorChanged((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onSelectedIdTypeNameChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onMobileChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onAccountNumberHintChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onIdentityNumberChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onErrorTextChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onHintColorChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountNumberChanged(ObservableField<String> ObservableField, int fieldId) {
        // An ObservableField only reports VariableIds.ALL, so any other id is ignored and leaves the flags
        // unchanged.
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << id for its field; realName has id 1, so it sets 0x2.
     */
    private boolean onRealNameChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyCodeChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * iconVisible shares its executeBindings block with hintColor (mask 0x1c08), so a change to
     * either bit re-reads both.
     */
    private boolean onIconVisibleChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnderlineColorChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedIdTypeNameChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onMobileChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountNumberHintChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onIdentityNumberChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintColorChanged(ObservableField<Integer> ObservableField, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.identityNumber.get()
        String viewModelIdentityNumberGet = null;
        // viewModel
        LoginThirdBindNewUserViewModel viewModel = mViewModel;
        // viewModel.idTypeCommand
        BindingCommand viewModelIdTypeCommand = null;
        // viewModel.accountNumberHint.get()
        String viewModelAccountNumberHintGet = null;
        // viewModel.hintColor.get()
        Integer viewModelHintColorGet = null;
        // safeUnbox(viewModel.hintColor.get())
        int viewModelHintColorGetUnboxed = 0;
        // viewModel.identityNumber
        ObservableField<String> viewModelIdentityNumber = null;
        // viewModel.selectedIdTypeName.get()
        String viewModelSelectedIdTypeNameGet = null;
        // viewModel.verifyCode
        ObservableField<String> viewModelVerifyCode = null;
        // viewModel.accountNumber.get()
        String viewModelAccountNumberGet = null;
        // viewModel.accountNumberHint
        ObservableField<String> viewModelAccountNumberHint = null;
        // viewModel.mobile
        ObservableField<String> viewModelMobile = null;
        // viewModel.nextCommand
        BindingCommand viewModelNextCommand = null;
        // viewModel.accountNumber
        ObservableField<String> viewModelAccountNumber = null;
        // viewModel.iconVisible.get()
        Boolean viewModelIconVisibleGet = null;
        // safeUnbox(viewModel.iconVisible.get())
        boolean viewModelIconVisibleGetUnboxed = false;
        // viewModel.errorText.get()
        String viewModelErrorTextGet = null;
        // viewModel.underlineColor
        ObservableField<Integer> viewModelUnderlineColor = null;
        // viewModel.verifyCode.get()
        String viewModelVerifyCodeGet = null;
        // safeUnbox(viewModel.underlineColor.get())
        int viewModelUnderlineColorGetUnboxed = 0;
        // viewModel.realName
        ObservableField<String> viewModelRealName = null;
        // viewModel.mobile.get()
        String viewModelMobileGet = null;
        // viewModel.iconVisible
        ObservableField<Boolean> viewModelIconVisible = null;
        // viewModel.errorText
        ObservableField<String> viewModelErrorText = null;
        // viewModel.selectedIdTypeName
        ObservableField<String> viewModelSelectedIdTypeName = null;
        // viewModel.hintColor
        ObservableField<Integer> viewModelHintColor = null;
        // viewModel.realName.get()
        String viewModelRealNameGet = null;

        // 0x1fff spans all thirteen bits. If nothing is dirty, no field is read, and the view
        // updates below are skipped too because each tests a subset of these bits.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // The commands are plain references and are not observed, so they are re-read only
            // when the view model changes or everything is invalidated.
            if (((dirtyFlags & 0x1800L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.idTypeCommand
                    viewModelIdTypeCommand = viewModel.idTypeCommand;
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.nextCommand;
                }
            }
            // Each block tests its own bit plus 0x1800. For example, accountNumber uses 0x1801, so
            // the block runs for a change to that field, a new view model or invalidateAll.
            if (((dirtyFlags & 0x1801L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.accountNumber
                    viewModelAccountNumber = viewModel.accountNumber;
                }
                // Registering on every pass moves the observer to the current field object.
                // Passing null removes any earlier registration under id 0, so a replaced model's
                // field stops marking this binding dirty.
                updateRegistration(0, viewModelAccountNumber);

                if (viewModelAccountNumber != null) {
                    // read viewModel.accountNumber.get()
                    viewModelAccountNumberGet = viewModelAccountNumber.get();
                }
            }
            if (((dirtyFlags & 0x1802L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.realName
                    viewModelRealName = viewModel.realName;
                }
                updateRegistration(1, viewModelRealName);

                if (viewModelRealName != null) {
                    // read viewModel.realName.get()
                    viewModelRealNameGet = viewModelRealName.get();
                }
            }
            if (((dirtyFlags & 0x1804L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.verifyCode;
                }
                updateRegistration(2, viewModelVerifyCode);

                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.get()
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
            // 0x1c08 combines bit 0x8 (iconVisible) and bit 0x400 (hintColor) with 0x1800, because
            // ShapeBindingAdapter.setEnabled below needs both values at once.
            if (((dirtyFlags & 0x1c08L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.iconVisible
                    viewModelIconVisible = viewModel.iconVisible;
                    // read viewModel.hintColor
                    viewModelHintColor = viewModel.hintColor;
                }
                updateRegistration(3, viewModelIconVisible);
                updateRegistration(10, viewModelHintColor);

                if (viewModelIconVisible != null) {
                    // read viewModel.iconVisible.get()
                    viewModelIconVisibleGet = viewModelIconVisible.get();
                }
                // After both reads, safeUnbox turns a null Boolean into false and a null Integer
                // into 0, so a missing field or value still yields usable primitives.
                if (viewModelHintColor != null) {
                    // read viewModel.hintColor.get()
                    viewModelHintColorGet = viewModelHintColor.get();
                }

                // read safeUnbox(viewModel.iconVisible.get())
                viewModelIconVisibleGetUnboxed = ViewDataBinding.safeUnbox(viewModelIconVisibleGet);
                // read safeUnbox(viewModel.hintColor.get())
                viewModelHintColorGetUnboxed = ViewDataBinding.safeUnbox(viewModelHintColorGet);
            }
            if (((dirtyFlags & 0x1810L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.underlineColor
                    viewModelUnderlineColor = viewModel.underlineColor;
                }
                // Unlike the other blocks, the value is read inline; a null field or a null value
                // unboxes to 0.
                updateRegistration(4, viewModelUnderlineColor);

                // read safeUnbox(viewModel.underlineColor.get())
                viewModelUnderlineColorGetUnboxed = ViewDataBinding.safeUnbox(viewModelUnderlineColor != null ? viewModelUnderlineColor.get() : null);
            }
            if (((dirtyFlags & 0x1820L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.selectedIdTypeName
                    viewModelSelectedIdTypeName = viewModel.selectedIdTypeName;
                }
                updateRegistration(5, viewModelSelectedIdTypeName);

                if (viewModelSelectedIdTypeName != null) {
                    // read viewModel.selectedIdTypeName.get()
                    viewModelSelectedIdTypeNameGet = viewModelSelectedIdTypeName.get();
                }
            }
            if (((dirtyFlags & 0x1840L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                updateRegistration(6, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if (((dirtyFlags & 0x1880L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.accountNumberHint
                    viewModelAccountNumberHint = viewModel.accountNumberHint;
                }
                updateRegistration(7, viewModelAccountNumberHint);

                if (viewModelAccountNumberHint != null) {
                    // read viewModel.accountNumberHint.get()
                    viewModelAccountNumberHintGet = viewModelAccountNumberHint.get();
                }
            }
            // identityNumber, id 8, is bit 0x100, hence mask 0x1900.
            if (((dirtyFlags & 0x1900L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.identityNumber
                    viewModelIdentityNumber = viewModel.identityNumber;
                }
                updateRegistration(8, viewModelIdentityNumber);

                if (viewModelIdentityNumber != null) {
                    // read viewModel.identityNumber.get()
                    viewModelIdentityNumberGet = viewModelIdentityNumber.get();
                }
            }
            // errorText, id 9, is bit 0x200, hence mask 0x1a00.
            if (((dirtyFlags & 0x1a00L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.errorText
                    viewModelErrorText = viewModel.errorText;
                }
                updateRegistration(9, viewModelErrorText);

                if (viewModelErrorText != null) {
                    // read viewModel.errorText.get()
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
            }
        }
        // identityNumberEdit shows identityNumber, so its flag 0x100 guards it; the same bit is
        // written back by identityNumberEditListener.
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.identityNumberEdit, viewModelIdentityNumberGet);
        }
        // The watchers are attached only on a full invalidation, not on setViewModel. That is
        // enough because the listeners look up mViewModel each time the text changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.identityNumberEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, identityNumberEditListener);
            TextViewBindingAdapter.setTextWatcher(this.accountNumberEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountNumberEditListener);
            TextViewBindingAdapter.setTextWatcher(this.valueView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, valueViewListener);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The hint comes from accountNumberHint and is refreshed independently of the account
            // number text.
            this.accountNumberEdit.setHint(viewModelAccountNumberHintGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Text from accountNumber; accountNumberEditListener sends edits back into the same
            // field.
            TextViewBindingAdapter.setText(this.accountNumberEdit, viewModelAccountNumberGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The realName string is passed to ImageBindingAdapter.setImage with two zero
            // arguments.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.imageView, viewModelRealNameGet, 0, 0);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // subtitleView shows mobile, guarded by bit 0x40.
            TextViewBindingAdapter.setText(this.subtitleView, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // descriptionView shows verifyCode, guarded by bit 0x4.
            TextViewBindingAdapter.setText(this.descriptionView, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Both click commands share mask 0x1800 and are set together. With a null view model,
            // a null command is passed on unchanged.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.containerLayout, viewModelIdTypeCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.submitButton, viewModelNextCommand, false);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // captionView shows selectedIdTypeName, guarded by bit 0x20.
            TextViewBindingAdapter.setText(this.captionView, viewModelSelectedIdTypeNameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // errorText reaches valueView here, while valueViewListener carries valueView's own
            // edits back into errorText.
            TextViewBindingAdapter.setText(this.valueView, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x1c08L) != 0) {

            // The button's enabled state is derived from iconVisible and hintColor together, each
            // unboxed to false or 0 when absent.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setEnabled(this.submitButton, viewModelIconVisibleGetUnboxed, viewModelHintColorGetUnboxed);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // underlineColor, unboxed to 0 when absent, sets the button's colour, with 0 as the
            // second argument.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.submitButton, viewModelUnderlineColorGetUnboxed, 0);
        }
    }
}
