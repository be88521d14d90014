/*
 * Hosts the main screen and its bottom tabs. initData runs initTabs, which opens the start page
 * saved under "defaultHeaderAction", fills up to five tab views from the stored MainTab rows and
 * themes them. initData then registers click handling, an RxBus string subscription, an update
 * check and permission handling. The four page fragments are created through ARouter on first use
 * and afterwards only hidden and shown in main_vp. Each show method follows the same steps: hide
 * all, add or show one, commit, then set the status bar. A tab position indexes mainTabs, whose
 * entry decides whether a click opens an app, a web page or a page.
 */
package com.syneren.model_main.ui;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syneren.librarybase.enumeration.FragmentEnum;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.home.CountEntity;
import com.syneren.librarybase.sqlite.litepal.MainTab;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.AppLauncher;
import com.syneren.librarybase.util.AppUpdater;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ThemeColors;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.librarybase.util.WebNavigator;
import com.syneren.librarybase.view.TabGroupView;
import com.syneren.librarybase.view.TabView;
import com.syneren.model_main.MainBindingVariables;
import com.syneren.model_main.R;
import com.syneren.model_main.databinding.AcitivityMainTabBinding;
import com.syneren.model_main.ui.popup.QXSQPopupwindow;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.base.BaseApplication;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.util.StatusBarUtils;
import me.andy.mvvmhabit.util.LogUtils;

import org.litepal.LitePal;

@Route(path = "/model_main/MainActivity")
public class MainTabActivity extends BaseActivity<AcitivityMainTabBinding, BaseViewModel> implements TabGroupView.OnItemClickListener {

    /**
     * Replaced by a new transaction at the start of each show method.
     */
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * Each page fragment stays null until first shown. After that the same instance is hidden and
     * shown, never replaced.
     */
    private Fragment homeFragment;
    private Fragment exploreFragment;
    private Fragment messageFragment;
    private Fragment mineFragment;

    /**
     * Position of the tab whose redirect action is MESSAGE, and where the badge count goes. It
     * stays 0 when no tab has that action.
     */
    private int messageTabIndex;
    private Disposable busSubscription;
    private List<TabView> tabViews = new ArrayList<>();
    private List<MainTab> mainTabs = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always show it.
     */
    private long lastBackPressTime = 0;

    private void showExploreTab() {
        try {
            transaction = fragmentManager.beginTransaction();
            // Hiding every existing page first leaves only the chosen one visible after the
            // commit.
            hideFragments(transaction);
            if (exploreFragment == null) {
                exploreFragment = (Fragment) ARouter.getInstance().build("/model_explore/ExploreFragment").navigation();
                transaction.add(R.id.main_vp, exploreFragment);
            } else {
                // A tap while this page is already visible also posts FragmentEnum.EXPLORE on
                // RxBus for subscribers; the page is shown either way.
                if (exploreFragment.isVisible()) {
                    me.andy.mvvmhabit.bus.RxBus.getDefault().post(FragmentEnum.EXPLORE);
                }
                transaction.show(exploreFragment);
            }
            transaction.commit();
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
        // false selects the themed color with the status bar view visible.
        applyStatusBar(false);
    }

    private void initTabs() {
        fragmentManager = getSupportFragmentManager();
        // The start page comes from this saved value. A value matching no case shows no page until
        // a tab is clicked.
        String defaultAction = SPUtils.getInstance().getString("defaultHeaderAction");
        switch (defaultAction) {
            case "HEADER":
                showHomeTab();
                break;
            case "EXPLORE":
                showExploreTab();
                break;
            case "MESSAGE":
                showMessageTab();
                break;
            case "MYSELF":
                showMineTab();
                break;
        }

        // Rows are used in the order LitePal returns them; that order sets the tab positions.
        mainTabs.addAll(LitePal.findAll(MainTab.class));
        try {
            // The selected color is applied only when a primary color is set. A parse failure is
            // caught and ignored, leaving each tab's own selected color.
            if (!ObjectUtils2.getInstance().isEmpty(ThemeColors.getInstance().getPrimaryColor())) {
                binding.tab1.setmTabSelectColor(Color.parseColor(ThemeColors.getInstance().getPrimaryColor()));
                binding.tab2.setmTabSelectColor(Color.parseColor(ThemeColors.getInstance().getPrimaryColor()));
                binding.tab3.setmTabSelectColor(Color.parseColor(ThemeColors.getInstance().getPrimaryColor()));
                binding.tab4.setmTabSelectColor(Color.parseColor(ThemeColors.getInstance().getPrimaryColor()));
                binding.tab5.setmTabSelectColor(Color.parseColor(ThemeColors.getInstance().getPrimaryColor()));
            }
        } catch (Exception e) {
        }

        tabViews.add(binding.tab1);
        tabViews.add(binding.tab2);
        tabViews.add(binding.tab3);
        tabViews.add(binding.tab4);
        tabViews.add(binding.tab5);
        // There are five tab views, so at most five MainTab rows can be shown; with four or fewer,
        // the fifth view is hidden.
        if (mainTabs.size() <= 4) {
            binding.tab5.setVisibility(View.GONE);
        } else {
            binding.tab5.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < mainTabs.size(); i++) {
            // Each MESSAGE tab records its index and starts a count request. With two such tabs,
            // the later index wins.
            if ("MESSAGE".equals(mainTabs.get(i).getRedirectAction())) {
                messageTabIndex = i;
                me.andy.mvvmhabit.util.LogUtils.log(i);
                loadMessageCount();
            }
            tabViews.get(i).setmTabName(mainTabs.get(i).getName());
            tabViews.get(i).setmTabIcon(mainTabs.get(i).getUncheckedIconPath());
            tabViews.get(i).setmTabSelectIcon(mainTabs.get(i).getCheckedIconPath());
            tabViews.get(i).setRedirectAction(mainTabs.get(i).getRedirectAction());
            // Each row marked default is checked, so more than one tab can start checked.
            if (mainTabs.get(i).isDefault()) {
                tabViews.get(i).setChecked(true);
            }
            tabViews.get(i).refresh();
        }
        StatusBarUtils.setWindowDefaultStatusBar(getWindow());
        StatusBarUtils.setCompatStatusBarColor(this, Color.parseColor(ThemeColors.getInstance().getBackgroundColor()), 0);
        // The placeholder view takes the system status bar's height, so the content below it
        // starts under the bar.
        LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight());
        binding.statusBar.setBackgroundColor(Color.parseColor(ThemeColors.getInstance().getBackgroundColor()));
        binding.statusBar.setLayoutParams(statusBarParams);
    }

