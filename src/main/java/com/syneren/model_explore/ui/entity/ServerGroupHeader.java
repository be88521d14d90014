/*
 * A top-level expandable header with view type 0 and level 0, whose sub items are ServerGroupItem
 * rows. It has no constructor taking a title, so title is assigned directly.
 */
package com.syneren.model_explore.ui.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ServerGroupHeader extends AbstractExpandableItem<ServerGroupItem> implements MultiItemEntity {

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
