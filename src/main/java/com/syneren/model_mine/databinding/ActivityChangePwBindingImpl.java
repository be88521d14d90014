/*
 * Binds the password-change screen's views to a ChangePasswordViewModel in both directions. Ten
 * observable fields on the view model are each watched through a numbered registration slot. A
 * change arrives in onFieldChange, which sets one bit in mDirtyFlags and lets the base class
 * schedule executeBindings. executeBindings takes a snapshot of the bits, clears them, and rereads
 * only the fields whose bits are set. It then pushes those values into the three password
 * EditTexts, the three eye icons, the submit button and the error TextView. Four
 * InverseBindingListeners copy edited text back into the view model's string fields, so a typed
 * edit passes through the observable before the view is refreshed.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.viewmodel.ChangePasswordViewModel;

/**
 * Holds the view references not exposed by the parent and the dirty-bit state; the public view
 * fields such as submitButton and the mViewModel variable are inherited and filled through the
 * super constructor.
 */
public class ActivityChangePwBindingImpl extends ActivityChangePwBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id rather than by binding tag; each value is the
     * index in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view lands in bindings[9], which the private constructor passes as the last
        // View argument to the parent.
        sViewsWithIds.put(R.id.title, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Error-message TextView; it is bound two-way to viewModel.errorText, both for display and
     * through mboundView7androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private InverseBindingListener newPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when newPasswordEdit's text changes and writes it into viewModel.newPassword only
        // if the view model and that field are both non-null; otherwise the edit is dropped
        // silently. The set() fires the field's callback, marking slot 7 dirty so the text is
        // pushed back; TextViewBindingAdapter.setText returns early when the contents are
        // unchanged, which stops the round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordEdit);
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for confirmPasswordEdit into viewModel.confirmPassword; the write comes back
     * through slot 5, bit 0x20.
     */
    private InverseBindingListener confirmPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for oldPasswordEdit into viewModel.oldPassword; the write comes back through
     * slot 2, bit 0x4.
     */
    private InverseBindingListener oldPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPasswordEdit);
            // viewModel.oldPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOldPassword = viewModel.oldPassword;

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {

                    viewModelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the error TextView into viewModel.errorText; the write comes back through
     * slot 3, bit 0x8.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorText.get()
            //         is viewModel.errorText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel.errorText
            androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.errorText != null
            boolean viewModelErrorTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelErrorText = viewModel.errorText;

                viewModelErrorTextJavaLangObjectNull = (viewModelErrorText) != (null);
                if (viewModelErrorTextJavaLangObjectNull) {

                    viewModelErrorText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts at -1 (all bits set) so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x800. Layout: bits 0x1 to 0x200 belong to observable slots 0 to
     * 9, 0x400 marks a new view model and 0x800 a full invalidation.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills a 10-element array: indexes 0 to 8 come from
     * tagged views and index 9 from sViewsWithIds.
     */
    public ActivityChangePwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of local observable slots, matching the cases 0 to 9 in
        // onFieldChange and the slots given to updateRegistration.
        super(bindingComponent, root, 10
            , (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // mapBindings located these views by their binding tags; nulling each tag removes that
        // marker once the reference is held in a field.
        this.submitButton.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.oldPasswordEdit.setTag(null);
        this.oldEyeIcon.setTag(null);
        this.newEyeIcon.setTag(null);
        this.confirmEyeIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind with bit 0x800, the only pass that attaches the four text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because every mask in executeBindings includes 0x800,
                // so this bit alone rereads and reapplies everything.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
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
        // Only the VIEW_MODEL id is handled; any other id returns false and changes nothing. The
        // cast throws ClassCastException for a non-null object of another type, while null is
        // accepted and clears the model.
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            setViewModel((com.syneren.model_mine.ui.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_mine.ui.viewmodel.ChangePasswordViewModel ViewModel) {
        // The model is stored before the bit is set, so the rebind this triggers reads the new
        // one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every read mask, so all ten fields are reread and re-registered against
            // the new model. The 0x800 watcher branch is skipped, and the existing watchers keep
            // working because they read mViewModel at change time.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; any
        // number outside 0 to 9 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPasswordColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmPasswordIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOldPasswordIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNewPasswordIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelNewPasswordColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1. Like every handler below, it marks its bit and returns true only when
     * fieldId equals BindingVariableIds.ALL; any other property id returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeViewModelPasswordVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: feeds the 0xc02 branch that sets the submit button's colour.
     */
    private boolean onChangeViewModelOldPasswordColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOldPasswordColor, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: feeds the 0xc04 branch that sets oldPasswordEdit's text.
     */
    private boolean onChangeViewModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: feeds the 0xc08 branch that sets the error TextView's text.
     */
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: feeds the 0xc10 branch that sets confirmEyeIcon.
     */
    private boolean onChangeViewModelConfirmPasswordIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelConfirmPasswordIcon, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: feeds the 0xc20 branch that sets confirmPasswordEdit's text.
     */
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: feeds the 0xc40 branch that sets oldEyeIcon.
     */
    private boolean onChangeViewModelOldPasswordIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOldPasswordIcon, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: feeds the 0xc80 branch that sets newPasswordEdit's text.
     */
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: feeds the 0xd00 branch that sets newEyeIcon.
     */
    private boolean onChangeViewModelNewPasswordIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNewPasswordIcon, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: feeds the 0xe01 branch, together with passwordVisible in slot 0.
     */
    private boolean onChangeViewModelNewPasswordColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNewPasswordColor, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A change that arrives while views
        // are being written sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNewPasswordColorGet = null;
        java.lang.String viewModelOldPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        // Every value below starts as null, false or 0, so a null view model or null field leads
        // to null text and icons and to false and 0 for the button.
        com.syneren.model_mine.ui.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPasswordVisibleGet = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNewPasswordIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPasswordVisible = null;
        java.lang.Integer viewModelNewPasswordIconGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOldPasswordIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelConfirmPasswordIcon = null;
        java.lang.Integer viewModelConfirmPasswordIconGet = null;
        java.lang.Integer viewModelOldPasswordIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        boolean viewModelPasswordVisibleGetBoolean = false;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOldPasswordColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNewPasswordColor = null;
        int viewModelNewPasswordColorGetIntegerUnbox = 0;
        java.lang.Integer viewModelOldPasswordColorGet = null;
        java.lang.String viewModelNewPasswordGet = null;
        int viewModelOldPasswordColorGetIntegerUnbox = 0;

        // 0xfff covers all twelve bits; when none is set, the reading phase is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // submitCommand is a plain field rather than an observable, so it is reread only for a
            // new view model or a full invalidation; the mask has no field bit.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
            // One mask covers two slots because both values feed the same setEnabled call. For
            // example, passwordVisible firing gives flags 0x1, and 0x1 & 0xe01 is non-zero, so
            // both fields are reread.
            if ((dirtyFlags & 0xe01L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.passwordVisible;
                        // read viewModel.newPasswordColor
                        viewModelNewPasswordColor = viewModel.newPasswordColor;
                    }
                    // updateRegistration subscribes the slot to the observable just read and drops
                    // the previous one; passing null leaves the slot without a subscription, so
                    // fields of a replaced view model stop notifying.
                    updateRegistration(0, viewModelPasswordVisible);
                    updateRegistration(9, viewModelNewPasswordColor);


                    // If either observable is null or holds null, safeUnbox below turns the value
                    // into false or 0.
                    if (viewModelPasswordVisible != null) {
                        // read viewModel.passwordVisible.get()
                        viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                    }
                    if (viewModelNewPasswordColor != null) {
                        // read viewModel.newPasswordColor.get()
                        viewModelNewPasswordColorGet = viewModelNewPasswordColor.get();
                    }


                    // read viewModel.passwordVisible.get()
                    viewModelPasswordVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordVisibleGet);
                    // read viewModel.newPasswordColor.get()
                    viewModelNewPasswordColorGetIntegerUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewPasswordColorGet);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPasswordColor
                        viewModelOldPasswordColor = viewModel.oldPasswordColor;
                    }
                    // Registers slot 1 so a later oldPasswordColor.set() reaches
                    // onChangeViewModelOldPasswordColor.
                    updateRegistration(1, viewModelOldPasswordColor);


                    if (viewModelOldPasswordColor != null) {
                        // read viewModel.oldPasswordColor.get()
                        viewModelOldPasswordColorGet = viewModelOldPasswordColor.get();
                    }


                    // read viewModel.oldPasswordColor.get()
                    viewModelOldPasswordColorGetIntegerUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOldPasswordColorGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.oldPassword;
                    }
                    // Registration happens even when only this slot's bit is set, because
                    // re-registering the same observable is harmless and keeps the subscription
                    // current.
                    updateRegistration(2, viewModelOldPassword);


                    if (viewModelOldPassword != null) {
                        // read viewModel.oldPassword.get()
                        viewModelOldPasswordGet = viewModelOldPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    updateRegistration(3, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordIcon
                        viewModelConfirmPasswordIcon = viewModel.confirmPasswordIcon;
                    }
                    updateRegistration(4, viewModelConfirmPasswordIcon);


                    if (viewModelConfirmPasswordIcon != null) {
                        // read viewModel.confirmPasswordIcon.get()
                        viewModelConfirmPasswordIconGet = viewModelConfirmPasswordIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(5, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPasswordIcon
                        viewModelOldPasswordIcon = viewModel.oldPasswordIcon;
                    }
                    updateRegistration(6, viewModelOldPasswordIcon);


                    if (viewModelOldPasswordIcon != null) {
                        // read viewModel.oldPasswordIcon.get()
                        viewModelOldPasswordIconGet = viewModelOldPasswordIcon.get();
                    }
            }
            // Example: newPassword.set("abc") gives flags 0x80. Only this branch and the
            // newPasswordEdit write below run, since 0x80 & 0xe01 and every other mask is 0.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    updateRegistration(7, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            // 0xd00 is 0x800, 0x400 and 0x100: a full invalidation, a new view model, or
            // newPasswordIcon firing.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordIcon
                        viewModelNewPasswordIcon = viewModel.newPasswordIcon;
                    }
                    updateRegistration(8, viewModelNewPasswordIcon);


                    if (viewModelNewPasswordIcon != null) {
                        // read viewModel.newPasswordIcon.get()
                        viewModelNewPasswordIconGet = viewModelNewPasswordIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0xe01L) != 0) {

            // The submit button's enabled state comes from passwordVisible together with the
            // newPasswordColor value, both unboxed above.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setEnabled(this.submitButton, viewModelPasswordVisibleGetBoolean, viewModelNewPasswordColorGetIntegerUnbox);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Rebinds the click command only when the view model changes or on a full
            // invalidation; a null command is passed through as is.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The button colour takes the unboxed oldPasswordColor, with 0 as the second argument.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.submitButton, viewModelOldPasswordColorGetIntegerUnbox, 0);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // setText leaves the EditText alone when its contents already match, so echoing back a
            // value the user just typed does not reset the field mid-edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Watchers are attached only on bit 0x800, that is, from the constructor or a later
            // invalidateAll, never from setViewModel alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEdit, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The icon value is passed as read and may be null when the view model or field is
            // absent.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.oldEyeIcon, viewModelOldPasswordIconGet, 0, 0);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.newEyeIcon, viewModelNewPasswordIconGet, 0, 0);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.confirmEyeIcon, viewModelConfirmPasswordIconGet, 0, 0);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Writes errorText into the TextView that mboundView7androidTextAttrChanged also reads
            // from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelErrorTextGet);
        }
    }
}
