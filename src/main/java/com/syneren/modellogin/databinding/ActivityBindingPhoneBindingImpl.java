/*
 * Two-way data binding between LoginBindingPhoneViewModel and the phone-binding layout. Changes
 * arrive three ways: setViewModel sets the view-model bit, each watched ObservableField sets its
 * own bit through onFieldChange, and the inverse listeners copy text from the views back into the
 * matching fields. The bits collect in mDirtyFlags until executeBindings takes a snapshot,
 * re-reads and re-registers only the fields whose masks are hit, and pushes those values to the
 * views. Every mask includes bit 8 (0x100) and bit 9 (0x200), so a new view model or a full
 * invalidation refreshes every bound value.
 */
package com.syneren.modellogin.databinding;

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
import com.syneren.modellogin.VariableIds;
import com.syneren.modellogin.viewmodel.LoginBindingPhoneViewModel;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.view.shape.RadiusTextView;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view has an id but no expression; mapBindings stores it at index 6, and the
        // constructor passes it up as titleView.
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views that have no field in the base class: mboundView3 shows sendCodeText and takes
     * sendCodeCommand, mboundView4 shows errorText, and mboundView5 is the check button whose
     * click command, enabled state and colors come from the ViewModel.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RadiusTextView mboundView5;
    // listeners
    private InverseBindingListener firstEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of firstEditText into viewModel.authCode; if the view model or
        // the field is null the text is dropped, so typing before setViewModel changes nothing in
        // the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.get()
            //         is viewModel.authCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // viewModel
            LoginBindingPhoneViewModel viewModel = ActivityBindingPhoneBindingImpl.this.viewModel;
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;
            // viewModel.authCode
            ObservableField<java.lang.String> viewModelAuthCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAuthCode = viewModel.authCode;

                viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCode) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {

                    // The resulting notification sets bit 0x10; on the next pass
                    // TextViewBindingAdapter.setText compares contents and leaves unchanged text
                    // alone, so typing does not loop.
                    viewModelAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same null-guarded copy, from secondEditText into viewModel.phone.
     */
    private InverseBindingListener secondEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // viewModel
            LoginBindingPhoneViewModel viewModel = ActivityBindingPhoneBindingImpl.this.viewModel;
            // viewModel.phone.get()
            java.lang.String viewModelPhoneGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhoneGet = callbackArg_0;
                    viewModelPhone.set(((java.lang.String) (viewModelPhoneGet)));
                }
            }
        }
    };
    /**
     * mboundView3 and mboundView4 are plain TextViews but still two-way: any change to their text,
     * including one written by executeBindings, is copied back into sendCodeText or errorText.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeText.get()
            //         is viewModel.sendCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            LoginBindingPhoneViewModel viewModel = ActivityBindingPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCodeText != null
            boolean viewModelSendCodeTextJavaLangObjectNull = false;
            // viewModel.sendCodeText
            ObservableField<java.lang.String> viewModelSendCodeText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSendCodeText = viewModel.sendCodeText;

                viewModelSendCodeTextJavaLangObjectNull = (viewModelSendCodeText) != (null);
                if (viewModelSendCodeTextJavaLangObjectNull) {

                    viewModelSendCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView4's text back into viewModel.errorText with the same null guards.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorText.get()
            //         is viewModel.errorText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            LoginBindingPhoneViewModel viewModel = ActivityBindingPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorText != null
            boolean viewModelErrorTextJavaLangObjectNull = false;
            // viewModel.errorText
            ObservableField<java.lang.String> viewModelErrorText = null;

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
     * Finds the 7 views of the layout, indexes 0 to 6, and hands the array to the private
     * constructor.
     */
    public ActivityBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable-field slots, 0 to 7, used by updateRegistration. Index 2
        // is firstEditText and index 1 is secondEditText, so the arguments do not follow view
        // order.
        super(bindingComponent, root, 8
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (View) bindings[6]
            );
        // Clears the tags that marked the bound views in the layout; the root then receives the
        // binding tag.
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RadiusTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone hits every mask in executeBindings, so all
                // fields are re-read and the text watchers are reinstalled.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new view model or invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than VariableIds.VIEW_MODEL, so callers can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (VariableIds.VIEW_MODEL == variableId) {
            setViewModel((LoginBindingPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginBindingPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every field mask, so a new view model causes every field to be
            // re-read and re-registered, but the 0x200-only watcher block does not rerun.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of the binding itself before scheduling the rebind.
        notifyPropertyChanged(VariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 phone, 1 sendCodeText, 2
        // enabled, 3 disabledColor, 4 authCode, 5 sendCodeTextColor, 6 errorText, 7
        // disabledTextColor. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSendCodeTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEnabledChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onButtonColorChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onAuthCodeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onLabelColorChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onErrorTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onTextColorChanged((ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Unknown slot: no bit is set and no rebind follows.
        return false;
    }

    private boolean onPhoneChanged(ObservableField<java.lang.String> viewModelPhone, int fieldId) {
        // A field is marked dirty only by a notification whose id equals VariableIds.ALL; any
        // other property id returns false and triggers nothing. The handlers below follow the same
        // rule.
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSendCodeTextChanged(ObservableField<java.lang.String> viewModelSendCodeText, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableField<java.lang.Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                // Shares the 0x384 block with bit 0x80, because the button's enabled adapter needs
                // both enabled and disabledTextColor.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonColorChanged(ObservableField<java.lang.Integer> viewModelDisabledColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                // Bit 0x8 drives only the check button's background color through the 0x308 block.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthCodeChanged(ObservableField<java.lang.String> viewModelAuthCode, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelColorChanged(ObservableField<java.lang.Integer> viewModelSendCodeTextColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorTextChanged(ObservableField<java.lang.String> viewModelErrorText, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(ObservableField<java.lang.Integer> viewModelDisabledTextColor, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: changes arriving during this pass set fresh bits and
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginBindingPhoneViewModel viewModel = this.viewModel;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet;
        // viewModel.sendCodeCommand
        BindingCommand viewModelSendCodeCommand;
        // viewModel.checkCommand
        BindingCommand viewModelCheckCommand;
        // viewModel.sendCodeText.get()
        java.lang.String viewModelSendCodeTextGet;
        // unbox(viewModel.enabled.get())
        boolean viewModelEnabledGet;
        // unbox(viewModel.disabledTextColor.get())
        int viewModelDisabledTextColorGet;
        // unbox(viewModel.disabledColor.get())
        int viewModelDisabledColorGet;
        // viewModel.authCode.get()
        java.lang.String viewModelAuthCodeGet;
        // unbox(viewModel.sendCodeTextColor.get())
        int viewModelSendCodeTextColorGet;
        // viewModel.errorText.get()
        java.lang.String viewModelErrorTextGet;

        // 0x3ff covers all ten bits. When none is set, every local falls back to null, false or 0,
        // and no view is touched, because each write below is guarded by the same mask as its
        // read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<java.lang.String> viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                } else {
                    viewModelPhone = null;
                }
                // updateRegistration moves the slot-0 listener to the current phone field, or
                // removes it when the field is null, so a replaced view model stops driving this
                // binding.
                updateRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                } else {
                    viewModelPhoneGet = null;
                }
            } else {
                viewModelPhoneGet = null;
            }
            // The commands are plain fields rather than observables, so they are read only on the
            // view-model or invalidation bits and never registered.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelSendCodeCommand = viewModel.sendCodeCommand;
                viewModelCheckCommand = viewModel.checkCommand;
            } else {
                viewModelSendCodeCommand = null;
                viewModelCheckCommand = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<java.lang.String> viewModelSendCodeText;
                if (viewModel != null) {
                    viewModelSendCodeText = viewModel.sendCodeText;
                } else {
                    viewModelSendCodeText = null;
                }
                updateRegistration(1, viewModelSendCodeText);
                if (viewModelSendCodeText != null) {
                    viewModelSendCodeTextGet = viewModelSendCodeText.get();
                } else {
                    viewModelSendCodeTextGet = null;
                }
            } else {
                viewModelSendCodeTextGet = null;
            }
            if ((dirtyFlags & 0x384L) != 0) {
                ObservableField<java.lang.Boolean> viewModelEnabled;
                ObservableField<java.lang.Integer> viewModelDisabledTextColor;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.enabled;
                    viewModelDisabledTextColor = viewModel.disabledTextColor;
                } else {
                    viewModelEnabled = null;
                    viewModelDisabledTextColor = null;
                }
                // Both registrations are refreshed whenever either of their bits is set.
                updateRegistration(2, viewModelEnabled);
                updateRegistration(7, viewModelDisabledTextColor);
                java.lang.Boolean enabledValue = viewModelEnabled != null ? viewModelEnabled.get() : null;
                java.lang.Integer disabledTextColorValue = viewModelDisabledTextColor != null ? viewModelDisabledTextColor.get() : null;
                // safeUnbox turns a null Boolean into false and a null Integer into 0, so a
                // missing field passes false and 0 to the adapter.
                viewModelEnabledGet = ViewDataBinding.safeUnbox(enabledValue);
                viewModelDisabledTextColorGet = ViewDataBinding.safeUnbox(disabledTextColorValue);
            } else {
                viewModelEnabledGet = false;
                viewModelDisabledTextColorGet = 0;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<java.lang.Integer> viewModelDisabledColor;
                if (viewModel != null) {
                    viewModelDisabledColor = viewModel.disabledColor;
                } else {
                    viewModelDisabledColor = null;
                }
                updateRegistration(3, viewModelDisabledColor);
                viewModelDisabledColorGet = ViewDataBinding.safeUnbox(viewModelDisabledColor != null ? viewModelDisabledColor.get() : null);
            } else {
                viewModelDisabledColorGet = 0;
            }
            // Example: when only authCode changes, dirtyFlags is 0x10, so this is the only read
            // branch taken and only firstEditText is rewritten below; the other locals stay null
            // or 0 and are never applied.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<java.lang.String> viewModelAuthCode;
                if (viewModel != null) {
                    viewModelAuthCode = viewModel.authCode;
                } else {
                    viewModelAuthCode = null;
                }
                updateRegistration(4, viewModelAuthCode);
                if (viewModelAuthCode != null) {
                    viewModelAuthCodeGet = viewModelAuthCode.get();
                } else {
                    viewModelAuthCodeGet = null;
                }
            } else {
                viewModelAuthCodeGet = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<java.lang.Integer> viewModelSendCodeTextColor;
                if (viewModel != null) {
                    viewModelSendCodeTextColor = viewModel.sendCodeTextColor;
                } else {
                    viewModelSendCodeTextColor = null;
                }
                updateRegistration(5, viewModelSendCodeTextColor);
                viewModelSendCodeTextColorGet = ViewDataBinding.safeUnbox(viewModelSendCodeTextColor != null ? viewModelSendCodeTextColor.get() : null);
            } else {
                viewModelSendCodeTextColorGet = 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<java.lang.String> viewModelErrorText;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.errorText;
                } else {
                    viewModelErrorText = null;
                }
                updateRegistration(6, viewModelErrorText);
                if (viewModelErrorText != null) {
                    viewModelErrorTextGet = viewModelErrorText.get();
                } else {
                    viewModelErrorTextGet = null;
                }
            } else {
                viewModelErrorTextGet = null;
            }
        } else {
            viewModelErrorTextGet = null;
            viewModelPhoneGet = null;
            viewModelSendCodeCommand = null;
            viewModelCheckCommand = null;
            viewModelSendCodeTextGet = null;
            viewModelAuthCodeGet = null;
            viewModelSendCodeTextColorGet = 0;
            viewModelEnabledGet = false;
            viewModelDisabledTextColorGet = 0;
            viewModelDisabledColorGet = 0;
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // firstEditText shows authCode and secondEditText shows phone, matching the directions
            // of the inverse listeners.
            TextViewBindingAdapter.setText(this.firstEditText, viewModelAuthCodeGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Watchers are attached only on full invalidation (bit 0x200), which the constructor
            // triggers. A later setViewModel leaves them in place, and because they read
            // this.viewModel when they fire, they follow the new model.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSendCodeTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The color is the unboxed int from sendCodeTextColor; a null field gives 0.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.setTextColor(this.mboundView3, viewModelSendCodeTextColorGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Click commands for the send-code label and the check button are rebound only when
            // the view-model or invalidation bits change.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView3, viewModelSendCodeCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView5, viewModelCheckCommand, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x384L) != 0) {
            // Enabled state and disabled text color reach the check button in a single call.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setEnabled(this.mboundView5, viewModelEnabledGet, viewModelDisabledTextColorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Background color of the check button comes from disabledColor; the last argument is
            // passed as 0.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.mboundView5, viewModelDisabledColorGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.sendCodeText
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel.disabledColor
        flag 4 (0x10L): viewModel.authCode
        flag 5 (0x20L): viewModel.sendCodeTextColor
        flag 6 (0x40L): viewModel.errorText
        flag 7 (0x80L): viewModel.disabledTextColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
