/*
 * Binds the letter fragment layout. The constructor maps the view tree into a five-slot array,
 * passes the empty view, both lists and the refresh layout to the base class by slot, then
 * schedules a first rebind. The layout has no expressions, so the view model is accepted but not
 * kept, and a rebind only clears the dirty flags.
 */
package com.syneren.model_explore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.model_explore.BindingVariableIds;
import com.syneren.model_explore.R;

public class FragmentLetterBindingImpl extends FragmentLetterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.el, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.indexRv, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange always returns false;
        // slot 3 is the main list and slot 4 the index list, following the id table.
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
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
                // 0x2 marks a full rebind; the flags start as all ones, so pending work is
                // reported even before this call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards the writes in invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModelId == variableId) {
            // A LetterVM or null passes the cast, any other type throws ClassCastException;
            // setVariable still reports true for viewModelId.
            setViewModel((com.syneren.model_explore.ui.viewmodel.LetterVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_explore.ui.viewmodel.LetterVM viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to push into the views, so the rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
