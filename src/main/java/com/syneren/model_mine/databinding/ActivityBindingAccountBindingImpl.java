/*
 * Binds a BindingAccountViewModel to a screen whose RecyclerView shows the view model's observable
 * item list. The items list is watched in slot 0. A list notification, a new view model or a full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the
 * bits, re-reads items and itemBinding, and hands both to the collection adapter. The layout
 * manager is set only on a full refresh.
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
import com.syneren.model_mine.ui.viewmodel.BindingAccountViewModel;
import com.syneren.model_mine.ui.viewmodel.BindingAccountItemViewModel;

import me.andy.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityBindingAccountBindingImpl extends ActivityBindingAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by id, at index 2; the root layout (0) and the RecyclerView
        // (1) come from binding tags.
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityBindingAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBindingAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.items.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This leaves only 0x4 set, so the first pass installs both the layout manager and the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            setViewModel((BindingAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls inside the 0x7 mask, so items and itemBinding are re-read and the adapter is
     * set again. The layout-manager step, which tests 0x4 alone, is skipped.
     */
    public void setViewModel(@Nullable BindingAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableList<BindingAccountItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to notifications whose fieldId is ALL; any other id returns false and causes no
     * rebind.
     */
    private boolean onListChanged(ObservableList<BindingAccountItemViewModel> ListField, int fieldId) {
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
        ItemBinding<BindingAccountItemViewModel> viewModelItemBinding = null;
        ObservableList<BindingAccountItemViewModel> viewModelItems = null;
        BindingAccountViewModel viewModel = this.viewModel;

        // 0x7 is items (0x1), the view model (0x2) and a full refresh (0x4) combined. Slot 0 is
        // re-registered on every such pass, so a new view model moves the listener to its list; a
        // null view model registers null and drops it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both layout managers are applied in this order: first a LinearLayoutManager built
            // here, then LayoutManagers.linear() through ViewAdapter.
            this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.recyclerView.getContext()));
            ViewAdapter.setLayoutManager(this.recyclerView, me.andy.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each change to the list reaches this call with the current item binding and list;
            // with no view model, both are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
