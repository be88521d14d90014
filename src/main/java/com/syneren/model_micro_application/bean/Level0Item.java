/*
 * Top-level expandable row, reporting item type 0 and level 0, that holds start and end site text,
 * a tiem string and a multiple-sites flag. Its Level1Item children are kept by
 * AbstractExpandableItem.
 */
package com.syneren.model_micro_application.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描    述：一级选项父类
 */
public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public Level0Item(String startSite, String endSite, String tiem, boolean multipleSites) {
        this.startSite = startSite;
        this.endSite = endSite;
        this.tiem = tiem;
        this.multipleSites = multipleSites;
    }

    public String startSite;
    public String endSite;
    public String tiem;
    public boolean multipleSites;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
