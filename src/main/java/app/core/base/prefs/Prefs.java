/*
 * Holds one shared instance whose only setting, the payment-code colour, is a constant black, so
 * nothing is stored or read from storage.
 */
package app.core.base.prefs;

import android.graphics.Color;

/**
 * The card's display settings; only the colour the payment code is drawn in.
 */
public final class Prefs {
    private static final Prefs INSTANCE = new Prefs();

    private Prefs() {
    }

    public static Prefs getInstance() {
        return INSTANCE;
    }

    public int getQrColor() {
        return Color.BLACK;
    }
}
