/*
 * Runs the main virtual card path end to end against the test server. The first tap on the card
 * entry stores a token and its expiry. The second tap opens the intro screen and then the payment
 * code screen. A terminal payment with the shown code makes the screen swap in a new code,
 * announced by one refresh broadcast. Destroying the screen removes it from the activity stack.
 * Setup matches the rules test: fresh server, cleared preferences, a signed-in user, and screens
 * closed after each test.
 */
package com.drarara.virtualcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drarara.virtualcard.activity.QrCodeActivity;
import com.drarara.virtualcard.activity.VirtualCardIntroActivity;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VirtualCardTest {

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.server();
        AppTestSupport.restartServer();
        AppTestSupport.clearPreferences();
        SignedIn.signIn();
    }

    @Test
    public void theCardEntryGetsATokenThenShowsThePaymentCodeWhichAPaymentReplaces() throws Exception {
        CardScreens.tapCardEntry();
        // The token is stored in the background, so the test waits for it before reading the
        // expiry.
        AppTestSupport.waitFor(() -> !SPUtils.getInstance().getString("virtualCardToken").isEmpty());
        // Both values are fixed-width yyyyMMddHHmmss digit strings, so string order matches time
        // order and a later expiry compares greater.
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        assertTrue("stored with its expiry", SPUtils.getInstance().getString("virtualCardEffectDate").compareTo(now) > 0);

        CardScreens.tapCardEntry();
        // The intro screen is started first and the code screen right after; nextStartedActivity
        // returns them in that order.
        assertEquals(VirtualCardIntroActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
        Intent codeScreen = AppTestSupport.nextStartedActivity();
        String paycode = codeScreen.getStringExtra("code");
        // Reusing the started intent gives the built screen the same code extra that the payment
        // uses.
        ActivityController<QrCodeActivity> controller = Robolectric.buildActivity(QrCodeActivity.class, codeScreen).setup();
        QrCodeActivity screen = controller.get();
        ImageView code = screen.findViewById(R.id.iv_qr_code);
        Drawable shown = code.getDrawable();
        assertNotNull("the code is drawn", shown);

        List<String> refreshed = new ArrayList<>();
        // LocalBroadcastManager keeps one instance per application, so this receiver hears the
        // same refresh broadcasts the screen gets.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshed.add(intent.getStringExtra("code"));
            }
        }, new IntentFilter("action_qr_code"));
        // A payment the server accepts returns the success message in its JSON reply.
        assertEquals("支付成功", CardScreens.pay(paycode, "5.00").get("message").getAsString());
        // The refresh reaches the screen asynchronously, so the test waits until the shown image
        // object changes.
        AppTestSupport.waitFor(() -> code.getDrawable() != shown);
        assertEquals(1, refreshed.size());
        // Exactly one refresh was sent, and it carried a code different from the one just paid.
        assertNotEquals(paycode, refreshed.get(0));
        assertNotEquals(shown, code.getDrawable());
        // Runs the screen through its remaining lifecycle; the check after it expects the code
        // screen to be gone from the activity stack.
        controller.pause().stop().destroy();
        assertFalse("closing the code screen ends the status queries", ActivityUtils.isActivityExistsInStack(QrCodeActivity.class));
    }
}
