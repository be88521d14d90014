/*
 * Binds the open-fail layout to an OpenFailViewModel. The constructor maps the view tree into a
 * slot array, keeps the title bar and image view, and marks everything dirty. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads both commands from the view model and attaches
 * them as click handlers. With a null view model both handlers are bound with null commands.
 */
package com.syneren.library_x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.library_x5.BR;
import com.syneren.library_x5.OpenFailViewModel;
import com.syneren.library_x5.R;

public class ActivityOpenFailBindingImpl extends ActivityOpenFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; the private constructor
        // reads slot 5 as the icon, 3 and 4 as the title views and 6 as the file view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.normal_title_left_iv, 3);
        sViewsWithIds.put(R.id.normal_title_tv, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.open_fileView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout titleBar;
    @NonNull
    private final android.widget.ImageView ivImage;

    // bit 0: viewModel changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ActivityOpenFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 2 for the root, title bar and image view, and 3 to 6 for the views
        // mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOpenFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.syneren.library_x5.view.TBSFileView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout's binding marker from the view; the same is done for
        // the title bar and image view below.
        this.rootLayout.setTag(null);
        this.titleBar = (android.widget.RelativeLayout) bindings[1];
        this.titleBar.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[2];
        this.ivImage.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass attaches click handlers even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing: a pending viewModel bit is
                // dropped, but bit 1 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false, and a value that is not an
        // OpenFailViewModel makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((OpenFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OpenFailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // ORed so that a pending full rebind (bit 1) is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.andy.mvvmhabit.binding.command.BindingCommand moreCommand = null;
        me.andy.mvvmhabit.binding.command.BindingCommand closeCommand = null;
        com.syneren.library_x5.OpenFailViewModel viewModel = this.viewModel;
        // For example, setViewModel after an earlier pass leaves 0x1, and invalidateAll leaves
        // 0x2; either passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moreCommand
                    moreCommand = viewModel.moreCommand;
                    // read viewModel.closeCommand
                    closeCommand = viewModel.closeCommand;
                }

                // Tapping the title bar runs closeCommand and tapping the image view runs
                // moreCommand.
                me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.titleBar, closeCommand, false);
                me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.ivImage, moreCommand, false);
        }
    }
}
