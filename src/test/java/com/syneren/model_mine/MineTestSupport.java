package com.syneren.model_mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syneren.librarybase.net.entity.login.CheckAccountEntity;
import com.syneren.librarybase.rsa.RsaKeys;
import com.syneren.librarybase.sqlite.litepal.UserInfo;
import com.syneren.model_user_info.UserInfoManager;
import com.syneren.stubserver.CampusServer;
import com.syneren.stubserver.MineRoutes;
import com.syneren.testing.AppTestSupport;

/** A signed-in student against a fresh stand-in, as the login screen leaves it. */
final class MineTestSupport {
    private MineTestSupport() {
    }

    static JsonObject signIn() throws Exception {
        CampusServer server = AppTestSupport.server();
        server = AppTestSupport.restartServer();
        AppTestSupport.clearPreferences();
        // The deployment's key pair, which the source leaves as placeholders.
        RsaKeys.publicKey = MineRoutes.PUBLIC_KEY;
        RsaKeys.privateKeyAlt = MineRoutes.PRIVATE_KEY;
        UserInfoManager.getInstance().saveAuthentication(new Gson().fromJson(
                "{\"code\":\"40001\",\"content\":{\"openId\":\"u1\",\"token\":\"t1\",\"refreshToken\":\"r1\",\"userState\":\"NORMAL\"}}",
                CheckAccountEntity.class));
        UserInfo user = new UserInfo();
        user.setOpenId("u1");
        user.setStaffCode("20240001");
        user.setUserName("张三");
        user.setUserType("STUDENT");
        user.save();
        return server.data.getAsJsonObject("mine");
    }

    /** The first visible view under root showing exactly this text. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }
}
