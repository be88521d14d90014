package com.syneren.model_mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syneren.librarybase.net.entity.login.CheckAccountEntity;
import com.syneren.librarybase.rsa.RsaKeys;
import com.syneren.librarybase.sqlite.litepal.UserInfo;
import com.syneren.model_mine.ui.fragment.MineFragment;
import com.syneren.model_user_info.UserInfoManager;
import com.syneren.stubserver.CampusServer;
import com.syneren.stubserver.MineRoutes;
import com.syneren.testing.AppTestSupport;

import org.robolectric.Robolectric;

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

    /** The mine tab in its host activity, once its menu groups show. */
    static AppCompatActivity tab() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        AppTestSupport.waitFor(() -> text(host, "系统设置") != null);
        return host;
    }

    /** Waits until the screen shows this text. */
    static void shows(Activity activity, String text) throws Exception {
        AppTestSupport.waitFor(() -> text(activity, text) != null);
        org.junit.Assert.assertNotNull(text, text(activity, text));
    }

    /** The input field with this hint. */
    static EditText field(View root, String hint) {
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = field(((ViewGroup) root).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void type(Activity activity, String hint, String text) {
        field(activity.getWindow().getDecorView(), hint).setText(text);
    }

}
