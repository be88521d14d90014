/*
 * Hosts a two-page ViewPager: ServerFragmentKt titled "服务" at index 0 and ApplyFragment titled
 * "应用" at index 1. A throttled search bar opens SearchActivity. A FragmentEnum.EXPLORE event on
 * the RxBus is turned into SERVER or APPLICATION depending on the current page, so only the
 * visible page scrolls to top. The bus subscription is removed in onDestroy.
 */
package com.syneren.model_explore.ui.fragment;

import com.syneren.model_explore.BindingVariableIds;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.librarybase.base.BaseTabAdapter;
import com.syneren.librarybase.enumeration.FragmentEnum;
import com.syneren.librarybase.util.ThemeColors;
import com.syneren.model_explore.R;
import com.syneren.model_explore.databinding.FragmentExploreBinding;
import com.syneren.model_explore.ui.activity.SearchActivity;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseFragment;
import me.andy.mvvmhabit.base.BaseViewModel;

@Route(path = "/model_explore/ExploreFragment")
public class ExploreFragment extends BaseFragment<FragmentExploreBinding, BaseViewModel> {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private Disposable tabSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_explore;
    }

    @Override
    public void initData() {
        fragments.clear();
        // 服务 fragment
        fragments.add(new ServerFragmentKt());
        // 应用 fragment
        fragments.add(new ApplyFragment());

        titles.add("服务");
        titles.add("应用");
        // The fragments and titles lists are matched by index, and onExploreSwitch relies on index
        // 0 being the service page and index 1 the application page.
        binding.viewPager.setAdapter(new BaseTabAdapter(getChildFragmentManager(), fragments, titles));

        // 搜索
        RxView.clicks(binding.searchLayout).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(this::onSearchClick);

        // 探索 Tab 事件转发给当前页面
        RxSubscriptions.add(tabSubscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(FragmentEnum.class)
                .subscribe(this::onExploreSwitch));
        // Color.parseColor throws IllegalArgumentException if the theme's text color string is not
        // a parsable color, and that would abort initData at this last step.
        binding.searchIcon.setColorFilter(Color.parseColor(ThemeColors.getInstance().getTextColor()));
    }

    /**
     * Clicks are throttled with throttleFirst to one per two seconds, so a quick double tap opens
     * SearchActivity only once.
     */
    private void onSearchClick(Object o) throws Exception {
        startActivity(SearchActivity.class);
    }
    /**
     * This fragment also receives the SERVER and APPLICATION values it posts, since it listens to
     * the same FragmentEnum type. Those values fail the EXPLORE check, so re-posting does not
     * loop.
     */
    private void onExploreSwitch(FragmentEnum fragmentEnum) throws Exception {
        if(fragmentEnum == FragmentEnum.EXPLORE){
            if(binding.viewPager.getCurrentItem()==0){
                me.andy.mvvmhabit.bus.RxBus.getDefault().post(FragmentEnum.SERVER);
            }else{
                me.andy.mvvmhabit.bus.RxBus.getDefault().post(FragmentEnum.APPLICATION);
            }
        }
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.viewModelId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed after the base teardown, so EXPLORE events are no longer relayed once this host
        // is gone.
        RxSubscriptions.remove(tabSubscription);
    }
}
