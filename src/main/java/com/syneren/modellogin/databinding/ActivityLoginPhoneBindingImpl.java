/*
 * Binds a phone login layout to a LoginPhoneViewModel with androidx data binding, two ways for
 * four text views. Changes become bits in mDirtyFlags: setViewModel sets 0x100, invalidateAll sets
 * 0x200, and onFieldChange sets one bit per observable field. executeBindings takes and clears the
 * mask under the lock, rereads only the affected fields, re-registers their observers by local id,
 * and updates only the matching views. Four InverseBindingListeners, attached on full
 * invalidation, copy text from etPhone, etCode, mboundView3 and mboundView4 into authCode, phone,
 * sendCodeText and errorText.
 */
package com.syneren.modellogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

// 类 ActivityLoginPhoneBinding 的实现类
public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding  {

    /**
     * Null because mapBindings is given no included layouts here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to their slot, so mapBindings can find those
     * views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The R.id.title view goes into slot 6, the last of the 7 slots mapBindings fills, and is
        // passed up as the divider view.
        sViewsWithIds.put(com.syneren.modellogin.R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3; shows sendCodeText in sendCodeTextColor, runs loginCommand on click, and writes its
     * text back to sendCodeText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4; shows errorText and writes its text back to errorText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5; runs verifyCommand on click, and its enabled state and colors come from enabled,
     * disabledColor and disabledTextColor.
     */
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusTextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the watcher on etPhone after each text change; it stores the text in
        // viewModel.authCode, which in turn feeds etPhone's text. With no view model, or with a
        // null authCode field, nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.get()
            //         is viewModel.authCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.syneren.modellogin.viewmodel.LoginPhoneViewModel viewModel = mViewModel;
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;
            // viewModel.authCode
            androidx.databinding.ObservableField<java.lang.String> viewModelAuthCodeGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthCodeGet = viewModel.authCode;

                viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCodeGet) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {




                    // A stored value sets bit 0x40 through onFieldChange. The next pass calls
                    // setText on etPhone, which skips the write when the text already matches, so
                    // typing does not loop.
                    viewModelAuthCodeGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etCode, whose text goes into viewModel.phone (bit 0x8).
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.syneren.modellogin.viewmodel.LoginPhoneViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneGet = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhoneGet) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhoneGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView3 and viewModel.sendCodeText (bit 0x1); any change to that
        // view's text is copied back, however it was made.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeText.get()
            //         is viewModel.sendCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeTextGet = null;
            // viewModel.sendCodeText != null
            boolean viewModelSendCodeTextJavaLangObjectNull = false;
            // viewModel
            com.syneren.modellogin.viewmodel.LoginPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCodeTextGet = viewModel.sendCodeText;

                viewModelSendCodeTextJavaLangObjectNull = (viewModelSendCodeTextGet) != (null);
                if (viewModelSendCodeTextJavaLangObjectNull) {




                    viewModelSendCodeTextGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView4 and viewModel.errorText (bit 0x20).
        @Override
        public void onChange() {
            // Inverse of viewModel.errorText.get()
            //         is viewModel.errorText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.errorText
            androidx.databinding.ObservableField<java.lang.String> viewModelErrorTextGet = null;
            // viewModel
            com.syneren.modellogin.viewmodel.LoginPhoneViewModel viewModel = mViewModel;
            // viewModel.errorText != null
            boolean viewModelErrorTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorTextGet = viewModel.errorText;

                viewModelErrorTextJavaLangObjectNull = (viewModelErrorTextGet) != (null);
                if (viewModelErrorTextJavaLangObjectNull) {




                    viewModelErrorTextGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };



    /**
     * mapBindings fills 7 slots, indices 0 to 6, from the tagged views and sViewsWithIds.
     */
    public ActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is how many observables can be registered at once, local ids 0 to 7.
        // Slot 2 becomes etPhone and slot 1 becomes etCode, following the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[6]
            );
        // The tags on the bound views served only for lookup in mapBindings and are cleared here.
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so that the library can later find the binding from the
        // view.
        setRootTag(root);
        // Sets bit 0x200 and schedules a first pass, so every view gets its initial value and the
        // four watchers are attached.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x200 rather than OR-ing it in. Every group mask tested in
     * executeBindings contains 0x200 (for example 0x200 & 0x308 = 0x200), so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including before the first pass, since mDirtyFlags starts as all
     * ones. It turns false only after executeBindings clears the mask.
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
     * Only VariableIds.VIEW_MODEL is accepted; other ids return false and leave the binding
     * unchanged. A non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.syneren.modellogin.VariableIds.VIEW_MODEL == variableId) {
            setViewModel((com.syneren.modellogin.viewmodel.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed, and executeBindings then skips every field read, so the views get null text
     * and 0 or false. Bit 0x100 is in every group mask except the watcher block's 0x200, so all
     * fields are reread and re-registered but the watchers are not reattached. The watchers read
     * mViewModel each time they fire.
     */
    public void setViewModel(@Nullable com.syneren.modellogin.viewmodel.LoginPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.syneren.modellogin.VariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings. Here 0 is
     * sendCodeText, 3 is phone, 4 is sendCodeTextColor, 5 is errorText and 6 is authCode, so the
     * ids differ from the new-user binding. Unknown ids return false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDisabledTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSendCodeTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAuthCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDisabledColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the notification covers the whole field (VariableIds.ALL), and
     * returns true to ask for a rebind. The handlers below follow the same rule, each with its own
     * bit.
     */
    private boolean onChangeViewModelSendCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelSendCodeText, int fieldId) {
        if (fieldId == com.syneren.modellogin.VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares group 0x382 with disabledColor, so a change rereads both values and calls
     * setEnabled with the pair.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == com.syneren.modellogin.VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the setColor call on mboundView5.
     */
    private boolean onChangeViewModelDisabledTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDisabledTextColor, int fieldId) {
        if (fieldId == com.syneren.modellogin.VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of etCode.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == com.syneren.modellogin.VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the text color of mboundView3.
     */
    private boolean onChangeViewModelSendCodeTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSendCodeTextColor, int fieldId) {
        if (fieldId == com.syneren.modellogin.VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the text of mboundView4.
     */
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == com.syneren.modellogin.VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text of etPhone.
     */
    private boolean onChangeViewModelAuthCode(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthCode, int fieldId) {
        if (fieldId == com.syneren.modellogin.VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 shares group 0x382 with enabled.
     */
    private boolean onChangeViewModelDisabledColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDisabledColor, int fieldId) {
        if (fieldId == com.syneren.modellogin.VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the fields whose group mask meets the captured bits, then writes only the
     * matching views with the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the setters' lock, so a change that arrives during
        // this pass sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.disabledTextColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDisabledTextColorGet = null;
        // viewModel.sendCodeTextColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSendCodeTextColorGet = null;
        // viewModel.sendCodeText
        androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeTextGet = null;
        // viewModel.phone
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneGet = null;
        // The view model is read once. If it is null, every read below is skipped and the locals
        // keep null, 0 or false.
        com.syneren.modellogin.viewmodel.LoginPhoneViewModel viewModel = mViewModel;
        // viewModel.loginCommand
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
        // viewModel.sendCodeTextColor.get()
        java.lang.Integer viewModelSendCodeTextColorGetJavaLangInteger = null;
        // viewModel.sendCodeText.get()
        java.lang.String viewModelSendCodeTextGetJavaLangString = null;
        // viewModel.errorText.get()
        java.lang.String viewModelErrorTextGetJavaLangString = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGetJavaLangString = null;
        // viewModel.enabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabledGet = null;
        // viewModel.authCode.get()
        java.lang.String viewModelAuthCodeGetJavaLangString = null;
        // viewModel.disabledColor.get()
        int viewModelDisabledColorFieldGetInt0 = 0;
        // viewModel.sendCodeTextColor.get()
        int viewModelSendCodeTextColorGetInt0 = 0;
        // viewModel.errorText
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorTextGet = null;
        // viewModel.verifyCommand
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelVerifyCommand = null;
        // viewModel.disabledTextColor.get()
        int viewModelDisabledTextColorGetInt0Int0 = 0;
        // viewModel.disabledColor.get()
        java.lang.Integer viewModelDisabledColorFieldGetInt0JavaLangInteger = null;
        // viewModel.disabledColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDisabledColorFieldGet = null;
        // viewModel.enabled.get()
        java.lang.Boolean viewModelEnabledGetJavaLangBoolean = null;
        // viewModel.disabledTextColor.get()
        java.lang.Integer viewModelDisabledTextColorGetInt0Int0JavaLangInteger = null;
        // viewModel.authCode
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthCodeGet = null;
        // viewModel.enabled.get()
        boolean viewModelEnabledGetViewModelLoginCommandViewBindingCommand = false;

        // 0x3ff covers all ten bits; with none set, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The two commands are plain fields with no observer, so they are reread only under
            // 0x100 or 0x200.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyCommand
                    viewModelVerifyCommand = viewModel.verifyCommand;
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.loginCommand;
                }
            }
            // The group mask is the field's bit plus 0x300: 0x1 | 0x100 | 0x200 = 0x301.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeText
                    viewModelSendCodeTextGet = viewModel.sendCodeText;
                }
                // Registers sendCodeText under local id 0, replacing the previous field held
                // there. A null field drops the old registration, so a field of a replaced view
                // model stops setting bit 0x1.
                updateRegistration(0, viewModelSendCodeTextGet);


                if (viewModelSendCodeTextGet != null) {
                    // read viewModel.sendCodeText.get()
                    viewModelSendCodeTextGetJavaLangString = viewModelSendCodeTextGet.get();
                }
            }
            // enabled and disabledColor share one block (0x2 | 0x80 | 0x300 = 0x382) because
            // setEnabled needs both values.
            if ((dirtyFlags & 0x382L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabledGet = viewModel.enabled;
                }
                updateRegistration(1, viewModelEnabledGet);
                if (viewModel != null) {
                    // read viewModel.disabledColor
                    viewModelDisabledColorFieldGet = viewModel.disabledColor;
                }
                updateRegistration(7, viewModelDisabledColorFieldGet);


                if (viewModelEnabledGet != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGetJavaLangBoolean = viewModelEnabledGet.get();
                }
                // A null field or value leaves the boxed local null; safeUnbox below turns that
                // into false or 0 instead of throwing.
                if (viewModelDisabledColorFieldGet != null) {
                    // read viewModel.disabledColor.get()
                    viewModelDisabledColorFieldGetInt0JavaLangInteger = viewModelDisabledColorFieldGet.get();
                }


                // read viewModel.enabled.get()
                viewModelEnabledGetViewModelLoginCommandViewBindingCommand = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetJavaLangBoolean);
                // read viewModel.disabledColor.get()
                viewModelDisabledColorFieldGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisabledColorFieldGetInt0JavaLangInteger);
            }
            // disabledTextColor has its own group 0x304 and local id 2; a null value unboxes to 0.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.disabledTextColor
                    viewModelDisabledTextColorGet = viewModel.disabledTextColor;
                }
                updateRegistration(2, viewModelDisabledTextColorGet);


                if (viewModelDisabledTextColorGet != null) {
                    // read viewModel.disabledTextColor.get()
                    viewModelDisabledTextColorGetInt0Int0JavaLangInteger = viewModelDisabledTextColorGet.get();
                }


                // read viewModel.disabledTextColor.get()
                viewModelDisabledTextColorGetInt0Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisabledTextColorGetInt0Int0JavaLangInteger);
            }
            // phone uses group 0x308 and local id 3.
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhoneGet = viewModel.phone;
                }
                updateRegistration(3, viewModelPhoneGet);


                if (viewModelPhoneGet != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGetJavaLangString = viewModelPhoneGet.get();
                }
            }
            // sendCodeTextColor uses group 0x310 and id 4; a null value unboxes to 0 before it
            // reaches setTextColor.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeTextColor
                    viewModelSendCodeTextColorGet = viewModel.sendCodeTextColor;
                }
                updateRegistration(4, viewModelSendCodeTextColorGet);


                if (viewModelSendCodeTextColorGet != null) {
                    // read viewModel.sendCodeTextColor.get()
                    viewModelSendCodeTextColorGetJavaLangInteger = viewModelSendCodeTextColorGet.get();
                }


                // read viewModel.sendCodeTextColor.get()
                viewModelSendCodeTextColorGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeTextColorGetJavaLangInteger);
            }
            // errorText uses group 0x320 and local id 5.
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorTextGet = viewModel.errorText;
                }
                updateRegistration(5, viewModelErrorTextGet);


                if (viewModelErrorTextGet != null) {
                    // read viewModel.errorText.get()
                    viewModelErrorTextGetJavaLangString = viewModelErrorTextGet.get();
                }
            }
            // authCode uses group 0x340 and local id 6.
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authCode
                    viewModelAuthCodeGet = viewModel.authCode;
                }
                updateRegistration(6, viewModelAuthCodeGet);


                if (viewModelAuthCodeGet != null) {
                    // read viewModel.authCode.get()
                    viewModelAuthCodeGetJavaLangString = viewModelAuthCodeGet.get();
                }
            }
        }
        // The writes start here, and each view is touched only if its group bits were captured.
        // For example, with just 0x40 set, only etPhone gets new text.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelAuthCodeGetJavaLangString);
        }
        // The four watchers are attached only on full invalidation, that is after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelPhoneGetJavaLangString);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSendCodeTextGetJavaLangString);
        }
        // Sets mboundView3's text color from sendCodeTextColor, which is 0 when unset.
        if ((dirtyFlags & 0x310L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.setTextColor(this.mboundView3, viewModelSendCodeTextColorGetInt0);
        }
        // mboundView3 gets loginCommand and mboundView5 gets verifyCommand; with no view model,
        // both are null.
        if ((dirtyFlags & 0x300L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView3, viewModelLoginCommand, ((boolean) false));
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView5, viewModelVerifyCommand, ((boolean) false));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorTextGetJavaLangString);
        }
        // Passes the unboxed enabled flag and disabledColor from the same pass, so the two stay
        // consistent.
        if ((dirtyFlags & 0x382L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setEnabled(this.mboundView5, viewModelEnabledGetViewModelLoginCommandViewBindingCommand, viewModelDisabledColorFieldGetInt0);
        }
        // Passes disabledTextColor, which is 0 when unset, with a fixed 0 as the last argument.
        if ((dirtyFlags & 0x304L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.mboundView5, viewModelDisabledTextColorGetInt0Int0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendCodeText
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.disabledTextColor
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.sendCodeTextColor
        flag 5 (0x20L): viewModel.errorText
        flag 6 (0x40L): viewModel.authCode
        flag 7 (0x80L): viewModel.disabledColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
