/*
 * Keeps a password-setting screen's views in step with a LoginSettingPasswordViewModel through
 * Android data binding. executeBindings registers eight of the view model's ObservableFields in
 * slots 0–7. When one of them changes, onFieldChange sets that slot's bit in mDirtyFlags and a
 * rebind follows. Each pass takes and clears the flags under the object lock, rereads only the
 * fields whose bits are set, and pushes them into the two inputs, two images, the error text and
 * the confirm button. Typed text flows back through three InverseBindingLisener objects into the
 * matching fields. setViewModel (bit 0x100) and invalidateAll (bit 0x200) force a broader refresh.
 */
package com.syneren.modellogin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneren.modellogin.R;
import com.syneren.modellogin.VariableIds;

import me.andy.mvvmhabit.view.shape.RadiusTextView;

public class ActivityLoginSettingPasswordBindingImpl extends ActivityLoginSettingPasswordBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by resource id to their index in the bindings array: title to 7 and the two
     * lm_pw_rl ids to 8 and 9. Indexes 0–6 hold the bound views that mapBindings locates by other
     * means.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.lm_pw_rl1, 8);
        sViewsWithIds.put(R.id.lm_pw_rl2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    /**
     * The constructor takes these views, and linearLayout, from the bindings array: linearLayout
     * from index 0, firstImage from 2, secondImage from 4, textView from 5 and confirmButton from
     * 6. Nothing reassigns them after that, and executeBindings only writes to them.
     */
    @NonNull
    private final ImageView firstImage;
    @NonNull
    private final ImageView secondImage;
    @NonNull
    private final TextView textView;
    @NonNull
    private final RadiusTextView confirmButton;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        // Copies firstInput's text into viewModel.confirmPassword after each edit. The watcher
        // that calls it is installed in executeBindings, and only on a pass where the
        // invalidate-all bit is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) textString)
            java.lang.String textString = TextViewBindingAdapter.getTextString(firstInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel
            com.syneren.modellogin.viewmodel.LoginSettingPasswordViewModel viewModel = mViewModel;



            // If the view model or its confirmPassword field is null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.confirmPassword;
                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // set fires the field's change callback. Through slot 3 that marks bit 0x8 and
                    // schedules a rebind, whose setText finds the same contents already in the
                    // view and leaves it alone, so the edit does not bounce back and forth.
                    viewModelConfirmPassword.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        // Same round trip for secondInput and viewModel.newPassword. That field is registered in
        // slot 2, so a stored edit marks bit 0x4 and the following rebind finds matching text.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) textString)
            java.lang.String textString = TextViewBindingAdapter.getTextString(secondInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel
            com.syneren.modellogin.viewmodel.LoginSettingPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.newPassword;
                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    private InverseBindingListener thirdInputListener = new InverseBindingListener() {
        // Watches textView, the view that executeBindings fills from errorText, and writes its
        // text back into errorText. Text the binding itself puts there therefore comes back
        // through here. The rebind that follows finds unchanged contents and stops.
        @Override
        public void onChange() {
            // Inverse of viewModel.errorText.get()
            //         is viewModel.errorText.set((java.lang.String) textString)
            java.lang.String textString = TextViewBindingAdapter.getTextString(textView);
            // viewModel.errorText != null
            boolean viewModelErrorTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorText
            androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
            // viewModel
            com.syneren.modellogin.viewmodel.LoginSettingPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorText = viewModel.errorText;
                viewModelErrorTextJavaLangObjectNull = (viewModelErrorText) != (null);
                if (viewModelErrorTextJavaLangObjectNull) {




                    viewModelErrorText.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills a ten-entry array (indexes 0–9) with the bound views
     * and the three id-mapped ones. The private constructor then stores them.
     */
    public ActivityLoginSettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots that onFieldChange handles (0–7). Indexes 8, 9, 1, 3
        // and 7 go to the superclass fields: the two RelativeLayouts, firstInput, secondInput and
        // the title view.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find that view.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.firstImage = (ImageView) bindings[2];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[4];
        this.secondImage.setTag(null);
        this.textView = (TextView) bindings[5];
        this.textView.setTag(null);
        this.confirmButton = (RadiusTextView) bindings[6];
        this.confirmButton.setTag(null);
        // setRootTag ties this binding to root. invalidateAll then replaces the all-ones starting
        // value of mDirtyFlags with 0x200 and asks for the first bind, which fills every view and
        // installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough, because every mask tested in
                // executeBindings includes it, so all reads and view updates run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a requested executeBindings has not yet consumed the
        // flags. There are no child bindings to ask.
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
        // Only the view model id is accepted. For that id, a value of another type fails the cast
        // with ClassCastException. Any other id leaves state untouched and returns false.
        if (VariableIds.VIEW_MODEL == variableId) {
            setViewModel((com.syneren.modellogin.viewmodel.LoginSettingPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.modellogin.viewmodel.LoginSettingPasswordViewModel ViewModel) {
        // Null is allowed. The next pass then reads every field as null, false or 0, and
        // updateRegistration drops the listeners on the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings except the watcher check. Replacing
            // the model therefore refreshes all views without reinstalling the watchers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(VariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // sets bit 1 << slot. For example, confirmPassword is registered in slot 3, so its change
        // reaches case 3 and sets 0x8. Returning true makes the base class request a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onBooleanFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIntegerFieldOneChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onStringFieldTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onStringFieldThreeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onStringFieldFourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onIntegerFieldFiveChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onIntegerFieldSixChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onIntegerFieldSevenChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onBooleanFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> BooleanField, int fieldId) {
        // Only a whole-value change, reported as VariableIds.ALL, marks the flag. Other property
        // ids are ignored and return false. The handlers for slots 1–7 below follow the same shape
        // with their own bit.
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntegerFieldOneChanged(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldTwoChanged(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldThreeChanged(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldFourChanged(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntegerFieldFiveChanged(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntegerFieldSixChanged(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntegerFieldSevenChanged(androidx.databinding.ObservableField<java.lang.Integer> IntegerField, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.passwordVisible
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPasswordVisible = null;
        // viewModel.passwordVisible.get()
        boolean viewModelPasswordVisibleGet = false;
        // viewModel.underlineColor.get()
        int viewModelUnderlineColorGet = 0;
        // viewModel.closeIconPressed.get()
        java.lang.Integer viewModelCloseIconPressedGet = null;
        // viewModel.confirmPassword.get()
        java.lang.String viewModelConfirmPasswordGet = null;
        // viewModel.closeIconNormal.get()
        java.lang.Integer viewModelCloseIconNormalGet = null;
        // viewModel.closeIconNormal
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCloseIconNormal = null;
        // viewModel.hintColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHintColor = null;
        // viewModel.newPassword.get()
        java.lang.String viewModelNewPasswordGet = null;
        // viewModel.underlineColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUnderlineColor = null;
        // viewModel.hintColor.get()
        int viewModelHintColorGet = 0;
        // viewModel
        com.syneren.modellogin.viewmodel.LoginSettingPasswordViewModel viewModel = mViewModel;
        // viewModel.submitCommand
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        // viewModel.newPassword
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        // viewModel.closeIconPressed
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCloseIconPressed = null;
        // viewModel.confirmPassword
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        // viewModel.errorText
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        // viewModel.errorText.get()
        java.lang.String viewModelErrorTextGet = null;

        // 0x3ff covers all ten defined bits. Locals keep their null, false or 0 defaults when
        // their branch is skipped. The view updates below test the same masks as the reads, so
        // none of them sees an unread default.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x302 is bit 1 (underlineColor) plus 0x100 and 0x200. The value is reread when that
            // field fires, when the model is replaced or when everything is invalidated. safeUnbox
            // turns a null Integer into 0.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.underlineColor
                        viewModelUnderlineColor = viewModel.underlineColor;
                    }
                    updateRegistration(1, viewModelUnderlineColor);


                    if (viewModelUnderlineColor != null) {
                        // read viewModel.underlineColor.get()
                        viewModelUnderlineColorGet = ViewDataBinding.safeUnbox(viewModelUnderlineColor.get());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeIconNormal
                        viewModelCloseIconNormal = viewModel.closeIconNormal;
                    }
                    updateRegistration(6, viewModelCloseIconNormal);


                    // Unlike the colours, the icon values stay as possibly-null Integer objects.
                    // They are handed to setImage without unboxing.
                    if (viewModelCloseIconNormal != null) {
                        // read viewModel.closeIconNormal.get()
                        viewModelCloseIconNormalGet = viewModelCloseIconNormal.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeIconPressed
                        viewModelCloseIconPressed = viewModel.closeIconPressed;
                    }
                    updateRegistration(5, viewModelCloseIconPressed);


                    if (viewModelCloseIconPressed != null) {
                        // read viewModel.closeIconPressed.get()
                        viewModelCloseIconPressedGet = viewModelCloseIconPressed.get();
                    }
            }
            // submitCommand is not observed, so it is reread only when the model is replaced or
            // everything is invalidated. Assigning a new command later on the same model does not
            // reach the button.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(3, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // passwordVisible (bit 0) and hintColor (bit 7) share mask 0x381 because setEnabled
            // takes both. A change to either one rereads both.
            if ((dirtyFlags & 0x381L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.passwordVisible;
                        // read viewModel.hintColor
                        viewModelHintColor = viewModel.hintColor;
                    }
                    // Registration runs even when the field is null. That removes any listener an
                    // earlier model left in the slot.
                    updateRegistration(0, viewModelPasswordVisible);
                    updateRegistration(7, viewModelHintColor);


                    if (viewModelPasswordVisible != null) {
                        // read viewModel.passwordVisible.get()
                        viewModelPasswordVisibleGet = ViewDataBinding.safeUnbox(viewModelPasswordVisible.get());
                    }
                    if (viewModelHintColor != null) {
                        // read viewModel.hintColor.get()
                        viewModelHintColorGet = ViewDataBinding.safeUnbox(viewModelHintColor.get());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    updateRegistration(2, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    updateRegistration(4, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.firstInput, viewModelConfirmPasswordGet);
        }
        // Watchers are installed only on the invalidate-all pass. The listeners read mViewModel
        // each time they fire, so after setViewModel they write into whichever model is current.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.textView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdInputListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Each image has its own mask, 0x340 or 0x320. An image updates only when its own icon
            // field changes or on a model or full refresh.
            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.firstImage, viewModelCloseIconNormalGet, 0, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.secondImage, viewModelCloseIconPressedGet, 0, 0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.textView, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            // confirmButton receives three independent updates: enabled state from passwordVisible
            // and hintColor, the click command under 0x300, and a colour from underlineColor under
            // 0x302.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setEnabled(this.confirmButton, viewModelPasswordVisibleGet, viewModelHintColorGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.confirmButton, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.confirmButton, viewModelUnderlineColorGet, 0);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x200 before the
     * first bind. Bits above 9 are never tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordVisible
        flag 1 (0x2L): viewModel.underlineColor
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): viewModel.errorText
        flag 5 (0x20L): viewModel.closeIconPressed
        flag 6 (0x40L): viewModel.closeIconNormal
        flag 7 (0x80L): viewModel.hintColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
