/*
 * Turns one bound-account record into the display fields and click action of one row on the
 * account-binding screen. The constructor fills the observable fields once from the record. Those
 * fields are the icon, the name, a description and an action label. The description shows the
 * phone number for MOBILE and the nickname for other types. The click command routes by account
 * type: MOBILE opens the phone-change screen. QQ and WE_CHAT post a login-way event on the RxBus
 * when unbound; when already bound, they record the type on the parent view model and show a
 * confirm popup.
 */
package com.syneren.model_mine.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.librarybase.enumeration.LoginWayEnum;
import com.syneren.librarybase.net.entity.mine.BindingAccountEntity;
import com.syneren.librarybase.popupwindow.ChoiceTipsPopupNoTitle;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.model_mine.R;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.base.ItemViewModel;

import org.litepal.LitePalApplication;

public class BindingAccountItemViewModel extends ItemViewModel {
    public ObservableField<String> accountName = new ObservableField<>(); // 账号名称
    public ObservableField<Object> icon = new ObservableField<>(); // 头像
    public ObservableField<Integer> iconSize = new ObservableField<>(24); // 账号name前的icon大小
    public ObservableField<Integer> defaultIcon = new ObservableField<>(R.drawable.default_icon_svg);
    public ObservableField<String> actionText = new ObservableField<>(); // 绑定按钮 可能是 绑定 / 解绑 / 修改
    public ObservableField<String> accountDesc = new ObservableField<>(); // 描述文本

    private BindingAccountViewModel parentViewModel; // 父ViewModel
    private BindingAccountEntity.ListBean account; // 数据


    public BindingAccountItemViewModel(BaseViewModel viewModel, BindingAccountEntity.ListBean account) {
        super(viewModel);
        this.account = account;
        // The parent must be a BindingAccountViewModel, or this cast throws ClassCastException
        // when the row is built.
        parentViewModel = (BindingAccountViewModel) viewModel;
        // The record's own icon is set first and is kept only for types the switch below does not
        // match; MOBILE, QQ and WE_CHAT overwrite it with a local mipmap.
        icon.set(account.getIcon());

        accountName.set(account.getAccountName());

        // Switching on a String throws NullPointerException if getAccountType returns null;
        // onActionClick switches the same way.
        switch (account.getAccountType()) {
            case "MOBILE":
                icon.set(R.mipmap.bindphone_icon);
                break;
            case "QQ":
                icon.set(R.mipmap.bindqq_icon);
                break;
            case "WE_CHAT":
                icon.set(R.mipmap.bindwechat_icon);
                break;
        }

        // The bound/unbound text depends on whether accountNumber is empty, not on isBind. For
        // example, a MOBILE record with number 123 shows 已绑定：123, while a QQ record with a number
        // shows its nickname instead.
        if (ObjectUtils2.getInstance().isEmpty(account.getAccountNumber())) {
            accountDesc.set("未绑定");
        } else {
            if ("MOBILE".equals(account.getAccountType())) {
                accountDesc.set("已绑定：" + account.getAccountNumber());
            } else {
                accountDesc.set("已绑定：" + account.getNickName());
            }
        }
        // MOBILE always gets 修改, whatever its bind state. Other types get 解绑 only when isBind
        // equals "YES"; any other value, including null, gives 绑定.
        if ("MOBILE".equals(account.getAccountType())) {
            actionText.set("修改");
        } else {
            if ("YES".equals(account.getIsBind())) {
                actionText.set("解绑");
            } else {
                actionText.set("绑定");
            }
        }
    }

    /**
     * The method reference is built while the instance is being created, so the command is ready
     * before any view binds to it.
     */
    public BindingCommand clickCommand = new BindingCommand<>(this::onActionClick);

    /**
     * The parent's unbindAccountType is set before the confirm popup, so the unbind handler can
     * tell QQ from WE_CHAT. Unknown types do nothing.
     */
    private void onActionClick() {
        switch (account.getAccountType()) {
            case "MOBILE":
                ARouter.getInstance().build("/model_mine/ChangePhoneActivity").navigation();
                break;
            case "QQ":
                if ("YES".equals(account.getIsBind())) {
                    parentViewModel.unbindAccountType.set("QQ");
                    new ChoiceTipsPopupNoTitle(LitePalApplication.getContext(), "确认解除绑定？").showPopupWindow();
                } else {
                    // Binding posts only the enum value on the bus; this row does nothing more
                    // until a new record builds a new row.
                    me.andy.mvvmhabit.bus.RxBus.getDefault().post(LoginWayEnum.QQ);
                }
                break;
            case "WE_CHAT":
                if ("YES".equals(account.getIsBind())) {
                    parentViewModel.unbindAccountType.set("WE_CHAT");
                    new ChoiceTipsPopupNoTitle(LitePalApplication.getContext(), "确认解除绑定？").showPopupWindow();
                } else {
                    me.andy.mvvmhabit.bus.RxBus.getDefault().post(LoginWayEnum.WX);
                }
                break;
        }
    }
}
