/*
 * Holds the message-notice layout's title, settings row and list, all assigned once by a subclass
 * constructor. It also holds the MessageNoticeViewModel whose command the subclass attaches to the
 * settings row.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.ui.viewmodel.MessageNoticeViewModel;

/**
 * Base binding for the message-notice layout: the title, the system notification row and the list of applications.
 */
public abstract class ActivityMessageNoticeBinding extends ViewDataBinding {

    @NonNull
    public final NormalTitleVIew titleView;

    /**
     * Typed only as View because the subclass uses it as a click target, not for any content.
     */
    @NonNull
    public final View settingsLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected MessageNoticeViewModel mViewModel;

    /**
     * The argument order follows the slots the subclass maps: title, settings row, list.
     */
    protected ActivityMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, NormalTitleVIew titleView, View settingsLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.settingsLayout = settingsLayout;
        this.recyclerView = recyclerView;
    }
}
