/*
 * Fills a feedback detail screen from eight observable fields on a FeedBackDetailViewModel. Six of
 * them supply the texts for title, description, time, result, contact and status. statusColor also
 * feeds the status view, and one visibility value drives a divider and a bottom bar. Each field is
 * registered in its own slot, and its change sets one bit in mDirtyFlags through onFieldChange.
 * executeBindings then re-reads only the fields whose own bit, the view model bit 0x100 or the
 * full-invalidation bit 0x200 is set.
 */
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

public class ActivityFeedbackDetailBindingImpl extends ActivityFeedbackDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two id-only views: the title view in slot 9 and the list in slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }

    /**
     * Bits 0x1 to 0x80 follow the slot order, with contact at 0x1 and statusColor at 0x80. 0x100
     * marks a new view model and 0x200 a full invalidation. The all-ones start value is replaced
     * with 0x200 by the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Receives the view model's title field.
     */
    @NonNull
    private final TextView contentText;
    /**
     * Receives dealStatus as text and statusColor through ShapeBindingAdapter.setColor.
     */
    @NonNull
    private final RadiusTextView actionButton;
    /**
     * Receives the description field.
     */
    @NonNull
    private final TextView subtitleText;
    /**
     * Receives the dealTime field.
     */
    @NonNull
    private final TextView dateText;
    /**
     * Receives the dealResult field.
     */
    @NonNull
    private final TextView descText;
    /**
     * Visibility follows imageVisibility, in step with bottomLayout.
     */
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Receives the contact field.
     */
    @NonNull
    private final TextView labelText;

    public ActivityFeedbackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 8 are the bound views set up below, and 9 and 10 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local observable slots. Slot order is contact, description, dealTime, title,
        // dealResult, imageVisibility, dealStatus, statusColor, and it must match onFieldChange
        // and updateRegistration.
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

    /**
     * Sets only 0x200, which is part of every mask in executeBindings, so all eight fields are
     * re-read and every bound view is set again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from the first change until executeBindings takes and clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only VIEW_MODEL is accepted; other ids return false with nothing changed, and a value of the
     * wrong type fails at the cast.
     */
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

    /**
     * Bit 0x100 is in every field mask, so a new model re-reads all eight fields and re-registers
     * each slot. With null, every text becomes null and both visibility and color unbox to 0.
     */
    public void setViewModel(@Nullable FeedBackDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * Maps a registered field's change to its bit: slot n sets bit 1 shifted left by n, so slot 6
     * (dealStatus) sets 0x40. Any other slot returns false and asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelDealTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelDealResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelImageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelDealStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelStatusColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object notifications (fieldId ALL) mark the bit; returning true lets the base
     * class schedule a rebind. The seven handlers below follow the same pattern.
     */
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<java.lang.String> ViewModelContact
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDealTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDealTime
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDealResult(androidx.databinding.ObservableField<java.lang.String> ViewModelDealResult
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern; this one value later drives two views.
     */
    private boolean onChangeViewModelImageVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageVisibility
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDealStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelDealStatus
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern. The color keeps its own bit apart from dealStatus's 0x40, so either can change
     * without the other.
     */
    private boolean onChangeViewModelStatusColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusColor
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, then reads fields unlocked. Example: the model
     * updates dealTime, so slot 2 sets 0x4. 0x4 & 0x304 is non-zero, but every other mask gives
     * zero, so only dateText is set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelContact = null;
        java.lang.Integer viewModelStatusColorGet = null;
        int viewModelStatusColorSafeUnboxViewModelStatusColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDealTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDealStatus = null;
        java.lang.String viewModelContactGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelDealTimeGet = null;
        java.lang.Integer viewModelImageVisibilityGet = null;
        java.lang.String viewModelDealResultGet = null;
        FeedBackDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDealResult = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelImageVisibilityGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImageVisibility = null;
        java.lang.String viewModelDealStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusColor = null;

        // 0x3ff covers all ten bits; with none set, nothing is read and every view block below is
        // skipped as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.contact;
                    }
                // Re-registering slot 0 moves the listener to the current model's field, or drops
                // it when that field is null.
                updateRegistration(0, viewModelContact);


                if (viewModelContact != null) {
                    // read viewModel.contact.get()
                    viewModelContactGet = viewModelContact.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                updateRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dealTime
                        viewModelDealTime = viewModel.dealTime;
                    }
                updateRegistration(2, viewModelDealTime);


                if (viewModelDealTime != null) {
                    // read viewModel.dealTime.get()
                    viewModelDealTimeGet = viewModelDealTime.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dealStatus
                        viewModelDealStatus = viewModel.dealStatus;
                    }
                // The dealStatus field uses slot 6 and bit 0x40. It is read here out of slot order,
                // which is harmless because each block is independent.
                updateRegistration(6, viewModelDealStatus);


                if (viewModelDealStatus != null) {
                    // read viewModel.dealStatus.get()
                    viewModelDealStatusGet = viewModelDealStatus.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                updateRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dealResult
                        viewModelDealResult = viewModel.dealResult;
                    }
                updateRegistration(4, viewModelDealResult);


                if (viewModelDealResult != null) {
                    // read viewModel.dealResult.get()
                    viewModelDealResultGet = viewModelDealResult.get();
                }
            }
            // safeUnbox maps a null value to 0, which is View.VISIBLE, so the divider and bottom
            // bar show when imageVisibility is unset.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageVisibility
                        viewModelImageVisibility = viewModel.imageVisibility;
                    }
                updateRegistration(5, viewModelImageVisibility);


                if (viewModelImageVisibility != null) {
                    // read viewModel.imageVisibility.get()
                    viewModelImageVisibilityGet = viewModelImageVisibility.get();
                }


                // read safeUnbox(viewModel.imageVisibility.get())
                viewModelImageVisibilityGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageVisibilityGet);
            }
            // A null statusColor likewise unboxes to 0 before it reaches setColor.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusColor
                        viewModelStatusColor = viewModel.statusColor;
                    }
                updateRegistration(7, viewModelStatusColor);


                if (viewModelStatusColor != null) {
                    // read viewModel.statusColor.get()
                    viewModelStatusColorGet = viewModelStatusColor.get();
                }


                // read safeUnbox(viewModel.statusColor.get())
                viewModelStatusColorSafeUnboxViewModelStatusColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusColorGet);
            }
        }
        // Each update repeats the mask of its read block, so a view is only set from a value read
        // in this same pass.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelDealStatusGet);
        }
        // actionButton takes its text from dealStatus and its icon from statusColor. The two
        // update separately when only one field changes.
        if ((dirtyFlags & 0x380L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.shape.ShapeBindingAdapter.setColor(this.actionButton, viewModelStatusColorSafeUnboxViewModelStatusColorGet, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDealTimeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelDealResultGet);
        }
        // One value drives both views, so the divider and bottom bar always share a visibility.
        if ((dirtyFlags & 0x320L) != 0) {

            this.dividerView.setVisibility(viewModelImageVisibilityGetInt);
            this.bottomLayout.setVisibility(viewModelImageVisibilityGetInt);
        }
        // contact ends up in labelText.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelContactGet);
        }
    }

}
