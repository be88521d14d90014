/*
 * Section item for a sectioned list in which each data row carries a whole list of menu items and
 * each header row carries only a title.
 */
package com.syneren.model_mine.ui.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class MineBean extends SectionEntity<List<MineMenuItem>> {


    public MineBean(List<MineMenuItem> listBean) {
        super(listBean);
    }

    public MineBean(boolean isHeader, String header) {
        super(isHeader, header);

    }
}
