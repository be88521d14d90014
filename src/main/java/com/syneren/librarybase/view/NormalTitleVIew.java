/*
 * Inflates normal_title into itself and wires the back click once, in the constructor, to the
 * container around the arrow rather than to the arrow image. The click finds the hosting Activity
 * through activityOf. setRightText both sets the right text and makes it visible.
 */
package com.syneren.librarybase.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syneren.librarybase.R;

/**
 * Title bar of a screen: a back arrow that closes the screen, the title, and an optional text
 * action on the right.
 */
public class NormalTitleVIew extends RelativeLayout {
    private final ImageView leftImage;
    private final TextView titleText;
    private final TextView rightText;

    public NormalTitleVIew(Context context) {
        this(context, null);
    }

    public NormalTitleVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.normal_title, this, true);
        leftImage = findViewById(R.id.normal_title_left_iv);
        titleText = findViewById(R.id.normal_title_tv);
        rightText = findViewById(R.id.normal_title_right_tv);
        // The Activity is looked up from getContext() at click time, not at construction; when
        // none is found the click does nothing.
        findViewById(R.id.normal_title_left_rv).setOnClickListener(v -> {
            Activity activity = activityOf(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    /**
     * Unwraps ContextWrapper layers such as ContextThemeWrapper until it reaches an Activity. An
     * application or other non-Activity base context ends the loop and gives null.
     */
    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setLeftImage(int imageRes) {
        leftImage.setImageResource(imageRes);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
    }

    /**
     * Setting the listener does not change the text's visibility.
     */
    public void setRightOnclickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }
}
