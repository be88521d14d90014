/*
 * Helpers shared by the mine tests: signIn restarts the server and signs in, and the rest find
 * views by their visible text or hint and wait for screens to settle. Lookups walk the view tree
 * depth-first and return the first match, so callers that expect one view rely on its text being
 * unique on screen. account reads the token of the stored Authentication row, so it works only
 * after signIn.
 */
package com.syneren.model_mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.model_mine.ui.fragment.MineFragment;
import com.syneren.stubserver.CampusServer;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;

import org.litepal.LitePal;
import org.robolectric.Robolectric;

/** A signed-in student against a fresh stand-in, as the login screen leaves it. */
final class MineTestSupport {
    private MineTestSupport() {
    }

    /** Signed in as 张三 on the login screen against a fresh stand-in; the mine routes' stored data. */
    static JsonObject signIn() throws Exception {
        AppTestSupport.server();
        CampusServer server = AppTestSupport.restartServer();
        // Preferences are cleared before signing in so that values left by an earlier test cannot
        // steer this sign-in.
        AppTestSupport.clearPreferences();
        SignedIn.signIn();
        return server.data.getAsJsonObject("mine");
    }

    /** The stand-in's account of this session (login-data: password, phone, info). */
    static JsonObject account() throws Exception {
        // The session is keyed by the token of the first Authentication row; with nobody signed
        // in, findFirst gives null and this call throws.
        return AppTestSupport.server().data.getAsJsonObject("sessions")
                .getAsJsonObject(LitePal.findFirst(Authentication.class).getToken());
    }

    /** The first visible view under root showing exactly this text. */
    static TextView text(View root, String text) {
        // A TextView matches only when its text equals the target exactly and isShown is true, so
        // views that are hidden or sit under a hidden parent are skipped.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        // Children are searched in order, depth-first, and the first hit wins; null means no shown
        // view has this text.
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
        // The wait ends once 系统设置 is on screen, which the tests take to mean the menu groups have
        // loaded.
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
        // Unlike text, a hint matches whether or not the field is shown.
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) {
            return (EditText) root;
        }
        // The ViewGroup check sits in the loop condition, so for a leaf view the body never runs
        // and null is returned.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = field(((ViewGroup) root).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void type(Activity activity, String hint, String text) {
        // If no field has this hint, field returns null and setText throws, so the calling test
        // fails at this step.
        field(activity.getWindow().getDecorView(), hint).setText(text);
    }

}
