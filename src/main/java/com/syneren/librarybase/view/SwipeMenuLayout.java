/*
 * onMeasure gives the content the full width and sums the menu widths into menuWidth. onLayout
 * places the menus past the right edge, so the row opens by scrolling up to menuWidth.
 * onInterceptTouchEvent decides when to take a touch from the children, and onTouchEvent then
 * follows the finger and snaps open or closed on release. downX, lastX and dragging are shared
 * between the two touch methods within one gesture.
 */
package com.syneren.librarybase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row whose first child is the content and whose other children are menu buttons laid out
 * to its right; swiping left reveals them, swiping right or a tap on the content hides them.
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private boolean swipeEnable = true;
    private boolean menuEnabled = true;
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public void setMenuEnabled(boolean menuEnabled) {
        this.menuEnabled = menuEnabled;
        if (!menuEnabled) {
            // Disabling the menu also closes it if it is open.
            smoothClose();
        }
    }

    public void smoothClose() {
        // Jumps back to scroll 0 at once.
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The first child is forced to exactly the row width, while menus use their own width
            // from their layout params. GONE children are skipped by index, so the content must be
            // child 0 and visible for the height and menu-width split to hold.
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            measureChild(child, childWidth, heightMeasureSpec);
            if (i == 0) {
                height = child.getMeasuredHeight();
            } else {
                menuWidth += child.getMeasuredWidth();
            }
        }
        // The height follows the content child only, resolved against the parent's spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Every child gets the row's full height. The content spans 0 to width, and each menu
            // starts where the previous one ended, off screen until the row is scrolled.
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            // On down, the touch is taken at once only when the menu is open and the touch lands
            // on the still visible content: width 1000 and scrollX 200 means x below 800. Such a
            // tap closes the menu instead of reaching the content, while touches on the menu
            // buttons go to the buttons.
            dragging = canSwipe() && getScrollX() > 0 && downX < getWidth() - getScrollX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && canSwipe() && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll: scrollX 50, lastX 300 and x 250 give
                // 100, then clamped to 0..menuWidth. lastX is set only on down, so the first move
                // is measured from the down point.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap within touchSlop on the visible content closes the menu; any other release
                // falls through to the ACTION_CANCEL snap below.
                if (Math.abs(ev.getX() - downX) <= touchSlop && downX < getWidth() - getScrollX()) {
                    smoothClose();
                    return true;
                }
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearer end: with menuWidth 200, scrollX 120 opens fully and 80
                // closes.
                scrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
                return true;
            default:
                // Returning true on ACTION_DOWN keeps the later events of the gesture coming to
                // this view.
                return true;
        }
    }

    private boolean canSwipe() {
        // No swiping while either flag is off or when no menu child was measured.
        return swipeEnable && menuEnabled && menuWidth > 0;
    }
}
