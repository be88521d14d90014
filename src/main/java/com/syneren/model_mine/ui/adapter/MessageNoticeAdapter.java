/*
 * Shows one switch per application that turns its message notifications on or off. Each row's
 * switch starts from the item's receiveMessage value: ON means opened, and any other value,
 * including null, means closed. Every toggle is reported to the registered OnSwitchChangeListener
 * with the item's code and either ON or OFF.
 */
package com.syneren.model_mine.ui.adapter;

import androidx.annotation.Nullable;

import ch.ielse.view.SwitchView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.home.ApplicationGroupEntity;
import com.syneren.model_mine.R;

import java.util.List;

public class MessageNoticeAdapter extends BaseQuickAdapter<ApplicationGroupEntity.ApplicationsBean, BaseViewHolder> {

    public MessageNoticeAdapter(int layoutResId, @Nullable List<ApplicationGroupEntity.ApplicationsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicationGroupEntity.ApplicationsBean item) {
        helper.setText(R.id.item_mn_tv, item.getName());
        SwitchView swithView = helper.getView(R.id.item_mn_sv);
        if ("ON".equals(item.getReceiveMessage())) {
            swithView.setOpened(true);
        } else {
            swithView.setOpened(false);
        }
        // A new listener replaces the one from the row's previous bind, so a recycled switch
        // reports for the item it now shows.
        swithView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The switch is moved to the new state here, before the listener is called. The
                // item's receiveMessage field is not changed by this adapter.
                swithView.setOpened(true);
                listener.onSwitchChanged(item.getCode(),"ON");

            }

            @Override
            public void toggleToOff(SwitchView view) {
                swithView.setOpened(false);
                listener.onSwitchChanged(item.getCode(),"OFF");
            }
        });
    }

    public interface OnSwitchChangeListener  {
        void onSwitchChanged(String code, String message);
    }

    /**
     * Must be set before any switch can be toggled.
     */
    public OnSwitchChangeListener listener;
    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        this.listener = listener;
    }
}
