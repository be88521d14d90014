/*
 * Declares the eight view fields and the bindable ChangePasswordViewModel that a concrete
 * change-password binding fills in. The constructor passes the component, root and observable-slot
 * count to ViewDataBinding, then stores each view once.
 */
package com.syneren.model_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.syneren.model_mine.ui.viewmodel.ChangePasswordViewModel;

import me.andy.mvvmhabit.view.shape.RadiusTextView;

/**
 * Base binding for the change-password layout: holds the three password inputs, their eye icons,
 * the submit button and the title bar, plus the bound ChangePasswordViewModel.
 */
public abstract class ActivityChangePwBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RadiusTextView submitButton;
    @NonNull
    public final EditText newPasswordEdit;
    @NonNull
    public final EditText confirmPasswordEdit;
    @NonNull
    public final EditText oldPasswordEdit;
    @NonNull
    public final ImageView oldEyeIcon;
    @NonNull
    public final ImageView newEyeIcon;
    @NonNull
    public final ImageView confirmEyeIcon;
    @NonNull
    public final View titleView;

    /**
     * Holds the bound model; it stays null until assigned, so code that reads it has to handle
     * null.
     */
    @Bindable
    protected ChangePasswordViewModel mViewModel;

    /**
     * The views arrive in a fixed order that matches the fields. The three EditTexts share a type,
     * as do the three ImageViews, so mixing them up would compile but bind the wrong views.
     */
    protected ActivityChangePwBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.andy.mvvmhabit.view.shape.RadiusTextView submitButton, android.widget.EditText newPasswordEdit, android.widget.EditText confirmPasswordEdit, android.widget.EditText oldPasswordEdit
        , android.widget.ImageView oldEyeIcon, android.widget.ImageView newEyeIcon, android.widget.ImageView confirmEyeIcon, View titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.newPasswordEdit = newPasswordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.oldPasswordEdit = oldPasswordEdit;
        this.oldEyeIcon = oldEyeIcon;
        this.newEyeIcon = newEyeIcon;
        this.confirmEyeIcon = confirmEyeIcon;
        this.titleView = titleView;
    }
}
