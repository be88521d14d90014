/*
 * Holds the typed view references and the @Bindable LoginThirdBindViewModel for a layout binding.
 * A subclass supplies the looked-up views to the constructor, which stores them in final fields.
 */
package com.syneren.modellogin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.modellogin.viewmodel.LoginThirdBindViewModel;

public abstract class ActivityThirdLoginBindBinding extends ViewDataBinding {
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NormalTitleVIew titleView;
    @Bindable
    protected LoginThirdBindViewModel mViewModel;

    /**
     * The int goes to ViewDataBinding as its count of observable field slots. The four views are
     * stored as given, in parameter order.
     */
    protected ActivityThirdLoginBindBinding(Object obj, View view, int i, EditText editText, EditText editText2, ImageView imageView2, NormalTitleVIew normalTitleVIew) {
        super(obj, view, i);
        this.firstEditText = editText;
        this.secondEditText = editText2;
        this.imageView = imageView2;
        this.titleView = normalTitleVIew;
    }
}