    /**
     * Same steps as showExploreTab. A repeat tap on the visible home page posts FragmentEnum.HOME.
     */
    private void showHomeTab() {
        try {
            transaction = fragmentManager.beginTransaction();
            hideFragments(transaction);
            if (homeFragment == null) {
                homeFragment = (Fragment) ARouter.getInstance().build("/model_homepage/FragmentHomePage").navigation();
                transaction.add(R.id.main_vp, homeFragment);
            } else {
                if (homeFragment.isVisible()) {
                    me.andy.mvvmhabit.bus.RxBus.getDefault().post(FragmentEnum.HOME);
                }
                transaction.show(homeFragment);
            }
            transaction.commit();
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
        applyStatusBar(false);
    }

    /**
     * Same steps, but a repeat tap posts no event.
     */
    private void showMessageTab() {
        try {
            transaction = fragmentManager.beginTransaction();
            hideFragments(transaction);
            if (messageFragment == null) {
                messageFragment = (Fragment) ARouter.getInstance().build("/model_message/MessageFragment").navigation();
                transaction.add(R.id.main_vp, messageFragment);
            } else {
                transaction.show(messageFragment);
            }
            transaction.commit();
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
        applyStatusBar(false);
    }


    private void showMineTab() {
        try {
            transaction = fragmentManager.beginTransaction();
            hideFragments(transaction);
            if (mineFragment == null) {
                mineFragment = (Fragment) ARouter.getInstance().build("/model_mine/FragmentMine").navigation();
                transaction.add(R.id.main_vp, mineFragment);
            } else {
                transaction.show(mineFragment);
            }
            transaction.commit();
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
        // true is used only here: it hides the placeholder view and restores the default status
        // bar.
        applyStatusBar(true);
    }

    /**
     * Strings are compared exactly, and an unknown string is ignored. The first two both reload
     * the message count. The third switches to the explore page and checks position 1. 重新登录
     * finishes this activity, and showQXSQ requests permissions.
     */
    private void handleEvent(String eventString) throws Exception {
        if (ObjectUtils2.getInstance().isEmpty(eventString)) {
            return;
        }

        if ("接收到新推送消息".equals(eventString)) {
            loadMessageCount();
        } else if ("消息条数".equals(eventString)) {
            loadMessageCount();
        } else if ("添加收藏".equals(eventString)) {
            showExploreTab();
            for (TabView tabView : tabViews) {
                tabView.setChecked(false);
            }
            // Position 1 is fixed here, whichever tab's action is EXPLORE.
            tabViews.get(1).setChecked(true);
        } else if ("重新登录".equals(eventString)) {
            ActivityUtils.finishActivity(this);
        } else if ("showQXSQ".equals(eventString)) {
            requestPermissions(this);
        }
    }

    private void applyStatusBar(boolean isShowStatusBar) {
        // Status bar changes apply only on API 23 and above. Icon contrast follows the brightness
        // of the theme background color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isShowStatusBar) {
                binding.statusBar.setVisibility(View.GONE);
                StatusBarUtils.setDefaultStatusBar(this);
            } else {
                StatusBarUtils.setCompatStatusBarColor(this, Color.parseColor(ThemeColors.getInstance().getBackgroundColor()), 0);
                binding.statusBar.setVisibility(View.VISIBLE);
            }
            StatusBarUtils.setLightStatusBar(getWindow(), isLightColor(ThemeColors.getInstance().getBackgroundColor()));
        }
    }

    /**
     * Signs the base parameters for the count endpoint and delivers the response through
     * RxUtils.applySchedulers.
     */
    private void loadMessageCount() {
        IdeaApi.getApiService()
                .countMessage(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().buildBaseParams(), "/ump/message/countMessage"))
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        new DefaultObserver<SuccessEntity<CountEntity>>() {
                            @Override
                            public void onSuccess(SuccessEntity<CountEntity> responseInfo) {
                                // The count list needs at least two entries: entry 0 gives the
                                // not-dealt count and entry 1 the not-read count. The badge shows
                                // their sum; for example, 3 and 5 give 8.
                                int unDeal = responseInfo.getContent().getCountList().get(0).getNotDeal();
                                int unRead = responseInfo.getContent().getCountList().get(1).getNotRead();
                                binding.tabGroup.setBadgeCount(messageTabIndex, unDeal + unRead);
                            }
                        });
    }

    private void requestPermissions(Context base) {
        // RxPermissions.request emits one Boolean that is true only if all seven permissions are
        // granted. Any denial or error shows the failure toast through the given context.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE

        ).subscribe(new io.reactivex.observers.DisposableObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                ToastHelper.showErrorToast(base, "获取权限失败", false);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (!aBoolean) {
                    ToastHelper.showErrorToast(base, "获取权限失败", false);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Every page created so far is hidden within the caller's transaction; nothing is committed
     * here.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (exploreFragment != null) {
            transaction.hide(exploreFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    @Override
    public void onItemClick(TabView tab, int position) {
        // position indexes mainTabs in the same order as tabViews. A redirect type or action
        // matching no case does nothing.
        switch (mainTabs.get(position).getRedirectType()) {
            case "APPLICATION":
                // Opens the target with the application's base context and the row's service,
                // action, name, visit and online type values.
                AppLauncher.getInstance().openApplication(
                        BaseApplication.getInstance().getBaseContext(),
                        mainTabs.get(position).getServiceType(),
                        mainTabs.get(position).getRedirectAction(),
                        mainTabs.get(position).getName(),
                        mainTabs.get(position).getMobileVisitIdent(),
                        mainTabs.get(position).getOnlineAndOfflineTypes()
                );
                break;
            case "URL":
                WebNavigator.getInstance().openWebPage(mainTabs.get(position).getRedirectAction());
                break;
            case "DEFAULT":
                switch (mainTabs.get(position).getRedirectAction()) {
                    case "HEADER":
                        showHomeTab();
                        break;
                    case "EXPLORE":
                        showExploreTab();
                        break;
                    case "MESSAGE":
                        showMessageTab();
                        break;
                    case "MYSELF":
                        showMineTab();
                        break;
                }
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acitivity_main_tab;
    }

    @Override
    public void initData() {
        initTabs();
        binding.tabGroup.setOnItemClickListener(this);
        // A non-empty saved "url" is opened as a web page on start.
        if (!ObjectUtils2.getInstance().isEmpty(SPUtils.getInstance().getString("url"))) {
            WebNavigator.getInstance().openWebPage(SPUtils.getInstance().getString("url"));
        }
        // Every String posted on RxBus reaches handleEvent. The subscription is registered with
        // RxSubscriptions and removed in onDestroy.
        busSubscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(String.class)
                .subscribe(s -> {
                    handleEvent(s);
                });

        RxSubscriptions.add(busSubscription);

        AppUpdater.getInstance().checkUpdateWithDialog(this);
        // The permission explanation popup is shown until the user has seen it once
        if (!SPUtils.getInstance().getBoolean("showQXSQ")) {
            // On this path permissions are not requested directly; handleEvent requests them when
            // a "showQXSQ" string is posted.
            QXSQPopupwindow pw_qxsq = new QXSQPopupwindow(this);
            pw_qxsq.showPopupWindow();
        } else {
            requestPermissions(this);
        }

    }

    @Override
    public int initVariableId() {
        return MainBindingVariables.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the subscription stops bus events reaching this destroyed activity.
        RxSubscriptions.remove(busSubscription);
    }

    // Back must be pressed twice within two seconds to exit the app
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // For example, with a press at 10000 ms, a press at 11500 (1500 apart) exits. A press
            // at 13000 (3000 apart) shows the toast again and resets the time.
            if ((currentTime - lastBackPressTime) > 2000) {
                ToastHelper.showToast(this, "再按一次退出程序");
                lastBackPressTime = currentTime;
                return true;
            }
            // All bus subscriptions are cleared before the app exits.
            RxSubscriptions.clear();
            me.andy.mvvmhabit.base.AppManager.getAppManager().appExit();
        }
        // Other keys, and the exit path, still go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Perceived brightness of the color; light colors need dark status bar icons
    public boolean isLightColor(String hexColor) {
        // Color.parseColor throws IllegalArgumentException for an unparsable string, and
        // applyStatusBar passes that on.
        int color = Color.parseColor(hexColor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The channels are weighted by perceived brightness. For example, #C0C0C0 gives exactly
        // 192, which counts as light; #808080 gives 128, which does not.
        double luminance = 0.299 * red + 0.587 * green + 0.114 * blue;
        return luminance >= 192;
    }
}
