/*
 * Abstract binding for the mine fragment's layout that holds its views and the bindable
 * MineViewModel, leaving view updates to its subclass. The constructor stores the views handed in
 * and looks up the lower background image itself by id.
 */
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

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView topBackgroundIv;

    @NonNull
    public final ImageView settingImage;

    @NonNull
    public final RecyclerView recyclerView;

    /** The lower background image: no binding reads it, so it is found by id. */
    @NonNull
    public final ImageView bottomBackgroundIv;

    @NonNull
    public final LinearLayout titleBar;

    /**
     * Set through the subclass's setter, and protected so the subclass can read it while binding.
     */
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * Takes six views from the caller. bottomBackgroundIv has no parameter and is looked up from
     * _root last, after super has run and the other fields are set.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout, NestedScrollView scrollView, ImageView topBackgroundIv,
        ImageView settingImage, RecyclerView recyclerView, LinearLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.topBackgroundIv = topBackgroundIv;
        this.settingImage = settingImage;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.bottomBackgroundIv = _root.findViewById(com.syneren.model_mine.R.id.iv2);
    }

}
