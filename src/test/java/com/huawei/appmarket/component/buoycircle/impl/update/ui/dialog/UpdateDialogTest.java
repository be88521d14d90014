/*
 * Shows the install prompt on a bare Robolectric activity, checks that its message embeds the app
 * name set beforehand and that the positive button has the install label, then clicks that button.
 * Each callback appends its own word to answers, so the printed list shows both which callback ran
 * and how many times.
 */
package com.huawei.appmarket.component.buoycircle.impl.update.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.syneren.testing.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The install prompt names the app to install, and its buttons report back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    @After
    public void closeScreens() throws Exception {
        // Runs after every test through JUnit's @After; the cleanup itself lives in
        // AppTestSupport.
        AppTestSupport.closeScreens();
    }

    @Test
    public void installPromptNamesTheAppAndReportsInstall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        InstallPromptDialog prompt = new InstallPromptDialog();
        // The name must be set before show, because the message asserted below is expected to
        // contain it.
        prompt.setAppName("游戏中心");
        prompt.show(activity, new UpdateDialogBase.Callback() {
            @Override
            public void onDoWork(UpdateDialogBase dialog) { answers.add("install"); }

            @Override
            public void onCancel(UpdateDialogBase dialog) { answers.add("cancel"); }
        });
        // getLatestDialog returns the most recent dialog Robolectric saw shown, which is the
        // prompt just opened; the cast expects a framework AlertDialog.
        AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("需要安装游戏中心才能使用此功能，是否安装？",
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertEquals("安装", shown.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted, so the callback and the dismiss
        // are done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[install]", answers.toString());
        assertFalse(shown.isShowing());
    }
}
