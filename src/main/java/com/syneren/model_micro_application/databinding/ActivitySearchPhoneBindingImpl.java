/*
 * Implements the search-phone binding by mapping the layout's views into a seven-slot array and
 * then copying view-model state onto them on each rebind. A long of dirty bits records what
 * changed. setViewModel, invalidateAll and a change in the observed showDelete field set bits and
 * request a rebind, and executeBindings later consumes those bits under the object lock. The
 * showDelete value drives the visibility of the delete container. The view model's delete and
 * finish commands become click handlers on that container and on the cancel text.
 */
package com.syneren.model_micro_application.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.model_micro_application.BR;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.viewmodel.SearchPhoneViewModel;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2;
import me.andy.mvvmhabit.view.shape.RadiusRelativeLayout;

public class ActivitySearchPhoneBindingImpl extends ActivitySearchPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 3 to 6 in the bindings array,
        // while slots 0 to 2 are the root, the delete container and the cancel text, which carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.el, 5);
        sViewsWithIds.put(R.id.sp_rv, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RadiusRelativeLayout mboundView1;

    // dirty flags: 0x1 = viewModel.showDelete, 0x2 = viewModel, 0x4 = invalidate all
    private long mDirtyFlags = -1L;
    public ActivitySearchPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 7 views, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the showDelete observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (EmptyLayout) bindings[5]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served to locate this view during mapping, so it is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RadiusRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchCancelTv.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass; without it the views would keep layout defaults until
        // some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone matches both the 0x7 and 0x6
                // masks in executeBindings, so every view is refreshed.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x4 left by the constructor until the first
            // executeBindings.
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
            setViewModel((SearchPhoneViewModel) variable);
        }
        else {
            // Unknown ids return false so generic callers can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the visibility and the click commands, since a new view model
            // may bring a different field and different commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDelete((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDelete(ObservableField<Integer> ViewModelShowDelete, int fieldId) {
        // Only a whole-object notification (BR._all, sent when the field's value is set) marks
        // visibility dirty; other ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving during binding set fresh bits
            // and trigger another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowDelete = 0;
        ObservableField<Integer> viewModelShowDelete = null;
        Integer viewModelShowDelete_get = null;
        SearchPhoneViewModel viewModel = mViewModel;
        BindingCommand viewModelDeleteBindingCommand = null;
        BindingCommand viewModelFinishBindingCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showDelete
                    viewModelShowDelete = viewModel.showDelete;
                }
                // Points listener slot 0 at the current showDelete field and drops the listener on
                // any previous one; a null value simply unregisters.
                updateRegistration(0, viewModelShowDelete);


                if (viewModelShowDelete != null) {
                    // read viewModel.showDelete.get()
                    viewModelShowDelete_get = viewModelShowDelete.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDelete.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowDelete = ViewDataBinding.safeUnbox(viewModelShowDelete_get);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deleteBindingCommand
                    viewModelDeleteBindingCommand = viewModel.deleteBindingCommand;
                    // read viewModel.finishBindingCommand
                    viewModelFinishBindingCommand = viewModel.finishBindingCommand;
                }
        }
        // Example: if only showDelete changed, dirtyFlags is 0x1, so 0x1 & 0x7 is nonzero and
        // visibility updates, but 0x1 & 0x6 is 0 and the click handlers stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

            // The field's integer is used directly as a visibility constant, so the view model
            // must hold VISIBLE, INVISIBLE or GONE values.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDelete);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model both commands are null and are handed to the adapter as such.
            ViewBindingAdapter2.onClickCommand(this.mboundView1, viewModelDeleteBindingCommand, false);
            ViewBindingAdapter2.onClickCommand(this.searchCancelTv, viewModelFinishBindingCommand, false);
        }
    }
}
