/*
 * Adapts application list entries to the adapter library's section model: one constructor wraps a
 * data item, the other builds a header row that carries only a title.
 */
package com.syneren.model_mine.ui.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.syneren.librarybase.net.entity.mine.EvaluateApplicationEntity;

public class EvaluateApplicationBean extends SectionEntity<EvaluateApplicationEntity.ListBean.AppListBean> {
    private boolean isMore;

    public EvaluateApplicationBean(EvaluateApplicationEntity.ListBean.AppListBean listBean) {
        super(listBean);
    }

    public EvaluateApplicationBean(boolean isHeader, String header) {
        super(isHeader, header);

    }
}
