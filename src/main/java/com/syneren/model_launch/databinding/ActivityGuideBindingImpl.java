/*
 * Keeps a RadiusTextView on the guide screen in step with GuideActivityViewModel, driving its
 * visibility and its click command. setViewModel and changes to the model's visibility field set
 * bits in mDirtyFlags, and requestRebind schedules executeBindings. The bits are: 1, the
 * visibility field changed; 2, the view model was replaced; 4, a full invalidation. Each pass
 * reads and clears them under the object lock.
 */
package com.syneren.model_launch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.syneren.model_launch.BindingIds;
import com.syneren.model_launch.R;
import com.syneren.model_launch.viewmodel.GuideActivityViewModel;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2;
import me.andy.mvvmhabit.view.shape.RadiusTextView;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ViewPager and page indicator are found by id at slots 2 and 3; the RadiusTextView at
        // slot 1 has no id entry here.
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.pageIndicatorView, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RadiusTextView mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable-field slot, index 0, which executeBindings uses for the view model's
        // visibility field.
        super(bindingComponent, root, 1, (PageIndicatorView) bindings[3], (ViewPager) bindings[2]);
        mDirtyFlags = -1L;
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag((Object) null);
        mboundView1 = (RadiusTextView) bindings[1];
        mboundView1.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks used by executeBindings (7 and 6), so every binding is
            // redone.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.VIEW_MODEL == variableId) {
            this.setViewModel((GuideActivityViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GuideActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read both the visibility field and skipCommand from the
            // new model.
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onVisibilityFieldChange((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onVisibilityFieldChange(ObservableField<Integer> visibility, int fieldId) {
        // Only a whole-field notification (BindingIds.ALL) marks the view dirty; any other id
        // returns false, so no rebind is requested.
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int visibilityInt0 = 0;
        BindingCommand skipCommand = null;
        ObservableField<Integer> viewModelVisibility = null;
        GuideActivityViewModel viewModel = this.viewModel;
        Integer javaLangIntegerNull = null;
        // Mask 7 covers bits 1, 2 and 4. A visibility-only change (flags 1) re-reads the field,
        // while the click command under mask 6 is left alone, since 1 & 6 is 0.
        long visibilityDirty = 7L & dirtyFlags;
        if (visibilityDirty != 0L) {
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                skipCommand = viewModel.skipCommand;
            }

            if (viewModel != null) {
                viewModelVisibility = viewModel.visibility;
            }

            // Moves the slot-0 listener to the current model's field, so after a model swap
            // changes to the old field no longer arrive.
            this.updateRegistration(0, viewModelVisibility);
            Integer visibilityValue = viewModelVisibility != null ? viewModelVisibility.get() : javaLangIntegerNull;
            // safeUnbox turns a missing model or a null value into 0, which is View.VISIBLE, so
            // the view shows by default.
            visibilityInt0 = ViewDataBinding.safeUnbox(visibilityValue);
        }

        Integer visibility;
        if (visibilityDirty != 0L) {
            visibility = visibilityInt0;
            this.mboundView1.setVisibility(visibility);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Runs only on a model swap or a full invalidation; with a null view model,
            // skipCommand stays null and is passed as null.
            ViewBindingAdapter2.onClickCommand(this.mboundView1, skipCommand, false);
        }

    }
}
