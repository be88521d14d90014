/*
 * Builds the "mine" page: the user's name, staff code and avatar from the login session, two theme
 * colours, and a list of menu groups shown in a RecyclerView. Each onResume reloads the menu:
 * menuGroups is emptied, the user's widgets are requested, and in every outcome the two default
 * groups are added first, with the server's groups after them only on success. showMenus then
 * either creates the adapter or notifies it, both working on the same menuGroups list.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.mine.MyWidgetEntity;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.sqlite.litepal.upsert.MobileVisitIdentSaver;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ThemeColors;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.activity.ProfileActivity;
import com.syneren.model_mine.ui.activity.SystemSettingActivity;
import com.syneren.model_mine.ui.adapter.MineAdapter;
import com.syneren.model_mine.ui.bean.MineBean;
import com.syneren.model_mine.ui.bean.MineMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;

/**
 * Description: Mine列表fragment对应的ViewModel
 */
public class MineViewModel extends BaseViewModel {

    // 向View暴露的菜单
    public ObservableList<MineBean> menuGroups = new ObservableArrayList<>();

    // 用户名
    public ObservableField<String> userName =
            new ObservableField<>(LoginSession.getInstance().getUserInfo().getUserName());
    // 学号
    public ObservableField<String> staffCodeLabel =
            new ObservableField<>("学号：" + LoginSession.getInstance().getUserInfo().getStaffCode());
    // 头像
    public ObservableField<Object> headIcon =
            new ObservableField<>(LoginSession.getInstance().getUserInfo().getHeadIcon());
    // 默认头像
    public ObservableField<Integer> defaultAvatar = new ObservableField<>(R.mipmap.default_user_image);

    // 列表列数
    public ObservableField<Integer> columnCount =
            new ObservableField<>(4);

    // 背景颜色
    public ObservableField<Integer> topBackgroundColor =
            new ObservableField<>(Color.parseColor(ThemeColors.getInstance().getCardBackgroundColor()));
    /**
     * Both colours are parsed once when the ViewModel is built; Color.parseColor throws
     * IllegalArgumentException for a theme string it cannot parse, and later theme changes do not
     * reach these fields.
     */
    public ObservableField<Integer> bottomBackgroundColor =
            new ObservableField<>(Color.parseColor(ThemeColors.getInstance().getTextColor()));

    // 根据业务动态加减菜单 数据填充
    private MineAdapter adapter;
    // View传递进来 用来构建列表 勿删
    public RecyclerView recyclerView;
    // View传递进来 主要是构建列表 勿删
    public Context context;

    /**
     * The session-based fields above hold what LoginSession returned at construction; onResume
     * does not read them again, it only reloads the menu.
     */
    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 开启个人资料
     */
    public BindingCommand profileCommand = new BindingCommand(() -> openProfile());

    private void openProfile() {
        startActivity(ProfileActivity.class);
    }

    /**
     * 开启系统设置
     */
    public BindingCommand systemSettingCommand = new BindingCommand(() -> openSystemSetting());

    private void openSystemSetting() {
        startActivity(SystemSettingActivity.class);
    }

