/*
 * A section-list entry that is either a header row carrying a title or a content row carrying a
 * list of LitePal records; the constructor chosen decides which.
 */
package com.syneren.model_home.ui.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class RecommendBean extends SectionEntity<List<LitePalSupport>> {
    public RecommendBean(boolean isHeader,String titleHeader) {
        super(isHeader,titleHeader);

    }

    public RecommendBean(List<LitePalSupport> objects) {
        super(objects);
    }

}
