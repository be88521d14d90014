/*
 * Shows a paged list of news items for one content code inside a lazily loaded fragment, with
 * pull-to-refresh and load-more. initData restores the code from the arguments, starts the first
 * request, shows a shimmer placeholder and wires the adapter and refresh listeners.
 * requestNewsList fetches pages of ten and merges them into the items list that the adapter reads.
 * A String posted on the RxBus that equals this page's code scrolls the list to the top, and that
 * subscription is removed in onDestroy.
 */
package com.syneren.model_home.ui.fragment;

import com.syneren.model_home.BR;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syneren.librarybase.default_page.EmptyPageHelper;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.home.ContenetNewsListEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RecyclerScrollHelper;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_home.R;
import com.syneren.model_home.databinding.FragmentInformationViewPagerBinding;
import com.syneren.model_home.ui.adapter.InformationAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.base.BaseLazyFragment;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.view.MyVerticalDecoration;

public class InformationViewPagerFragment extends BaseLazyFragment<FragmentInformationViewPagerBinding, BaseViewModel> {


    /**
     * The adapter is given this same list instance, so it is changed in place rather than
     * replaced, and every change needs notifyDataSetChanged afterwards.
     */
    public List<ContenetNewsListEntity.ListBean> items = new ArrayList<>();
    public InformationAdapter adapter;

    /**
     * One-based page number, raised before each load-more request and reset to 1 on refresh.
     */
    public int page = 1;
    public String contentCode;

    public InformationViewPagerFragment(String contentCode) {
        this.contentCode = contentCode;
        // kept in the arguments too, which a recreated page gets back
        Bundle arguments = new Bundle();
        arguments.putString("contentCode", contentCode);
        setArguments(arguments);
    }

    private Disposable disposable;

    /**
     * The counter is raised before the request, so with pages 1 to 3 shown, load-more asks for
     * pageNum 4.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        page++;
        requestNewsList(contentCode, page);
    }

    /**
     * Going back to page 1 makes onSuccess clear the old items before adding the new ones.
     */
    private void refreshPage(RefreshLayout refreshLayout) {
        page = 1;
        requestNewsList(contentCode, page);
    }

    /**
     * Every String on the default bus arrives here, and only one that equals this page's code
     * scrolls it, so the other pages ignore the event.
     */
    private void onContentEvent(String contentSelected) throws Exception {
        if (contentSelected.equals(contentCode)){
            RecyclerScrollHelper.getInstance().smoothScrollToTop(binding.fivpRv);
        }

    }

    @Override
    public void initData() {
        // Read from the arguments because the no-argument constructor leaves the field unset.
        contentCode = requireArguments().getString("contentCode");
        requestNewsList(contentCode, 1);
        binding.fivpRv.showShimmerAdapter();
        adapter = new InformationAdapter(R.layout.item_information_view_pager, items, getContext(), null);
        binding.fivpRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fivpRv.addItemDecoration(new MyVerticalDecoration(getContext(), ContextCompat.getColor(getContext(), R.color.color_F2F5F5), 1, 16, 16, true));
        binding.fivpRv.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        binding.refreshLayout.setOnRefreshListener(this::refreshPage);
        // The Disposable is kept so that onDestroy can remove this subscription.
        disposable = RxBus.getDefault().toObservable(String.class).subscribe(contentCode1 -> {
            onContentEvent(contentCode1);
        });
        RxSubscriptions.add(disposable);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_information_view_pager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }

    /**
     * Builds the base parameters, adds paging and the content code, signs them for the list path,
     * then binds the call to the view model's lifecycle before subscribing.
     */
    public void requestNewsList(String contentCode, int page) {
        Map map = ApiParamsBuilder.getInstance().buildBaseParams();
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        map.put("contentCode", contentCode);
        IdeaApi.getApiService()
                .contentNewsList(ApiParamsBuilder.getInstance().signParams(map, "/ump/news/list"))
                .compose(RxUtils.bindLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<ContenetNewsListEntity>>(binding.refreshLayout) {
                    @Override
                    public void onSuccess(SuccessEntity<ContenetNewsListEntity> entity) {
                        List<ContenetNewsListEntity.ListBean> list = entity.getContent().getList();
                        // The page parameter decides this, not the field: the first page replaces
                        // the items and ends the shimmer, while any later page is appended.
                        if (page == 1) {
                            items.clear();
                            binding.fivpRv.hideShimmerAdapter();
                        }
                        items.addAll(list);
                        // The check runs on the whole list, so an empty later page does not bring
                        // up the empty view while earlier items remain.
                        new EmptyPageHelper<ContenetNewsListEntity.ListBean>().checkEmpty(items, binding.el);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Used when the system recreates the fragment, and the content code then comes only from the
     * saved arguments.
     */
    public InformationViewPagerFragment() {
    }
}
