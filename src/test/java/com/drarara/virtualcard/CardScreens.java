package com.drarara.virtualcard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.adapter.MineGroupingAdapter;
import com.syneren.model_mine.ui.bean.MineMenuItem;
import com.syneren.testing.AppTestSupport;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The mine screen's card entry and what a cashier's terminal does. */
final class CardScreens {
    private CardScreens() {
    }

    /** Taps the card entry of a fresh mine menu group (the adapter takes one tap per two seconds). */
    static void tapCardEntry() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).create();
        RecyclerView list = new RecyclerView(host.get());
        list.setLayoutManager(new LinearLayoutManager(host.get()));
        list.setAdapter(new MineGroupingAdapter(R.layout.item_mine_grouping, Collections.singletonList(new MineMenuItem(
                "虚拟校园卡", R.drawable.default_icon_svg, "", false, true, "segueForLGWWVirtualCode", null))));
        host.get().setContentView(list);
        host.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
    }

    /** A terminal charging a shown payment code. */
    static JsonObject pay(String paycode, String amount) throws Exception {
        URL url = new URL(AppTestSupport.server().url() + "/v8s/pos/pay?paycode=" + paycode + "&txamt=" + amount);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }

    /** Whether the latest toast shows this text, plain or in utilcode's own view. */
    static boolean toastShows(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast())
                || ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
