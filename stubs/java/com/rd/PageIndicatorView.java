// Stand-in for PageIndicatorView (com.rd, not served by any registry): only the members this app calls.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Page indicator that records the selected page. */
public class PageIndicatorView extends View {
    private int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub draws nothing; PageIndicatorView paints the selected dot.
     */
    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

}
