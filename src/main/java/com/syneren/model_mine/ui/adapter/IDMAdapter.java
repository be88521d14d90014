/*
 * Lists the logged-in user's identities (user types), one row per staff code. Each row marks
 * whether it is the identity of the current login session, then shows the type message, the
 * session's user name and the staff code. It also shows either a default tag or a set-as-default
 * button. Pressing that button reports the staff code to the registered OnDefaultSetListener and
 * shows a confirmation popup.
 */
package com.syneren.model_mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.mine.IDMEntity;
import com.syneren.librarybase.popupwindow.ChoiceTipsPopup;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.model_mine.R;

import java.util.List;

public class IDMAdapter extends BaseQuickAdapter<IDMEntity.ListUserTypeVOBean, BaseViewHolder> {

    /**
     * Used only to show the confirmation popup.
     */
    private Context context;

    public IDMAdapter(int layoutResId, @Nullable List<IDMEntity.ListUserTypeVOBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IDMEntity.ListUserTypeVOBean item) {
        // The session user and its staff code must be non-null here. The login tag shows only when
        // they match this row's staff code exactly.
        if (LoginSession.getInstance()
                .getUserInfo()
                .getStaffCode()
                .equals(item.getStaffCode())) {
            helper.getView(R.id.idm_login_tag_ll).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.idm_login_tag_ll).setVisibility(View.GONE);
        }
        helper.setText(R.id.idm_type_tv, item.getUserTypeMessage());
        // The name comes from the session, not the row, so every identity shows the same user
        // name.
        helper.setText(R.id.idm_name_tv, LoginSession.getInstance().getUserInfo().getUserName());
        helper.setText(R.id.idm_number_tv, item.getStaffCode());
        // Only YES counts as default. The set button and its click handler are attached only to
        // non-default rows.
        if ("YES".equals(item.getIsDefault())) {
            helper.getView(R.id.idm_tag_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.idm_set_tv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.idm_tag_tv).setVisibility(View.GONE);
            helper.getView(R.id.idm_set_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.idm_set_tv).setOnClickListener(view -> onSetDefaultClick(item, view));
        }
    }

    /**
     * The listener receives the row's staff code before the popup is shown, so it must already be
     * set.
     */
    private void onSetDefaultClick(IDMEntity.ListUserTypeVOBean item, View view) {
        listener.onDefaultSet(item.getStaffCode());
        new ChoiceTipsPopup(context,"设为默认","是否设置该身份为默认登录身份？").showPopupWindow();
    }


    private OnDefaultSetListener listener;

    public interface OnDefaultSetListener  {
        void onDefaultSet(String code);
    }

    public void setOnDefaultSetListener(OnDefaultSetListener listener) {
        this.listener = listener;
    }
}
