// Stand-in for ConvenientBanner (not served by any registry): only the members this app calls.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Banner container. The app sets no pages through this API, so there is nothing to page. */
public class ConvenientBanner<T> extends RelativeLayout {
    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the banner after its data list changed. */
    public void notifyDataSetChanged() {
        // Only relayouts, while the library refreshes its pager adapter and page indicators.
        requestLayout();
        invalidate();
    }
}
