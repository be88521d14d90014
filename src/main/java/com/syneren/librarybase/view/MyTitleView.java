package com.syneren.librarybase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Title bar: a back image on the left and a centred title.
 */
public class MyTitleView extends FrameLayout {
    private final ImageView leftImage;
    private final TextView titleText;

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftImage = new ImageView(context);
        addView(leftImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        titleText = new TextView(context);
        titleText.setTextSize(17);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (attrs != null) {
            titleText.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
    }

    public void setText(String text) {
        titleText.setText(text);
    }

    public void setLeftImage(int res) {
        leftImage.setImageResource(res);
    }

    public void setLeftListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }
}
