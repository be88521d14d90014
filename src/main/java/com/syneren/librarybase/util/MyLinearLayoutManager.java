/*
 * A linear layout manager that logs the recycler before each layout pass. It catches any exception
 * thrown by the standard layout, then logs and prints it instead of letting it reach RecyclerView.
 */
package com.syneren.librarybase.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.andy.mvvmhabit.util.LogUtils;

public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        LogUtils.log(recycler);
        // A failing pass is swallowed, so the exception does not propagate to the caller and that
        // layout pass simply ends early.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            LogUtils.log(e.toString());
            e.printStackTrace();
        }
    }
}
