/*
 * Backs the About screen: observable fields give the layout its logo, version text and update
 * status, and three binding commands run the update check and open the privacy policy and user
 * agreement pages. The two page URLs are read from shared preferences only when getLoginNotice
 * runs, so it has to be called before either page command, or the page opens with no URL set.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.util.AppUpdater;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.WebNavigator;
import com.syneren.model_mine.R;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.binding.command.BindingAction;
import me.andy.mvvmhabit.binding.command.BindingCommand;

public class AboutUsViewModel extends BaseViewModel {
    public ObservableField<String> logoText = new ObservableField<>("");
    public BindingCommand updateCommand;
    public BindingCommand privacyCommand;
    public BindingCommand agreementCommand;
    public ObservableField<Object> logoIcon = new ObservableField<>(R.mipmap.xxtb);
    public ObservableField<Integer> logoTextSize = new ObservableField<>(16);
    /**
     * The version label is built once, when the view model is created.
     */
    public ObservableField<String> versionText = new ObservableField<>("当前版本：" + AppUtils.getAppVersionName());
    public ObservableField<String> updateStatus = new ObservableField<>("已是最新版本");
    public ObservableField<String> updateUrl = new ObservableField<>("");
    public ObservableField<Integer> dividerHeight = new ObservableField<>(8);
    /**
     * The screen must set this before checkUpdate can show the update dialog, which is given this
     * context.
     */
    public ObservableField<Context> context = new ObservableField<>();
    private String privacyPolicyUrl;
    private String userAgreementUrl;

    public AboutUsViewModel(@NonNull Application application) {
        super(application);
        BindingAction logoAction = () -> WebNavigator.getInstance()
                .openWebPage("https://www.campus-cloud.example/lightapp/mbapp.html#/incubator/app/15895120582711000033456");
        updateCommand = new BindingCommand<>(this::checkUpdate);
        privacyCommand = new BindingCommand<>(this::openPrivacyPolicy);
        agreementCommand = new BindingCommand<>(this::openUserAgreement);
    }

    private void checkUpdate() {
        // The dialog opens directly only when the status text equals the new-version literal
        // exactly and a download URL is present; any other state asks AppUpdater to run a fresh
        // check.
        if ("发现新版本".equals(updateStatus.get()) && !ObjectUtils2.getInstance().isEmpty(updateUrl.get())) {
            AppUpdater.getInstance().showUpdateDialog(context.get(), updateUrl.get());
        } else {
            AppUpdater.getInstance().checkUpdate();
        }
    }

    private void openPrivacyPolicy() {
        WebNavigator.getInstance().openWebPageWithName(privacyPolicyUrl, "隐私政策");
    }

    private void openUserAgreement() {
        WebNavigator.getInstance().openWebPageWithName(userAgreementUrl, "用户协议");
    }

    /**
     * Loads both page URLs into the private fields that the privacy and agreement commands read.
     */
    public void getLoginNotice() {
        privacyPolicyUrl = SPUtils.getInstance().getString("PRIVACY_POLICY");
        userAgreementUrl = SPUtils.getInstance().getString("PRIVACY_AGREEMENT");
    }
}