    /**
     * 加载我的菜单列表
     */
    private void loadMyWidgets() {
        // Emptying the list before the request leaves it empty while the call runs; each callback
        // then rebuilds it from scratch, because buildDefaultMenus only appends.
        menuGroups.clear();
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        IdeaApi.getApiService().listMyWidget(ApiParamsBuilder.getInstance().signParams(params, "/ump/user/front/listMyWidget"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<MyWidgetEntity>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // On a network error, as on a failed response below, the page still gets
                        // the two default groups and no server groups.
                        buildDefaultMenus();
                        showMenus();
                    }

                    @Override
                    public void onFail(SuccessEntity<MyWidgetEntity> successEntity) {
                        buildDefaultMenus();
                        showMenus();
                    }

                    @Override
                    public void onSuccess(SuccessEntity<MyWidgetEntity> widgetEntity) {
                        // Defaults are added before the loop, so server groups always come after
                        // the two default groups in menuGroups.
                        buildDefaultMenus();
                        for (MyWidgetEntity.ListBeanX listBeanX : widgetEntity.getContent().getList()) {
                            List<MineMenuItem> menuItems = new ArrayList<>();
                            for (int i = 0; i < listBeanX.getList().size(); i++) {
                                // Each widget's redirect action, service type and visit ident are
                                // stored through MobileVisitIdentSaver as the list is walked,
                                // before its menu item is built.
                                MobileVisitIdentSaver.getInstance().saveMobileVisitIdent(
                                        listBeanX.getList().get(i).getRedirectAction(),
                                        listBeanX.getList().get(i).getServiceType(),
                                        listBeanX.getList().get(i).getMobileVisitIdent());
                                // For a server group of three widgets, items 0 and 1 are built
                                // with true/false and item 2 with false/true; a group of one
                                // widget gets only false/true.
                                if (i == listBeanX.getList().size() - 1) {
                                    // Server items carry an icon path string instead of a drawable
                                    // id, an empty route and empty type, and the widget bean
                                    // itself as the last argument.
                                    menuItems.add(new MineMenuItem(
                                            listBeanX.getList().get(i).getWidgetName(),
                                            listBeanX.getList().get(i).getIconPath(),
                                            "",
                                            false,
                                            true,"", listBeanX.getList().get(i)));
                                } else {
                                    menuItems.add(new MineMenuItem(
                                            listBeanX.getList().get(i).getWidgetName(),
                                            listBeanX.getList().get(i).getIconPath(),
                                            "",
                                            true,
                                            false,"", listBeanX.getList().get(i)));
                                }
                            }
                            // A server group with no widgets still adds a MineBean whose item list
                            // is empty.
                            menuGroups.add(new MineBean(menuItems));
                        }

                        showMenus();
                    }
                });
    }

    private void showMenus() {
        // The adapter is created once, on the first load, whatever its outcome (the default groups
        // showed only after a successful one). This needs recyclerView and context to have been
        // set by the View before onResume. Later loads only notify the adapter, because
        // menuGroups is the same list instance.
        if (adapter == null) {
            adapter = new MineAdapter(R.layout.item_mine, 0, menuGroups);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 构建默认的列表
     */
    public void buildDefaultMenus() {
        // Each group marks its last item with false/true and the others with true/false. The two
        // "评价" entries share one route and are told apart by "SERVICE" or "APPLICATION"; the card
        // entry has neither route nor config, so its type opens the virtual card.
        List<MineMenuItem> items1 = new ArrayList<>();
        items1.add(new MineMenuItem("虚拟校园卡", R.drawable.default_icon_svg, "", true, false, "segueForLGWWVirtualCode", null, "#42A5F5"));
        items1.add(new MineMenuItem("我的收藏", R.drawable.mine_icon1_svg, "/model_mine/CollectServerActivity", true, false, "SERVICE", null, "#F5A227"));
        items1.add(new MineMenuItem("评价服务", R.drawable.evaluate_server_icon_svg, "/model_mine/EvaluateListActivity", true, false, "SERVICE", null, "#26A69A"));
        items1.add(new MineMenuItem("评价应用", R.drawable.evaluate_application_icon_svg, "/model_mine/EvaluateListActivity", false, true, "APPLICATION", null, "#4DD0E1"));

        List<MineMenuItem> items2 = new ArrayList<>();
        items2.add(new MineMenuItem("首页管理", R.drawable.home_management_icon_svg, "/model_mine/HomeManagementActivity", false, true, "", null, "#FF7043"));
        items2.add(new MineMenuItem("系统设置", R.drawable.setting_icon_svg, "/model_mine/SystemSettingActivity", false, true, "", null, "#26A69A"));

        // Groups are appended, not set, so callers must empty menuGroups first; loadMyWidgets does
        // so before every request.
        menuGroups.add(new MineBean(items1));
        menuGroups.add(new MineBean(items2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the menu whenever the user comes back to this page
        // from one it opened.
        loadMyWidgets();
    }

}
