/*
 * Hands out factories rather than managers, since each RecyclerView needs its own LayoutManager
 * instance.
 */
package me.andy.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager factories that generated bindings hand to ViewAdapter.setLayoutManager.
 */
public class LayoutManagers {
    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    public static LayoutManagerFactory linear() {
        // The lambda runs when create is called, building a vertical manager from that
        // RecyclerView's context.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }
}
