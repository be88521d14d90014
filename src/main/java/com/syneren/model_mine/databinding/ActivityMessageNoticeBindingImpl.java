/*
 * Binds the message-notice layout: mapBindings fills slots for the root, title, settings row and
 * list, and the constructor hands the typed views to the base. setVariable stores the
 * MessageNoticeViewModel and schedules a pass. Each pass clears the dirty bits and attaches the
 * model's openNotificationSettingsCommand to the settings row.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.syneren.librarybase.view.NormalTitleVIew;
import me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2;

import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;

/**
 * Binds the message-notice layout: the notification row runs openNotificationSettingsCommand.
 */
public class ActivityMessageNoticeBindingImpl extends ActivityMessageNoticeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        // notice_setting_rl fills slot 2, which the constructor passes as settingsLayout.
        sViewsWithIds.put(R.id.notice_setting_rl, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityMessageNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMessageNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NormalTitleVIew) bindings[1], (View) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            // null is stored too, and the next pass then hands a null command to the settings row.
            mViewModel = (com.syneren.model_mine.ui.viewmodel.MessageNoticeViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs outside the lock after the bits are cleared. With no model, a null command is still
        // passed rather than the call being skipped. The command field is read once per pass.
        ViewBindingAdapter2.onClickCommand(settingsLayout, mViewModel == null ? null : mViewModel.openNotificationSettingsCommand, false);
    }
}
