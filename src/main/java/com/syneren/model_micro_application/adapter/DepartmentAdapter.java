/*
 * Shows one department per row with its name and phone number. Tapping anywhere on the row hands
 * the row's context and that number to CallPhoneUtil.
 */
package com.syneren.model_micro_application.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.bean.DepartmentBean;
import com.syneren.model_micro_application.util.CallPhoneUtil;

import java.util.List;

/**
 * 部门电话适配器
 */
public class DepartmentAdapter extends BaseQuickAdapter<DepartmentBean, BaseViewHolder> {


    public DepartmentAdapter(int layoutResId, @Nullable List<DepartmentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.item_department_name_text,item.getName());
        helper.setText(R.id.item_department_phone_text,item.getPhone());
        //点击调用内置电话
        helper.itemView.setOnClickListener((v -> {
            CallPhoneUtil.getInstance().callPhone(helper.itemView.getContext(),item.getPhone());
        }));
    }
}
