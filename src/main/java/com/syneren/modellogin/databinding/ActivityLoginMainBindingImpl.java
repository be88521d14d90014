/*
 * Binds the views of a login screen to a LoginViewModel through the androidx data binding runtime.
 * Each of the fourteen observable fields on the view model owns one bit in mDirtyFlags, the view
 * model itself owns 0x4000 and a full refresh owns 0x8000. setViewModel, invalidateAll and the
 * onChange handlers only set bits and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads only the marked fields and pushes them into the views. Two inverse
 * listeners on the account and password edit texts carry typing back into the view model, which
 * closes a two-way loop for those two fields.
 */
package com.syneren.modellogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneren.modellogin.R;
import com.syneren.modellogin.VariableIds;
import com.syneren.modellogin.viewmodel.LoginViewModel;

public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve, so the
     * SparseIntArray below is the only extra lookup it uses.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id lm_pw_rl in slot 19 of the bindings array even though no
        // expression targets it, so the constructor can pass bindings[19] to the base class.
        sViewsWithIds.put(R.id.lm_pw_rl, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 shows viewModel.loginNotice and runs loginNotesCommand on click. The digit in
     * each of these names is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * A plain View that is shown or hidden together with mboundView9 by newUserVisibility.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Runs forgotPasswordCommand on click, and nothing else is bound to it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView12 and mboundView13 share thirdPartyAuthVisibility, so after a bind they always
     * carry the same visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * mboundView14 runs qqLoginCommand and mboundView15 runs wxLoginCommand. Neither has any other
     * binding.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * mboundView16 gets agreementIconRes as its image and agreementCommand as its click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * mboundView17 runs userAgreementCommand and mboundView18 runs privacyCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Its image is taken from passwordIconRes.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows errorText. A null field or a null view model sets null text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView7 runs phoneLoginCommand and shares smsAuthVisibility with mboundView8.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Runs newUserCommand on click and takes its visibility from newUserVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener usernameBindingListener = new InverseBindingListener() {
        // Runs when the user edits accountEditText and copies the text into viewModel.account. If
        // there is no view model, or its account is null, the edit is dropped and nothing is
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.account
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEditText);
            // localize variables for thread safety
            // viewModel
            com.syneren.modellogin.viewmodel.LoginViewModel viewModel = mViewModel;
            // Holds true when mViewModel is non-null. The next flag likewise becomes true when
            // account is non-null, and the text is stored only when both hold.
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The null checks mirror the read side: with no view model or no account field, the
            // typed text stays only in the view.
            if (viewModelJavaLangObjectNull) {



                viewModelAccountJavaLangObjectNull = (viewModel.account) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    // Setting a new value notifies the observers of account, which sets bit 0x200
                    // through onChangeViewModelAccount. The next pass then hands this same text
                    // back to accountEditText.
                    viewModel.account.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the username listener, but passwordEditText writes into viewModel.password. A null view
     * model or a null password field drops the edit.
     */
    private InverseBindingListener passwordBindingListener = new InverseBindingListener() {
        // Reads the whole current text of passwordEditText when the callback runs, so
        // viewModel.password always receives the complete string and not just the typed change.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel
            com.syneren.modellogin.viewmodel.LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // The set notifies the observers of password and sets bit 0x80, so the next
                    // pass calls setText on passwordEditText with the value that was just read
                    // from it.
                    viewModel.password.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts at -1 (every bit set), but invalidateAll in the constructor replaces it with 0x8000
     * before any bind. Every read or write of it happens inside synchronized(this), and the flag
     * mapping at the end of the class lists what each bit means.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array, indices 0 to 19,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local observable ids, 0 to 13, which matches the updateRegistration
        // calls and the cases of onFieldChange. The views in slots 6, 2, 3 and 19 go to the base
        // class, so this class declares no mboundView fields for those slots.
        super(bindingComponent, root, 14
            , (me.andy.mvvmhabit.view.shape.RadiusTextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            );
        // Each setTag(null) clears the tag that the layout placed on a bound view for mapBindings,
        // which frees the tag for other uses. setRootTag then marks the root so the binding can be
        // looked up from it.
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.accountEditText.setTag(null);
        this.passwordEditText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, and the views show their layout defaults until
        // executeBindings runs. mViewModel is still null at this point. If setViewModel is called
        // before that pass, the 0x4000 and 0x8000 bits are handled together in one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings contains 0x8000, so this
                // single bit already makes each block run and any earlier bits would add nothing.
                mDirtyFlags = 0x8000L;
        }
        // Called outside the lock, and the base class decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so even 0x4000 alone from setViewModel reports pending work
            // until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for VariableIds.VIEW_MODEL. Any other id is ignored and reported as not
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VariableIds.VIEW_MODEL == variableId) {
            // The cast throws ClassCastException for an object of another type. Null passes and
            // clears the view model.
            setViewModel((com.syneren.modellogin.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.modellogin.viewmodel.LoginViewModel ViewModel) {
        // Null is accepted. The next pass skips every read, registers null under ids 0 to 13, and
        // gives the views null text, null commands, 0 colors and visibility 0, which is
        // View.VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 lies in every mask built on 0xc000, so a new view model causes all
            // fourteen fields and all ten commands to be read again.
            mDirtyFlags |= 0x4000L;
        }
        // Lets listeners that watch this binding's own viewModel property hear of the change.
        // requestRebind then queues the pass that applies it.
        notifyPropertyChanged(VariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so case n, registration id n and
        // dirty bit 1 << n all name the same field. For example, id 7 is password and sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNewUserVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountHintColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelThirdPartyAuthVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAccountHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoginNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPasswordAuthVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelPasswordHintColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelSmsAuthVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelAgreementIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 13 reports no change and leaves mDirtyFlags alone.
        return false;
    }
    /**
     * Only a whole-field change (VariableIds.ALL) marks the view dirty. Other field ids return
     * false and cause no rebind. The handlers below all follow this pattern, each with its own
     * bit.
     */
    private boolean onChangeViewModelPasswordIconRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPasswordIconRes, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewUserVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNewUserVisibility, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountHintColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAccountHintColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdPartyAuthVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelThirdPartyAuthVisibility, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountHint(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountHint, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginNotice(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginNotice, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * passwordBindingListener also reaches this handler through password.set, so each edit of
     * passwordEditText causes one pass that rewrites its text.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same round trip as for password: typing in accountEditText ends here and sets 0x200.
     */
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordAuthVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPasswordAuthVisibility, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordHintColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPasswordHintColor, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsAuthVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSmsAuthVisibility, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementIconRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAgreementIconRes, int fieldId) {
        if (fieldId == VariableIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. Bits set while this pass runs stay in
        // mDirtyFlags and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass works with the same view model, even if
        // setViewModel replaces it meanwhile.
        LoginViewModel viewModel = mViewModel;
        // These defaults stay in place when the view model or a field is null: null for strings,
        // icon ids and commands, 0 for colors and visibilities, and false for passwordVisible.
        // safeUnbox turns a null Integer or Boolean into these same 0 and false values.
        java.lang.String viewModelAccountHintGet = null;
        java.lang.String viewModelLoginNoticeGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelErrorTextGet = null;
        java.lang.String viewModelAccountGet = null;
        java.lang.Integer viewModelPasswordIconResGet = null;
        java.lang.Integer viewModelAgreementIconResGet = null;
        boolean viewModelPasswordVisibleGet = false;
        int viewModelPasswordHintColorGet = 0;
        int viewModelAccountHintColorGet = 0;
        int viewModelPasswordAuthVisibilityGet = 0;
        int viewModelNewUserVisibilityGet = 0;
        int viewModelThirdPartyAuthVisibilityGet = 0;
        int viewModelSmsAuthVisibilityGet = 0;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelPhoneLoginCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelNewUserCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelForgotPasswordCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelAgreementCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelUserAgreementCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelPrivacyCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelWxLoginCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelQqLoginCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelLoginNotesCommand = null;
        ObservableField<java.lang.Integer> viewModelPasswordIconRes = null;
        ObservableField<java.lang.Integer> viewModelNewUserVisibility = null;
        ObservableField<java.lang.Boolean> viewModelPasswordVisible = null;
        ObservableField<java.lang.Integer> viewModelPasswordHintColor = null;
        ObservableField<java.lang.Integer> viewModelAccountHintColor = null;
        ObservableField<java.lang.Integer> viewModelThirdPartyAuthVisibility = null;
        ObservableField<java.lang.String> viewModelAccountHint = null;
        ObservableField<java.lang.String> viewModelLoginNotice = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        ObservableField<java.lang.String> viewModelErrorText = null;
        ObservableField<java.lang.String> viewModelAccount = null;
        ObservableField<java.lang.Integer> viewModelPasswordAuthVisibility = null;
        ObservableField<java.lang.Integer> viewModelSmsAuthVisibility = null;
        ObservableField<java.lang.Integer> viewModelAgreementIconRes = null;

        // 0xffff spans all sixteen bits. When none is set, no read block runs, and every apply
        // block below is skipped as well because each of their masks lies inside 0xffff.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Commands are read only for a new view model (0x4000) or a full refresh (0x8000). A
            // change in any single field leaves the click handlers as they were.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel commands
                        viewModelForgotPasswordCommand = viewModel.forgotPasswordCommand;
                        viewModelLoginCommand = viewModel.loginCommand;
                        viewModelNewUserCommand = viewModel.newUserCommand;
                        viewModelPrivacyCommand = viewModel.privacyCommand;
                        viewModelWxLoginCommand = viewModel.wxLoginCommand;
                        viewModelPhoneLoginCommand = viewModel.phoneLoginCommand;
                        viewModelAgreementCommand = viewModel.agreementCommand;
                        viewModelQqLoginCommand = viewModel.qqLoginCommand;
                        viewModelLoginNotesCommand = viewModel.loginNotesCommand;
                        viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                    }
            }
            // Every field mask is its own bit plus 0xc000. For example 0xc001 is passwordIconRes
            // (0x1) plus viewModel plus invalidateAll.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordIconRes
                        viewModelPasswordIconRes = viewModel.passwordIconRes;
                    }
                    // Registering under id 0 routes later changes of passwordIconRes to case 0 of
                    // onFieldChange. With no view model, null is registered, which drops the
                    // listener on that field of any previous view model.
                    updateRegistration(0, viewModelPasswordIconRes);


                    // read viewModel.passwordIconRes.get()
                    viewModelPasswordIconResGet = (viewModelPasswordIconRes != null) ? viewModelPasswordIconRes.get() : null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newUserVisibility
                        viewModelNewUserVisibility = viewModel.newUserVisibility;
                    }
                    updateRegistration(1, viewModelNewUserVisibility);


                    // read viewModel.newUserVisibility.get()
                    viewModelNewUserVisibilityGet = ViewDataBinding.safeUnbox((viewModelNewUserVisibility != null) ? viewModelNewUserVisibility.get() : null);
            }
            // passwordVisible (0x4) and passwordHintColor (0x800) share one block because both go
            // into the same call at line 610. 0x4 + 0x800 + 0xc000 = 0xc804.
            if ((dirtyFlags & 0xc804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.passwordVisible;
                        // read viewModel.passwordHintColor
                        viewModelPasswordHintColor = viewModel.passwordHintColor;
                    }
                    // Ids 2 and 11 are both registered here, so a change to either field reruns
                    // this whole block and reads both values again.
                    updateRegistration(2, viewModelPasswordVisible);
                    updateRegistration(11, viewModelPasswordHintColor);


                    // read viewModel.passwordVisible.get()
                    viewModelPasswordVisibleGet = ViewDataBinding.safeUnbox((viewModelPasswordVisible != null) ? viewModelPasswordVisible.get() : null);
                    // read viewModel.passwordHintColor.get()
                    viewModelPasswordHintColorGet = ViewDataBinding.safeUnbox((viewModelPasswordHintColor != null) ? viewModelPasswordHintColor.get() : null);
            }
            // accountHintColor is read here but applied only to the color of submitButton further
            // down.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountHintColor
                        viewModelAccountHintColor = viewModel.accountHintColor;
                    }
                    updateRegistration(3, viewModelAccountHintColor);


                    // read viewModel.accountHintColor.get()
                    viewModelAccountHintColorGet = ViewDataBinding.safeUnbox((viewModelAccountHintColor != null) ? viewModelAccountHintColor.get() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdPartyAuthVisibility
                        viewModelThirdPartyAuthVisibility = viewModel.thirdPartyAuthVisibility;
                    }
                    updateRegistration(4, viewModelThirdPartyAuthVisibility);


                    // read viewModel.thirdPartyAuthVisibility.get()
                    viewModelThirdPartyAuthVisibilityGet = ViewDataBinding.safeUnbox((viewModelThirdPartyAuthVisibility != null) ? viewModelThirdPartyAuthVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountHint
                        viewModelAccountHint = viewModel.accountHint;
                    }
                    updateRegistration(5, viewModelAccountHint);


                    // read viewModel.accountHint.get()
                    viewModelAccountHintGet = (viewModelAccountHint != null) ? viewModelAccountHint.get() : null;
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginNotice
                        viewModelLoginNotice = viewModel.loginNotice;
                    }
                    updateRegistration(6, viewModelLoginNotice);


                    // read viewModel.loginNotice.get()
                    viewModelLoginNoticeGet = (viewModelLoginNotice != null) ? viewModelLoginNotice.get() : null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(7, viewModelPassword);


                    // read viewModel.password.get()
                    viewModelPasswordGet = (viewModelPassword != null) ? viewModelPassword.get() : null;
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    updateRegistration(8, viewModelErrorText);


                    // read viewModel.errorText.get()
                    viewModelErrorTextGet = (viewModelErrorText != null) ? viewModelErrorText.get() : null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    updateRegistration(9, viewModelAccount);


                    // read viewModel.account.get()
                    viewModelAccountGet = (viewModelAccount != null) ? viewModelAccount.get() : null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordAuthVisibility
                        viewModelPasswordAuthVisibility = viewModel.passwordAuthVisibility;
                    }
                    updateRegistration(10, viewModelPasswordAuthVisibility);


                    // read viewModel.passwordAuthVisibility.get()
                    viewModelPasswordAuthVisibilityGet = ViewDataBinding.safeUnbox((viewModelPasswordAuthVisibility != null) ? viewModelPasswordAuthVisibility.get() : null);
            }
            // 0xd000 is smsAuthVisibility (0x1000) plus 0xc000. In the same way, 0xe000 at line
            // 591 is agreementIconRes (0x2000) plus 0xc000.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsAuthVisibility
                        viewModelSmsAuthVisibility = viewModel.smsAuthVisibility;
                    }
                    updateRegistration(12, viewModelSmsAuthVisibility);


                    // read viewModel.smsAuthVisibility.get()
                    viewModelSmsAuthVisibilityGet = ViewDataBinding.safeUnbox((viewModelSmsAuthVisibility != null) ? viewModelSmsAuthVisibility.get() : null);
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementIconRes
                        viewModelAgreementIconRes = viewModel.agreementIconRes;
                    }
                    updateRegistration(13, viewModelAgreementIconRes);


                    // read viewModel.agreementIconRes.get()
                    viewModelAgreementIconResGet = (viewModelAgreementIconRes != null) ? viewModelAgreementIconRes.get() : null;
            }
        }
        // Each apply block uses the same mask as the read block that produced its value, so a
        // value is only pushed to a view in a pass that has just read it. For example, when
        // password changes alone, bit 0x80 is set and only the 0xc080 blocks run: they reread
        // password and call setText on passwordEditText, and all other views are left untouched.
        if ((dirtyFlags & 0xc400L) != 0) {

            // The Integer is passed straight to setVisibility, so it must hold one of View's
            // visibility constants. A missing field gives 0.
            this.submitButton.setVisibility(viewModelPasswordAuthVisibilityGet);
        }
        if ((dirtyFlags & 0xc804L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setEnabled(this.submitButton, viewModelPasswordVisibleGet, viewModelPasswordHintColorGet);
        }
        // With a null view model, each of these ten views gets a null command.
        if ((dirtyFlags & 0xc000L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.submitButton, viewModelLoginCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView1, viewModelLoginNotesCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView11, viewModelForgotPasswordCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView14, viewModelQqLoginCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView15, viewModelWxLoginCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView16, viewModelAgreementCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView17, viewModelUserAgreementCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView18, viewModelPrivacyCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView7, viewModelPhoneLoginCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView9, viewModelNewUserCommand, false);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // The color of submitButton comes from accountHintColor, with 0 as the second
            // argument.
            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.submitButton, viewModelAccountHintColorGet, 0);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.accountEditText.setHint(viewModelAccountHintGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Also runs after the user types, because usernameBindingListener stores the text in
            // account, which sets 0x200 and feeds the same string back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEditText, viewModelAccountGet);
        }
        // Only a full refresh attaches the two watchers, and setViewModel does not reattach them.
        // Each listener reads mViewModel on every change, so both keep working with a later view
        // model.
        if ((0x8000L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameBindingListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordBindingListener);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLoginNoticeGet);
        }
        // mboundView10 and mboundView9 share newUserVisibility and always receive the same value.
        if ((dirtyFlags & 0xc002L) != 0) {

            this.mboundView10.setVisibility(viewModelNewUserVisibilityGet);
            this.mboundView9.setVisibility(viewModelNewUserVisibilityGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.mboundView12.setVisibility(viewModelThirdPartyAuthVisibilityGet);
            this.mboundView13.setVisibility(viewModelThirdPartyAuthVisibilityGet);
        }
        // The image for mboundView16 may be null when the field is missing. The two zero arguments
        // are passed as given.
        if ((dirtyFlags & 0xe000L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.mboundView16, viewModelAgreementIconResGet, 0, 0);
        }
        // Runs only on bit 0x1, a new view model or a full refresh, so nothing else changes this
        // image.
        if ((dirtyFlags & 0xc001L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter.setImage(this.mboundView4, viewModelPasswordIconResGet, 0, 0);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelErrorTextGet);
        }
        // smsAuthVisibility drives both mboundView7 and mboundView8.
        if ((dirtyFlags & 0xd000L) != 0) {

            this.mboundView7.setVisibility(viewModelSmsAuthVisibilityGet);
            this.mboundView8.setVisibility(viewModelSmsAuthVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordIconRes
        flag 1 (0x2L): viewModel.newUserVisibility
        flag 2 (0x4L): viewModel.passwordVisible
        flag 3 (0x8L): viewModel.accountHintColor
        flag 4 (0x10L): viewModel.thirdPartyAuthVisibility
        flag 5 (0x20L): viewModel.accountHint
        flag 6 (0x40L): viewModel.loginNotice
        flag 7 (0x80L): viewModel.password
        flag 8 (0x100L): viewModel.errorText
        flag 9 (0x200L): viewModel.account
        flag 10 (0x400L): viewModel.passwordAuthVisibility
        flag 11 (0x800L): viewModel.passwordHintColor
        flag 12 (0x1000L): viewModel.smsAuthVisibility
        flag 13 (0x2000L): viewModel.agreementIconRes
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
