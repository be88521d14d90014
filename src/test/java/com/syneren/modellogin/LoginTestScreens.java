/*
 * Helpers that drive the login screens through their views, as a user would. A screen's data
 * binding is read from the root of its content view, views are found by the exact text they show
 * or by their position among siblings, and popups come from the application's shadow. next checks
 * which screen the app asked to start, sends the current one to the back and builds the new one
 * from the same intent, so tests can walk a chain of screens in order.
 */
package com.syneren.modellogin;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneren.testing.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Finding and working the views of the login screens, as a user would. */
final class LoginTestScreens {
    private LoginTestScreens() {
    }

    static <B extends ViewDataBinding> B binding(Activity activity) {
        // The layout set as content is the first child of android.R.id.content, so this finds the
        // screen's binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static void type(EditText edit, String text) {
        edit.setText(text);
    }

    /** The visible view showing this text. */
    static TextView text(View root, String text) {
        // contentEquals compares the whole text, so a view that shows more than the given text
        // does not match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first in child order: the first match in layout order wins, null comes back
            // when nothing matches, and visibility is never checked.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view beside the given one in its parent (offset -1: before it, 1: after it). */
    static View sibling(View view, int offset) {
        ViewGroup parent = (ViewGroup) view.getParent();
        return parent.getChildAt(parent.indexOfChild(view) + offset);
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The screen the current one opens next, brought up as Android would (the current one goes to the back). */
    static <A extends Activity> ActivityController<A> next(ActivityController<?> current, Class<A> type) throws InterruptedException {
        Intent intent = AppTestSupport.nextStartedActivity();
        // nextStartedActivity returns null when nothing starts within its wait, and then this line
        // throws.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        current.pause().stop();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The login screen with the privacy popup agreed to and the agreement ticked. */
    static ActivityController<com.syneren.modellogin.activity.LoginMainActivity> openAgreed() throws InterruptedException {
        ActivityController<com.syneren.modellogin.activity.LoginMainActivity> login =
                Robolectric.buildActivity(com.syneren.modellogin.activity.LoginMainActivity.class).setup();
        // The privacy popup shows only after setup, so its confirm button is clicked once it is on
        // screen.
        AppTestSupport.waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        latestPopup().getContentView().findViewById(R.id.pr_confirm).performClick();
        // The agreement checkbox is the view just before the agreement link in their shared
        // parent.
        sibling(text(binding(login.get()).getRoot(), "《用户协议》"), -1).performClick();
        return login;
    }
}
