/*
 * Keeps the views of a new-user login layout in step with a LoginNewUserViewModel through androidx
 * data binding. Text flows both ways for three text views and one way for the rest. Each change is
 * recorded as a bit in mDirtyFlags: setViewModel sets 0x100, invalidateAll sets 0x200, and
 * onFieldChange sets one bit per observable field. executeBindings takes and clears that mask
 * under the lock, rereads only the affected fields, re-registers their observers by local id, and
 * then updates only the matching views. Three InverseBindingListeners, attached on full
 * invalidation, copy text from usernameEdit, passwordEdit and mboundView5 back into
 * identityNumber, accountNumber and errorText.
 */
package com.syneren.modellogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneren.modellogin.VariableIds;

// 类 ActivityLoginNewUserBinding 的实现类
public class ActivityLoginNewUserBindingImpl extends ActivityLoginNewUserBinding  {

    /**
     * Null because mapBindings is given no included layouts to bind for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can find those views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The R.id.title view goes into slot 7, the last of the 8 slots, and is handed to the
        // superclass as its third view.
        sViewsWithIds.put(com.syneren.modellogin.R.id.title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2; a click runs viewModel.identityTypeCommand, and the handler is rebound only when
     * bits 0x300 are set.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slot 3; shows identityTypeName, one way only.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 5; shows errorText, and the tertiary listener writes any change to its text back to
     * errorText.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6; a click runs submitCommand, and ShapeBindingAdapter sets its enabled state and
     * colors from enabled, disabledColor and disabledTextColor.
     */
    @NonNull
    private final me.andy.mvvmhabit.view.shape.RadiusTextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener primaryTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the watcher that executeBindings attaches to usernameEdit, after each text
        // change; it stores the text in viewModel.identityNumber. With no view model, or with a
        // null identityNumber field, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.identityNumber.get()
            //         is viewModel.identityNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEdit);
            // localize variables for thread safety
            // viewModel
            com.syneren.modellogin.viewmodel.LoginNewUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identityNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelIdentityNumberGet = null;
            // viewModel.identityNumber != null
            boolean viewModelIdentityNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdentityNumberGet = viewModel.identityNumber;

