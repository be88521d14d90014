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
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static void type(EditText edit, String text) {
        edit.setText(text);
    }

    /** The visible view showing this text. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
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

    /** The view beside the given one in its parent (offset -1: before it, 1: after it). */
    static View sibling(View view, int offset) {
        ViewGroup parent = (ViewGroup) view.getParent();
        return parent.getChildAt(parent.indexOfChild(view) + offset);
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static final java.util.List<ActivityController<?>> OPEN = new java.util.ArrayList<>();

    /** A screen the test opened, closed again by closeAll. */
    static <A extends Activity> ActivityController<A> opened(ActivityController<A> screen) {
        OPEN.add(screen);
        return screen;
    }

    /**
     * Takes the screens a test leaves open through the rest of their lifecycle, so that their bus
     * subscriptions (static, as the app's) do not answer the next test's events.
     */
    static void closeAll() {
        for (ActivityController<?> screen : OPEN) {
            androidx.lifecycle.Lifecycle.State state = ((androidx.lifecycle.LifecycleOwner) screen.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                screen.pause();
            }
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                screen.stop();
            }
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                screen.destroy();
            }
        }
        OPEN.clear();
    }

    /** The screen the current one opens next, brought up as Android would (the current one goes to the back). */
    static <A extends Activity> ActivityController<A> next(ActivityController<?> current, Class<A> type) throws InterruptedException {
        Intent intent = AppTestSupport.nextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        current.pause().stop();
        return opened(Robolectric.buildActivity(type, intent).setup());
    }

    /** The login screen with the privacy popup agreed to and the agreement ticked. */
    static ActivityController<com.syneren.modellogin.activity.LoginMainActivity> openAgreed() throws InterruptedException {
        ActivityController<com.syneren.modellogin.activity.LoginMainActivity> login =
                opened(Robolectric.buildActivity(com.syneren.modellogin.activity.LoginMainActivity.class).setup());
        AppTestSupport.waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        latestPopup().getContentView().findViewById(R.id.pr_confirm).performClick();
        sibling(text(binding(login.get()).getRoot(), "《用户协议》"), -1).performClick();
        return login;
    }
}
