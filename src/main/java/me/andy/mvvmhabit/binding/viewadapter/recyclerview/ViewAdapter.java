/*
 * Asks the factory for a manager built for this RecyclerView and installs it, replacing any
 * manager set before.
 */
package me.andy.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter that generated bindings call.
 */
public class ViewAdapter {
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }
}
