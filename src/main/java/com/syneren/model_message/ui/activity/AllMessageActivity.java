/*
 * Sets up the list, refresh layout and popups, then listens on RxBus for filter, application,
 * count and command events. Each filter change resets to page 1 and reloads through load, which
 * combines the current category, page, state code and application code. The chosen filter,
 * application and page live in this activity's fields and every query reads them, so an event only
 * needs to change its field and call load. setMultiSelect switches multi-select and keeps the view
 * model's flags, the items' checkboxes and the button text in step.
 */
package com.syneren.model_message.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syneren.librarybase.net.entity.home.CountEntity;
import com.syneren.model_message.BR;
import com.syneren.model_message.R;
import com.syneren.model_message.databinding.ActivityAllMessageBinding;
import com.syneren.model_message.model.item.MessageEntity;
import com.syneren.model_message.ui.adapter.AllMessageAdapter;
import com.syneren.model_message.ui.bean.MessageItem;
import com.syneren.model_message.ui.popupwindow.DeleteMessageConfirmPopupwindow;
import com.syneren.model_message.ui.viewmodel.AllMessageViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.bus.RxBus;

/**
 * 待办/待阅全部消息: messageCategory 0 lists messages to deal, 1 messages to read; the title picks
 * the application, 筛选 the read/deal state, a long press deletes one or starts multi-select.
 */
public class AllMessageActivity extends BaseActivity<ActivityAllMessageBinding, AllMessageViewModel> {
    private final CompositeDisposable events = new CompositeDisposable();
    private final List<MessageEntity> types = new ArrayList<>();
    private String[] typeCodes;
    /**
     * 0 means messages to deal and any other value is treated as messages to read; it defaults to
     * 1 when the extra is missing.
     */
    private int type;
    /**
     * Set to the requested page before the request, so load-more always asks for one past the last
     * page requested.
     */
    private int page = 1;
    /**
     * -1 means no application is chosen, which load turns into an empty code; the picker then
     * opens at index 0.
     */
    private int application = -1;
    private String state = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("messageCategory", 1);
        String[] titles = type == 0 ? new String[]{"全部", "待办", "已办"} : new String[]{"全部", "未读", "已读"};
        typeCodes = type == 0 ? new String[]{"", "WAIT_TO_DEAL", "DEALT"} : new String[]{"", "NO", "YES"};
        for (String title : titles) {
            // Only the first entry starts selected, because types is empty only on the first pass.
            types.add(new MessageEntity(title, types.isEmpty(), false));
        }
        binding.titleTv.setText(type == 0 ? "待办已办" : "待阅已阅");
        viewModel.adapter.set(new AllMessageAdapter(R.layout.item_all_message, viewModel.messages, viewModel));
        binding.messageRv.setLayoutManager(new LinearLayoutManager(this));
        binding.messageRv.setAdapter(viewModel.adapter.get());
        viewModel.shimmerView.set(binding.shimmerView);
        viewModel.refreshLayout.set(binding.refreshLayout);
        viewModel.emptyLayout.set(binding.emptyLayout);
        binding.refreshLayout.setOnRefreshListener(layout -> load(1));
        binding.refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        binding.choiceMessageLl.setOnClickListener(v -> viewModel.showWheelPopup(this, Math.max(application, 0)));
        binding.choiceTv.setOnClickListener(v -> {
            if (viewModel.multiSelectMode.get()) {
                new DeleteMessageConfirmPopupwindow(this, "删除", "是否立刻删除所选消息？").showPopupWindow();
            } else {
                viewModel.showMessageTypePopup(v, this, types, binding.titleIv);
            }
        });
        events.add(RxBus.getDefault().toObservable(MessageEntity.class).subscribe(entity -> {
            // The filter is found by its position in types, so titles, types and typeCodes must
            // keep the same order; index 0 gives the empty code for all states.
            state = typeCodes[types.indexOf(entity)];
            load(1);
        }));
        events.add(RxBus.getDefault().toObservable(Integer.class).subscribe(index -> {
            application = index;
            // The bus index points into viewModel.applications, the same list that load reads the
            // code from.
            binding.titleTv.setText(viewModel.applications.get().get(index).getName());
            load(1);
        }));
        events.add(RxBus.getDefault().toObservable(CountEntity.CountListBean.class).subscribe(count ->
                binding.tipsTv.setText(type == 0 ? String.format("未办 %d 条", count.getNotDeal())
                        : String.format("未读 %d 条", count.getNotRead()))));
        // Every String on the shared bus reaches this handler; strings other than these four are
        // ignored.
        events.add(RxBus.getDefault().toObservable(String.class).subscribe(event -> {
            if ("删除".equals(event)) {
                new DeleteMessageConfirmPopupwindow(this, "删除", "是否立刻删除所选消息？").showPopupWindow();
            } else if ("多选".equals(event) || "取消多选".equals(event)) {
                setMultiSelect("多选".equals(event));
            } else if ("删除消息数据".equals(event)) {
                // Deletion runs first, then multi-select is switched off, which also redraws the
                // list.
                viewModel.deleteMessages(type);
                setMultiSelect(false);
            }
        }));
        viewModel.loadApplicationGroups(type);
        load(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are requested again on every resume, so the tips text is refreshed each time the
        // screen comes back.
        viewModel.countMessages(type);
    }

    private void load(int pageNum) {
        page = pageNum;
        String code = application < 0 ? "" : viewModel.applications.get().get(application).getCode();
        viewModel.loadMessages(type, pageNum, state, code);
    }

    private void setMultiSelect(boolean on) {
        viewModel.multiSelectMode.set(on);
        for (MessageItem item : viewModel.messages) {
            item.setShowCheckBox(on);
        }
        viewModel.tipsField.set(on ? View.VISIBLE : View.GONE);
        viewModel.choiceField.set(on ? View.GONE : View.VISIBLE);
        binding.choiceTv.setText(on ? "删除" : "筛选");
        viewModel.adapter.get().notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed before the activity is torn down, so later bus events no
        // longer touch its views.
        events.dispose();
        super.onDestroy();
    }
}
