/*
 * Test helpers for the virtual card flows. tapCardEntry puts a MineFragment in a bare
 * AppCompatActivity, waits for the card entry text and clicks the nearest clickable ancestor. pay
 * calls the test server's POS pay endpoint the way a terminal would and parses the JSON reply.
 * toastShows checks the latest Robolectric toast. A recursive depth-first search for a TextView
 * with exact text backs both the entry lookup and the toast check.
 */
package com.drarara.virtualcard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syneren.model_mine.ui.fragment.MineFragment;
import com.syneren.testing.AppTestSupport;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The mine screen's card entry and what a cashier's terminal does. */
final class CardScreens {
    private CardScreens() {
    }

    /** Taps the card entry on a fresh mine tab (an entry takes one tap per two seconds). */
    static void tapCardEntry() throws Exception {
        // A new host each call, so every tap lands on a freshly created fragment rather than
        // reusing an earlier tab.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        // The entry may appear only after the fragment loads, so the search waits first.
        AppTestSupport.waitFor(() -> find(host.getWindow().getDecorView(), "虚拟校园卡") != null);
        View entry = find(host.getWindow().getDecorView(), "虚拟校园卡");
        // The text sits inside the tappable row, so the walk climbs parents until one has a click
        // listener.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
    }

    /** A terminal charging a shown payment code. */
    static JsonObject pay(String paycode, String amount) throws Exception {
        // Values are appended without URL encoding, so callers pass only ones that need none, such
        // as digits and 5.00.
        URL url = new URL(AppTestSupport.server().url() + "/v8s/pos/pay?paycode=" + paycode + "&txamt=" + amount);
        // try-with-resources closes the stream after parsing; the reply must be a JSON object.
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }

    /** Whether the latest toast shows this text, plain or in utilcode's own view. */
    static boolean toastShows(String text) {
        // The plain toast text is tried first; failing that, a toast carrying its own view is
        // searched for the text.
        return text.equals(ShadowToast.getTextOfLatestToast())
                || ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), text);
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so a styled or builder CharSequence with the same
        // text matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Non-groups skip the loop; among children the first match in depth-first order is
        // returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
