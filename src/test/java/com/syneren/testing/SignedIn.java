package com.syneren.testing;

import android.app.Activity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.sqlite.litepal.MainTab;
import com.syneren.librarybase.sqlite.litepal.UserInfo;

/** A signed-in user as the login module leaves one: the user row and the stored navigation tabs. */
public final class SignedIn {
    private SignedIn() {
    }

    public static void save(String... tabs) {
        UserInfo user = new UserInfo();
        user.setStaffCode("20260001");
        user.setUserName("张三");
        user.setUserType("STUDENT");
        user.save();
        for (String tab : tabs) {
            String[] nameAction = tab.split(":");
            MainTab mainTab = new MainTab();
            mainTab.setName(nameAction[0]);
            mainTab.setRedirectAction(nameAction[1]);
            mainTab.setRedirectType("DEFAULT");
            mainTab.setDefault("HEADER".equals(nameAction[1]));
            mainTab.save();
        }
        SPUtils.getInstance().put("defaultHeaderAction", "HEADER");
        SPUtils.getInstance().put("showQXSQ", true);
    }

    public static void saveDefaultTabs() {
        save("首页:HEADER", "探索:EXPLORE", "消息:MESSAGE", "我的:MYSELF");
    }

    /**
     * A page of a module that is not in this build (the web page, another module's tab) gets a
     * plain stand-in route, so the app's own navigation to it can be seen.
     */
    public static void routeIfAbsent(String path, RouteType type, Class<?> destination) {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path));
        } catch (NoRouteFoundException e) {
            String group = path.split("/")[1];
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                    RouteMeta.build(type, destination, path, group, null, -1, Integer.MIN_VALUE)));
        }
    }

    public static void webPageRoute() {
        routeIfAbsent("/library_x5/X5WebActivity", RouteType.ACTIVITY, Activity.class);
        routerReady();
    }

    /** ARouter's interceptor service, which activity navigation needs, as its init sets it up. */
    public static void routerReady() {
        try {
            java.util.Map<String, Class<? extends com.alibaba.android.arouter.facade.template.IRouteGroup>> groups = new java.util.HashMap<>();
            ((com.alibaba.android.arouter.facade.template.IRouteRoot) Class.forName(
                    "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi").newInstance()).loadInto(groups);
            for (Class<? extends com.alibaba.android.arouter.facade.template.IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.newInstance());
            }
            java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
