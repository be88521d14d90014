/*
 * Abstract base for the evaluate screen's binding. It keeps final references to the comment
 * EditText and the title view passed in by a subclass constructor, and declares a protected
 * @Bindable EvaluateViewModel field that nothing here assigns.
 */
package com.syneren.model_mine.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.ui.viewmodel.EvaluateViewModel;

public abstract class ActivityEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final EditText etComment;
    @NonNull
    public final NormalTitleVIew titleView;
    @Bindable
    protected EvaluateViewModel viewModel;

    protected ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etComment, NormalTitleVIew titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.titleView = titleView;
    }

}
