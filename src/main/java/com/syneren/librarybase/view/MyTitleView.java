/*
 * Inflates my_title into itself and keeps its three views. initTitle sets the text and makes the
 * left image finish the given Activity, and the setters swap images or listeners afterwards.
 */
package com.syneren.librarybase.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syneren.librarybase.R;

/**
 * Title bar with an image button on each side; the left one closes the screen given to initTitle
 * until a listener replaces that.
 */
public class MyTitleView extends RelativeLayout {
    private final ImageView leftImage;
    private final TextView titleText;
    private final ImageView rightImage;

    public MyTitleView(Context context) {
        this(context, null);
    }

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's views as children of this view, so findViewById
        // finds them straight away.
        LayoutInflater.from(context).inflate(R.layout.my_title, this, true);
        leftImage = findViewById(R.id.title_left_iv);
        titleText = findViewById(R.id.title_tv);
        rightImage = findViewById(R.id.title_right_iv);
    }

    public void initTitle(String title, Activity activity) {
        titleText.setText(title);
        // Until initTitle or setLeftListener runs, the left image has no click listener. A later
        // setLeftListener replaces this finish listener, and calling initTitle again restores it.
        leftImage.setOnClickListener(v -> activity.finish());
    }

    public void setText(String title) {
        titleText.setText(title);
    }

    public void setLeftImage(int imageRes) {
        leftImage.setImageResource(imageRes);
    }

    public void setLeftListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setRightImage(int imageRes) {
        rightImage.setImageResource(imageRes);
    }

    /**
     * The right image has no listener until this is called.
     */
    public void setRightListener(View.OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }
}
