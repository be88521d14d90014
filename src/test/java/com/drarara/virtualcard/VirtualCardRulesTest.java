/*
 * Covers edge cases of the virtual card flow against the app's test server. One case is a user the
 * card service does not know. Another is a stored token the service has since forgotten. The last
 * is the payment code screen receiving a refresh broadcast that carries no code. Each test starts
 * from a fresh server, empty preferences and a signed-in user, and closes screens afterwards.
 * Server state is changed through its data JSON, and results are read from toasts, stored
 * preferences, started activities and the code image.
 */
package com.drarara.virtualcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.SPUtils;
import com.drarara.virtualcard.activity.QrCodeActivity;
import com.drarara.virtualcard.activity.VirtualCardIntroActivity;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VirtualCardRulesTest {

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.server();
        AppTestSupport.restartServer();
        // Clearing preferences drops any virtualCardToken from an earlier test, so token checks
        // start from nothing stored.
        AppTestSupport.clearPreferences();
        SignedIn.signIn();
    }

    @Test
    public void aUserWithoutACardIsToldSoAndNoTokenIsStored() throws Exception {
        // the card service has no card for 张三
        AppTestSupport.server().data.getAsJsonObject("cardholders").remove("20230001");
        CardScreens.tapCardEntry();
        AppTestSupport.waitFor(() -> CardScreens.toastShows("未开通虚拟校园卡"));
        // Asserted again after the wait so the test fails here if the toast never showed.
        assertTrue(CardScreens.toastShows("未开通虚拟校园卡"));
        assertEquals("", SPUtils.getInstance().getString("virtualCardToken"));
    }

    @Test
    public void aTokenTheServiceNoLongerKnowsShowsItsMessageAndNoCode() throws Exception {
        CardScreens.tapCardEntry();
        // Waiting for the stored token makes sure the service issued one before its tokens are
        // thrown away.
        AppTestSupport.waitFor(() -> !SPUtils.getInstance().getString("virtualCardToken").isEmpty());
        // the card service starts again without its tokens; the platform still holds the user's session
        com.google.gson.JsonObject sessions = AppTestSupport.server().data.getAsJsonObject("sessions");
        com.google.gson.JsonObject restarted = AppTestSupport.restartServer().data.getAsJsonObject("sessions");
        // Copying the old sessions into the restarted server keeps the user's platform login
        // valid, so only the card token is unknown.
        sessions.entrySet().forEach(session -> restarted.add(session.getKey(), session.getValue()));
        CardScreens.tapCardEntry();
        // The second tap still opens the intro screen first.
        assertEquals(VirtualCardIntroActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
        AppTestSupport.waitFor(() -> CardScreens.toastShows("会话已失效，请重新打开校园卡"));
        assertTrue(CardScreens.toastShows("会话已失效，请重新打开校园卡"));
        // No further activity was started, so no payment code screen follows the failed lookup.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theCodeScreenKeepsItsCodeWhenARefreshCarriesNone() {
        // The screen is built straight from an intent with a fixed code extra, without going
        // through the card entry.
        QrCodeActivity screen = Robolectric.buildActivity(QrCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class).putExtra("code", "281234567890123456")).setup().get();
        ImageView code = screen.findViewById(R.id.iv_qr_code);
        Drawable shown = code.getDrawable();
        // Sent synchronously and without a code extra, so the check right after already sees how
        // the screen handled it.
        LocalBroadcastManager.getInstance(screen).sendBroadcastSync(new Intent("action_qr_code"));
        // assertSame requires the very same Drawable object, so the image was not replaced.
        assertSame(shown, code.getDrawable());
        code.performClick();
        assertTrue("tapping the code closes it", screen.isFinishing());
    }
}
