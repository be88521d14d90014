/*
 * Steps through mine tab screens the way the app starts them. Under Robolectric, starting an
 * activity only records its intent. follow takes the last recorded intent and builds that
 * activity, and route and open both end by calling it. tap finds a view by its text, scrolling
 * lists when needed, then clicks the nearest clickable ancestor. The other methods read popups and
 * the view tree of a screen.
 */
package com.syneren.model_mine;

import static com.syneren.model_mine.MineTestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.testing.AppTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The screens a user reaches from the mine tab, followed as the app starts them. */
final class MineScreens {
    /**
     * Holds only static helpers; never instantiated.
     */
    private MineScreens() {
    }

    /** The screen of a mine tab entry, opened through the entry's route as its tap does. */
    static Activity route(String path, String... extras) throws Exception {
        // Extras are key and value pairs: ("applicationType", "SERVICE") adds one string extra. An
        // odd count throws at extras[i + 1].
        Postcard card = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) {
            card.withString(extras[i], extras[i + 1]);
        }
        // Navigation only records the start intent; follow then builds the activity from it.
        card.navigation();
        return follow();
    }

    /** Taps the entry showing this text and opens the screen the app starts for it. */
    static Activity open(Activity from, String entry) throws Exception {
        tap(from, entry);
        return follow();
    }

    /** Taps the row showing this text, as a finger on the text reaches it. */
    static void tap(Activity from, String entry) throws Exception {
        // a row below the list's edge is scrolled to, as a finger scrolls the list
        AppTestSupport.waitFor(() -> {
            // While the text isn't found, each RecyclerView on screen is scrolled down by half its
            // height on every poll. A list of height 0 doesn't move.
            if (text(from, entry) == null) {
                views(from.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).forEach(list -> list.scrollBy(0, list.getHeight() / 2));
            }
            return text(from, entry) != null;
        });
        View row = text(from, entry);
        // Climbs from the text view to the nearest ancestor with a click listener; with none, the
        // topmost view reached gets the click.
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Opens the activity the app started last. */
    static Activity follow() throws Exception {
        // The class name in the intent's component is resolved and built with that same intent, so
        // the screen gets its extras.
        Intent next = AppTestSupport.nextStartedActivity();
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    static Activity start(Class<? extends Activity> type, Intent intent) {
        // setup drives the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Confirms the app's question popup once it shows this question. */
    static void confirm(String question) throws Exception {
        // Matches the popup's pt_content text exactly, so an earlier popup with other text is not
        // confirmed.
        AppTestSupport.waitFor(() -> popup() != null && question.contentEquals(
                ((TextView) popup().getContentView().findViewById(com.syneren.librarybase.R.id.pt_content)).getText()));
        popup().getContentView().findViewById(com.syneren.librarybase.R.id.pt_confirm).performClick();
    }

    static PopupWindow popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A dismissed popup counts as none, so waits on popup() end only while one is showing.
        return window != null && window.isShowing() ? window : null;
    }

    /** The views of this type under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth first: the root before its children, and children in index order, which is the
        // order tests index into.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    static <T extends View> List<T> views(Activity activity, Class<T> type) {
        return views(activity.getWindow().getDecorView(), type);
    }

    static boolean shows(Activity activity, String shown) {
        return text(activity, shown) != null;
    }

    /** The shown texts joined with "|". */
    static String texts(Activity activity) {
        StringBuilder all = new StringBuilder();
        for (TextView view : views(activity, TextView.class)) {
            // Only views on screen count, and each text is followed by "|": two shown texts A and
            // B give "A|B|".
            if (view.isShown()) {
                all.append(view.getText()).append('|');
            }
        }
        return all.toString();
    }
}
