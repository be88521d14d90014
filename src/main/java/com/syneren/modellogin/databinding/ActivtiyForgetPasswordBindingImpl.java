/*
 * Binds a LoginForgetPasswordViewModel to a forget-password screen with phone and code inputs, two
 * text views and a RadiusTextView button. Work is tracked in mDirtyFlags. setViewModel,
 * invalidateAll and the onChangeViewModel handlers set bits under the instance lock, requestRebind
 * schedules a pass, and executeBindings takes and clears the bits, re-reads only the affected
 * ObservableFields and pushes their values to the views. updateRegistration ties each observable
 * to a local field id from 0 to 7, which is how onFieldChange knows which bit to set. The four
 * inverse listeners carry text from the views back into phone, authCode, sendCodeText and
 * errorText, giving two-way binding for those fields.
 */
package com.syneren.modellogin.databinding;

import com.syneren.modellogin.VariableIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneren.modellogin.R;
import com.syneren.modellogin.viewmodel.LoginForgetPasswordViewModel;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.view.shape.RadiusTextView;

/**
 * Holds the views that ActivtiyForgetPasswordBinding does not expose; phoneInput, codeInput and
 * mViewModel are inherited from that base class.
 */
public class ActivtiyForgetPasswordBindingImpl extends ActivtiyForgetPasswordBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still places them in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.title goes to slot 6, the slot the private constructor hands to the base class as
        // its third view.
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 3 shows sendCodeText, takes its color from sendCodeTextColor and runs sendCodeCommand
     * on click.
     */
    @NonNull
    private final TextView firstTextView;
    /**
     * Slot 4 shows errorText.
     */
    @NonNull
    private final TextView secondTextView;
    /**
     * Slot 5 is the button driven by enabled, disabledColor, disabledTextColor and checkCommand.
     */
    @NonNull
    private final RadiusTextView mboundView5;
    // listeners
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the text in phoneInput changes. It reads mViewModel at that moment, so it
        // follows whichever view model is currently set; with no view model or a null phone field,
        // the edit stays only in the view.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.phone
            String text = TextViewBindingAdapter.getTextString(ActivtiyForgetPasswordBindingImpl.this.phoneInput);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            LoginForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(text);
                }
            }
        }
    };
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        // Same shape as the phone listener, applied to codeInput and authCode; an edit made while
        // the view model or its authCode field is null is not written anywhere.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.authCode
            String text = TextViewBindingAdapter.getTextString(ActivtiyForgetPasswordBindingImpl.this.codeInput);
            // viewModel
            LoginForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.authCode
            ObservableField<String> viewModelAuthCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAuthCode = viewModel.authCode;

                viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCode) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {
                    viewModelAuthCode.set(text);
                }
            }
        }
    };
    private InverseBindingListener firstTextViewandroidTextAttrChanged = new InverseBindingListener() {
        // Reads firstTextView and writes viewModel.sendCodeText, so programmatic text on that view
        // also flows back to the model.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.sendCodeText
            String text = TextViewBindingAdapter.getTextString(ActivtiyForgetPasswordBindingImpl.this.firstTextView);
            // viewModel.sendCodeText
            ObservableField<String> viewModelSendCodeText = null;
            // viewModel
            LoginForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.sendCodeText != null
            boolean viewModelSendCodeTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // A null view model or a null sendCodeText field leaves the model untouched.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSendCodeText = viewModel.sendCodeText;

                viewModelSendCodeTextJavaLangObjectNull = (viewModelSendCodeText) != (null);
                if (viewModelSendCodeTextJavaLangObjectNull) {
                    viewModelSendCodeText.set(text);
                }
            }
        }
    };
    private InverseBindingListener secondTextViewandroidTextAttrChanged = new InverseBindingListener() {
        // Reads secondTextView and writes viewModel.errorText.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.errorText
            String text = TextViewBindingAdapter.getTextString(ActivtiyForgetPasswordBindingImpl.this.secondTextView);
            // viewModel.errorText
            ObservableField<String> viewModelErrorText = null;
            // viewModel
            LoginForgetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorText != null
            boolean viewModelErrorTextJavaLangObjectNull = false;

            // The same null checks as in the other listeners apply, so nothing is written unless
            // both a view model and an errorText field exist.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelErrorText = viewModel.errorText;

                viewModelErrorTextJavaLangObjectNull = (viewModelErrorText) != (null);
                if (viewModelErrorTextJavaLangObjectNull) {
                    viewModelErrorText.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and fills a 7-slot array, indices 0 to 6,
     * from the tagged views and sViewsWithIds.
     */
    public ActivtiyForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivtiyForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local field ids, 0 to 7, used by updateRegistration and
        // onFieldChange. Slots 2, 1 and 6 are phoneInput, codeInput and the title view.
        super(bindingComponent, root, 8
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (View) bindings[6]
            );
        // Each captured view has its layout tag cleared, since the tag was only needed to find the
        // view during mapBindings.
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstTextView = (TextView) bindings[3];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[4];
        this.secondTextView.setTag(null);
        this.mboundView5 = (RadiusTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ending with a full rebind request means the first executeBindings pass applies every
        // mask and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x200 alone is enough because every mask in
                // executeBindings includes it, and it is the only bit that attaches the text
                // watchers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The layout has no included bindings, so pending work means only that mDirtyFlags is
            // nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only VariableIds.VIEW_MODEL is accepted; any other id returns false so callers can detect a
        // variable this layout does not declare.
        boolean variableSet = true;
        if (VariableIds.VIEW_MODEL == variableId) {
            setViewModel((LoginForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginForgetPasswordViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the rebind reads the new model.
        // Bit 0x100 then refreshes every field and both commands from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(VariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings and follows the
        // flag mapping at the end: 0 is authCode and 7 is disabledColor. A true return tells the
        // base class the binding is dirty, and any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendCodeText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDisabledTextColor((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSendCodeTextColor((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDisabledColor((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthCode(ObservableField<String> ViewModelAuthCode, int fieldId) {
        // Only whole-object change notifications (VariableIds.ALL) dirty the view; the same pattern holds
        // in each handler below.
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeText(ObservableField<String> ViewModelSendCodeText, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisabledTextColor(ObservableField<Integer> ViewModelDisabledTextColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeTextColor(ObservableField<Integer> ViewModelSendCodeTextColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(ObservableField<String> ViewModelErrorText, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisabledColor(ObservableField<Integer> ViewModelDisabledColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LoginForgetPasswordViewModel viewModel = mViewModel;
        // viewModel.authCode.get()
        String viewModelAuthCodeGet = null;
        // viewModel.sendCodeCommand
        BindingCommand viewModelSendCodeCommand = null;
        // viewModel.checkCommand
        BindingCommand viewModelCheckCommand = null;
        // viewModel.sendCodeText.get()
        String viewModelSendCodeTextGet = null;
        // viewModel.enabled.get()
        boolean viewModelEnabledGet = false;
        // viewModel.disabledColor.get()
        int viewModelDisabledColorGet = 0;
        // viewModel.disabledTextColor.get()
        int viewModelDisabledTextColorGet = 0;
        // viewModel.phone.get()
        String viewModelPhoneGet = null;
        // viewModel.sendCodeTextColor.get()
        int viewModelSendCodeTextColorGet = 0;
        // viewModel.errorText.get()
        String viewModelErrorTextGet = null;

        // 0x3ff covers all ten flag bits. As a worked case, if only phone changed, dirtyFlags is
        // 0x10; 0x10 & 0x310 is nonzero, so phone is re-registered, read and set, while masks such
        // as 0x301 and 0x384 give 0 and are skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask pairs one field bit with 0x300, so a new view model or a full rebind also
            // refreshes that field; for example 0x301 is authCode, viewModel or full rebind.
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<String> viewModelAuthCode = null;
                    if (viewModel != null) {
                        viewModelAuthCode = viewModel.authCode;
                    }
                    // updateRegistration moves the listener for local id 0 onto the current
                    // authCode object, or drops it when that object is null. This way the fields
                    // of a replaced view model stop dirtying this binding.
                    updateRegistration(0, viewModelAuthCode);

                    // When the field is missing, the value stays null and null is what reaches
                    // setText below.
                    if (viewModelAuthCode != null) {
                        viewModelAuthCodeGet = viewModelAuthCode.get();
                    }
            }
            // sendCodeCommand and checkCommand are plain fields, not observables, so they are only
            // re-read on a new view model or a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModel != null) {
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                        viewModelCheckCommand = viewModel.checkCommand;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<String> viewModelSendCodeText = null;
                    if (viewModel != null) {
                        viewModelSendCodeText = viewModel.sendCodeText;
                    }
                    updateRegistration(1, viewModelSendCodeText);

                    if (viewModelSendCodeText != null) {
                        viewModelSendCodeTextGet = viewModelSendCodeText.get();
                    }
            }
            // enabled and disabledColor feed one adapter call, so a change in either (0x4 or
            // 0x80) recomputes both.
            if ((dirtyFlags & 0x384L) != 0) {
                    ObservableField<Boolean> viewModelEnabled = null;
                    ObservableField<Integer> viewModelDisabledColor = null;
                    if (viewModel != null) {
                        viewModelEnabled = viewModel.enabled;
                        viewModelDisabledColor = viewModel.disabledColor;
                    }
                    // Both observables are registered together because either one changing
                    // requires the combined setEnabled call to run again.
                    updateRegistration(2, viewModelEnabled);
                    updateRegistration(7, viewModelDisabledColor);

                    Boolean viewModelEnabledValue = viewModelEnabled != null ? viewModelEnabled.get() : null;
                    Integer viewModelDisabledColorValue = viewModelDisabledColor != null ? viewModelDisabledColor.get() : null;
                    // safeUnbox turns a missing value into false or 0, so with no view model the
                    // button receives setEnabled with false and 0.
                    viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabledValue);
                    viewModelDisabledColorGet = ViewDataBinding.safeUnbox(viewModelDisabledColorValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<Integer> viewModelDisabledTextColor = null;
                    if (viewModel != null) {
                        viewModelDisabledTextColor = viewModel.disabledTextColor;
                    }
                    updateRegistration(3, viewModelDisabledTextColor);

                    // A null disabledTextColor likewise becomes 0.
                    viewModelDisabledTextColorGet = ViewDataBinding.safeUnbox(viewModelDisabledTextColor != null ? viewModelDisabledTextColor.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<String> viewModelPhone = null;
                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(4, viewModelPhone);

                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<Integer> viewModelSendCodeTextColor = null;
                    if (viewModel != null) {
                        viewModelSendCodeTextColor = viewModel.sendCodeTextColor;
                    }
                    updateRegistration(5, viewModelSendCodeTextColor);

                    // A missing sendCodeTextColor becomes 0 before it reaches setTextColor.
                    viewModelSendCodeTextColorGet = ViewDataBinding.safeUnbox(viewModelSendCodeTextColor != null ? viewModelSendCodeTextColor.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<String> viewModelErrorText = null;
                    if (viewModel != null) {
                        viewModelErrorText = viewModel.errorText;
                    }
                    updateRegistration(6, viewModelErrorText);

                    if (viewModelErrorText != null) {
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
        }
        // All values are read before any view is written. Each write below uses the same mask as
        // the read that produced its value, so no write uses a value this pass did not fetch.
        if ((dirtyFlags & 0x310L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the view already holds equal
            // text, which stops the inverse listener from echoing the value back in a loop.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        // Watchers are attached only on a full rebind, not on 0x100. The listeners look up
        // mViewModel on every change, so they need no rewiring when the model is replaced.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstTextView, null, null, null, firstTextViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondTextView, null, null, null, secondTextViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelAuthCodeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, viewModelSendCodeTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.setTextColor(this.firstTextView, viewModelSendCodeTextColorGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Both click handlers are rebound together under 0x300, and each gets the command read
            // from the current view model, which may be null.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.firstTextView, viewModelSendCodeCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView5, viewModelCheckCommand, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x384L) != 0) {
            // Button appearance is applied from enabled together with disabledColor.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setEnabled(this.mboundView5, viewModelEnabledGet, viewModelDisabledColorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // This has its own mask, 0x308, so a change to disabledTextColor reruns only this call
            // and not the enabled and disabledColor block.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.mboundView5, viewModelDisabledTextColorGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authCode
        flag 1 (0x2L): viewModel.sendCodeText
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel.disabledTextColor
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.sendCodeTextColor
        flag 6 (0x40L): viewModel.errorText
        flag 7 (0x80L): viewModel.disabledColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): full rebind
    flag mapping end*/
}
