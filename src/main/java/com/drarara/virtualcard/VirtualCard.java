package com.drarara.virtualcard;

import android.content.Context;
import android.content.Intent;

/**
 * Entry to the virtual campus card, with only the members that VirtualCardManager calls; the card
 * screens themselves are the virtual-card issue's.
 */
public final class VirtualCard {
    private static Context appContext;

    private VirtualCard() {
    }

    public static void init(Context context, boolean debug) {
        appContext = context.getApplicationContext();
    }

    public static void open(Context context, String cardType, String token, String lastToken) {
        context.startActivity(new Intent().setClassName(appContext, "com.drarara.virtualcard.activity.VirtualCardIntroActivity")
                .putExtra("cardType", cardType).putExtra("token", token).putExtra("lastToken", lastToken)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
