/*
 * Binds the views of one screen to a LoginThirdBindViewModel and writes them back from two edit
 * texts. Changes to observable fields and calls to setViewModel set bits in the shared mDirtyFlags
 * mask and call requestRebind, which schedules executeBindings. executeBindings takes the mask and
 * clears it, re-reads only the fields whose bits are set, and then pushes the new values into the
 * views. Each observed field owns a registration slot from 0 to 9, and onFieldChange routes that
 * slot to a handler that sets the matching bit; bit 10 marks a new view model and bit 11 marks
 * invalidateAll. Apart from the field initializer, every access to mDirtyFlags is synchronized on
 * this.
 */
package com.syneren.modellogin.databinding;

import com.syneren.modellogin.VariableIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ActivityThirdLoginBindBindingImpl extends ActivityThirdLoginBindBinding  {

    /**
     * Null means the layout has no included layouts; sViewsWithIds lists views that have an id but
     * no binding expression, keyed to their slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 11 puts the title view into bindings[11], which the constructor passes to the base
        // class as its title field.
        sViewsWithIds.put(com.syneren.modellogin.R.id.title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its image comes from viewModel.accountHint through ImageBindingAdapter.setImage.
     */
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusImageView mboundView1;
    /**
     * Receives clicks for viewModel.newUserCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows viewModel.passwordHint as text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows viewModel.accountError as text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows viewModel.errorText as text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Takes three separate bindings: loginCommand as its click handler, setEnabled from
     * passwordVisible and sendCodeColor, and setColor from loginDisabledColor.
     */
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusTextView mboundView8;
    /**
     * Receives clicks for viewModel.phoneLoginCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstTextAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of firstEditText once the 0x800 block of executeBindings has
        // installed it; it copies the current text into viewModel.account and does nothing when
        // the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            // viewModel.account
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel
            com.syneren.modellogin.viewmodel.LoginThirdBindViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.account;

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    // This set fires the field's change callback, which sets bit 0x1 and schedules
                    // a pass that writes the same text back into firstEditText;
                    // TextViewBindingAdapter.setText skips text that has not changed, so the round
                    // trip stops there.
                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondTextAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the listener above for secondEditText and viewModel.password; its write-back
        // sets bit 0x40, and the 0xc40 write in executeBindings sends the text back to
        // secondEditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.syneren.modellogin.viewmodel.LoginThirdBindViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * -1L sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces the mask with 0x800 and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's 12 bound views into an array indexed by slot, taking slot
     * 11 from sViewsWithIds.
     */
    public ActivityThirdLoginBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityThirdLoginBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable registration slots, matching cases 0 to 9 in
        // onFieldChange and the updateRegistration calls in executeBindings; slots 4, 5, 6 and 11
        // are the views that the base class exposes as public fields.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.syneren.librarybase.view.NormalTitleVIew) bindings[11]
            );
        // Clears the tag that mapBindings matched on for each bound view.
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.andy.mvvmhabit.view.shape.RadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links root to this binding so that the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass, which also installs both text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because every mask in executeBindings includes 0x800, so any
     * pending field bits are covered by the one full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own mask counts, since sIncludes is null and there are no child bindings
     * to ask.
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
     * Returns false for any id other than VariableIds.VIEW_MODEL so the caller knows the layout
     * does not use it; a value of the wrong type for that id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VariableIds.VIEW_MODEL == variableId) {
            setViewModel((com.syneren.modellogin.viewmodel.LoginThirdBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400 rather than 0x800, so the next pass re-reads and re-registers every
     * view-model field but does not reinstall the text watchers; null is accepted, and the views
     * then receive null text and default 0 or false values.
     */
    public void setViewModel(@Nullable com.syneren.modellogin.viewmodel.LoginThirdBindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // The binding is itself Observable, and this tells its listeners that the viewModel
        // property changed.
        notifyPropertyChanged(VariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * Called when the observable registered in slot localFieldId reports a change; the slot
     * numbers match those passed to updateRegistration, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onSixthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onFifthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onFourthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onSeventhIntChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onEighthIntChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelAccount, int fieldId) {
        // Only a whole-object change (VariableIds.ALL) marks the field dirty; other property ids are
        // ignored and return false.
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler from here on follows onFirstTextChanged: slot n sets bit 1 << n (here slot 1
     * sets 0x2) and returns true to show the change was taken.
     */
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelAccountHint, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelAccountError, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only in the 0xe08 block, which also re-reads sendCodeColor.
     */
    private boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelPasswordVisible, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelLoginDisabledColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSixthTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelPasswordHint, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFifthTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelPassword, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelErrorText, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSeventhIntChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelPasswordToggleIcon, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, and executeBindings checks that bit only inside 0xe08, so a sendCodeColor
     * change re-reads passwordVisible as well.
     */
    private boolean onEighthIntChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelSendCodeColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each ObservableField whose bit is set and re-registers
     * it, then writes the collected values into the views using the same masks, so a view is
     * touched only when a value it depends on may have changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountJavaLangObjectGet = null;
        java.lang.String viewModelErrorTextJavaLangObjectGet = null;
        java.lang.Boolean viewModelPasswordVisibleJavaLangObjectGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        int viewModelLoginDisabledColorUnboxed = 0;
        java.lang.Integer viewModelPasswordToggleIconJavaLangObjectGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.Integer viewModelLoginDisabledColorJavaLangObjectGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPasswordToggleIcon = null;
        java.lang.String viewModelPasswordJavaLangObjectGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        // Read once, so the whole pass works from a single view model even if setViewModel runs at
        // the same time.
        com.syneren.modellogin.viewmodel.LoginThirdBindViewModel viewModel = mViewModel;
        boolean viewModelPasswordVisibleUnboxed = false;
        int viewModelSendCodeColorUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLoginDisabledColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountHint = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPasswordVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountError = null;
        java.lang.String viewModelPasswordHintJavaLangObjectGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSendCodeColor = null;
        java.lang.Integer viewModelSendCodeColorJavaLangObjectGet = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelPhoneLoginCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelNewUserCommand = null;
        java.lang.String viewModelAccountHintJavaLangObjectGet = null;
        java.lang.String viewModelAccountErrorJavaLangObjectGet = null;

        // 0xfff covers all twelve flags; when none is set, nothing is read and every write below
        // is skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: typing in firstEditText sets only 0x1, so 0x1 & 0xc01 is nonzero and this
            // block runs, while 0x1 & 0xc02 is 0 and the accountHint block is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    // Moves the slot 0 observer to the current field and drops the old one; with a
                    // null view model it passes null, which removes the registration.
                    updateRegistration(0, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountJavaLangObjectGet = viewModelAccount.get();
                    }
            }
            // The commands are plain fields, not observables, so only a new view model or
            // invalidateAll (0xc00) re-reads them, and nothing is registered for them.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneLoginCommand
                        viewModelPhoneLoginCommand = viewModel.phoneLoginCommand;
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                        // read viewModel.newUserCommand
                        viewModelNewUserCommand = viewModel.newUserCommand;
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountHint
                        viewModelAccountHint = viewModel.accountHint;
                    }
                    updateRegistration(1, viewModelAccountHint);


                    if (viewModelAccountHint != null) {
                        // read viewModel.accountHint.get()
                        viewModelAccountHintJavaLangObjectGet = viewModelAccountHint.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountError
                        viewModelAccountError = viewModel.accountError;
                    }
                    updateRegistration(2, viewModelAccountError);


                    if (viewModelAccountError != null) {
                        // read viewModel.accountError.get()
                        viewModelAccountErrorJavaLangObjectGet = viewModelAccountError.get();
                    }
            }
            // passwordVisible (0x8) and sendCodeColor (0x200) both feed the single setEnabled
            // call, so a change to either re-reads both, because 0xe08 = 0x800 | 0x400 | 0x200 |
            // 0x8.
            if ((dirtyFlags & 0xe08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.passwordVisible;
                        // read viewModel.sendCodeColor
                        viewModelSendCodeColor = viewModel.sendCodeColor;
                    }
                    updateRegistration(3, viewModelPasswordVisible);
                    updateRegistration(9, viewModelSendCodeColor);


                    // safeUnbox below turns a null Boolean into false and a null Integer into 0,
                    // so a missing view model or field still yields valid arguments for
                    // setEnabled.
                    if (viewModelPasswordVisible != null) {
                        // read viewModel.passwordVisible.get()
                        viewModelPasswordVisibleJavaLangObjectGet = viewModelPasswordVisible.get();
                    }
                    if (viewModelSendCodeColor != null) {
                        // read viewModel.sendCodeColor.get()
                        viewModelSendCodeColorJavaLangObjectGet = viewModelSendCodeColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordVisible.get())
                    viewModelPasswordVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordVisibleJavaLangObjectGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendCodeColor.get())
                    viewModelSendCodeColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeColorJavaLangObjectGet);
            }
            // A null loginDisabledColor unboxes to 0, and that 0 goes to setColor.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginDisabledColor
                        viewModelLoginDisabledColor = viewModel.loginDisabledColor;
                    }
                    updateRegistration(4, viewModelLoginDisabledColor);


                    if (viewModelLoginDisabledColor != null) {
                        // read viewModel.loginDisabledColor.get()
                        viewModelLoginDisabledColorJavaLangObjectGet = viewModelLoginDisabledColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginDisabledColor.get())
                    viewModelLoginDisabledColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginDisabledColorJavaLangObjectGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordHint
                        viewModelPasswordHint = viewModel.passwordHint;
                    }
                    updateRegistration(5, viewModelPasswordHint);


                    if (viewModelPasswordHint != null) {
                        // read viewModel.passwordHint.get()
                        viewModelPasswordHintJavaLangObjectGet = viewModelPasswordHint.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordJavaLangObjectGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    updateRegistration(7, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextJavaLangObjectGet = viewModelErrorText.get();
                    }
            }
            // passwordToggleIcon is bit 0x100, so its mask is 0xd00 = 0x800 | 0x400 | 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordToggleIcon
                        viewModelPasswordToggleIcon = viewModel.passwordToggleIcon;
                    }
                    updateRegistration(8, viewModelPasswordToggleIcon);


                    if (viewModelPasswordToggleIcon != null) {
                        // read viewModel.passwordToggleIcon.get()
                        viewModelPasswordToggleIconJavaLangObjectGet = viewModelPasswordToggleIcon.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {

            // With a null view model or field, the value here is null and the edit text is given
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, viewModelAccountJavaLangObjectGet);
        }
        // The watchers are installed only on a full invalidation, which the constructor triggers;
        // they are not needed again after setViewModel because the listeners read mViewModel on
        // every change.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, viewModelPasswordJavaLangObjectGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.imageView, viewModelPasswordToggleIconJavaLangObjectGet, 0, 0);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // mboundView1 gets its image from the String value of accountHint through the same
            // adapter that imageView uses.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.mboundView1, viewModelAccountHintJavaLangObjectGet, 0, 0);
        }
        // All three click commands are rebound together, so a new view model's commands replace
        // the old ones on all three views.
        if ((dirtyFlags & 0xc00L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView10, viewModelNewUserCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView8, viewModelLoginCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView9, viewModelPhoneLoginCommand, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordHintJavaLangObjectGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountErrorJavaLangObjectGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelErrorTextJavaLangObjectGet);
        }
        if ((dirtyFlags & 0xe08L) != 0) {

            // This is the second of three bindings on mboundView8, each applied only when its own
            // bits are dirty: the click command above, setEnabled here and setColor below.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setEnabled(this.mboundView8, viewModelPasswordVisibleUnboxed, viewModelSendCodeColorUnboxed);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.mboundView8, viewModelLoginDisabledColorUnboxed, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.accountHint
        flag 2 (0x4L): viewModel.accountError
        flag 3 (0x8L): viewModel.passwordVisible
        flag 4 (0x10L): viewModel.loginDisabledColor
        flag 5 (0x20L): viewModel.passwordHint
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.errorText
        flag 8 (0x100L): viewModel.passwordToggleIcon
        flag 9 (0x200L): viewModel.sendCodeColor
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
