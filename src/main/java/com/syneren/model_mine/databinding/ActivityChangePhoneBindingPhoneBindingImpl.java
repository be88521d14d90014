/*
 * Binds the phone-binding layout to a BindingPhoneViewModel. Eight observable fields drive the
 * phone and code EditTexts, a send-code TextView with its own text, color and click command, an
 * error TextView, and a submit button whose enabled state, color and command come from the model.
 * Each bound text view has a watcher that writes its text back into the matching field. A field
 * change sets bit 1 << slot, a new model sets 0x100 and invalidateAll sets 0x200. executeBindings
 * swaps the mask to zero under the lock and refreshes only the views whose masks meet it.
 */
package com.syneren.model_mine.databinding;

import com.syneren.model_mine.BindingVariableIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;


public class ActivityChangePhoneBindingPhoneBindingImpl extends ActivityChangePhoneBindingPhoneBinding {

    /**
     * No included layouts are declared, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The title view has an id but no bound expressions, so it sits at index 6 and is passed
        // up as titleView.
        sViewsWithIds.put(com.syneren.model_mine.R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 is the send-code text: it shows sendCodeText in sendCodeTextColor and fires
     * sendCodeCommand on click.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 shows errorText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 is the submit button: sendEnabled and disabledColor feed setEnabled, inputColor
     * feeds setColor, and submitCommand is its click.
     */
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusTextView mboundView5;

