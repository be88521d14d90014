// Stand-in for material-dialogs 0.9.x (not served by any registry): only the members this app calls, over android.app.Dialog.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A plain Dialog showing an optional progress bar and a content text, as set on the Builder. */
public class MaterialDialog extends Dialog {
    protected MaterialDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int pad = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        if (builder.showProgress) {
            ProgressBar progressBar = builder.indeterminate ? new ProgressBar(context)
                    : new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(builder.indeterminate);
            // A determinate bar shows no numbers here, while the library also prints the count and
            // percentage under it.
            if (!builder.indeterminate) progressBar.setMax(builder.max);
            if (builder.widgetColor != 0) {
                Drawable d = builder.indeterminate ? progressBar.getIndeterminateDrawable() : progressBar.getProgressDrawable();
                if (d != null) d.mutate().setColorFilter(builder.widgetColor, PorterDuff.Mode.SRC_IN);
            }
            layout.setOrientation(builder.indeterminate ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            layout.addView(progressBar);
        }
        TextView contentView = new TextView(context);
        contentView.setText(builder.content);
        contentView.setPadding(builder.showProgress && builder.indeterminate ? pad : 0, 0, 0, 0);
        if (builder.content == null) contentView.setVisibility(TextView.GONE);
        layout.addView(contentView);
        setContentView(layout);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.keyListener != null) setOnKeyListener(builder.keyListener);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence content;
        protected boolean showProgress;
        protected boolean indeterminate;
        protected int max;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;
        protected int widgetColor;
        protected DialogInterface.OnKeyListener keyListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /** Shows a spinner (indeterminate) or a horizontal bar with the given max. */
        public Builder progress(boolean indeterminate, int max) {
            this.showProgress = true;
            this.indeterminate = indeterminate;
            this.max = max;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            // Sets cancelable alone, while the library's Builder sets canceledOnTouchOutside to
            // the same value too.
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder widgetColor(int color) {
            this.widgetColor = color;
            return this;
        }

        public Builder keyListener(DialogInterface.OnKeyListener listener) {
            this.keyListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
