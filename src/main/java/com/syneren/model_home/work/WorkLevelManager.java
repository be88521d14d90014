/*
 * Records levels as WorkPosition entries in a list supplied by the caller and tells a RecyclerView
 * adapter to redraw. refreshLevels must run first: it stores the list, appends the index and
 * notifies the adapter.
 */
package com.syneren.model_home.work;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 二级管理
 */
public class WorkLevelManager <T> {

    private List<WorkPosition>levels;

    public void refreshLevels(int index, RecyclerView.Adapter adapter, List<WorkPosition> levels) {
        this.levels = levels;
        addLevel(index);
        notifyAdapter(adapter);
    }


    //添加level
    public void addLevel(int index) {
        WorkPosition position = new WorkPosition();
        position.setValue(index);
        levels.add(position);
    }

    //通知更新
    public void notifyAdapter(RecyclerView.Adapter adapter) {
        adapter.notifyDataSetChanged();
    }
}
