/*
 * Shows a horizontally scrolling row of tab titles above a ViewPager and keeps it in step with
 * page swipes. setViewPager registers the header for page and adapter changes and builds one
 * TextView per page title. Each onPageScrolled call then does four things: it rescales and fades
 * the tab nearest the swipe position, resets that tab's neighbours, scrolls the row, and stores
 * the position and offset that onDraw uses to slide a rounded indicator bar under the tabs.
 * Tapping a title only asks the ViewPager to change page.
 */
package com.syneren.librarybase.view.zoomviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.syneren.librarybase.util.ThemeColors;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.util.LogUtils;

/*
 * 顶部选项卡标题栏，随ViewPager滑动缩放标题并跟随滚动
 */
public class ViewPagerHeader extends HorizontalScrollView implements ViewPager.OnPageChangeListener,
        ViewPager.OnAdapterChangeListener {

    /**
     * Sets each tab's width to screenWidth / visibleTabCount and also divides the page pixel
     * offset in updateScroll.
     */
    private int visibleTabCount = 7;// 可见的tab数量
    /**
     * Last page position and fraction from onPageScrolled; onDraw reads both to place the
     * indicator.
     */
    private int currentIndex = 0;
    private float positionOffset;
    private int indicatorWidth = 18;
    private Paint indicatorPaint;
    private int indicatorColor;

    private LinearLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Starts empty rather than null, so the length checks in the styling methods work before any
     * tabs exist.
     */
    private TextView[] tabViews = new TextView[0];
    private int screenWidth;
    private com.syneren.librarybase.view.zoomviewpager.TabTextStyle style;

    /**
     * Only the style-taking constructor sets style and creates indicatorPaint, and createTab and
     * onDraw read both.
     */
    public ViewPagerHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ViewPagerHeader(Context context, com.syneren.librarybase.view.zoomviewpager.TabTextStyle style) {
        super(context);
        this.style = style;
        hideScrollBar();
        initPaint();
    }

    /**
     * Replaces any previous row: the array is resized to the title count, and screenWidth is read
     * before createTab uses it for tab widths.
     */
    private void buildTabs(List<String> tabTitles) {
        tabViews = new TextView[tabTitles.size()];
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;

        removeAllViews();
        tabLayout = createTabLayout();
        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addView(createTab(i, tabTitles.get(i)));
        }
        addView(tabLayout);
    }

    private TextView createTab(final int index, String title) {
        TextView view = new TextView(getContext());
        // Example: a 1080 px wide screen with 7 visible tabs gives each tab 154 px (integer
        // division).
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth / visibleTabCount,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        view.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        view.setLayoutParams(params);

        LogUtils.print(style.getTextScaleActiveTab());
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Tab 0 starts at the active scale with its alpha left untouched; every other tab starts
        // at the smaller scale and alpha.
        if (index == 0) {
            // 开始状态，第一位置的
            view.setScaleX(style.getTextScaleActiveTab());
            view.setScaleY(style.getTextScaleActiveTab());
        } else {
            view.setScaleX(style.getMinScale());
            view.setScaleY(style.getMinScale());
            view.setAlpha(style.getMinAlpha());
        }
        view.setTextColor(Color.parseColor(ThemeColors.getInstance().getTextColor()));
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setText(title);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
        // A tap only moves the ViewPager; the tab styles then change through onPageScrolled.
        view.setOnClickListener(v -> {
                selectTab(index, v);
        });
        tabViews[index] = view;
        return view;
    }

    private LinearLayout createTabLayout() {
        tabLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tabLayout.setLayoutParams(params);

        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabLayout.setPadding(SizeUtils.dp2px(16),SizeUtils.dp2px(8),0,0);
        return tabLayout;
    }

    private void hideScrollBar() {
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Maps f in 0..0.5 linearly onto min..active alpha, as interpolateScale does for scale. For
     * example, min 0.8, active 1.2 and f 0.25 give 0.8 + 0.4 * 0.5 = 1.0.
     */
    private float interpolateAlpha(float f) {
        return style.getMinAlpha() + (style.getTextAlphaActiveTab() - style.getMinAlpha()) * f / 0.5f;
    }

    private float interpolateScale(float f) {
        return style.getMinScale() + (style.getTextScaleActiveTab() - style.getMinScale()) * f / 0.5f;
    }

    // 初始化画笔
    private void initPaint() {
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorColor = Color.parseColor(ThemeColors.getInstance().getCardTextColor());
    }

    private void selectTab(int which, View v) {
        viewPager.setCurrentItem(which);
    }

    /**
     * Reads every page title from the current adapter, turns null titles into empty strings, and
     * rebuilds the tabs; viewPager and its adapter must already be set.
     */
    private void refreshTabs() {
        PagerAdapter adapter = viewPager.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            if (title == null) title = "";
            names.add(String.valueOf(title));
        }
        buildTabs(names);
    }

    //重置tab样式
    private void resetAdjacentTabs(int which) {
        float lowScale = style.getMinScale();
        float lowAlpha = style.getMinAlpha();
        int textColor = Color.parseColor(ThemeColors.getInstance().getTextColor());
        if (which > 0 && tabViews != null && tabViews.length > 0) {
            applyTabStyle(tabViews[which - 1], lowScale, lowAlpha, textColor);
        }
        if (tabViews != null && tabViews.length > (which + 1)) {
            applyTabStyle(tabViews[which + 1], lowScale, lowAlpha, textColor);
        }
    }


    private void applyScrollStyle(int position, float offset) {

        // The tab nearest the swipe position; for example, position 2 with offset 0.7 rounds to
        // tab 3.
        int which = Math.round(position + offset);
        // f is the distance to the nearest whole page (0..0.5), so the 0.5 - f passed below is 0.5
        // on a settled page and 0 halfway. Offsets 0.3 and 0.7 both give 0.2, which is 40 % of the
        // way from the smaller look to the active one.
        float f = offset > 0.5f ? 1 - offset : offset;
        float normalisedOffset = 1 - f;
        if (tabViews != null && tabViews.length > which) {
            float scale = interpolateScale(normalisedOffset - 0.5f);
            float alpha = interpolateAlpha(normalisedOffset - 0.5f);
            int textColor = Color.parseColor(ThemeColors.getInstance().getTextColor());
            applyTabStyle(tabViews[which], scale, alpha, textColor);
            resetAdjacentTabs(which);
        }
    }

    private void applyTabStyle(TextView textView, float scale, float alpha, int textColor) {
        textView.setScaleX(scale);
        textView.setScaleY(scale);
        textView.setAlpha(alpha);
        textView.setTextColor(textColor);
    }

    public void updateScroll(int position, int offset, float positionOffset) {
        applyScrollStyle(position, positionOffset);
        // Scrolls one tab width per page, plus the page pixel offset divided by visibleTabCount.
        // For example, width 1080, position 2 and offset 540 px give 2160 / 7 + 540 / 7 = 308 + 77
        // = 385.
        scrollTo(position * screenWidth / visibleTabCount + offset / visibleTabCount, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();
        setBackgroundColor(Color.parseColor(ThemeColors.getInstance().getBackgroundColor()));
        indicatorPaint.setColor(indicatorColor);
        Log.d("currIndex","currIndex: "+currentIndex);
        // With zero tabs getChildAt returns null and no indicator position is computed.
        View view = tabLayout.getChildAt(currentIndex);
        if (view == null) return;
        int left = view.getLeft();
        int right = view.getRight();

        if (currentIndex == 1) {
            left = view.getLeft() + SizeUtils.dp2px(15);
            right = view.getRight() + SizeUtils.dp2px(15);
        }

        // Adding half a tab width to left and subtracting it from right puts both edges on the
        // tab's centre; the next step widens them to the indicator width.
        int halfTabWidth = screenWidth / visibleTabCount / 2;
        left += halfTabWidth;//定位到最中间
        right -= halfTabWidth;

        int halfIndicatorWidth = SizeUtils.dp2px(indicatorWidth) / 2;
        left -= halfIndicatorWidth;
        right += halfIndicatorWidth;

        // When the current tab is the last one, getChildAt returns null and the resulting
        // exception is caught, which leaves the indicator at the current tab.
        try{
            //滚动时的偏移量
            if (positionOffset > 0f) {
                View nextView = tabLayout.getChildAt(currentIndex + 1);
                int nextLeft = nextView.getLeft() ;
                int nextRight = nextView.getRight() ;
                nextLeft += SizeUtils.dp2px(15);
                nextRight += SizeUtils.dp2px(15);
                // Linear blend toward the next tab's shifted edges; for example, offset 0.25, left
                // 100 and nextLeft 300 give 150.
                left = (int) (positionOffset * nextLeft + (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextRight + (1.0f - positionOffset) * right);
            }
            LogUtils.d("zsp", "drawRoundRect");
        } catch (Exception e){
            e.printStackTrace();
        }
        // a rounded bar 3 dp high along the bottom edge
        int indicatorHeight = SizeUtils.dp2px(3);
        canvas.drawRoundRect(left, height - indicatorHeight, right, height, indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        updateScroll(position, positionOffsetPixels,positionOffset);
        currentIndex = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int arg0) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter pagerAdapter, @Nullable PagerAdapter pagerAdapter1) {
        refreshTabs();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret;

        // Returning false for ACTION_DOWN keeps the header itself from consuming the start of a
        // touch; all other actions get the normal HorizontalScrollView handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ret = false;
                break;
            default:
                ret = super.onTouchEvent(event);
        }
        return ret;
    }

    /**
     * Must be called before any tab tap or rebuild, since selectTab and refreshTabs use viewPager;
     * the listeners are added before the first tab build.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        viewPager.addOnAdapterChangeListener(this);
        refreshTabs();
    }
}
