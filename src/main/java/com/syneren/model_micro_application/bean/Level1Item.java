/*
 * Child row with item type 1 that holds a list of sites and a list of times; the constructor
 * stores the given list references without copying them.
 */
package com.syneren.model_micro_application.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 描    述：二级选项item
 */
public class Level1Item implements MultiItemEntity {

    public Level1Item(List<String> siteList, List<String> timeList) {
        this.siteList = siteList;
        this.timeList = timeList;
    }

    public List<String> siteList;
    public List<String> timeList;

    @Override
    public int getItemType() {
        return 1;
    }
}
