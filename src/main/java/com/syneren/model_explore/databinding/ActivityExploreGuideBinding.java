package com.syneren.model_explore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_explore.ui.view.ExpandableTextView;
import com.syneren.model_explore.ui.viewmodel.GuideVM;

/**
 * Base binding for activity_explore_guide. Its view fields are the views in that layout that have
 * ids, and they are set once in the constructor and never reassigned.
 */
public abstract class ActivityExploreGuideBinding extends ViewDataBinding {
    @Bindable
    protected GuideVM guideViewModel;
    @NonNull
    public final RecyclerView bannerRecyclerView;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final RecyclerView courseRecyclerView;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final ExpandableTextView greetText;
    @NonNull
    public final ExpandableTextView intentionText;
    @NonNull
    public final RecyclerView requestRecyclerView;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final NormalTitleVIew titleView;
    @NonNull
    public final RecyclerView trainTeacherRecyclerView;
    @NonNull
    public final View trainTeacherTitleDivider;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are passed in the order the layout binding supplies them.
     */
    protected ActivityExploreGuideBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView bannerRecyclerView, View bottomDivider, RecyclerView courseRecyclerView,
        View firstDivider, ExpandableTextView greetText, ExpandableTextView intentionText,
        RecyclerView requestRecyclerView, View secondDivider, TextView titleText, View topDivider,
        NormalTitleVIew titleView, RecyclerView trainTeacherRecyclerView,
        View trainTeacherTitleDivider) {
        super(bindingComponent, root, localFieldCount);
        this.bannerRecyclerView = bannerRecyclerView;
        this.bottomDivider = bottomDivider;
        this.courseRecyclerView = courseRecyclerView;
        this.firstDivider = firstDivider;
        this.greetText = greetText;
        this.intentionText = intentionText;
        this.requestRecyclerView = requestRecyclerView;
        this.secondDivider = secondDivider;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.titleView = titleView;
        this.trainTeacherRecyclerView = trainTeacherRecyclerView;
        this.trainTeacherTitleDivider = trainTeacherTitleDivider;
    }
}
