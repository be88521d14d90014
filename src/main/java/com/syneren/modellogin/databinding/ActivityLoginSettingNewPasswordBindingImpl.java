/*
 * Keeps the new-password screen's views and its view model in sync in both directions. A ten-bit
 * dirty mask records what changed: one bit per observable model field, one for swapping the model
 * and one for a full refresh. Field listeners and setViewModel set bits and request a rebind.
 * executeBindings then snapshots and clears the mask, re-reads only the affected fields,
 * re-registers their listeners and pushes the values into the views. Three text watchers write
 * edited text back into the model, which sets a bit and schedules the next pass.
 */
package com.syneren.modellogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.syneren.modellogin.viewmodel.LoginSettingNewPasswordViewModel;

import me.andy.mvvmhabit.view.shape.RadiusTextView;

/**
 * Adds private fields for the root layout, two image views, the error text and the submit button.
 * It implements the refresh and write-back logic for these views and the inherited ones.
 */
public class ActivityLoginSettingNewPasswordBindingImpl extends ActivityLoginSettingNewPasswordBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes; 
    @Nullable
    private static final SparseIntArray sViewsWithIds; 
    static {
        sIncludes = null; 
        // Maps layout ids to binding slots for views located by id; the constructor casts slots 7,
        // 8 and 9 into titleView, rowOneLayout and rowTwoLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.lm_pw_rl1, 8);
        sViewsWithIds.put(R.id.lm_pw_rl2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView lmPwF;
    @NonNull
    private final ImageView lmPwS;
    /**
     * Shows the model's errorText, and its own text changes flow back into errorText through
     * thirdInputListener.
     */
    @NonNull
    private final TextView lmPwT;
    /**
     * Its enabled state, colour and click command all come from the model in executeBindings.
     */
    @NonNull
    private final RadiusTextView submitBtn;
    // Inverse Binding Event Handlers

    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            // localize variables for thread safety
            // viewModel
            LoginSettingNewPasswordViewModel viewModel = ActivityLoginSettingNewPasswordBindingImpl.this.viewModel;
            // viewModel.confirmPassword
            ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;



            // With no model yet, or a null confirmPassword field, the edit is silently dropped
            // rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // Setting the field notifies its registered callback, which marks bit 0x8 and
                    // schedules a pass that writes the text back to firstInput.
                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern as firstInputListener, but from secondInput into
     * viewModel.newPassword; the resulting notification marks bit 0x4.
     */
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
            // localize variables for thread safety
            // viewModel
            LoginSettingNewPasswordViewModel viewModel = ActivityLoginSettingNewPasswordBindingImpl.this.viewModel;
            // viewModel.newPassword
            ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;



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
     * Copies the text of lmPwT, a plain TextView, into viewModel.errorText, so any text change
     * there is mirrored into the model and marks bit 0x10.
     */
    private InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorText.get()
            //         is viewModel.errorText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lmPwT);
            // localize variables for thread safety
            // viewModel
            LoginSettingNewPasswordViewModel viewModel = ActivityLoginSettingNewPasswordBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorText
            ObservableField<java.lang.String> viewModelErrorText = null;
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
    // General Fields.
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the inflated root and fills a ten-slot array, indices 0 to 9, using
     * sViewsWithIds for slots 7 to 9, before the private constructor unpacks it.
     */
    public ActivityLoginSettingNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSettingNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one listener slot per observable model field,
        // matching ids 0 to 7 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Each captured view has its tag cleared. The slot indices (1 and 3 for the inputs; 0, 2,
        // 4, 5 and 6 below) must match the layout's numbering, or the casts throw
        // ClassCastException.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lmPwF = (android.widget.ImageView) bindings[2];
        this.lmPwF.setTag(null);
        this.lmPwS = (android.widget.ImageView) bindings[4];
        this.lmPwS.setTag(null);
        this.lmPwT = (android.widget.TextView) bindings[5];
        this.lmPwT.setTag(null);
        this.submitBtn = (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[6];
        this.submitBtn.setTag(null);
        // Stores this binding on the root view so it can be found from it later, then forces a
        // full first refresh.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x200 rather than OR-ing. Every mask tested in executeBindings
     * includes 0x200, so this one bit already forces every branch, including attaching the three
     * text watchers, and older bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change being recorded and the next
     * executeBindings clearing the mask.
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
     * Only VariableIds.VIEW_MODEL is accepted; any other id leaves state untouched and returns
     * false, so the caller knows this layout lacks that variable. A wrong object type for
     * VIEW_MODEL throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VariableIds.VIEW_MODEL == variableId) {
            setViewModel((LoginSettingNewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the model and sets bit 0x100, which every branch mask except the watcher one includes,
     * so the next pass re-reads and re-registers all eight fields from the new model. A null model
     * makes every field read null and drops all field listeners.
     */
    public void setViewModel(@Nullable LoginSettingNewPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of the binding itself, separately from the view rebind requested
        // next.
        notifyPropertyChanged(VariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * Dispatches a change from observable slot 0 to 7 to that field's handler; the slot numbers
     * are the ones passed to updateRegistration in executeBindings. Returning true tells the base
     * class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUnderlineColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCloseIconPressed((ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCloseIconNormal((ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelHintColor((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, passwordVisible, sets bit 0x1. Like the seven handlers after it, it reacts only when
     * fieldId is VariableIds.ALL; any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelPasswordVisible(ObservableField<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, underlineColor, maps to bit 0x2, which only the submit button's colour branch
     * (0x302) tests.
     */
    private boolean onChangeViewModelUnderlineColor(ObservableField<java.lang.Integer> ViewModelUnderlineColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, newPassword: bit 0x4 refreshes secondInput's text.
     */
    private boolean onChangeViewModelNewPassword(ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, confirmPassword: bit 0x8 refreshes firstInput's text.
     */
    private boolean onChangeViewModelConfirmPassword(ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, errorText: bit 0x10 refreshes lmPwT's text.
     */
    private boolean onChangeViewModelErrorText(ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, closeIconPressed: bit 0x20 refreshes the lmPwS image.
     */
    private boolean onChangeViewModelCloseIconPressed(ObservableField<java.lang.Integer> ViewModelCloseIconPressed, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, closeIconNormal: bit 0x40 refreshes the lmPwF image.
     */
    private boolean onChangeViewModelCloseIconNormal(ObservableField<java.lang.Integer> ViewModelCloseIconNormal, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, hintColor: bit 0x80 shares the 0x381 branch with passwordVisible, so a change to
     * either re-reads both for the submit button's enabled state.
     */
    private boolean onChangeViewModelHintColor(ObservableField<java.lang.Integer> ViewModelHintColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads model fields in a first phase and writes views in a second, with each phase gated by
     * the same masks. Example: typing in secondInput marks bit 0x4, so the snapshot is 0x4; only
     * the 0x304 branch re-reads newPassword, and only secondInput's text is set. A fresh model
     * (0x100) passes every mask except the watcher one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.passwordVisible.get()
        java.lang.Boolean viewModelPasswordVisibleGet = null;
        // viewModel.underlineColor
        ObservableField<java.lang.Integer> viewModelUnderlineColor = null;
        // viewModel.confirmPassword.get()
        java.lang.String viewModelConfirmPasswordGet = null;
        // viewModel.errorText
        ObservableField<java.lang.String> viewModelErrorText = null;
        // viewModel.confirmPassword
        ObservableField<java.lang.String> viewModelConfirmPassword = null;
        // viewModel.passwordVisible
        ObservableField<java.lang.Boolean> viewModelPasswordVisible = null;
        // viewModel.errorText.get()
        java.lang.String viewModelErrorTextGet = null;
        // viewModel.newPassword
        ObservableField<java.lang.String> viewModelNewPassword = null;
        // viewModel.closeIconPressed
        ObservableField<java.lang.Integer> viewModelCloseIconPressed = null;
        // viewModel.closeIconNormal.get()
        java.lang.Integer viewModelCloseIconNormalGet = null;
        // viewModel.underlineColor.get()
        java.lang.Integer viewModelUnderlineColorGet = null;
        // viewModel.closeIconNormal
        ObservableField<java.lang.Integer> viewModelCloseIconNormal = null;
        // viewModel.hintColor.get()
        java.lang.Integer viewModelHintColorGet = null;
        // viewModel.hintColor.get().intValue()
        int viewModelHintColorGetIntValue = 0;
        // viewModel.passwordVisible.get().booleanValue()
        boolean viewModelPasswordVisibleGetBooleanValue = false;
        // viewModel.newPassword.get()
        java.lang.String viewModelNewPasswordGet = null;
        // viewModel.hintColor
        ObservableField<java.lang.Integer> viewModelHintColor = null;
        // viewModel.closeIconPressed.get()
        java.lang.Integer viewModelCloseIconPressedGet = null;
        // viewModel.underlineColor.get().intValue()
        int viewModelUnderlineColorGetIntValue = 0;

        // Read only when the model is swapped or a full refresh runs; the click binding below uses
        // the same 0x300 gate, so it never applies an unread null.
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;

        // 0x3ff covers all ten bits, so this guards every read below; with an empty mask nothing
        // is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // read viewModel
                LoginSettingNewPasswordViewModel viewModel = this.viewModel;
                // 0x381 is bits 0x1 (passwordVisible), 0x80 (hintColor), 0x100 and 0x200, so the
                // two values feeding the submit button's enabled state are read together.
                if ((dirtyFlags & 0x381L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.passwordVisible;
                        // read viewModel.hintColor
                        viewModelHintColor = viewModel.hintColor;
                    }
                    // Registering slots 0 and 7 attaches listeners to these fields and replaces
                    // any earlier registration; with a null model the fields stay null and the
                    // registration is dropped.
                    updateRegistration(0, viewModelPasswordVisible);
                    updateRegistration(7, viewModelHintColor);

                    if((dirtyFlags & 0x381L) != 0) {
                        // Each read is skipped when its field is null. safeUnbox then turns a null
                        // Boolean into false and a null Integer into 0, so a missing model yields
                        // false and 0 instead of a NullPointerException.
                        if(viewModelPasswordVisible != null) {
                            // read viewModel.passwordVisible.get()
                            viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                        }
                        if(viewModelHintColor != null) {
                            // read viewModel.hintColor.get()
                            viewModelHintColorGet = viewModelHintColor.get();
                        }
                    }


                    // read viewModel.passwordVisible.get()
                    viewModelPasswordVisibleGetBooleanValue = ViewDataBinding.safeUnbox(viewModelPasswordVisibleGet);
                    // read viewModel.hintColor.get()
                    viewModelHintColorGetIntValue = ViewDataBinding.safeUnbox(viewModelHintColorGet);
                }
                // 0x302 is underlineColor (0x2) plus the model-swap and full-refresh bits; it
                // feeds only the submit button's colour.
                if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.underlineColor
                        viewModelUnderlineColor = viewModel.underlineColor;
                    }
                    updateRegistration(1, viewModelUnderlineColor);


                    if((dirtyFlags & 0x302L) != 0) {
                        // A null field leaves the Integer null, which safeUnbox then turns into
                        // colour 0.
                        if(viewModelUnderlineColor != null) {
                            // read viewModel.underlineColor.get()
                            viewModelUnderlineColorGet = viewModelUnderlineColor.get();
                        }
                    }


                    // read viewModel.underlineColor.get()
                    viewModelUnderlineColorGetIntValue = ViewDataBinding.safeUnbox(viewModelUnderlineColorGet);
                }
                // submitCommand is read without any listener registration, so it has no slot and
                // is refreshed only on a model swap or a full refresh (0x300).
                if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
                }
                // 0x304 is newPassword plus the swap and refresh bits; its text goes to
                // secondInput.
                if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    updateRegistration(2, viewModelNewPassword);


                    if((dirtyFlags & 0x304L) != 0) {
                        if(viewModelNewPassword != null) {
                            // read viewModel.newPassword.get()
                            viewModelNewPasswordGet = viewModelNewPassword.get();
                        }
                    }
                }
                // 0x308 is confirmPassword, whose text goes to firstInput, the same view whose
                // watcher writes confirmPassword back.
                if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(3, viewModelConfirmPassword);


                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelConfirmPassword != null) {
                            // read viewModel.confirmPassword.get()
                            viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                        }
                    }
                }
                // 0x310 is errorText, shown in lmPwT.
                if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    updateRegistration(4, viewModelErrorText);


                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelErrorText != null) {
                            // read viewModel.errorText.get()
                            viewModelErrorTextGet = viewModelErrorText.get();
                        }
                    }
                }
                // The icon fields use separate masks, 0x320 here and 0x340 below, so changing one
                // icon never reloads the other.
                if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeIconPressed
                        viewModelCloseIconPressed = viewModel.closeIconPressed;
                    }
                    updateRegistration(5, viewModelCloseIconPressed);


                    if((dirtyFlags & 0x320L) != 0) {
                        if(viewModelCloseIconPressed != null) {
                            // read viewModel.closeIconPressed.get()
                            viewModelCloseIconPressedGet = viewModelCloseIconPressed.get();
                        }
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeIconNormal
                        viewModelCloseIconNormal = viewModel.closeIconNormal;
                    }
                    updateRegistration(6, viewModelCloseIconNormal);


                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelCloseIconNormal != null) {
                            // read viewModel.closeIconNormal.get()
                            viewModelCloseIconNormalGet = viewModelCloseIconNormal.get();
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {
            // Under 0x308 firstInput gets confirmPassword's text; on the first pass this runs
            // before the watchers below are attached.
            TextViewBindingAdapter.setText(this.firstInput, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Watchers are attached only under 0x200, that is, on the first pass and after
            // invalidateAll, not on model swaps. The null arguments mean no before, on or after
            // text callbacks besides the write-back listener.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.lmPwT, null, null, null, this.thirdInputListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // lmPwF shows closeIconNormal and lmPwS shows closeIconPressed; the adapter receives
            // the Integer as read, which may be null, plus two zero arguments.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.lmPwF, viewModelCloseIconNormalGet, 0, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.lmPwS, viewModelCloseIconPressedGet, 0, 0);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The watcher on lmPwT is attached earlier in the same 0x200 pass, so when this
            // changes lmPwT's text, that text is written back into errorText.
            TextViewBindingAdapter.setText(this.lmPwT, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x381L) != 0) {
            // The button's enabled state is driven by passwordVisible, with hintColor passed
            // alongside; both are unboxed, so a missing model passes false and 0.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setEnabled(this.submitBtn, viewModelPasswordVisibleGetBooleanValue, viewModelHintColorGetIntValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Binds submitCommand as the click handler; the command is null when no model is set.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.submitBtn, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Applies underlineColor, or 0 when it is unset, to the button with a second argument
            // of 0.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.submitBtn, viewModelUnderlineColorGetIntValue, 0);
        }
    }
}
