/*
 * Wires MessageDetailFragmentVM into the detail layout. Four BindingCommands become click handlers
 * on one LinearLayout and three RadiusRelativeLayouts. An observable icon sets the ImageView, and
 * two observable integers set the visibility of the first LinearLayout and the second
 * RadiusRelativeLayout. As with the other bindings, setters and callbacks only set bits in
 * mDirtyFlags. executeBindings then reads each input whose mask overlaps those bits and registers
 * the three observable fields in slots 0 to 2. The RecyclerView, select TextView and empty layout
 * are exposed but receive no bound data here.
 */
package com.syneren.model_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_message.R;
import com.syneren.model_message.BR;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter;
import me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2;
import me.andy.mvvmhabit.view.shape.RadiusRelativeLayout;

public class FragmentMessageDetailBindingImpl extends FragmentMessageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take array slots 7, 8 and 9; slot 0 is the refresh layout and slots 1 to 6
        // are the tagged views updated below.
        sViewsWithIds.put(R.id.el, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.select_tv, 9);
    }
    // views
    @NonNull
    private final LinearLayout firstLayout;
    @NonNull
    private final LinearLayout secondLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final RadiusRelativeLayout firstRadiusLayout;
    @NonNull
    private final RadiusRelativeLayout secondRadiusLayout;
    @NonNull
    private final RadiusRelativeLayout thirdRadiusLayout;
    /**
     * Bit 0x1 marks a checkIcon change, 0x2 a visibility change, 0x4 a dealVisibility change, 0x8
     * a new view model and 0x10 a full invalidation. Starting at -1 sets all of them.
     */
    private long mDirtyFlags = -1L;
    public FragmentMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the icon, 1 for visibility and 2 for dealVisibility.
        super(bindingComponent, root, 3
            , (com.syneren.librarybase.default_page.EmptyLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.firstLayout = (LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.firstRadiusLayout = (RadiusRelativeLayout) bindings[4];
        this.firstRadiusLayout.setTag(null);
        this.secondRadiusLayout = (RadiusRelativeLayout) bindings[5];
        this.secondRadiusLayout.setTag(null);
        this.thirdRadiusLayout = (RadiusRelativeLayout) bindings[6];
        this.thirdRadiusLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all four masks (0x18, 0x19, 0x1a, 0x1c), so every view property
                // is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.syneren.model_message.ui.viewmodel.MessageDetailFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_message.ui.viewmodel.MessageDetailFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 sets bit 0x2 through onLeftVisibilityChanged and slot 2 sets 0x4 through
        // onRightVisibilityChanged; the masks in executeBindings rely on this pairing.
        switch (localFieldId) {
            case 0 :
                return onImageChanged((ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onLeftVisibilityChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onRightVisibilityChanged((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onImageChanged(ObservableField<java.lang.Object> ViewModelImage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightVisibilityChanged(ObservableField<java.lang.Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftVisibilityChanged(ObservableField<java.lang.Integer> ViewModelDealVisibility, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneren.model_message.ui.viewmodel.MessageDetailFragmentVM viewModel = this.viewModel;
        int viewModelVisibilityGet = 0;
        int viewModelDealVisibilityGet = 0;
        java.lang.Object viewModelImageGet = null;
        BindingCommand viewModelSelectAllCommand = null;
        BindingCommand viewModelDealTipsCommand = null;
        BindingCommand viewModelReadTipsCommand = null;
        BindingCommand viewModelToggleCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The commands are plain values, not observables, so they are read again only when the
            // model is replaced or everything is invalidated (0x8|0x10). No field notification
            // refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.getSelectAllCommand();
                        // read viewModel.dealTipsCommand
                        viewModelDealTipsCommand = viewModel.getDealTipsCommand();
                        // read viewModel.readTipsCommand
                        viewModelReadTipsCommand = viewModel.getReadTipsCommand();
                        // read viewModel.toggleCommand
                        viewModelToggleCommand = viewModel.getToggleCommand();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<java.lang.Object> viewModelImage = null;
                    if (viewModel != null) {
                        // read viewModel.checkIcon
                        viewModelImage = viewModel.getCheckIcon();
                    }
                    // Puts the slot-0 listener on the current icon field; with no view model it is
                    // null, and the old listener is removed.
                    updateRegistration(0, viewModelImage);
                    if (viewModelImage != null) {
                        // read viewModel.checkIcon.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<java.lang.Integer> viewModelVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(1, viewModelVisibility);
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.get() : null);
            }
            // Example: setting dealVisibility notifies slot 2 and sets 0x4. 0x4 & 0x1c is nonzero
            // but 0x4 & 0x18, 0x19 and 0x1a are 0, so only this field is read and only
            // secondRadiusLayout's visibility changes.
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<java.lang.Integer> viewModelDealVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.dealVisibility
                        viewModelDealVisibility = viewModel.getDealVisibility();
                    }
                    updateRegistration(2, viewModelDealVisibility);
                    // read viewModel.dealVisibility.get()
                    viewModelDealVisibilityGet = ViewDataBinding.safeUnbox(viewModelDealVisibility != null ? viewModelDealVisibility.get() : null);
            }
        }
        if((dirtyFlags & 0x1aL) != 0) {
            this.firstLayout.setVisibility(viewModelVisibilityGet);
        }
        if((dirtyFlags & 0x18L) != 0) {
            // With a null view model all four commands are null and are passed here as they are.
            ViewBindingAdapter2.onClickCommand(this.secondLayout, viewModelSelectAllCommand, false);
            ViewBindingAdapter2.onClickCommand(this.firstRadiusLayout, viewModelToggleCommand, false);
            ViewBindingAdapter2.onClickCommand(this.secondRadiusLayout, viewModelReadTipsCommand, false);
            ViewBindingAdapter2.onClickCommand(this.thirdRadiusLayout, viewModelDealTipsCommand, false);
        }
        if((dirtyFlags & 0x19L) != 0) {
            ImageBindingAdapter.setImage(this.imageView, viewModelImageGet, 0, 0);
        }
        if((dirtyFlags & 0x1cL) != 0) {
            // secondRadiusLayout gets both a click command above and this visibility; a null
            // dealVisibility unboxes to 0, which is visible.
            this.secondRadiusLayout.setVisibility(viewModelDealVisibilityGet);
        }
    }
}
