/*
 * Keeps the application context, the gateway address and the code on show in static fields shared
 * by init, open and the watch loop, so init must run before open. open shows the intro screen,
 * fetches a code through V8RequestUtil, opens the code screen and starts the watch. Each watch
 * step waits, asks the pay status and then either waits again or fetches and broadcasts a fresh
 * code.
 */
package com.drarara.virtualcard;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.drarara.virtualcard.activity.QrCodeActivity;
import com.drarara.virtualcard.activity.VirtualCardIntroActivity;
import com.drarara.virtualcard.net.V8RequestUtil;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Entry to the virtual campus card: opens the card with a session token, shows its payment code
 * and, while the code is on screen, asks the service whether it was paid; a paid or expired code
 * is replaced by a new one, sent to the code screen as the local broadcast "action_qr_code".
 */
public final class VirtualCard {
    /** Status of a code not yet paid; "1" is paid, "2" expired. */
    private static final String QUERY_WAITING = "0";
    /**
     * The application context, not the caller's activity, so toasts from late answers still have a
     * context.
     */
    private static Context appContext;
    private static String serverUrl;
    /** The payment code on show. */
    private static String paycode;

    private VirtualCard() {
    }

    public static void init(Context context, boolean debug) {
        appContext = context.getApplicationContext();
        // The system property campus.server overrides the address; otherwise the debug flag
        // chooses the test gateway.
        serverUrl = System.getProperty("campus.server", debug ? "https://ecard-test.campus.example" : "https://ecard.campus.example");
    }

    public static String serverUrl() {
        return serverUrl;
    }

    public static void open(Context context, String cardType, String token, String lastToken) {
        VirtualCardIntroActivity.launch(context);
        // A failed fetch only shows the service's message: the intro screen stays and no watch
        // starts.
        V8RequestUtil.getOnlineCode(token, (code, tips) -> {
            if (code == null) {
                Toast.makeText(appContext, tips, Toast.LENGTH_SHORT).show();
                return;
            }
            paycode = code.getPaycode();
            QrCodeActivity.start(context, paycode);
            watch(token);
        });
    }

    /** Asks after the code on show every two seconds until its screen is closed. */
    private static void watch(String token) {
        // The timer fires once, and the next wait is scheduled only after the answer arrives, so
        // steps are two seconds plus the round trip apart and never overlap.
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
            // Closing the code screen ends the loop at the next tick.
            if (!ActivityUtils.isActivityExistsInStack(QrCodeActivity.class)) {
                return;
            }
            V8RequestUtil.queryPayStatus(token, paycode, (status, tips) -> {
                // A failed query keeps watching the same code.
                if (status == null) {
                    Toast.makeText(appContext, tips, Toast.LENGTH_SHORT).show();
                    watch(token);
                } else if (QUERY_WAITING.equals(status.getStatus())) {
                    watch(token);
                } else {
                    V8RequestUtil.getOnlineCode(token, (code, codeTips) -> {
                        if (code == null) {
                            Toast.makeText(appContext, codeTips, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        paycode = code.getPaycode();
                        LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent("action_qr_code").putExtra("code", paycode));
                        watch(token);
                    });
                }
            });
        });
    }
}
