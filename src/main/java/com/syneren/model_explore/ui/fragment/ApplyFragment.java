/*
 * Shows the application list in a RecyclerView whose adapter, kept on the view model, wraps
 * viewModel.serverBeans, and asks the view model to reload it in four cases: at initData, on
 * pull-to-refresh, on every resume, and on a "刷新数据" string posted on the RxBus. The RxBus carries
 * two other event types here: PositionedServer collect taps, which become collect or cancel calls,
 * and FragmentEnum tab events, which scroll the list to top when the value is APPLICATION. All
 * three subscriptions are stored in fields so onDestroy can remove them from RxSubscriptions.
 */
package com.syneren.model_explore.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syneren.librarybase.enumeration.FragmentEnum;
import com.syneren.librarybase.net.entity.explore.ServerEntityV6;
import com.syneren.librarybase.util.RecyclerScrollHelper;
import com.syneren.model_explore.BindingVariableIds;
import com.syneren.model_explore.R;
import com.syneren.model_explore.databinding.FragmentApplyBinding;
import com.syneren.model_explore.ui.adapter.ServeFragmentAdapter;
import com.syneren.model_explore.ui.entity.PositionedServer;
import com.syneren.model_explore.ui.viewmodel.ApplyFragmentViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseLazyFragment;
import me.andy.mvvmhabit.view.MyVerticalDecoration;

/**
 * 应用控制层
 */
public class ApplyFragment extends BaseLazyFragment<FragmentApplyBinding, ApplyFragmentViewModel> {
    /**
     * Kept only so onDestroy can hand each subscription back to RxSubscriptions.remove.
     */
    private Disposable collectSubscription, refreshSubscription, tabSubscription;

    public ApplyFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_apply;
    }

    @Override
    public void initData() {
        // Set before loadApplications runs at the end of initData, so the view model already holds
        // the empty-state view and the context at the first load.
        viewModel.emptyLayout.set(binding.emptyLayout);
        viewModel.context.set(getContext());

        setupRecyclerView();
        setupRefreshLayout();

        // 收藏
        RxSubscriptions.add(collectSubscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(PositionedServer.class)
                .subscribe(this::onCollectChanged));
        // 刷新
        RxSubscriptions.add(refreshSubscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(String.class)
                .subscribe(this::onRefreshEvent));
        // Tab 切换监听事件
        RxSubscriptions.add(tabSubscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(FragmentEnum.class)
                .subscribe(this::onFragmentSelected));

        viewModel.loadApplications();
    }

    private void setupRecyclerView() {
        // The adapter is stored on the view model, not in this fragment, and is given
        // viewModel.serverBeans as its data, so the view model's list and this RecyclerView share
        // one list object.
        viewModel.adapter = new ServeFragmentAdapter(
                R.layout.item_serve_level2,
                R.layout.item_serve_level1,
                viewModel.serverBeans,
                true
        );

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(
                new MyVerticalDecoration(
                        getContext(),
                        ContextCompat.getColor(getContext(), R.color.color_F2F5F5),
                        1,
                        80,
                        0,
                        true
                )
        );
        // The adapter is attached after the layout manager and divider are set, so the first
        // layout pass already uses both.
        binding.recyclerView.setAdapter(viewModel.adapter);
    }

    private void setupRefreshLayout() {
        viewModel.refreshLayout.set(binding.refreshLayout);
        // Only pull-down refresh is used, since the list is always loaded whole by
        // loadApplications.
        binding.refreshLayout.setEnableLoadMore(false); // 禁用底部加载
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested); // 下拉刷新
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        viewModel.loadApplications();
    }

    /**
     * Both service lists post the same PositionedServer type. The guard rejects a position outside
     * serverBeans, and a row whose t is not the same object (reference comparison) as the event's
     * item. For example, position 5 with three rows is ignored. If isCollect is "YES" the
     * collection is cancelled. Any other value, including null, adds it, so each tap flips the
     * current state.
     */
    private void onCollectChanged(PositionedServer positionedServer) throws Exception {
        ServerEntityV6.ListBean.ListBean1 item = positionedServer.getItem();
        int position = positionedServer.getPosition();
        // The service lists post the same event; only a tap on this list's own row is taken
        if (position < 0 || position >= viewModel.serverBeans.size() || viewModel.serverBeans.get(position).t != item) {
            return;
        }
        if (!"YES".equals(item.getIsCollect())) {
            viewModel.collectApplication(item.getApplicationCode());
        } else {
            viewModel.cancelCollectApplication(item.getApplicationCode());
        }
    }

    /**
     * Only the exact text "刷新数据" reloads. Other strings on the same bus type, such as "确定" from
     * the service filter, are ignored here.
     */
    private void onRefreshEvent(String message) throws Exception {
        if ("刷新数据".equals(message)) {
            viewModel.loadApplications();
        }
    }

    /**
     * APPLICATION is posted by ExploreFragment when its tab is selected again while this page is
     * the current pager item.
     */
    private void onFragmentSelected(FragmentEnum fragmentEnum) throws Exception {
        if(fragmentEnum == FragmentEnum.APPLICATION){
            RecyclerScrollHelper.getInstance().smoothScrollToTop(binding.recyclerView);
        }
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.viewModelId;
    }

    /**
     * Subscriptions are removed after the base teardown. Without this, the bus would keep calling
     * into a destroyed fragment's view model and binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(collectSubscription);
        RxSubscriptions.remove(refreshSubscription);
        RxSubscriptions.remove(tabSubscription);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so the list is fetched again each time the user comes back to
        // this screen.
        super.onResume();
        viewModel.loadApplications();
    }
}
