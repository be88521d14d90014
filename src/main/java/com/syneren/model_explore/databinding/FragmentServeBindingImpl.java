/*
 * Binds the serve fragment layout. The constructor maps the view tree into an eight-slot array,
 * passes seven views to the base class by slot, and schedules a first rebind. No expression reads
 * the view model, so setViewModel keeps nothing and executeBindings only clears the dirty flags,
 * after which hasPendingBindings turns false.
 */
package com.syneren.model_explore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.view.indexBar.widget.IndexBar;
import com.syneren.model_explore.BindingVariableIds;
import com.syneren.model_explore.R;

public class FragmentServeBindingImpl extends FragmentServeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from these ids; slot 0 is the root RelativeLayout. The filter row, its
        // text and its icon take slots 2, 3 and 4.
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.fs_filtrate_ll, 2);
        sViewsWithIds.put(R.id.fs_filtrate_tv, 3);
        sViewsWithIds.put(R.id.fs_filtrate_iv, 4);
        sViewsWithIds.put(R.id.el, 5);
        sViewsWithIds.put(R.id.fs_rv, 6);
        sViewsWithIds.put(R.id.indexBar, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentServeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length: the root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentServeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; casts follow the table, e.g. slot 6 is
        // R.id.fs_rv, the list, and slot 7 the IndexBar.
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[6]
            , (IndexBar) bindings[7]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the flags start as all ones, so pending work shows even
                // before this call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that also guards the writes in invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModelId == variableId) {
            // A ServerFragmentViewModel or null passes the cast, any other type throws
            // ClassCastException; other ids return false.
            setViewModel((com.syneren.model_explore.ui.viewmodel.ServerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_explore.ui.viewmodel.ServerFragmentViewModel viewModel) {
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
