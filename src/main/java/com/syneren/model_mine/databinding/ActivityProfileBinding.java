/*
 * Holds the profile layout's title, avatar image and shimmer list, assigned once by a subclass
 * from the views it mapped. It also holds the ProfileViewModel that the subclass stores; @Bindable
 * lets change notices name that field.
 */
package com.syneren.model_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.ui.viewmodel.ProfileViewModel;

/**
 * Base binding for the profile layout: the title, the avatar row and the list of profile rows.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {

    @NonNull
    public final NormalTitleVIew titleView;

    @NonNull
    public final ImageView headImage;

    /**
     * The subclass casts slot 3 to this type, so the view with id rv in this layout must be a
     * ShimmerRecyclerView.
     */
    @NonNull
    public final ShimmerRecyclerView recyclerView;

    @Bindable
    protected ProfileViewModel mViewModel;

    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, NormalTitleVIew titleView, ImageView headImage, ShimmerRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.headImage = headImage;
        this.recyclerView = recyclerView;
    }
}
