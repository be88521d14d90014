/*
 * Lists office phone groups: each row shows a group name above a nested vertical list of its phone
 * numbers, rendered by OfficePhoneCardAdapter. Tapping the name opens OfficePhoneActivity for that
 * group's id. When local LitePal data holds AddressListThreeLitePal rows under that id, it opens
 * DepartmentActivity instead.
 */
package com.syneren.model_micro_application.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.micro_application.office_phone.OfficePhoneEntity;
import com.syneren.model_micro_application.R;
import com.syneren.librarybase.sqlite.litepal.office_phone.AddressListThreeLitePal;
import com.syneren.model_micro_application.activity.DepartmentActivity;
import com.syneren.model_micro_application.activity.OfficePhoneActivity;

import java.util.List;

import me.andy.mvvmhabit.view.MyVerticalDecoration;

import org.litepal.LitePal;

public class OfficePhoneAdapter extends BaseQuickAdapter<OfficePhoneEntity.ListBean, BaseViewHolder> {

    public OfficePhoneAdapter(int layoutResId, @Nullable List<OfficePhoneEntity.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Builds a new card adapter and LinearLayoutManager on every bind, so the nested list always
     * reflects the current row's numbers.
     */
    private void setRecycleData(List<String> phone, BaseViewHolder baseViewHolder) {
        RecyclerView recyclerView = baseViewHolder.getView(R.id.item_oi_rv);
        OfficePhoneCardAdapter officePhoneCardAdapter = new OfficePhoneCardAdapter(R.layout.item_office_phone_card, phone);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseViewHolder.itemView.getContext()));
        // a recycled holder already carries its divider
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MyVerticalDecoration(baseViewHolder.itemView.getContext(), ContextCompat.getColor(baseViewHolder.itemView.getContext(), R.color.color_F2F5F5), 1, 16, 16, true));
        }
        recyclerView.setAdapter(officePhoneCardAdapter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfficePhoneEntity.ListBean officePhoneData) {
        baseViewHolder.setText(R.id.item_oi_tv,officePhoneData.getName());
        setRecycleData(officePhoneData.getPhoneNumber(), baseViewHolder);
        // Only the name text is clickable, not the whole row or its phone list.
        baseViewHolder.getView(R.id.item_oi_tv).setOnClickListener((v)->{
            // The query below runs on each tap, so the target screen follows whatever LitePal
            // holds at that moment. The parentId extra is dropped when the intent is replaced.
            Intent intent = new Intent(baseViewHolder.itemView.getContext(), OfficePhoneActivity.class);
            intent.putExtra("parentId",officePhoneData.getId());
            // A department whose entries are the last level opens as its address list.
            if (LitePal.where("parentId=?", officePhoneData.getId()).find(AddressListThreeLitePal.class).size() > 0) {
                intent = new Intent(baseViewHolder.itemView.getContext(), DepartmentActivity.class);
                intent.putExtra("departmentName", officePhoneData.getName());
                intent.putExtra("departmentID", officePhoneData.getId());
            }
            baseViewHolder.itemView.getContext().startActivity(intent);
        });

    }
}
