/*
 * Abstract binding base for the explore-guide layout, holding final references to its thirteen
 * views and a bindable GuideVM. A subclass passes in views already found in the inflated
 * hierarchy, and code using the binding reads the public fields directly.
 */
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

public abstract class ActivityExploreGuideBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns guideViewModel, so it stays null unless a subclass sets it.
     */
    @Bindable
    protected GuideVM guideViewModel;
    @NonNull
    public final RecyclerView appendixRv;
    @NonNull
    public final View appendixView;
    @NonNull
    public final RecyclerView evaluationRv;
    @NonNull
    public final View evaluationView;
    @NonNull
    public final ExpandableTextView materialEtv;
    @NonNull
    public final ExpandableTextView noticeEtv;
    @NonNull
    public final RecyclerView problemRv;
    @NonNull
    public final View problemView;
    @NonNull
    public final TextView processIntroductionTv;
    @NonNull
    public final View processIntroductionView;
    @NonNull
    public final NormalTitleVIew title;
    @NonNull
    public final RecyclerView versionRv;
    @NonNull
    public final View versionView;

    /**
     * localFieldCount goes to ViewDataBinding to size its table of observed fields. Views are
     * stored strictly in argument order, so swapping two same-typed arguments, such as appendixRv
     * and evaluationRv, would still compile but would wire the wrong fields.
     */
    protected ActivityExploreGuideBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView appendixRv, View appendixView, RecyclerView evaluationRv,
        View evaluationView, ExpandableTextView materialEtv, ExpandableTextView noticeEtv,
        RecyclerView problemRv, View problemView, TextView processIntroductionTv, View processIntroductionView,
        NormalTitleVIew title, RecyclerView versionRv,
        View versionView) {
        super(bindingComponent, root, localFieldCount);
        this.appendixRv = appendixRv;
        this.appendixView = appendixView;
        this.evaluationRv = evaluationRv;
        this.evaluationView = evaluationView;
        this.materialEtv = materialEtv;
        this.noticeEtv = noticeEtv;
        this.problemRv = problemRv;
        this.problemView = problemView;
        this.processIntroductionTv = processIntroductionTv;
        this.processIntroductionView = processIntroductionView;
        this.title = title;
        this.versionRv = versionRv;
        this.versionView = versionView;
    }
}
