/*
 * Wraps a search result for the sectioned SearchAdapter. The two-argument constructor makes a
 * header row with a title; the one-argument constructor makes an item row whose entity is stored
 * in t.
 */
package com.syneren.model_explore.ui.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.syneren.librarybase.net.entity.explore.SearchEntity;

public class SearchBean extends SectionEntity<SearchEntity.ListBeanX.ListBean> {

    public SearchBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    @Override

    public String toString() {
        return "SearchBean{" +
                "isHeader=" + isHeader +
                ", t=" + t +
                ", header='" + header + '\'' +
                '}';
    }

    public SearchBean(SearchEntity.ListBeanX.ListBean listBean) {
        super(listBean);
    }
}
