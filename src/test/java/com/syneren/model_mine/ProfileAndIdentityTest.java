/*
 * Checks the profile screen and identity management after a fresh sign-in, using the live mine
 * data that signIn returns. The identity test makes the second identity the default on the server
 * and waits for the list to reload. It then signs in again to see the mine tab follow the new
 * default.
 */
package com.syneren.model_mine;

import static com.syneren.model_mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.syneren.model_mine.ui.activity.IDMActivity;
import com.syneren.model_mine.ui.activity.ProfileActivity;
import com.syneren.testing.AppTestSupport;

import me.andy.mvvmhabit.bus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndIdentityTest {
    private JsonObject stored;

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        stored = MineTestSupport.signIn();
    }

    @Test
    public void theProfileShowsTheDecryptedRows() throws Exception {
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The profile loads its rows asynchronously, so the college value is awaited before both
        // the label and the value are asserted.
        AppTestSupport.waitFor(() -> text(profile, "计算机学院") != null);
        assertNotNull(text(profile, "学院"));
        assertNotNull(text(profile, "计算机学院"));
    }

    @Test
    public void aConfirmedIdentityBecomesTheDefault() throws Exception {
        Activity idm = Robolectric.buildActivity(IDMActivity.class).setup().get();
        AppTestSupport.waitFor(() -> text(idm, "设为默认") != null);
        assertNotNull("the session's own identity", text(idm, "20230001"));
        // 设为默认 opens a confirmation, and posting 确定 on RxBus answers it.
        text(idm, "设为默认").performClick();
        RxBus.getDefault().post("确定");
        // identities is the server's live array for 20230001, so its isDefault values change in
        // place once the request is handled: the second entry becomes YES and the first NO.
        com.google.gson.JsonArray identities = stored.getAsJsonObject("userTypes").getAsJsonArray("20230001");
        AppTestSupport.waitFor(() -> "YES".equals(identities.get(1).getAsJsonObject().get("isDefault").getAsString()));
        assertEquals("NO", identities.get(0).getAsJsonObject().get("isDefault").getAsString());
        assertEquals("YES", identities.get(1).getAsJsonObject().get("isDefault").getAsString());
        // the list is reloaded: the session's own identity can be made the default again
        AppTestSupport.waitFor(() -> text(idm, "20230001") != null && text((View) text(idm, "20230001").getParent(), "设为默认") != null);
        assertNotNull(text((View) text(idm, "20230001").getParent(), "设为默认"));
        // signed in again, the session is the new default: the mine tab shows its staff number
        com.syneren.testing.SignedIn.signIn();
        assertNotNull(text(MineTestSupport.tab(), "工号：Z20230001"));
    }
}
