/*
 * Holds the three views of the feedback layout that SubmitFeedBackActivity reaches through
 * binding, plus the bindable view-model slot read by layout expressions; a generated subclass
 * supplies the binding logic.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.ui.viewmodel.SubmitFeedBackViewModel;

/**
 * Base binding for the submit-feedback layout: the description box, the picture grid and the title.
 */
public abstract class ActivitySubmitFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText descriptionEdit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NormalTitleVIew titleView;

    @Bindable
    protected SubmitFeedBackViewModel mViewModel;

    /**
     * The subclass passes in the views it found in the inflated layout; the fields are final, so
     * they stay fixed for the binding's life.
     */
    protected ActivitySubmitFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText descriptionEdit, RecyclerView recyclerView, NormalTitleVIew titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionEdit = descriptionEdit;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
