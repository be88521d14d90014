/*
 * Shows the message home list in a lazily loaded fragment, handing its adapter and views to the
 * view model, which does the loading. Loading runs once with true in initData, then with false on
 * each resume, each pull-to-refresh and each matching String posted on RxBus. The bus subscription
 * is made in initData and removed in onDestroy.
 */
package com.syneren.model_message.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syneren.model_message.BR;
import com.syneren.model_message.R;
import com.syneren.model_message.databinding.FragmentMessageBinding;
import com.syneren.model_message.ui.adapter.PublicAdapter;
import com.syneren.model_message.ui.viewmodel.MessageFragmentViewModel;

import io.reactivex.disposables.Disposable;

import me.andy.mvvmhabit.base.BaseLazyFragment;

public class MessageFragment extends BaseLazyFragment<FragmentMessageBinding, MessageFragmentViewModel> {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public void initData() {
        // The adapter gets the view model's list object and the view model itself, so the list the
        // view model holds is the one shown.
        PublicAdapter adapter = new PublicAdapter(R.layout.item_message, viewModel.messageList.get(), getContext(), viewModel);
        binding.shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.shimmerRecyclerView.setAdapter(adapter);
        // The view model keeps the shimmer list and empty layout so it can act on them while
        // loading.
        viewModel.shimmerView.set(binding.shimmerRecyclerView);
        viewModel.emptyLayout.set(binding.el);
        viewModel.loadMessageHome(true);
        viewModel.adapter.set(adapter);
        initRefresh();
        // Every String posted on the bus reaches this subscriber, including those from the delete
        // popups; onPushMessage filters them.
        pushSubscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(String.class).subscribe(event -> {
            onPushMessage(event);
        });
        me.andy.mvvmhabit.bus.RxSubscriptions.add(pushSubscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadMessageHome(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the disposable ends the subscription, so bus events stop reloading a destroyed
        // fragment's view model.
        me.andy.mvvmhabit.bus.RxSubscriptions.remove(pushSubscription);
    }

    /**
     * 收到新推送消息
     */
    private void onPushMessage(String event) throws Exception {
        if ("接收到新推送消息".equals(event)){//新推送消息
            viewModel.loadMessageHome(false);
        }
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        viewModel.refreshLayout.set(binding.refreshLayout);
        // Only pull-to-refresh is enabled; there is no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadMessageHome(false);
    }

    private Disposable pushSubscription;
}
