/*
 * Horizontal row of TabView children that keeps one tab checked at a time and follows a ViewPager.
 * Clicking a tab checks it and reports the tab and its child index to the listener. Page scrolling
 * fades select progress between neighbouring tabs. Page selection checks the matching tab. One of
 * the two setters must run after the children are added, because clicks, scrolling and
 * setCurrentItem all work from the bound tab list.
 */
package com.syneren.librarybase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.syneren.librarybase.util.ObjectUtils2;

import java.util.ArrayList;
import java.util.List;

public class TabGroupView extends LinearLayout implements ViewPager.OnPageChangeListener {
    private List<TabView> tabs;
    private OnItemClickListener itemClickListener;
    private ViewPager viewPager;

    public TabGroupView(Context context) {
        this(context, null);
    }

    public TabGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //默认水平排列
        setOrientation(HORIZONTAL);
        // Only bindTabClicks fills this list; setOnItemClickListener and setViewPager both run it.
        tabs = new ArrayList<>();
    }

    private void clearChecked(){
        for(TabView tab : tabs){
            tab.setChecked(false);
        }
    }

    /**
     * Clears the list first and rebuilds it from the current children, so a repeated call replaces
     * entries rather than duplicating them. Every child must be a TabView, or the cast throws
     * ClassCastException.
     */
    private void bindTabClicks(){
        tabs.clear();
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final TabView tabView = (TabView) getChildAt(i);
            tabs.add(tabView);
            // Copied into a final local so the click handler reports the index this child had when
            // it was bound.
            final int index = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearChecked();
                    tabView.setChecked(true);
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(tabView, index);
                    }
                }
            });
        }
    }

    /**
     * The tab at position loses the scrolled fraction and the next tab gains it: position 1 with
     * percent 0.25 gives tab 1 a progress of 0.75 and tab 2 a progress of 0.25. At percent 0
     * nothing is updated. A position outside the bound list throws IndexOutOfBoundsException.
     */
    public void updateScrollAlpha(int position, float percent) {
        if (percent > 0) {
            tabs.get(position).setSelectProgress(1.0f - percent);

            position = position + 1;
            //越界处理
            if (position < tabs.size()) {
                tabs.get(position).setSelectProgress(percent);
            }
        }
    }

    //更新未读消息个数
    public void setBadgeCount(int index, int badgeCount) {
        // getChildAt yields null for an index with no child, and the isEmpty check runs before
        // tab is used.
        TabView tab = (TabView) getChildAt(index);
        if(ObjectUtils2.getInstance().isEmpty(tab)) {
            return;
        }
        tab.setBadgeCount(badgeCount);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        updateScrollAlpha(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside the bound tab list, including
     * before any tabs have been bound.
     */
    public void setCurrentItem(int position){
        clearChecked();
        tabs.get(position).setChecked(true);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        bindTabClicks();
    }

    //设置横向排列
    @Override
    public void setOrientation(int orientation) {
        // Ignores the requested value, so the row stays horizontal whatever a caller or layout
        // attribute asks. The constructor's call also passes through here.
        super.setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        bindTabClicks();
        // Registers this view so that onPageScrolled and onPageSelected keep the tabs in step with
        // swipes.
        viewPager.addOnPageChangeListener(this);
    }

    public interface OnItemClickListener{
        void onItemClick(TabView view, int index);
    }
}