    /**
     * Seven here is the number of views (slots 0 to 6), not the observable count passed below.
     */
    public ActivityChangePhoneBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots, ids 0 to 7 in updateRegistration. Array slot 2 becomes codeEdit and
        // slot 1 becomes phoneEdit, the reverse of the parameter order.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets only 0x200, which every mask in executeBindings contains. The first pass therefore
        // reads all eight fields and both commands and attaches the four watchers.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x200 alone, since that bit already selects every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit, including the model or invalidate bit, is still waiting for
     * executeBindings.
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
     * Only VIEW_MODEL is accepted, and a non-null value of another type fails the cast with
     * ClassCastException. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            setViewModel((com.syneren.model_mine.ui.viewmodel.BindingPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x100, which is in every read mask, so the next pass rereads all
     * fields and both commands. If the model is null, the pass uses nulls and defaults instead.
     * The watchers stay as they are, because each one looks up mViewModel when it fires.
     */
    public void setViewModel(@Nullable com.syneren.model_mine.ui.viewmodel.BindingPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot: 0 mobile, 1 sendCodeText, 2 sendEnabled, 3 inputColor, 4
     * authCode, 5 sendCodeTextColor, 6 errorText, 7 disabledColor. Each handler sets bit 1 << slot
     * and returns true only for a whole-object change; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldOneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFieldTwoChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFieldThreeChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onFieldFourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFieldFiveChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onFieldSixChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onFieldSevenChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true lets the base class schedule a rebind; a change reported under a specific
     * property id is ignored.
     */
    private boolean onFieldZeroChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldOneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSendCodeText, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * sendEnabled shares the 0x384 branch with disabledColor (slot 7), so a change to either
     * recomputes both arguments of setEnabled on the submit button.
     */
    private boolean onFieldTwoChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldThreeChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInputColor, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is also set when codeEditandroidTextAttrChanged stores typed text in authCode.
     */
    private boolean onFieldFourChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthCode, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFiveChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSendCodeTextColor, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * errorText can change both from the model and from the watcher on mboundView4, and either way
     * it lands here.
     */
    private boolean onFieldSixChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldSevenChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDisabledColor, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock and works on the copy, so changes made during the
     * pass set new bits for another pass. Example: a fresh model gives dirtyFlags == 0x100, which
     * meets 0x301, 0x300, 0x302, 0x384, 0x308, 0x310, 0x320 and 0x340, so every field and both
     * commands are reread and every view is refreshed. But 0x100 & 0x200 == 0, so the watcher
     * block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDisabledColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSendCodeTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeText = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSendCodeCommand = null;
        java.lang.String viewModelErrorTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        // The unboxed locals default to 0 and false, and safeUnbox keeps those defaults when the
        // model or a field is null.
        int viewModelSendCodeTextColorGetValueUnboxed = 0;
        java.lang.String viewModelAuthCodeGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSendEnabled = null;
        int viewModelDisabledColorGetValueUnboxed = 0;
        com.syneren.model_mine.ui.viewmodel.BindingPhoneViewModel viewModel = mViewModel;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        java.lang.Integer viewModelDisabledColorGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.Boolean viewModelSendEnabledGetValue = null;
        java.lang.Integer viewModelSendCodeTextColorGetValue = null;
        java.lang.String viewModelSendCodeTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelInputColor = null;
        int viewModelInputColorGetValueUnboxed = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue = false;
        java.lang.Integer viewModelInputColorGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;

        // 0x3ff covers all ten flags.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus 0x300 (model or invalidate); 0x301 is mobile.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Slot 0 now listens to the current mobile field and drops any listener on a
                    // previous model's field. With a null model the slot is left empty.
                    updateRegistration(0, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGetValue = viewModelMobile.get();
                    }
            }
            // The two commands are plain fields with no bit of their own, so they refresh only on
            // a new model or on invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeCommand
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeText
                        viewModelSendCodeText = viewModel.sendCodeText;
                    }
                    updateRegistration(1, viewModelSendCodeText);


                    if (viewModelSendCodeText != null) {
                        // read viewModel.sendCodeText.get()
                        viewModelSendCodeTextGetValue = viewModelSendCodeText.get();
                    }
            }
            // 0x384 = sendEnabled (0x4) | disabledColor (0x80) | 0x300. Both are read and
            // registered together for the single setEnabled call.
            if ((dirtyFlags & 0x384L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.sendEnabled;
                        // read viewModel.disabledColor
                        viewModelDisabledColor = viewModel.disabledColor;
                    }
                    updateRegistration(2, viewModelSendEnabled);
                    updateRegistration(7, viewModelDisabledColor);


                    if (viewModelSendEnabled != null) {
                        // read viewModel.sendEnabled.get()
                        viewModelSendEnabledGetValue = viewModelSendEnabled.get();
                    }
                    if (viewModelDisabledColor != null) {
                        // read viewModel.disabledColor.get()
                        viewModelDisabledColorGetValue = viewModelDisabledColor.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.sendEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabledGetValue);
                    // read ViewDataBinding.safeUnbox(viewModel.disabledColor.get())
                    viewModelDisabledColorGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisabledColorGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputColor
                        viewModelInputColor = viewModel.inputColor;
                    }
                    updateRegistration(3, viewModelInputColor);


