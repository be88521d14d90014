/*
 * Binds the system-setting screen to a SystemSettingViewModel. A RecyclerView is fed from the view
 * model's item list and item binding, and a version text's click runs the logout popup command.
 * The item list is the one watched field, under local id 0. A change to it, or a new view model,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then refreshes the list adapter, the click command or, on a full rebind, the layout
 * manager, as the bits require.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.model_mine.R;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.ui.viewmodel.SystemSettingItemViewModel;

import me.andy.mvvmhabit.view.shape.RadiusTextView;

public class ActivitySystemSettingBindingImpl extends ActivitySystemSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title view has an id but no binding expression, so it goes into slot 3, after the
        // root, list and version text in slots 0 to 2.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final RadiusTextView versionText;

    // dirty bits: 0x1 items, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a 4-slot array that the private constructor unpacks. The -1 starting flags
     * are cut down to the full-rebind bit by invalidateAll there.
     */
    public ActivitySystemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySystemSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched fields, just the item list; the superclass stores the title
        // view.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.versionText = (RadiusTextView) bindings[2];
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks, 0x6 and 0x7, so the next pass refreshes everything and
            // sets the layout manager again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than VIEW_MODEL.
        boolean variableSet = true;
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            setViewModel((com.syneren.model_mine.ui.viewmodel.SystemSettingViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_mine.ui.viewmodel.SystemSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread the command, items and item binding from the new
            // model, but leaves the layout manager as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item list registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<SystemSettingItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<SystemSettingItemViewModel> ViewModelItems, int fieldId) {
        // Only a whole-object ALL notification marks the list dirty; other ids return false and
        // leave the views alone.
        if (fieldId == BindingVariableIds.ALL) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.syneren.model_mine.ui.viewmodel.SystemSettingItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.syneren.model_mine.ui.viewmodel.SystemSettingItemViewModel> viewModelItemBinding = null;
        com.syneren.model_mine.ui.viewmodel.SystemSettingViewModel viewModel = mViewModel;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelLogoutCommand = null;

        // Mask 0x6 means the view model changed or a full rebind is due, since the command is an
        // unobserved plain field.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoutPopupCommand
                    viewModelLogoutCommand = viewModel.logoutPopupCommand;
                }
        }
        // Items and itemBinding are read together whenever any bit is set. Only the list is
        // registered for changes; itemBinding is just picked up again on such a pass.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // Moves slot 0 onto the current list, or drops the registration when the view model or
            // the list is null.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind sets the layout manager, first directly and then through
            // ViewAdapter, so the list keeps it when the view model is swapped.
            this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView1.getContext()));
            me.andy.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, me.andy.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the item binding and list to the adapter helper whenever either may have
            // changed; the trailing nulls pass no optional adapter settings.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Clicks on the version text go to the view model's logout popup command, or to null
            // when there is no view model.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.versionText, viewModelLogoutCommand, false);
        }
    }
}
