/*
 * Account-binding screen driven by the default RxBus. initData subscribes handleEvent to every
 * Object posted on the bus, and onDestroy removes the subscription. onResume reloads the
 * third-party bindings each time the screen returns. onActivityResult forwards each result to
 * UMShareAPI so the share SDK receives returns from its login screens.
 */
package com.syneren.model_mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syneren.librarybase.enumeration.LoginWayEnum;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.ThirdPartyLogin;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.ActivityBindingAccountBinding;
import com.syneren.model_mine.ui.viewmodel.BindingAccountViewModel;

import io.reactivex.disposables.Disposable;

import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseActivity;

@Route(path = "/model_mine/BindingAccountActivity")
public class BindingAccountActivity extends BaseActivity<ActivityBindingAccountBinding, BindingAccountViewModel> {
    private Disposable disposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_binding_account;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        ((NormalTitleVIew) binding.titleView).setTitle("账号绑定");
        disposable = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(Object.class).subscribe(this::handleEvent);
        RxSubscriptions.add(disposable);
    }

    /**
     * Bus events: a third-party login result binds the account or shows a failure tip; a
     * LoginWayEnum starts that login; the unbind confirmation text unbinds the account named in
     * unbindAccountType.
     */
    private void handleEvent(Object object) throws Exception {
        // Events that ObjectUtils2 reports as empty are dropped before any type check.
        if(ObjectUtils2.getInstance().isEmpty(object)){
            return;
        }
        if(object instanceof ThirdPartyLogin.OtherLoginBean){//绑定三方账号
            ThirdPartyLogin.OtherLoginBean otherLoginBean = (ThirdPartyLogin.OtherLoginBean) object;
            // The code is compared as the string "200". Any other value, including null, takes the
            // failure branch.
            if("200".equals(otherLoginBean.getCode())){
                viewModel.bindThirdAccount(otherLoginBean);
            }else {
                // Any type other than QQ, including null, shows the WeChat failure tip.
                if(SHARE_MEDIA.QQ.equals(otherLoginBean.getType())){
                    TipsPopup tipsPopup = new TipsPopup(this, "QQ绑定失败", R.mipmap.tips_icon);
                    tipsPopup.showPopupWindow();
                }else {
                    TipsPopup tipsPopup = new TipsPopup(this, "微信绑定失败", R.mipmap.tips_icon);
                    tipsPopup.showPopupWindow();
                }
            }
        }else if(object instanceof LoginWayEnum) {
            LoginWayEnum loginWay = (LoginWayEnum) object;
            // The login result is not returned here. Only the bean branch above acts on a result.
            ThirdPartyLogin.getInstance().login(BindingAccountActivity.this, loginWay);
        }else if(object instanceof String){
            String msg = (String) object;
            // Only this exact confirmation text unbinds, and other strings are ignored. The
            // account type is read from the view model at this moment, so it must already be set.
            if("确认解除绑定？".equals(msg)){
                viewModel.unbindThirdAccount(viewModel.unbindAccountType.get());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from an outside login screen also refreshes
        // the list.
        viewModel.loadThirdBindings();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the share SDK would not see results from its login activities.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
