/*
 * A type 1 row carrying a group's ServerEntity2 list, which SearchGroupingAdapter shows in a
 * nested vertical list.
 */
package com.syneren.model_explore.ui.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ServerGroupItem implements MultiItemEntity {
    public List<ServerEntity2> servers;
    @Override
    public int getItemType() {
        return 1;
    }
}
