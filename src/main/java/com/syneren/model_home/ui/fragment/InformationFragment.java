/*
 * Shows information columns as a scrollable tab strip over a pager. initViewObservable asks the
 * view model to load the column list and listens on the bus for the ContentListEntity result.
 * onContentLoaded rebuilds the parallel titles and codes lists, then either shows the empty page
 * or builds one InformationViewPagerFragment per code with recoloured custom tabs. Once pages
 * exist, an INFORMATION event posts the current page's code back on the bus. onDestroy drops both
 * bus subscriptions.
 */
package com.syneren.model_home.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.syneren.librarybase.base.BaseTabAdapter;
import com.syneren.librarybase.default_page.EmptyPageHelper;
import com.syneren.librarybase.enumeration.FragmentEnum;
import com.syneren.librarybase.net.entity.home.ContentListEntity;
import com.syneren.model_home.BR;
import com.syneren.model_home.R;
import com.syneren.model_home.databinding.FragmentInformationBinding;
import com.syneren.model_home.ui.viewmodel.InformationViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseLazyFragment;

public class InformationFragment extends BaseLazyFragment<FragmentInformationBinding, InformationViewModel> {

    public List<String> titles = new ArrayList<>();
    /**
     * Tab text views keyed by tab position, used to recolour the selected and unselected tabs.
     */
    public SparseArray<TextView> tabViews = new SparseArray<>();
    /**
     * Column codes in the same order as titles and the pager pages, so index i names the same
     * column in all three.
     */
    public List<String> codes = new ArrayList<>();
    private Disposable contentSubscription;
    private Disposable tabSubscription;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_information;
    }

    @Override
    public void initData() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadContentList();
        RxSubscriptions.add(
                contentSubscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(ContentListEntity.class)
                        .subscribe(this::onContentLoaded)
        );
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tabSubscription is set only after the first non-empty list has built the pages.
        RxSubscriptions.remove(contentSubscription);
        RxSubscriptions.remove(tabSubscription);
    }

    /**
     * 加载Tab
     */
    private void onContentLoaded(ContentListEntity entity) throws Exception {
        // Both lists are cleared first, so a repeated load replaces the columns instead of
        // appending to them.
        titles.clear();
        codes.clear();
        for (ContentListEntity.ContentBean bean : entity.getContent()) {
            titles.add(bean.getName());
            codes.add(bean.getCodeX());
        }
        // An empty list leaves the pager unchanged and hands the empty codes list to
        // EmptyPageHelper together with the empty-layout view.
        if (codes.size() == 0) {
            new EmptyPageHelper<>()
                    .checkEmpty(codes, binding.el);
        } else {
            setupViewPager();
        }
    }

    private void onTabEvent(FragmentEnum e) throws Exception {
        if (e == FragmentEnum.INFORMATION) {
            // The current page index also indexes codes, because the pages were built from codes
            // in order; e.g. on page 2 the third code is posted as a String.
            int position = binding.fiVp.getCurrentItem();
            me.andy.mvvmhabit.bus.RxBus.getDefault().post(codes.get(position));
        }
    }

    public View createTabView(final Context context, String msg, int flag) {
        // Inflated with no parent; the tab that receives it through setCustomView lays it out.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_left, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_text_left);
        textView.setText(msg);
        // Storing by flag, the tab position, lets the selection listener find the label by
        // tab.getPosition(); a rebuild overwrites the entries at the same positions.
        tabViews.put(flag, textView);
        return view;
    }

    public void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // One page per code in codes order, keeping page i aligned with codes[i] and titles[i].
        for (int i = 0; i < codes.size(); i++) {
            fragments.add(new InformationViewPagerFragment(codes.get(i)));
        }

        // 创建ViewPager适配器
        BaseTabAdapter pagerAdapter = new BaseTabAdapter(getChildFragmentManager(), fragments, titles);
        binding.fiVp.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's titles, so setupTabs must run
        // after it to find those tabs by index.
        binding.fiTl.setupWithViewPager(binding.fiVp);
        binding.fiTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        setupTabs();
        // The previous tab subscription is removed before the new one is added, so repeated loads
        // leave exactly one onTabEvent listener.
        RxSubscriptions.remove(tabSubscription);
        RxSubscriptions.add(
                tabSubscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(FragmentEnum.class)
                        .subscribe(this::onTabEvent)
        );

    }

    // 设置Tabs
    public void setupTabs() {
        // Nothing is done when there are no titles; otherwise tabViews.get(0) below is non-null
        // because position 0 was just stored.
        if (titles.size() > 0) {
            for (int i = 0; i < titles.size(); i++) {
                TabLayout.Tab tab = binding.fiTl.getTabAt(i);
                Objects.requireNonNull(tab).setCustomView(createTabView(getActivity(), titles.get(i), i));
            }
            // The first tab starts highlighted, matching the pager's initial page 0.
            Objects.requireNonNull(tabViews.get(0)).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()),R.color.color_0A82E6));
            binding.fiTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The selected tab's text takes the highlight colour and the unselected tab's
                    // text reverts to the dark colour; requireNonNull throws if the fragment has
                    // no context at that moment.
                    Objects.requireNonNull(tabViews.get(tab.getPosition())).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()),R.color.color_0A82E6));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    Objects.requireNonNull(tabViews.get(tab.getPosition())).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()),R.color.color_dark_333333));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

}
