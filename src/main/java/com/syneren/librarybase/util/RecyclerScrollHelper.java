/*
 * Scrolls a RecyclerView back to its first item. It chooses between smoothScrollToPosition and an
 * exact pixel smoothScrollBy, based on the layout positions of the first and last attached
 * children.
 */
package com.syneren.librarybase.util;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScrollHelper {

    private RecyclerScrollHelper() {
    }

    private static final RecyclerScrollHelper INSTANCE = new RecyclerScrollHelper();

    public static RecyclerScrollHelper getInstance() {
        return INSTANCE;
    }

    public void smoothScrollToTop(RecyclerView recyclerView) {
        int firstItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // When the first attached child is past position 0, item 0 is off screen, so the view
        // scrolls by position.
        if (firstItemPosition > 0) {
            recyclerView.smoothScrollToPosition(0);
        } else if (lastItemPosition >= 0) {
            int targetPosition = 0 - firstItemPosition;
            if (targetPosition >= 0 && targetPosition < recyclerView.getChildCount()) {
                int topOffset = recyclerView.getChildAt(targetPosition).getTop();
                recyclerView.smoothScrollBy(0, topOffset);
            }
        } else {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
