/*
 * Keeps a TextView's colors in step with the public accentColor and primaryColor fields of
 * MessageFragmentViewModel: accentColor drives the text color and primaryColor the background. The
 * empty layout, shimmer RecyclerView and refresh layout are only located and exposed; nothing here
 * binds data to them. Changes are recorded as bits in mDirtyFlags and applied in one batch by
 * executeBindings, which reads just the fields whose bits are set and moves the observer in slot 0
 * or 1 onto whatever field object it finds.
 */
package com.syneren.model_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syneren.model_message.R;
import com.syneren.model_message.BR;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.el, 3);
        // Id-only views and their bindings array slots: 2 is the refresh layout, 3 the empty
        // layout and 4 the shimmer RecyclerView. Slots 0 and 1 hold the tagged LinearLayout and
        // TextView.
        sViewsWithIds.put(R.id.fm_rv, 4);
    }
    // views
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final TextView textView;
    /**
     * Bit 0x1 marks an accentColor change, 0x2 a primaryColor change, 0x4 a new view model and 0x8
     * a full invalidation. The initial -1 keeps every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;
    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.syneren.librarybase.default_page.EmptyLayout) bindings[3]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so this one value forces the text color
                // and the background to be recomputed.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.syneren.model_message.ui.viewmodel.MessageFragmentViewModel) variable);
        }
        else {
            // Ids other than BR.viewModel are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_message.ui.viewmodel.MessageFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The 0x4 bit is set before the rebind is scheduled; the new model's fields are read and
        // observed only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccentColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryColor((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccentColor(ObservableField<java.lang.Integer> ViewModelAccentColor, int fieldId) {
        // Only the whole-object notification sets the bit; other property ids return false.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryColor(ObservableField<java.lang.Integer> ViewModelPrimaryColor, int fieldId) {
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
            // Taking a snapshot and clearing under the lock lets notifications that arrive
            // mid-pass queue a new pass rather than be swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAccentColorGet = 0;
        java.lang.Integer viewModelPrimaryColorGet = null;
        com.syneren.model_message.ui.viewmodel.MessageFragmentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: replacing the view model sets 0x4, which is in both 0xd and 0xe, so both
            // fields are read again and both listeners move. An accentColor notification alone
            // sets 0x1, which only 0xd contains.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.Integer> viewModelAccentColor = null;
                if (viewModel != null) {
                    // read viewModel.accentColor
                    viewModelAccentColor = viewModel.accentColor;
                }
                // Passing null here, when there is no view model, removes the slot-0 listener from
                // the previous field.
                updateRegistration(0, viewModelAccentColor);
                // read viewModel.accentColor.get()
                viewModelAccentColorGet = ViewDataBinding.safeUnbox(viewModelAccentColor != null ? viewModelAccentColor.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.Integer> viewModelPrimaryColor = null;
                if (viewModel != null) {
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.primaryColor;
                }
                updateRegistration(1, viewModelPrimaryColor);
                if (viewModelPrimaryColor != null) {
                    // read viewModel.primaryColor.get()
                    viewModelPrimaryColorGet = viewModelPrimaryColor.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // primaryColor is unboxed safely, so a null value reaches the drawable converter as 0.
            ViewBindingAdapter.setBackground(this.textView, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelPrimaryColorGet)));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing model or an empty field gives 0, a fully transparent ARGB text color.
            this.textView.setTextColor(viewModelAccentColorGet);
        }
    }
}
