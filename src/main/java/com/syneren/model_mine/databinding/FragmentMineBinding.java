package com.syneren.model_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.model_mine.ui.viewmodel.MineViewModel;

/**
 * Base binding for the mine fragment layout. It holds the views that have ids and the bindable
 * MineViewModel, and a generated subclass fills them in.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView settingsImage;

    @NonNull
    public final RecyclerView menuRecyclerView;

    @NonNull
    public final LinearLayout footerLayout;

    @Bindable
    protected MineViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the generated subclass registers, and it is passed
     * straight to ViewDataBinding.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout, NestedScrollView scrollView, ImageView headerImage,
        ImageView settingsImage, RecyclerView menuRecyclerView, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.headerImage = headerImage;
        this.settingsImage = settingsImage;
        this.menuRecyclerView = menuRecyclerView;
        this.footerLayout = footerLayout;
    }

}
