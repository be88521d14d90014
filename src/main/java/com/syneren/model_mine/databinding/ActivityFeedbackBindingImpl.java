/*
 * Binds the feedback screen's two clickable views to commands on a FeedBackViewModel. It holds no
 * observable fields. The only triggers for a rebind are setViewModel, which sets bit 0x1, and
 * invalidateAll, which sets bit 0x2. executeBindings then re-reads both commands and attaches them
 * as click handlers.
 */
package com.syneren.model_mine.databinding;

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
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.viewmodel.FeedBackViewModel;

import me.andy.mvvmhabit.binding.command.BindingCommand;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions, mapped to slots 3 to 8 of the bindings array: the title
     * bar, its left icon and text, the refresh layout, the empty layout and the list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.am_title, 3);
        sViewsWithIds.put(R.id.normal_title_left_iv, 4);
        sViewsWithIds.put(R.id.normal_title_tv, 5);
        sViewsWithIds.put(R.id.srl, 6);
        sViewsWithIds.put(R.id.el, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. Starts with all bits set until
     * the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 and 2 are the two clickable views, and 3 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing is ever registered for onFieldChange to report.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (EmptyLayout) bindings[7]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[8]
                , (SmartRefreshLayout) bindings[6]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);


        // Schedules the first bind so the click commands are attached even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only VIEW_MODEL is accepted; other ids return false, and a value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (BindingVariableIds.VIEW_MODEL == variableId) {

            setViewModel((FeedBackViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 0x1 so the next bind re-reads both commands; with a null model, null is passed for
     * both.
     */
    public void setViewModel(@Nullable FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * Always false because no observables are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both checks use mask 0x3, so either pending bit re-reads and reattaches both commands
     * together. Replacing a command on the view model has no effect on the views until
     * setViewModel or invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClosePageCommand = null;
        BindingCommand viewModelSubmitFeedbackCommand = null;
        FeedBackViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitFeedbackCommand
                    viewModelSubmitFeedbackCommand = viewModel.submitFeedbackCommand;
                    // read viewModel.closePageCommand
                    viewModelClosePageCommand = viewModel.closePageCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.feedbackLayout, viewModelClosePageCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.submitText, viewModelSubmitFeedbackCommand, false);
        }
    }

}
