package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.viewmodel.FeedBackDetailViewModel;

import me.andy.mvvmhabit.view.shape.RadiusTextView;

/**
 * Binding for feedback detail. Bits 0x1 to 0x80 are the observable slots 0 to 7, 0x100 is
 * viewModel and 0x200 is a full rebind. Each block mask is its slot bit | 0x300.
 */
public class ActivityFeedbackDetailBindingImpl extends ActivityFeedbackDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final RadiusTextView actionButton;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView descText;
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final TextView labelText;

    public ActivityFeedbackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 are tagged views, 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local observable slots. Slot order is label, subtitle, title, name, desc, visible,
        // tag, level, and it must match onFieldChange and updateRegistration.
        super(bindingComponent, root, 8
                , (RecyclerView) bindings[10]
                , (NormalTitleVIew) bindings[9]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.actionButton = (RadiusTextView) bindings[2];
        this.actionButton.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.descText = (TextView) bindings[5];
        this.descText.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.labelText = (TextView) bindings[8];
        this.labelText.setTag(null);
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone is enough, since every mask includes it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (BindingVariableIds.VIEW_MODEL == variableId) {

            setViewModel((FeedBackDetailViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable FeedBackDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVisible
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevel
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        java.lang.Integer viewModelLevelGet = null;
        int viewModelLevelSafeUnboxViewModelLevelGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTag = null;
        java.lang.String viewModelLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.Integer viewModelVisibleGet = null;
        java.lang.String viewModelDescGet = null;
        FeedBackDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelNameGet = null;
        int viewModelVisibleGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVisible = null;
        java.lang.String viewModelTagGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLevel = null;

        // 0x3ff covers every dirty bit.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelLabel = viewModel.contact;
                    }
                updateRegistration(0, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.contact.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelSubtitle = viewModel.description;
                    }
                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.description.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dealTime
                        viewModelTitle = viewModel.dealTime;
                    }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.dealTime.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dealStatus
                        viewModelTag = viewModel.dealStatus;
                    }
                // The tag field uses slot 6 and bit 0x40. It is read here out of slot order, which
                // is harmless because each block is independent.
                updateRegistration(6, viewModelTag);


                if (viewModelTag != null) {
                    // read viewModel.dealStatus.get()
                    viewModelTagGet = viewModelTag.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelName = viewModel.title;
                    }
                updateRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.title.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dealResult
                        viewModelDesc = viewModel.dealResult;
                    }
                updateRegistration(4, viewModelDesc);


                if (viewModelDesc != null) {
                    // read viewModel.dealResult.get()
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageVisibility
                        viewModelVisible = viewModel.imageVisibility;
                    }
                updateRegistration(5, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.imageVisibility.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }


                // read safeUnbox(viewModel.imageVisibility.get())
                viewModelVisibleGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGet);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusColor
                        viewModelLevel = viewModel.statusColor;
                    }
                updateRegistration(7, viewModelLevel);


                if (viewModelLevel != null) {
                    // read viewModel.statusColor.get()
                    viewModelLevelGet = viewModelLevel.get();
                }


                // read safeUnbox(viewModel.statusColor.get())
                viewModelLevelSafeUnboxViewModelLevelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelGet);
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelTagGet);
        }
        // actionButton takes its text from tag and its icon from level. The two update separately
        // when only one field changes.
        if ((dirtyFlags & 0x380L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.actionButton, viewModelLevelSafeUnboxViewModelLevelGet, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // dateText shows the title field. The names differ, but this mapping is what the
            // layout binds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelDescGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.dividerView.setVisibility(viewModelVisibleGetInt);
            this.bottomLayout.setVisibility(viewModelVisibleGetInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelGet);
        }
    }

}
