/*
 * Binds two integer observable fields of the view model to one TextView: the field returned by
 * getAccentColor sets its text color, and the field returned by getPrimaryColor sets its
 * background. setViewModel, the field-change callbacks and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the properties whose inputs changed. Observer slots 0 and 1 track the two fields and are
 * re-registered on each pass that reads them, so a field object swapped inside the view model is
 * picked up.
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

public class FmMessageBindingImpl extends FmMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag, mapped to their index in the bindings
        // array: slot 2 becomes the refresh layout and slot 3 the RecyclerView handed to the base
        // constructor.
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final TextView textView;
    /**
     * Bits: 0x1 means the getAccentColor field changed, 0x2 the getPrimaryColor field changed, 0x4
     * the view model was replaced and 0x8 a full invalidation. Starting at -1 sets every bit, so
     * nothing counts as clean before the first pass.
     */
    private long mDirtyFlags = -1L;
    public FmMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FmMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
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
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.syneren.model_message.ui.viewmodel.MessageFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_message.ui.viewmodel.MessageFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBadgeChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onUnreadChanged((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onBadgeChanged(ObservableField<java.lang.Integer> ViewModelBadge, int fieldId) {
        // Only a whole-object notification sets the bit and returns true; a change reported under
        // any other property id leaves the flags alone.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnreadChanged(ObservableField<java.lang.Integer> ViewModelUnreadField, int fieldId) {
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
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBadgeGet = 0;
        java.lang.Integer viewModelUnreadFieldGet = null;
        com.syneren.model_message.ui.viewmodel.MessageFragmentVM viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the text color is recomputed when its own field fired, the model
            // was replaced or everything was invalidated. A lone 0x2 from the other field skips
            // it, since 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.Integer> viewModelBadge = null;
                if (viewModel != null) {
                    // read viewModel.badge
                    viewModelBadge = viewModel.getAccentColor();
                }
                // Moves the slot-0 listener onto the field just read; with a null view model the
                // field is null and the old listener is dropped.
                updateRegistration(0, viewModelBadge);
                // read viewModel.badge.get()
                viewModelBadgeGet = ViewDataBinding.safeUnbox(viewModelBadge != null ? viewModelBadge.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.Integer> viewModelUnreadField = null;
                if (viewModel != null) {
                    // read viewModel.unread
                    viewModelUnreadField = viewModel.getPrimaryColor();
                }
                updateRegistration(1, viewModelUnreadField);
                if (viewModelUnreadField != null) {
                    // read viewModel.unread.get()
                    viewModelUnreadFieldGet = viewModelUnreadField.get();
                }
            }
        }
        // A null unread value is unboxed to 0 before the converter, so the background follows a
        // cleared field.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(textView, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelUnreadFieldGet)));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or null field value was unboxed to 0, which as an ARGB color gives
            // fully transparent text.
            textView.setTextColor(viewModelBadgeGet);
        }
    }
}
