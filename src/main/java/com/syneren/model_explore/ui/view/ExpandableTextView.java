/*
 * Renders an HTML string into a text view inside a vertical layout, with a no-data label for empty
 * input and an expand/collapse control. setText records the text and updates the no-data label,
 * but renders nothing until the content view has a width. A global layout listener waits for that
 * width, then re-applies the stored text once. The stored text and the expanded flag are the state
 * shared by setText, setMaxLine and the toggle.
 */
package com.syneren.model_explore.ui.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.librarybase.util.HtmlImageGetter;
import com.syneren.librarybase.util.TextEmptyUtils;
import com.syneren.model_explore.R;

import me.andy.mvvmhabit.image.ImageLoader;

public class ExpandableTextView extends LinearLayout {

    private TextView contentView;
    private TextView expansionText;
    private LinearLayout expansionLayout;
    private ImageView expansionIcon;
    private TextView noDataView;
    private Context context;
    /**
     * Flipped on each tap of the expansion control; starts collapsed.
     */
    private boolean expanded = false;
    /**
     * Last value passed to setText, kept so the layout listener and setMaxLine can apply it again.
     */
    private String text;

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_expandable, this);
        contentView = (TextView) findViewById(R.id.tv_content);
        expansionText = (TextView) findViewById(R.id.tv_expansion);
        expansionLayout = (LinearLayout) findViewById(R.id.ll_expansion);
        expansionIcon = (ImageView) findViewById(R.id.iv_expansion);
        noDataView = (TextView) findViewById(R.id.no_data);

        // apply the pending text once the content view has been measured
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout can fire before the view has a size; the listener stays registered until
                // the width is non-zero.
                if (contentView.getWidth() == 0) {
                    return;
                }
                // Removed before calling setText so this re-application happens exactly once.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setText(text);
            }
        });

        expansionLayout.setOnClickListener(v -> onExpansionClick(v));
        // The expansion control starts hidden.
        expansionLayout.setVisibility(GONE);
    }

    private void onExpansionClick(View v) {
        toggleExpansion();
    }

    private void toggleExpansion() {
        // Each tap sets the label text and the arrow icon to match the new state.
        expanded = !expanded;
        if (expanded) {
            expansionText.setText("收起全部");
            contentView.setMaxLines(Integer.MAX_VALUE);
            ImageLoader.getInstance().loadImage(context, R.drawable.triangle_up_icon_svg, expansionIcon, 0);
        } else {
            expansionText.setText("展开全部");
            contentView.setMaxLines(Integer.MAX_VALUE);
            ImageLoader.getInstance().loadImage(context, R.drawable.triangle_down_icon_svg, expansionIcon, 0);
        }
    }


    public void setMaxLine(int max) {
        setText(text);
    }

    public void setText(final String text) {
        this.text = text;
        // The no-data label follows emptiness even before the view is measured.
        if (TextEmptyUtils.isEmpty(text)) {
            noDataView.setVisibility(VISIBLE);
        } else {
            noDataView.setVisibility(GONE);
        }
        // An unmeasured view stops here; the layout listener calls setText again once a width
        // exists.
        if (contentView.getWidth() == 0) {
            return;
        }
        // Empty text leaves the content view as it was and only shows the no-data label.
        if (ObjectUtils.isNotEmpty(text)) {
            // Html.fromHtml parses the markup, and the HtmlImageGetter is the image getter it asks
            // for drawables of img tags.
            contentView.setText(Html.fromHtml(text, new HtmlImageGetter(context, contentView), null));
        }
        int line = contentView.getLineCount();
        // Caps max lines at the line count of the text just rendered.
        contentView.setMaxLines(line);
    }
}
