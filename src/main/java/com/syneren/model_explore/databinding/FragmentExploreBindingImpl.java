/*
 * Binds the explore fragment layout. The constructor maps the view tree into a four-slot array,
 * passes the pager, search icon and search container to the base class by slot, and schedules a
 * first rebind. The layout has no expressions, so the view model is accepted but not kept, and
 * executeBindings only clears the dirty flags.
 */
package com.syneren.model_explore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syneren.model_explore.BindingVariableIds;
import com.syneren.model_explore.R;

import me.andy.mvvmhabit.base.BaseViewModel;

public class FragmentExploreBindingImpl extends FragmentExploreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from these ids; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.fe_vp, 1);
        sViewsWithIds.put(R.id.search_rl, 2);
        sViewsWithIds.put(R.id.search_iv, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentExploreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: the search icon is slot 3 and the search
        // container slot 2, matching the id table.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag read during mapping before setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; hasPendingBindings stays true until executeBindings
                // resets the flags to 0.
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
            // The cast means an argument of another type throws ClassCastException, while null
            // passes; either way nothing is stored.
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable me.andy.mvvmhabit.base.BaseViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a bound value, so the rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
