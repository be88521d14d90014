/*
 * Binds the two-tab serve layout to ServeFragmentVM, wiring three click commands and the
 * visibility of a filter row. It uses three dirty bits: 0x1 when the observed filterVisibility
 * field changes, 0x2 when a new view model is set, and 0x4 for a full rebind. executeBindings
 * snapshots and clears them under the lock. It re-reads and re-registers the visibility field on
 * any bit, but reassigns the click commands only on 0x2 or 0x4, so a visibility change alone
 * leaves the click listeners untouched.
 */
package com.syneren.model_explore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syneren.model_explore.BindingVariableIds;
import com.syneren.model_explore.R;

import me.andy.mvvmhabit.view.shape.RadiusTextView;

public class FragmentServeV6BindingImpl extends FragmentServeV6Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is found by id; slots 1 to 4 carry binding expressions and are filled by
        // mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.vp, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentServeV6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, the filter row, first tab, second tab, the text view and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentServeV6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, slot 0, used for the filterVisibility field.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (RadiusTextView) bindings[2]
            , (RadiusTextView) bindings[3]
            , (ViewPager2) bindings[5]
            );
        // Clears the binding tags on every view that carries an expression, now that mapping has
        // read them.
        this.textView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and covers both the command and visibility masks.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.syneren.model_explore.ui.viewmodel.ServeFragmentVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_explore.ui.viewmodel.ServeFragmentVM viewModel) {
        // The field is written before bit 0x2 is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 exists, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return updateFieldDirty((androidx.databinding.ObservableField) object, fieldId);
    }
    private boolean updateFieldDirty(androidx.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
        // Only a change reported with the all-properties id marks the field dirty; other ids
        // return false and schedule nothing.
        if (fieldId == BindingVariableIds.allId) {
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
            // Snapshot and clear happen together under the lock, so a field change that lands
            // during binding sets fresh flags for another pass instead of being wiped.
            mDirtyFlags = 0;
        }
            com.syneren.model_explore.ui.viewmodel.ServeFragmentVM viewModel = mViewModel;
            // field mViewModel.filterVisibility
            androidx.databinding.ObservableField<java.lang.Integer> viewModelFilterVisibility = null;
            // field mViewModel.firstCommand
            me.andy.mvvmhabit.binding.command.BindingCommand viewModelFirstCommand = null;
            // Stays 0 unless the field yields a value; 0 is View.VISIBLE.
            int viewModelFilterVisibilityInt = 0;
            // field mViewModel.thirdCommand
            me.andy.mvvmhabit.binding.command.BindingCommand viewModelThirdCommand = null;
            // field mViewModel.secondCommand
            me.andy.mvvmhabit.binding.command.BindingCommand viewModelSecondCommand = null;
        // Any bit triggers the visibility read. E.g. filterVisibility.set(View.GONE) gives flags
        // 0x1; 0x1 & 0x7 = 0x1, so the value is read and applied, while 0x1 & 0x6 = 0 skips the
        // commands.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read mViewModel.filterVisibility
                    viewModelFilterVisibility = viewModel.getFilterVisibility();
                }
            // Observes the current field in slot 0, replacing any field watched before; with a
            // null view model, null is passed.
            updateRegistration(0, viewModelFilterVisibility);


                // read mViewModel.filterVisibility.get()
                viewModelFilterVisibilityInt = ViewDataBinding.safeUnbox(
                        viewModelFilterVisibility != null ? viewModelFilterVisibility.get() : null);
        }
        // Commands depend only on which view model is set, so a field change (0x1) alone does not
        // re-read them.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read mViewModel.firstCommand
                    viewModelFirstCommand = viewModel.getFirstCommand();
                    // read mViewModel.thirdCommand
                    viewModelThirdCommand = viewModel.getThirdCommand();
                    // read mViewModel.secondCommand
                    viewModelSecondCommand = viewModel.getSecondCommand();
                }
        }
        // Same mask as the read above, so each click command is reapplied exactly when it was
        // re-read.
        if ((dirtyFlags & 0x6L) != 0) {

            // The text view gets the third command, and the two tabs get the first and second.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.textView, viewModelThirdCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.firstTab, viewModelFirstCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.secondTab, viewModelSecondCommand, false);
        }
        // Runs on any bit; a null view model or null field value unboxes to 0, which shows the
        // filter row.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelFilterVisibilityInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
