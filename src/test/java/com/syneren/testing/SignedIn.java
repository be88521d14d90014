/*
 * Signs in through the app's own screens against the stub server. It starts the launch screen,
 * which stores the server's login settings, and drops that launch's start. It then builds the
 * login screen, agrees to the privacy popup when the stored flag says it has not been agreed,
 * ticks the agreement and submits the account and password. Success means the login screen
 * finished and the chain started another activity.
 */
package com.syneren.testing;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.syneren.model_launch.activity.LaunchActivity;
import com.syneren.modellogin.activity.LoginMainActivity;
import com.syneren.modellogin.databinding.ActivityLoginMainBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A signed-in user: signed in on the login screen against the stand-in, as a user does. */
public final class SignedIn {
    private SignedIn() {
    }

    /** Starts the app and signs in as 张三 (20230001) on the login screen, as a user does; the login chain has opened the main screen. */
    public static void signIn() throws Exception {
        // The message is shown only when the sign-in fails.
        org.junit.Assert.assertTrue("signed in as 20230001", signIn("20230001", "Campus@2023"));
    }

    /**
     * The app started against the stand-in (the launch stores the server's login settings, then opens
     * the guide or the login screen), then the login screen: the privacy popup agreed to (first time), the
     * agreement ticked, account and password typed and submitted. True when the login chain ended by
     * opening the main screen (its start is taken off the started activities).
     */
    public static boolean signIn(String account, String password) throws Exception {
        AppTestSupport.server();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // The activity the launch starts is taken off the queue, so the check below sees only the
        // start made by the login chain.
        AppTestSupport.nextStartedActivity();
        // The popup showing before the login screen is remembered, so it is not taken for the
        // privacy popup.
        PopupWindow earlier = popup();
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        // SPUtils returns false when showYSZC was never stored, so a first run expects the privacy
        // popup.
        if (!SPUtils.getInstance().getBoolean("showYSZC")) {
            // the privacy popup, not one an earlier screen left open
            PopupWindow[] privacy = new PopupWindow[1];
            // The popup must be new, showing, and hold the confirm button, so a popup left by
            // another screen is not clicked.
            AppTestSupport.waitFor(() -> (privacy[0] = popup()) != earlier && privacy[0].isShowing()
                    && privacy[0].getContentView().findViewById(com.syneren.modellogin.R.id.pr_confirm) != null);
            privacy[0].getContentView().findViewById(com.syneren.modellogin.R.id.pr_confirm).performClick();
        }
        ActivityLoginMainBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.accountEditText.setText(account);
        binding.passwordEditText.setText(password);
        View agreement = text(binding.getRoot(), "《用户协议》");
        ((ViewGroup) agreement.getParent()).getChildAt(((ViewGroup) agreement.getParent()).indexOfChild(agreement) - 1).performClick();
        binding.submitButton.performClick();
        // waitFor gives up without failing, so whether the screen finished is checked below.
        AppTestSupport.waitFor(login::isFinishing);
        Intent main = AppTestSupport.nextStartedActivity();
        // Both must hold: the login screen finished and some activity was started after it.
        return login.isFinishing() && main != null;
    }

    private static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static TextView text(View root, String text) {
        // Matches the whole text only; the tree is searched depth-first and visibility is not
        // checked.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
