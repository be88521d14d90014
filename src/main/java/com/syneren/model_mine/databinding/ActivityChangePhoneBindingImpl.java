/*
 * Binds the change-phone layout to a ChangePhoneViewModel. Six observable fields on the model
 * drive the submit button, the password EditText, an image and an error TextView. Two text
 * watchers push text from the EditText and from the error TextView back into the model. Each
 * source of change ORs one bit into mDirtyFlags under the object lock; executeBindings takes and
 * clears the whole mask at once, then rereads only the fields whose own bit, the model bit or the
 * invalidate bit is set. The watchers are attached only on a pass that carries the invalidate bit.
 */
package com.syneren.model_mine.databinding;

import com.syneren.model_mine.BindingVariableIds;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.syneren.model_mine.R;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

    /**
     * No included layouts are declared, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, so mapBindings can still place them in
     * the array: the title goes to slot 5 and cp_open_ps_rl to slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.syneren.model_mine.R.id.title, 5);
        sViewsWithIds.put(R.id.cp_open_ps_rl, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views without an id are kept private: mboundView2 shows closeIcon, and mboundView3
     * shows errorText and also carries the second text watcher.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Collects the 7 views (slots 0 to 6) from the inflated root in one pass and hands the array
     * to the private constructor.
     */
    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one for each model field registered in
        // executeBindings under ids 0 to 5. Array slots 4, 1, 6 and 5 become the base class's
        // public views, in that order.
        super(bindingComponent, root, 6
            , (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (RelativeLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the tag each bound view carried, which mapBindings used to locate it.
        this.submitButton.setTag(null);
        this.passwordEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Sets only the invalidate bit 0x80 and schedules the first pass. Every mask in
        // executeBindings contains 0x80, so that pass reads all fields and attaches both watchers.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the mask, because bit 0x80 alone already selects every branch of
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a change and the executeBindings pass that clears
     * the mask.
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
     * Only VIEW_MODEL is accepted, and a non-null value of any other type fails the cast with
     * ClassCastException. Every other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            setViewModel((com.syneren.model_mine.ui.viewmodel.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, which may be null, and sets bit 0x40. That bit is in every read mask,
     * so the next pass rereads all six fields and moves each registration to the new model's
     * observables. The watchers are not reattached, because they read mViewModel at the moment
     * they fire.
     */
    public void setViewModel(@Nullable com.syneren.model_mine.ui.viewmodel.ChangePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the slot given
     * to updateRegistration: 0 closeIcon, 1 passwordVisible, 2 hintColor, 3 passwordInput, 4
     * errorText, 5 underlineColor. A true result makes the base class request a rebind; unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onFieldOneChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFieldTwoChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onFieldThreeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFieldFourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFieldFiveChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldZeroChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCloseIcon, int fieldId) {
        // Only a whole-object change (BindingVariableIds.ALL) marks the field dirty; other property ids from the
        // same observable are ignored and return false.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0xe2 branch, which rereads passwordVisible together with underlineColor
     * because both go into one setEnabled call.
     */
    private boolean onFieldOneChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTwoChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHintColor, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * primaryTextListener can set this bit when it writes typed text into passwordInput. The
     * resulting pass then hands the same string back to passwordEditText.
     */
    private boolean onFieldThreeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordInput, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFourChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shares the 0xe2 branch with passwordVisible, so a change to either one recomputes
     * both arguments of setEnabled.
     */
    private boolean onFieldFiveChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnderlineColor, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask inside the lock, then works only on the copy, so a change that
     * lands during the pass sets a fresh bit and schedules another pass. Example: only errorText
     * changed, so dirtyFlags == 0x10. 0x10 & 0xd0 is nonzero, so the errorText branch runs and
     * mboundView3 gets setText; every other branch, including the watcher block, is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorTextGetValue = null;
        java.lang.Integer viewModelHintColorGetValue = null;
        java.lang.Boolean viewModelPasswordVisibleGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCloseIcon = null;
        java.lang.Integer viewModelUnderlineColorGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPasswordVisible = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUnderlineColor = null;
        // The unboxed locals start at 0 and false. safeUnbox keeps those defaults when the model
        // or a field is null, because it turns a null wrapper into the primitive default.
        int viewModelHintColorGetValueUnboxed = 0;
        com.syneren.model_mine.ui.viewmodel.ChangePhoneViewModel viewModel = mViewModel;
        int viewModelUnderlineColorGetValueUnboxed = 0;
        java.lang.String viewModelPasswordInputGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHintColor = null;
        java.lang.Integer viewModelCloseIconGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInput = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleGetValue = false;

        // 0xff covers all eight flags.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = closeIcon (0x1) | viewModel (0x40) | invalidateAll (0x80). Each later mask
            // follows the same pattern: the field's own bit plus 0xc0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeIcon
                        viewModelCloseIcon = viewModel.closeIcon;
                    }
                    // Slot 0 now listens to the current closeIcon and drops any listener on an
                    // earlier model's field. With a null model, null is passed and the slot is
                    // left empty.
                    updateRegistration(0, viewModelCloseIcon);


                    if (viewModelCloseIcon != null) {
                        // read viewModel.closeIcon.get()
                        viewModelCloseIconGetValue = viewModelCloseIcon.get();
                    }
            }
            // 0xe2 = passwordVisible (0x2) | underlineColor (0x20) | 0xc0. Both fields are read
            // and registered together for the single setEnabled call.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.passwordVisible;
                        // read viewModel.underlineColor
                        viewModelUnderlineColor = viewModel.underlineColor;
                    }
                    updateRegistration(1, viewModelPasswordVisible);
                    updateRegistration(5, viewModelUnderlineColor);


                    if (viewModelPasswordVisible != null) {
                        // read viewModel.passwordVisible.get()
                        viewModelPasswordVisibleGetValue = viewModelPasswordVisible.get();
                    }
                    if (viewModelUnderlineColor != null) {
                        // read viewModel.underlineColor.get()
                        viewModelUnderlineColorGetValue = viewModelUnderlineColor.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.passwordVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordVisibleGetValue);
                    // read ViewDataBinding.safeUnbox(viewModel.underlineColor.get())
                    viewModelUnderlineColorGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnderlineColorGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintColor
                        viewModelHintColor = viewModel.hintColor;
                    }
                    updateRegistration(2, viewModelHintColor);


                    if (viewModelHintColor != null) {
                        // read viewModel.hintColor.get()
                        viewModelHintColorGetValue = viewModelHintColor.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.hintColor.get())
                    viewModelHintColorGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHintColorGetValue);
            }
            // submitCommand is a plain field, not an observable, so it has no bit of its own. It
            // is reread only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }


            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInput
                        viewModelPasswordInput = viewModel.passwordInput;
                    }
                    updateRegistration(3, viewModelPasswordInput);


                    if (viewModelPasswordInput != null) {
                        // read viewModel.passwordInput.get()
                        viewModelPasswordInputGetValue = viewModelPasswordInput.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    updateRegistration(4, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGetValue = viewModelErrorText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe2L) != 0) {

            // Passes passwordVisible as the boolean and underlineColor as the int to the shape
            // adapter on the submit button. With a null model these are false and 0.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setEnabled(this.submitButton, (boolean) androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleGetValue, (int) viewModelUnderlineColorGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Rebinds the click command only on a model change or invalidate. A null command is
            // passed on as is.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.submitButton, (me.andy.mvvmhabit.binding.command.BindingCommand) viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // hintColor goes to setColor on the submit button; the second argument is fixed at 0.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.submitButton, (int) viewModelHintColorGetValueUnboxed, (int) 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text
            // already matches. This keeps the echo from primaryTextListener from rewriting the
            // EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordInputGetValue);
        }
        // Runs only on passes that carry 0x80, so swapping the model does not reattach the
        // watchers.
        if ((dirtyFlags & 0x80L) != 0) {

            // Text the user types in passwordEditText is written back into viewModel.passwordInput
            // through primaryTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, primaryTextListener);
            // Because of this watcher, text this method sets on mboundView3 from errorText is also
            // written straight back into viewModel.errorText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondaryTextListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // closeIcon is passed as a possibly null Integer, unlike the other numbers, which are
            // unboxed first. The two trailing arguments are fixed at 0.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.mboundView2, (java.lang.Integer) viewModelCloseIconGetValue, (int) 0, (int) 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorTextGetValue);
        }
    }
    // Inverse Binding Event Handlers

    private InverseBindingListener primaryTextListener = new InverseBindingListener() {
        // Fires when passwordEditText's text changes. It stores the current text in passwordInput
        // and does nothing when the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInput.get()
            //         is viewModel.passwordInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel
            com.syneren.model_mine.ui.viewmodel.ChangePhoneViewModel viewModel = mViewModel;
            // viewModel.passwordInput != null
            boolean viewModelPasswordInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordInput
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInput = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordInput = viewModel.passwordInput;

                viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {




                    // Setting the field fires onFieldThreeChanged. That marks bit 0x8 and
                    // schedules a pass that writes this same text back into the EditText.
                    viewModelPasswordInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does for mboundView3 what primaryTextListener does for the EditText: the text shown there,
     * including text placed by the errorText binding itself, is stored in viewModel.errorText when
     * the model and the field exist.
     */
    private InverseBindingListener secondaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorText.get()
            //         is viewModel.errorText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.errorText != null
            boolean viewModelErrorTextJavaLangObjectNull = false;
            // viewModel.errorText
            androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
            // viewModel
            com.syneren.model_mine.ui.viewmodel.ChangePhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorText = viewModel.errorText;

                viewModelErrorTextJavaLangObjectNull = (viewModelErrorText) != (null);
                if (viewModelErrorTextJavaLangObjectNull) {




                    // This set fires onFieldFourChanged and bit 0x10, so the next pass calls
                    // setText on mboundView3 with the string it already holds.
                    viewModelErrorText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.closeIcon
        flag 1 (0x2L): viewModel.passwordVisible
        flag 2 (0x4L): viewModel.hintColor
        flag 3 (0x8L): viewModel.passwordInput
        flag 4 (0x10L): viewModel.errorText
        flag 5 (0x20L): viewModel.underlineColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