                    if (viewModelInputColor != null) {
                        // read viewModel.inputColor.get()
                        viewModelInputColorGetValue = viewModelInputColor.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.inputColor.get())
                    viewModelInputColorGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputColorGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authCode
                        viewModelAuthCode = viewModel.authCode;
                    }
                    updateRegistration(4, viewModelAuthCode);


                    if (viewModelAuthCode != null) {
                        // read viewModel.authCode.get()
                        viewModelAuthCodeGetValue = viewModelAuthCode.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeTextColor
                        viewModelSendCodeTextColor = viewModel.sendCodeTextColor;
                    }
                    updateRegistration(5, viewModelSendCodeTextColor);


                    if (viewModelSendCodeTextColor != null) {
                        // read viewModel.sendCodeTextColor.get()
                        viewModelSendCodeTextColorGetValue = viewModelSendCodeTextColor.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.sendCodeTextColor.get())
                    viewModelSendCodeTextColorGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeTextColorGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    updateRegistration(6, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGetValue = viewModelErrorText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            // codeEdit shows viewModel.authCode, and codeEditandroidTextAttrChanged writes its edits
            // back to the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelAuthCodeGetValue);
        }
        // Attaches one watcher to each of the four bound text views, but only on invalidate
        // passes. The same views receive setText below, and the watchers echo that text back into
        // the model.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // phoneEdit shows mobile. Text echoed back by phoneEditandroidTextAttrChanged equals what
        // the view holds, and TextViewBindingAdapter.setText leaves the view unchanged in that
        // case.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // sendCodeText drives mboundView3, whose watcher writes the same text straight back
            // into sendCodeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSendCodeTextGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // With a null model or field, the color passed is 0.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.setTextColor(this.mboundView3, (int) viewModelSendCodeTextColorGetValueUnboxed);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both click commands are rebound together under 0x300; null commands are passed on as
            // is.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView3, (me.andy.mvvmhabit.binding.command.BindingCommand) viewModelSendCodeCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView5, (me.andy.mvvmhabit.binding.command.BindingCommand) viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x384L) != 0) {

            // With a null model, the flag passed is false and the color 0.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setEnabled(this.mboundView5, (boolean) androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue, (int) viewModelDisabledColorGetValueUnboxed);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // inputColor goes to setColor on the submit button; the second argument is fixed at 0.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.mboundView5, (int) viewModelInputColorGetValueUnboxed, (int) 0);
        }
    }
    // Inverse Binding Event Handlers

    private InverseBindingListener codeEditandroidTextAttrChanged = new InverseBindingListener() {
        // Reads codeEdit's text and stores it in authCode, skipping the write when the model or
        // authCode is null. The set fires slot 4 and bit 0x10 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.get()
            //         is viewModel.authCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // viewModel.authCode
            androidx.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;
            // viewModel
            com.syneren.model_mine.ui.viewmodel.BindingPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthCode = viewModel.authCode;

                viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCode) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {




                    viewModelAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes phoneEdit text into viewModel.mobile under the same null checks.
     */
    private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        // A write here fires slot 0, which sets bit 0x1 so the next pass rebinds phoneEdit with
        // the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            com.syneren.model_mine.ui.viewmodel.BindingPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores whatever mboundView3 shows into sendCodeText, including text this binding itself just
     * set, when the model and the field exist.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeText.get()
            //         is viewModel.sendCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCodeText != null
            boolean viewModelSendCodeTextJavaLangObjectNull = false;
            // viewModel
            com.syneren.model_mine.ui.viewmodel.BindingPhoneViewModel viewModel = mViewModel;
            // viewModel.sendCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCodeText = viewModel.sendCodeText;

                viewModelSendCodeTextJavaLangObjectNull = (viewModelSendCodeText) != (null);
                if (viewModelSendCodeTextJavaLangObjectNull) {




                    // Setting sendCodeText fires slot 1 and bit 0x2, so the next pass calls
                    // setText on mboundView3 with the string it already holds.
                    viewModelSendCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView4's text back into errorText under the same two null checks.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorText.get()
            //         is viewModel.errorText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.errorText
            androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syneren.model_mine.ui.viewmodel.BindingPhoneViewModel viewModel = mViewModel;
            // viewModel.errorText != null
            boolean viewModelErrorTextJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorText = viewModel.errorText;

                viewModelErrorTextJavaLangObjectNull = (viewModelErrorText) != (null);
                if (viewModelErrorTextJavaLangObjectNull) {




                    // This set fires slot 6 and bit 0x40, which reruns the errorText branch.
                    viewModelErrorText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.sendCodeText
        flag 2 (0x4L): viewModel.sendEnabled
        flag 3 (0x8L): viewModel.inputColor
        flag 4 (0x10L): viewModel.authCode
        flag 5 (0x20L): viewModel.sendCodeTextColor
        flag 6 (0x40L): viewModel.errorText
        flag 7 (0x80L): viewModel.disabledColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
