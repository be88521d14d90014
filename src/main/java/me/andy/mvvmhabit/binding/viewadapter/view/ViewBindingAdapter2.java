/*
 * Binds a BindingCommand to a view's clicks, optionally throttled, and sets text colour on
 * TextViews.
 */
package me.andy.mvvmhabit.binding.viewadapter.view;

import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.binding.command.BindingCommand;

/**
 * View adapters that generated bindings call: click commands and text colour.
 */
public class ViewBindingAdapter2 {
    /** Clicks within this many seconds of the last one are dropped when throttling. */
    public static final int CLICK_INTERVAL = 1;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // A null command removes the plain click listener.
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        if (isThrottleFirst) {
            // throttleFirst passes a click and drops those within the next CLICK_INTERVAL seconds:
            // clicks at 0s, 0.4s and 1.2s run the command at 0s and 1.2s.
            RxView.clicks(view).throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS).subscribe(o -> clickCommand.execute());
        } else {
            view.setOnClickListener(v -> clickCommand.execute());
        }
    }

    public static void setTextColor(View view, int color) {
        // Other views ignore the call; the int is a colour value, not a resource id.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }
}
