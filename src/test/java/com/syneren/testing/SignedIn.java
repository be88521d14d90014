package com.syneren.testing;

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
}
