/*
 * Shows each phone number as a row. Tapping a row opens the dialer with the number prefilled
 * through ACTION_DIAL, which does not place the call itself.
 */
package com.syneren.model_micro_application.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.model_micro_application.R;

import java.util.List;

public class OfficePhoneCardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OfficePhoneCardAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String phone) {
        baseViewHolder.setText(R.id.item_oic_tv,phone);
        // The listener covers the whole row and is rebuilt on each bind with the current number.
        baseViewHolder.itemView.setOnClickListener((v)->{
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);

            ActivityUtils.startActivity(intent);
        });
    }
}
