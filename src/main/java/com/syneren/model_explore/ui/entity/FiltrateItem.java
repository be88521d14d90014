/*
 * A type 1 row carrying a whole group's FiltrateBean options as one list, so a single row holds
 * every option under its FiltrateGroupHeader.
 */
package com.syneren.model_explore.ui.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FiltrateItem implements MultiItemEntity {
    public List<FiltrateBean> filtrates;

    public FiltrateItem(List<FiltrateBean> filtrates) {
        this.filtrates = filtrates;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
