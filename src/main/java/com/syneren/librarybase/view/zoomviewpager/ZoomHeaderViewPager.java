/*
 * Vertical LinearLayout that must hold exactly one ViewPager child and inserts a ViewPagerHeader
 * above it. Tab styling is read once, in the constructor, into a TabTextStyle. On attach to a
 * window, setup is posted to the current thread's looper, so it runs after the attach pass with
 * the child in place. The header is created only if the pager has an adapter, and initDelayed
 * skips setup once a header exists, so a reattach does not add a second one.
 */
package com.syneren.librarybase.view.zoomviewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.syneren.librarybase.R;

/*
 * 界面的上面是头部，下面是ViewPager
 */
public class ZoomHeaderViewPager extends LinearLayout {

    public ViewPagerHeader header;
    private ViewPager viewPager;
    private com.syneren.librarybase.view.zoomviewpager.TabTextStyle style;

    private TabTextStyle parseAttributes(AttributeSet attrs) {

        // 14 sp converted to pixels with the current display metrics; with a scaled density of 3
        // this is 42 px, used when hvTextSize is absent.
        int defTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());

        TabTextStyle style = new TabTextStyle();
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ZoomHeaderViewPager);
        style.setTextSize(a.getDimension(R.styleable.ZoomHeaderViewPager_hvTextSize, defTextSize));
        style.setPadding(a.getDimension(R.styleable.ZoomHeaderViewPager_hvPadding, 0));
        style.setTextColor(a.getInt(R.styleable.ZoomHeaderViewPager_hvTextColor, 0));
        style.setTextColorActiveTab(a.getInt(R.styleable.ZoomHeaderViewPager_hvTextColorActiveTab, 0));
        // The defaults of 1 for alpha and scale mean full opacity and no scaling, so without these
        // attributes active and other tabs look alike.
        style.setTextAlpha(a.getFloat(R.styleable.ZoomHeaderViewPager_hvTextAlpha, 1));
        style.setTextAlphaActiveTab(a.getFloat(R.styleable.ZoomHeaderViewPager_hvTextAlphaActiveTab, 1));
        style.setTextScale(a.getFloat(R.styleable.ZoomHeaderViewPager_hvTextScale, 1));
        style.setTextScaleActiveTab(a.getFloat(R.styleable.ZoomHeaderViewPager_hvTextScaleActiveTab, 1));
        // The TypedArray must not be read after recycle, so every value is copied into the style
        // first.
        a.recycle();

        return style;
    }

    public ZoomHeaderViewPager(Context context) {
        super(context);
        style = parseAttributes(null);
    }

    /**
     * Only this constructor reads the style from XML attributes; the one-argument constructor uses
     * the default style.
     */
    public ZoomHeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        style = parseAttributes(attrs);
    }

    private void addHeader() {
        // With no pager or no adapter, header stays null, so a later attach runs setup again.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        header = new ViewPagerHeader(getContext(), style);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44));
        header.setLayoutParams(lp);


        header.setViewPager(viewPager);
        // Index 0 places the header above the pager in this vertical layout.
        addView(header, 0);
    }

    private void init() {
        setOrientation(VERTICAL);
        getViewPager();
        addHeader();
    }

    private void initDelayed() {
        if (header != null) {
            return;
        }
        init();
    }

    private void getViewPager() {
        // Throws unless there is exactly one child and it is a ViewPager; this also holds because
        // init never runs again after the header is added.
        if (getChildCount() > 1 || getChildCount() == 0 || !(getChildAt(0) instanceof ViewPager)) {
            throw new IllegalStateException("ZoomHeaderViewPager can host only ViewPager child");
        }

        viewPager = (ViewPager) getChildAt(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A zero delay still defers initDelayed until the current message, the attach, has
        // finished.
        new Handler().postDelayed(this::initDelayed, 0);
    }
}
