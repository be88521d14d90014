/*
 * Lists the user's identities and changes the default one in two steps. Tapping a row only records
 * its staff code. The change is sent when the bus delivers the confirmation text. The subscription
 * lasts as long as the activity and is removed in onDestroy.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.model_mine.ui.adapter.IDMAdapter;

import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.ActivityIdmBinding;
import com.syneren.model_mine.ui.viewmodel.IDMViewModel;

import io.reactivex.disposables.Disposable;
import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;

/**
 * The user's identities; the confirmed one becomes the default sign-in identity.
 */
@Route(path = "/model_mine/IDMActivity")
public class IDMActivity extends BaseActivity<ActivityIdmBinding, IDMViewModel> {
    private Disposable subscription;
    /**
     * Code of the last row chosen; it stays null until a row is picked, so a confirmation without
     * a choice sends nothing.
     */
    private String staffCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_idm;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("身份管理");
        IDMAdapter adapter = new IDMAdapter(R.layout.item_idm, viewModel.userTypes.get(), this);
        adapter.setOnDefaultSetListener(code -> staffCode = code);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Every String event on the bus arrives here; only the exact text 确定 together with a
        // chosen code triggers the change.
        subscription = RxBus.getDefault().toObservable(String.class).subscribe(event -> {
            if ("确定".equals(event) && staffCode != null) {
                viewModel.changeUserType(staffCode, adapter);
            }
        });
        RxSubscriptions.add(subscription);
        viewModel.loadUserTypes(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(subscription);
    }
}
