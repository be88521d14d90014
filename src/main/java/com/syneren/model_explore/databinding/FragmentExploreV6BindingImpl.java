/*
 * Binds the tabbed explore layout and wires its search button to the view model's search command.
 * Setting a view model stores it, marks bit 0x1 and requests a rebind; executeBindings then
 * snapshots and clears the flags under the lock, reads getSearchCommand() when bit 0x1 or 0x2 is
 * set, and hands it to the click adapter for the ImageView in slot 1. The tab layout and pager are
 * exposed to fragment code but not bound here.
 */
package com.syneren.model_explore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syneren.model_explore.BindingVariableIds;
import com.syneren.model_explore.R;

public class FragmentExploreV6BindingImpl extends FragmentExploreV6Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are listed; slot 1, the ImageView carrying the click binding, is
        // filled by mapBindings from the layout's binding tag instead of this table.
        sViewsWithIds.put(R.id.tl, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView mboundView1;

    public FragmentExploreV6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, the search ImageView, the tab layout and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExploreV6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that located this view during mapping so it does not stay on the
        // view.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind; bit 0x1 is kept for a view model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModelId == variableId) {
            setViewModel((com.syneren.model_explore.ui.viewmodel.ExploreFragmentVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_explore.ui.viewmodel.ExploreFragmentVM viewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BindingVariableIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setViewModel that lands
            // during binding sets fresh flags for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.syneren.model_explore.ui.viewmodel.ExploreFragmentVM viewModel = mViewModel;
            // field mViewModel.searchCommand
            me.andy.mvvmhabit.binding.command.BindingCommand viewModelSearchCommand = null;
        // 0x3 covers a new view model (0x1) or a full rebind (0x2); after setViewModel alone the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the command is read.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model the command stays null, and null is what the adapter
                // receives.
                if (viewModel != null) {
                    // read mViewModel.searchCommand
                    viewModelSearchCommand = viewModel.getSearchCommand();
                }
        }
        // Same mask as the read above, so the click command is reapplied exactly when it was
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView1, viewModelSearchCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
