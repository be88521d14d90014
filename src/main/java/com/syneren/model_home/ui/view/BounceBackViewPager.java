/*
 * Adds an overscroll stretch to a ViewPager. When there is only one page, or a drag starts on the
 * first or last page, finger movement past a threshold shifts the pager's own layout by a fifth of
 * each move. Lifting the finger restores the saved bounds with a 300 ms translation.
 * dispatchTouchEvent separately asks the parent not to intercept while the gesture is mainly
 * horizontal, and the OnScrollListener is given the offset during stretch moves and on release.
 */
package com.syneren.model_home.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager拉伸回弹
 */
public class BounceBackViewPager extends ViewPager {

    /**
     * Empty means not stretched; it holds the pre-stretch bounds from the first stretch until
     * animateBack empties it.
     */
    private Rect originalBounds = new Rect();
    /**
     * False while the layout is displaced; onTouchEvent then consumes moves so the ViewPager does
     * not page at the same time.
     */
    private boolean atRest = true;
    private float lastX = 0;
    private float offsetX = 0;
    private int pageAtDown = 0;
    private float downY;
    private float downX;

    public BounceBackViewPager(Context context) {
        super(context);
    }

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void resetIfStretched() {
        if (!originalBounds.isEmpty()) {
            animateBack();
        }
    }

    private void animateBack() {
        TranslateAnimation translate = new TranslateAnimation(getLeft(), originalBounds.left, 0, 0);
        translate.setDuration(300);
        startAnimation(translate);
        // The layout snaps back to the saved bounds at once; the TranslateAnimation only draws the
        // 300 ms return, using getLeft() and originalBounds.left as its X deltas.
        layout(originalBounds.left, originalBounds.top, originalBounds.right, originalBounds.bottom);
        // scrollListener is called without a null check here and during stretch moves, so
        // setOnScrollListener must come before such gestures.
        scrollListener.onScroll(offsetX, false);
        originalBounds.setEmpty();
        atRest = true;
    }

    private void stretch(float offset) {
        if (originalBounds.isEmpty()) {
            // Saved only on the first stretch, so later stretches keep the rest position as their
            // reference.
            originalBounds.set(getLeft(), getTop(), getRight(), getBottom());
        }
        atRest = false;
        // A fifth of the finger move is applied: a 50 px shift moves both edges by 10 px.
        layout(getLeft() + (int) (offset * 0.2f), getTop(), getRight() + (int) (offset * 0.2f), getBottom());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 保存Y坐标
        float currentX = ev.getX();
        float currentY = ev.getY();
        boolean intercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 保存Y坐标
                downX = currentX;
                downY = currentY;
                intercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 判断是否是左右移动
                int direction = getDirection(currentX - downX, currentY - downY);
                // Direction is measured from the ACTION_DOWN point: dx 30 and dy 10 gives 114, so
                // the parent is kept from intercepting.
                if (direction == 108 || direction == 114) {
                    intercept = true;
                } else {
                    intercept = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                intercept = false;
                break;
            default:
                break;
        }
        // Sent on every event, so a gesture that turns vertical lets the parent intercept again,
        // and UP or CANCEL always releases it.
        getParent().requestDisallowInterceptTouchEvent(intercept);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断手势滑动方向
     * 可通过Android提供的GestureDetector.SimpleOnGestureListener的 onScroll() 和 onFling()方法
     * 获取到手势的滑动以及速率，但是计算过程都一致需要仔细了解。此处精简处理。
     *
     * @param distanceXSum 水平上移动的距离
     * @param distanceYSum 垂直方向上移动的距离
     */
    private int getDirection(float distanceXSum, float distanceYSum) {
        // Equal distances fall through to the vertical codes; zero movement in both directions
        // gives 116.
        if (Math.abs(distanceXSum) > Math.abs(distanceYSum)) {
            if (distanceXSum > 0) {
                return 114;
            }
            return 108;
        }
        if (distanceYSum > 0) {
            return 98;
        }
        return 116;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here because ViewGroup passes each ACTION_DOWN through
                // onInterceptTouchEvent before a child can consume it.
                lastX = event.getX();
                pageAtDown = getCurrentItem();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                resetIfStretched();
                break;
            case MotionEvent.ACTION_MOVE:
                if (getAdapter().getCount() == 1) {
                    float currentX = event.getX();
                    // shift is the change since the previous move, not since ACTION_DOWN, so a
                    // slow drag of under 20 px per event never starts a stretch.
                    float shift = currentX - lastX;
                    lastX = currentX;
                    if (shift > 20) {
                        stretch(shift);
                    } else if (shift < -20) {
                        // 手指向左移动
                        stretch(shift);
                    } else if (!atRest) {
                        // While already stretched, small moves keep shifting the layout unless
                        // that would land exactly on the original left edge.
                        if (getLeft() + (int) (shift * 0.2f) != originalBounds.left) {
                            layout(getLeft() + (int) (shift * 0.2f), getTop(), getRight() + (int) (shift * 0.2f), getBottom());
                        }
                    }
                    offsetX = getLeft() + (int) (shift * 0.2f);
                    scrollListener.onScroll(offsetX, true);
                } else {
                    // Middle pages never stretch; atRest is forced true so the ViewPager pages
                    // normally.
                    if (pageAtDown != 0 && pageAtDown != getAdapter().getCount() - 1) {
                        atRest = true;
                    } else {
                        float currentX = event.getX();
                        float shift = currentX - lastX;
                        lastX = currentX;
                        // 要向左滑动的时候，这时候该页ID为0
                        if (pageAtDown == 0) {
                            // On the first page only a rightward move opens a stretch, and small
                            // moves apply only while the left edge stays at or right of its rest
                            // position.
                            if (shift > 20) {
                                stretch(shift);
                            } else if (!atRest) {
                                if (getLeft() + (int) (shift * 0.2f) >= originalBounds.left) {
                                    layout(getLeft() + (int) (shift * 0.2f), getTop(), getRight() + (int) (shift * 0.2f), getBottom());
                                }
                                // Unlike the last-page branch, this branch reports to the listener
                                // only while stretched.
                                offsetX = getLeft() + (int) (shift * 0.2f);
                                scrollListener.onScroll(offsetX, true);
                            }
                        } else {
                            // The last page mirrors this: leftward moves open a stretch, and the
                            // right edge may not pass its rest position.
                            if (shift < -20) {
                                // 手指向左移动
                                stretch(shift);
                            } else if (!atRest) {
                                if (getRight() + (int) (shift * 0.2f) <= originalBounds.right) {
                                    layout(getLeft() + (int) (shift * 0.2f), getTop(), getRight() + (int) (shift * 0.2f), getBottom());
                                }
                            }
                            offsetX = getLeft() + (int) (shift * 0.2f);
                            scrollListener.onScroll(offsetX, true);
                        }
                    }
                }
                // Consumes the move while stretched so ViewPager's own drag handling does not also
                // run.
                if (!atRest) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private OnScrollListener scrollListener;

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener {
        /**
         * isStretch is true during drag moves and false when animateBack reports the release.
         */
        void onScroll(float offset, boolean isStretch);
    }

}
