/*
 * RecyclerView decoration that paints a horizontal line of the given colour below each visible
 * child, drawn over the items. It reserves no space, so the line overlaps whatever lies beneath
 * each child. Thickness and side insets are stored in dp and converted to pixels on every draw.
 */
package me.andy.mvvmhabit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import me.andy.mvvmhabit.util.DensityUtils;

public class MyVerticalDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;
    /**
     * In dp; converted through DensityUtils.dpToPx at draw time, as are both margins.
     */
    private int dividerHeight;
    private int leftMargin = 0;
    private int rightMargin = 0;
    /**
     * Counts visible children, not adapter positions: after scrolling, child 0 is whichever item
     * is at the top.
     */
    private boolean drawFirstItem = false; // 是否绘制第一个item的分割线

    /**
     * RecyclerView的垂直间隔线
     *
     * @param context
     * @param dividerColor  线条颜色
     * @param dividerHeight 线条粗细
     * @param leftMargin    左边留白
     * @param rightMargin   右边留白
     * @param drawFirstItem 是否第一个item带分割线
     */
    public MyVerticalDecoration(Context context, int dividerColor, int dividerHeight, int leftMargin, int rightMargin, boolean drawFirstItem) {
        this.dividerHeight = dividerHeight;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.drawFirstItem = drawFirstItem;
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The base call sets zero offsets, so items get no extra gap and the line is painted over
        // the neighbouring area.
        super.getItemOffsets(outRect, view, parent, state);

    }

    /**
     * 用来绘制间隔的，后于Item绘制
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childSize = parent.getChildCount();

        //这个方法中我们将要画间隔线
        //首先我们需要计算间隔线的位置，和Rect类似，他需要四个点
        int start = 1;
        if (drawFirstItem) {
            start = 0;
        }
        // Starting at 1 skips the line under the first visible child unless drawFirstItem is set.
        for (int i = start; i < childSize; i++) {
            //左，上，右，下
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = parent.getPaddingLeft();
            // Adds the child's bottom margin and its current translationY, so the line follows
            // items while they animate.
            int top = child.getBottom() + layoutParams.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
            int right = parent.getWidth() - parent.getPaddingRight();
            // E.g. dividerHeight 1 at density 3: 1 × 3 + 0.5 = 3.5, which truncates to a 3 px tall
            // line.
            int bottom = (top + DensityUtils.dpToPx(dividerHeight));
            c.drawRect(left + DensityUtils.dpToPx(leftMargin), top, right - DensityUtils.dpToPx(rightMargin), bottom, dividerPaint);
        }
    }
}
