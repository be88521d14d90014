/*
 * Shrinks an Activity's content view to the visible window height while that height has dropped by
 * more than a quarter of the root view, and restores full height otherwise. assistActivity creates
 * an instance that hooks a global layout listener; each layout pass measures the visible frame
 * and, only when it changed, rewrites the content view's layout height and requests layout.
 */
package me.andy.mvvmhabit.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

/**
 * 根据软键盘的弹出/收起调整Activity内容区域的高度。
 * assistActivity：提供给外界调用方法，为传入的Activity的内容区域注册布局监听。
 */
public class SoftInputAssist {

    /**
     * Starts at 0, so the first layout pass with a nonzero visible height always adjusts.
     */
    private int lastVisibleHeight;
    private View contentView;
    private LayoutParams contentLayoutParams;

    private SoftInputAssist(Activity activity) {
        // Requires setContentView to have run, because the first child of android.R.id.content is
        // the view that gets resized.
        FrameLayout content = activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);
        // The listener captures this instance, so the instance stays reachable through the view
        // tree observer even though assistActivity discards it.
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onLayoutChanged());
        this.contentLayoutParams = (LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new SoftInputAssist(activity);
    }

    /**
     * The window's visible display frame excludes the area the soft keyboard covers, so its height
     * falls when the keyboard opens.
     */
    private int getVisibleHeight() {
        Rect frame = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(frame);
        return (frame.bottom - frame.top);
    }

    private void onLayoutChanged() {
        adjustContentHeight();
    }

    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        // avoid repeat adjustment
        if (visibleHeight != lastVisibleHeight) {
            // E.g. root 2000 px, visible 1200 px: difference 800 exceeds 500, so height becomes
            // 1200; visible 1900 gives 100, under 500, so height returns to 2000.
            int contentHeight = contentView.getRootView().getHeight();
            // calc the difference of content between origin and current
            int contentDifference = contentHeight - visibleHeight;
            // 差值超过四分之一高度时视为键盘弹出
            if (contentDifference > contentHeight / 4) {
                contentLayoutParams.height = contentHeight - contentDifference;
            } else {
                contentLayoutParams.height = contentHeight;
            }
            contentView.requestLayout();
            // Recorded only after a change, so an unchanged visible height skips the relayout and
            // avoids a layout loop.
            lastVisibleHeight = visibleHeight;
        }
    }
}
