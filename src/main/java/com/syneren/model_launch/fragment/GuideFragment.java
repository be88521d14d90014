/*
 * Shows one page of a guide. The constructor stores the page type, title and subtitle in fields
 * and in the fragment's argument Bundle. initData reads them back from the arguments and sets the
 * view model's observable fields, which the fragment_guide layout binds. Because initData reads
 * only from the arguments, a page rebuilt through the empty constructor shows the same values.
 */
package com.syneren.model_launch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syneren.model_launch.R;
import com.syneren.model_launch.BindingIds;
import com.syneren.model_launch.databinding.FragmentGuideBinding;
import com.syneren.model_launch.viewmodel.GuideFragmentViewModel;

import me.andy.mvvmhabit.base.BaseFragment;

public class GuideFragment extends BaseFragment<FragmentGuideBinding, GuideFragmentViewModel> {

    private int pageType;
    private String title;
    private String subtitle;

    public GuideFragment(int pageType, String title, String subtitle) {
        super();
        this.pageType = pageType;
        this.title = title;
        this.subtitle = subtitle;
        // kept in the arguments too, which a recreated page gets back
        Bundle arguments = new Bundle();
        arguments.putInt("pageType", pageType);
        arguments.putString("title", title);
        arguments.putString("subtitle", subtitle);
        setArguments(arguments);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_guide;
    }

    @Override
    public void initData() {
        super.initData();
        // requireArguments throws IllegalStateException when no arguments are set. The arguments,
        // not the fields set by the constructor, are the source here.
        pageType = requireArguments().getInt("pageType");
        title = requireArguments().getString("title");
        subtitle = requireArguments().getString("subtitle");
        // The page type is what sets the image field.
        viewModel.image.set(pageType);
        viewModel.title.set(title);
        viewModel.subtitle.set(subtitle);
    }

    @Override
    public int initVariableId() {
        // Names the layout variable that receives the view model.
        return BindingIds.VIEW_MODEL;
    }

    /**
     * Fragment recreation uses this constructor; the page's values come back from its arguments.
     */
    public GuideFragment() {}
}