                viewModelIdentityNumberJavaLangObjectNull = (viewModelIdentityNumberGet) != (null);
                if (viewModelIdentityNumberJavaLangObjectNull) {




                    // ObservableField.set notifies when the new reference differs, which sets bit
                    // 0x20. The next pass calls setText on usernameEdit, and that call leaves the
                    // view untouched when the text already matches, so typing does not loop.
                    viewModelIdentityNumberGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondaryTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for passwordEdit: its text goes into viewModel.accountNumber, whose change
        // sets bit 0x1 and later rewrites passwordEdit only if the text differs.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNumber.get()
            //         is viewModel.accountNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel.accountNumber != null
            boolean viewModelAccountNumberJavaLangObjectNull = false;
            // viewModel.accountNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelAccountNumberGet = null;
            // viewModel
            com.syneren.modellogin.viewmodel.LoginNewUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountNumberGet = viewModel.accountNumber;

                viewModelAccountNumberJavaLangObjectNull = (viewModelAccountNumberGet) != (null);
                if (viewModelAccountNumberJavaLangObjectNull) {




                    viewModelAccountNumberGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tertiaryTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView5, a plain TextView: any change to its text is copied back
        // into viewModel.errorText (bit 0x40).
        @Override
        public void onChange() {
            // Inverse of viewModel.errorText.get()
            //         is viewModel.errorText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorText != null
            boolean viewModelErrorTextJavaLangObjectNull = false;
            // viewModel
            com.syneren.modellogin.viewmodel.LoginNewUserViewModel viewModel = mViewModel;
            // viewModel.errorText
            androidx.databinding.ObservableField<java.lang.String> viewModelErrorTextGet = null;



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
     * mapBindings walks the inflated tree from root and returns an 8-slot array (indices 0 to 7)
     * of the views found through layout tags and sViewsWithIds. The private constructor then takes
     * each view by its index.
     */
    public ActivityLoginNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is how many observables can be registered at once. It matches local
     * ids 0 to 7 used by updateRegistration and onFieldChange.
     */
    private ActivityLoginNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[7]
            );
        // The bound views carried tags only so that mapBindings could locate them, so the tags are
        // cleared here.
        this.usernameEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so that the library can later find the binding from the
        // view.
        setRootTag(root);
        // Sets bit 0x200 and schedules a first pass, so every view gets its initial value and the
        // three text watchers are attached.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x200 instead of OR-ing it in. That is enough because every
     * group mask tested in executeBindings contains 0x200; for example 0x200 & 0x340 = 0x200, so
     * every read and write block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. This holds before the first pass, because mDirtyFlags starts as
     * all ones, and turns false only after executeBindings swaps the mask to 0.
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
     * Only VariableIds.VIEW_MODEL is accepted; any other id returns false and the value is
     * ignored. A non-null value that is not a LoginNewUserViewModel throws ClassCastException at
     * the cast, while null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VariableIds.VIEW_MODEL == variableId) {
            setViewModel((com.syneren.modellogin.viewmodel.LoginNewUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed, in which case executeBindings skips every field read and the views get null
     * text and 0 or false. Bit 0x100 is in every group mask except the watcher block's 0x200, so
     * all values are reread and re-registered but the watchers are not reattached. They read
     * mViewModel each time they fire, so they pick up the new model without being reattached.
     */
    public void setViewModel(@Nullable com.syneren.modellogin.viewmodel.LoginNewUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(VariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * Called by the library when an observable registered through updateRegistration changes;
     * localFieldId is the id given there. This switch, the ids in executeBindings and the flag
     * mapping at the end must stay in step. Returning true asks for a rebind, and unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDisabledTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIdentityTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountNumberHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIdentityNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDisabledColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the notification covers the whole field (VariableIds.ALL). Any other
     * field id returns false, so no rebind follows. The handlers below follow the same rule, each
     * with its own bit.
     */
    private boolean onChangeViewModelAccountNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares group 0x382 with disabledColor's bit 0x80, so a change to enabled rereads
     * both values and calls setEnabled with the pair.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the setColor call on mboundView6.
     */
    private boolean onChangeViewModelDisabledTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDisabledTextColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the text of mboundView3.
     */
    private boolean onChangeViewModelIdentityTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentityTypeName, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the hint of passwordEdit.
     */
    private boolean onChangeViewModelAccountNumberHint(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountNumberHint, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the text of usernameEdit.
     */
    private boolean onChangeViewModelIdentityNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentityNumber, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text of mboundView5.
     */
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == VariableIds.ALL) {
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
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the library's rebind pass. It reads only the fields whose group mask meets the
     * captured bits, then writes only the matching views, using the same masks in both halves.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use. A change that
        // arrives during this pass therefore sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.disabledTextColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDisabledTextColorGet = null;
        // viewModel.accountNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountNumberGet = null;
        // viewModel.identityNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentityNumberGet = null;
        // viewModel.disabledColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDisabledColorFieldGet = null;
        // viewModel.identityTypeName
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentityTypeNameGet = null;
        // viewModel
        com.syneren.modellogin.viewmodel.LoginNewUserViewModel viewModel = mViewModel;
        // viewModel.disabledTextColor.get()
        int viewModelDisabledTextColorGetInt0 = 0;
        // viewModel.enabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabledGet = null;
        // viewModel.enabled.get()
        boolean viewModelEnabledGetViewModelSubmitCommandViewBindingCommand = false;
        // viewModel.errorText
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorTextGet = null;
        // viewModel.identityTypeName.get()
        java.lang.String viewModelIdentityTypeNameGetJavaLangString = null;
        // viewModel.disabledColor.get()
        java.lang.Integer viewModelDisabledColorFieldGetInt0JavaLangInteger = null;
        // viewModel.errorText.get()
        java.lang.String viewModelErrorTextGetJavaLangString = null;
        // viewModel.accountNumber.get()
        java.lang.String viewModelAccountNumberGetJavaLangString = null;
        // viewModel.enabled.get()
        java.lang.Boolean viewModelEnabledGetViewModelSubmitCommandViewBindingCommandJavaLangBoolean = null;
        // viewModel.disabledTextColor.get()
        java.lang.Integer viewModelDisabledTextColorGetInt0JavaLangInteger = null;
        // viewModel.disabledColor.get()
        int viewModelDisabledColorFieldGetInt0 = 0;
        // viewModel.identityNumber.get()
        java.lang.String viewModelIdentityNumberGetJavaLangString = null;
        // viewModel.submitCommand
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        // viewModel.identityTypeCommand
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelIdentityTypeCommand = null;
        // viewModel.accountNumberHint
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountNumberHintGet = null;
        // viewModel.accountNumberHint.get()
        java.lang.String viewModelAccountNumberHintGetJavaLangString = null;

        // 0x3ff covers all ten bits. When none is set, no field is read and the locals keep their
        // null, 0 and false defaults.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The two commands are plain fields with no observer. They are reread only when the
            // view model is replaced (0x100) or everything is invalidated (0x200).
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.identityTypeCommand
                    viewModelIdentityTypeCommand = viewModel.identityTypeCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            // Each group mask is the field's own bit plus 0x300; for accountNumber that is 0x1 |
            // 0x100 | 0x200 = 0x301, so a new view model or a full invalidation rereads it too.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountNumber
                    viewModelAccountNumberGet = viewModel.accountNumber;
                }
                // Registers the field under local id 0, replacing any field held under that id
                // before. With a null field the old registration is dropped, so a field of a
                // replaced view model stops setting bit 0x1.
                updateRegistration(0, viewModelAccountNumberGet);


                if (viewModelAccountNumberGet != null) {
                    // read viewModel.accountNumber.get()
                    viewModelAccountNumberGetJavaLangString = viewModelAccountNumberGet.get();
                }
            }
            // enabled and disabledColor are read in one block (0x2 | 0x80 | 0x300 = 0x382) because
            // setEnabled needs both values together.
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
                    viewModelEnabledGetViewModelSubmitCommandViewBindingCommandJavaLangBoolean = viewModelEnabledGet.get();
                }
                // If a field or its value is null, the boxed local stays null. safeUnbox then
                // yields false for enabled and 0 for disabledColor instead of throwing.
                if (viewModelDisabledColorFieldGet != null) {
                    // read viewModel.disabledColor.get()
                    viewModelDisabledColorFieldGetInt0JavaLangInteger = viewModelDisabledColorFieldGet.get();
                }


                // read viewModel.enabled.get()
                viewModelEnabledGetViewModelSubmitCommandViewBindingCommand = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetViewModelSubmitCommandViewBindingCommandJavaLangBoolean);
                // read viewModel.disabledColor.get()
                viewModelDisabledColorFieldGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisabledColorFieldGetInt0JavaLangInteger);
            }
            // disabledTextColor has its own group 0x304 and local id 2; a null value unboxes to 0
            // in the same way.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.disabledTextColor
                    viewModelDisabledTextColorGet = viewModel.disabledTextColor;
                }
                updateRegistration(2, viewModelDisabledTextColorGet);


