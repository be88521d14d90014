/*
 * Lists one department's contacts from the local address table, using the department id and name
 * passed in the launch extras. initData fills the list before it builds the adapter, so the
 * adapter opens with the loaded data and the empty-state check has already run.
 */
package com.syneren.model_micro_application.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syneren.librarybase.default_page.EmptyPageHelper;
import com.syneren.librarybase.sqlite.litepal.office_phone.AddressListThreeLitePal;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_micro_application.BR;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.adapter.DepartmentAdapter;
import com.syneren.model_micro_application.bean.DepartmentBean;
import com.syneren.model_micro_application.databinding.ActivityDepartmentBinding;
import com.syneren.model_micro_application.viewmodel.DepartmentViewModel;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.view.MyVerticalDecoration;

import org.litepal.LitePal;

/**
 * @description 处室地址页面
 */
public class DepartmentActivity extends BaseActivity<ActivityDepartmentBinding, DepartmentViewModel> {

    /**
     * 处室名称
     */
    private String departmentName;

    /**
     * 处室ID
     */
    private String departmentID;

    /**
     * 处室通讯录数据
     */
    private List<DepartmentBean> data = new ArrayList<>();

    /**
     * 初始化获取本地数据
     */
    private void initLocalData() {
        try {
            // A missing extras bundle throws and is caught below, so the list stays empty and the
            // title is null.
            departmentName = getIntent().getExtras().getString("departmentName");
            departmentID = getIntent().getExtras().getString("departmentID");
            // Contacts are the cached rows whose parentId equals the department id; each becomes a
            // name and phone entry.
            List<AddressListThreeLitePal> addressListThreeLitePals = LitePal.where("parentId=?", departmentID)
                    .find(AddressListThreeLitePal.class);
            for (AddressListThreeLitePal addressListThreeLitePal : addressListThreeLitePals) {
                data.add(new DepartmentBean(addressListThreeLitePal.getName(), addressListThreeLitePal.getPhone()));
            }
            // Shows the empty layout when no contacts were found.
            new EmptyPageHelper<DepartmentBean>().checkEmpty(data, binding.el);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_department;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Data must be loaded before the adapter is created, since the adapter gets this list.
        initLocalData();
        initRecycleView();
        ((NormalTitleVIew) binding.title).setTitle(departmentName);
    }

    private void initRecycleView() {
        DepartmentAdapter adapter = new DepartmentAdapter(R.layout.item_department, data);
        binding.dRv.setLayoutManager(new LinearLayoutManager(DepartmentActivity.this));
        // Divider colour 0x80ECECEC is a light grey at about half opacity.
        binding.dRv.addItemDecoration(new MyVerticalDecoration(
                DepartmentActivity.this,
                Color.parseColor("#80ececec"),
                1,
                0,
                0, true
        ));
        binding.dRv.setAdapter(adapter);
    }

}
