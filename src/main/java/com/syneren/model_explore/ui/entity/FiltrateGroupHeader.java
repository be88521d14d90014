/*
 * A top-level expandable header with view type 0 and level 0, whose sub items are FiltrateItem
 * rows of type 1. The title is set by the constructor and read from the public field.
 */
package com.syneren.model_explore.ui.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FiltrateGroupHeader extends AbstractExpandableItem<FiltrateItem> implements MultiItemEntity {
    public FiltrateGroupHeader(String title) {
        this.title = title;
    }

    public String title;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