                if (viewModelDisabledTextColorGet != null) {
                    // read viewModel.disabledTextColor.get()
                    viewModelDisabledTextColorGetInt0JavaLangInteger = viewModelDisabledTextColorGet.get();
                }


                // read viewModel.disabledTextColor.get()
                viewModelDisabledTextColorGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisabledTextColorGetInt0JavaLangInteger);
            }
            // identityTypeName uses group 0x308 and id 3. It is not unboxed, so null text is
            // passed to setText as is.
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.identityTypeName
                    viewModelIdentityTypeNameGet = viewModel.identityTypeName;
                }
                updateRegistration(3, viewModelIdentityTypeNameGet);


                if (viewModelIdentityTypeNameGet != null) {
                    // read viewModel.identityTypeName.get()
                    viewModelIdentityTypeNameGetJavaLangString = viewModelIdentityTypeNameGet.get();
                }
            }
            // accountNumberHint uses group 0x310 and local id 4.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountNumberHint
                    viewModelAccountNumberHintGet = viewModel.accountNumberHint;
                }
                updateRegistration(4, viewModelAccountNumberHintGet);


                if (viewModelAccountNumberHintGet != null) {
                    // read viewModel.accountNumberHint.get()
                    viewModelAccountNumberHintGetJavaLangString = viewModelAccountNumberHintGet.get();
                }
            }
            // identityNumber uses group 0x320 and local id 5.
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.identityNumber
                    viewModelIdentityNumberGet = viewModel.identityNumber;
                }
                updateRegistration(5, viewModelIdentityNumberGet);


                if (viewModelIdentityNumberGet != null) {
                    // read viewModel.identityNumber.get()
                    viewModelIdentityNumberGetJavaLangString = viewModelIdentityNumberGet.get();
                }
            }
            // errorText uses group 0x340 and local id 6.
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorTextGet = viewModel.errorText;
                }
                updateRegistration(6, viewModelErrorTextGet);


                if (viewModelErrorTextGet != null) {
                    // read viewModel.errorText.get()
                    viewModelErrorTextGetJavaLangString = viewModelErrorTextGet.get();
                }
            }
        }
        // The writes start here, and each view is touched only if its group bits were captured.
        // For example, with just 0x20 set, only usernameEdit gets new text.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdit, viewModelIdentityNumberGetJavaLangString);
        }
        // The watchers are attached only on full invalidation, that is after construction or
        // invalidateAll, and not on setViewModel.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, primaryTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondaryTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tertiaryTextandroidTextAttrChanged);
        }
        // The hint is set directly on the view, and a null value leaves it with no hint.
        if ((dirtyFlags & 0x310L) != 0) {

            this.passwordEdit.setHint(viewModelAccountNumberHintGetJavaLangString);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelAccountNumberGetJavaLangString);
        }
        // The click handlers follow the commands read under 0x300; with no view model, both
        // commands are null.
        if ((dirtyFlags & 0x300L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView1, viewModelIdentityTypeCommand, ((boolean) false));
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView6, viewModelSubmitCommand, ((boolean) false));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIdentityTypeNameGetJavaLangString);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelErrorTextGetJavaLangString);
        }
        // Passes the unboxed enabled flag and disabledColor from the same pass, so the two stay
        // consistent.
        if ((dirtyFlags & 0x382L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setEnabled(this.mboundView6, viewModelEnabledGetViewModelSubmitCommandViewBindingCommand, viewModelDisabledColorFieldGetInt0);
        }
        // Passes disabledTextColor, which is 0 when unset, with a fixed 0 as the last argument.
        if ((dirtyFlags & 0x304L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.mboundView6, viewModelDisabledTextColorGetInt0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountNumber
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.disabledTextColor
        flag 3 (0x8L): viewModel.identityTypeName
        flag 4 (0x10L): viewModel.accountNumberHint
        flag 5 (0x20L): viewModel.identityNumber
        flag 6 (0x40L): viewModel.errorText
        flag 7 (0x80L): viewModel.disabledColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
