/*
 * Backs the guide screen's skip action. skipCommand runs checkLoginAndNavigate. When the stored
 * login session holds user info, it fetches fresh user info; otherwise it routes to the login
 * screen. visibility starts as View.GONE.
 */
package com.syneren.model_launch.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.util.ActivityRouter;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_user_info.UserInfoManager;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;

public class GuideActivityViewModel extends BaseViewModel {

    public ObservableField<Integer> visibility = new ObservableField<>(View.GONE);

    public BindingCommand skipCommand = new BindingCommand<>(this::checkLoginAndNavigate);

    public GuideActivityViewModel(@NonNull Application application) {
        super(application);
    }

    private void checkLoginAndNavigate() {
        if (!ObjectUtils2.getInstance().isEmpty(LoginSession.getInstance().getUserInfo())) {
            // The fetch is given a lifecycle binding built from this view model's lifecycle
            // provider.
            UserInfoManager.getInstance().fetchUserInfo(RxUtils.bindLifecycle(getLifecycleProvider()));
        } else {
            // An empty or missing user info in the session lands here.
            ActivityRouter.navigateToLogin();
        }
    }

}
