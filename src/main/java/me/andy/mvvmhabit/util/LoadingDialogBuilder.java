/*
 * Returns an unshown MaterialDialog builder preset as a loading box: the message as content, an
 * indeterminate spinner, a fixed tint, and back-key cancelling set by the cancel flag, while taps
 * outside never dismiss it.
 */
package me.andy.mvvmhabit.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.MaterialDialog;

public class LoadingDialogBuilder {
    public static MaterialDialog.Builder buildDialog(Context context, String message, boolean cancel) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.content(message);
        builder.progress(true, 0);
        builder.cancelable(cancel);
        builder.canceledOnTouchOutside(false);
        builder.widgetColor(Color.parseColor("#0A82E6"));
        // The listener returns false on every path, so no key is consumed and the dialog's normal
        // key handling still runs.
        builder.keyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> {
            if (event.getAction() == 0) {
                return false;
            }
            return false;
        }

        );
        return builder;
    }
}
