/*
 * Draws a divider after each visible child of a RecyclerView and reserves room for it: below each
 * child in a vertical list, or to its right in a horizontal one. Orientation is read again from
 * the LinearLayoutManager whenever offsets or drawing are requested. getItemOffsets sizes each gap
 * to the drawable's intrinsic height or width, so the drawn divider fills exactly the reserved
 * space.
 */
package com.syneren.model_explore.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must be non-null before the decoration is used, since both draw paths and getItemOffsets
     * read its intrinsic size.
     */
    protected Drawable divider;//分割线
    /**
     * Starts at 0, which equals LinearLayoutManager.HORIZONTAL. With any other layout manager, the
     * last value read stays in use.
     */
    private int orientation;

    private void updateOrientation(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        updateOrientation(parent);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Example: a child whose right edge is at 200, with a rightMargin of 8 and a divider 2 wide,
     * gets bounds 208 to 210 spanning the padded height.
     */
    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();//获取top值
        int bottom = parent.getHeight() - parent.getPaddingBottom();//获取bottom值
        int childCount = parent.getChildCount();//获取RecyclerView中子View数量
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);//获取view
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();//RecyclerView给每个条目包裹了一层LayoutParams，在这个LayoutParams中根据子条目的位置，可以获取到其他的参数
            int left = view.getRight() + layoutParams.rightMargin;//子条目右边界加rightMargin作为分割线left值
            int right = left + divider.getIntrinsicWidth();//为当前分割线设置right值
            divider.setBounds(left, top, right, bottom);//为当前分割线设定bounds
            divider.draw(canvas);//绘制分割线
        }
    }

    public void drawVertical(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin and spans the padded width. The
            // last child gets one too, matching the gap reserved for every item.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    /**
     * Called for every item position, so each item, including the last, gets a gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        updateOrientation(parent);
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0,
                    divider.getIntrinsicHeight());
            //为竖直布局的RecyclerView设置只有底边的Rect
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(),
                    0);
            //为水平布局的RecyclerView设置只有右边的Rect
        }
    }
}
