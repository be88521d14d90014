package com.syneren.model_micro_application.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class OfficePhoneGroupBean extends SectionEntity<OfficePhoneBean> {


    /**
     * Builds a section header row carrying only the header text.
     */
    public OfficePhoneGroupBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds a content row wrapping one OfficePhoneBean.
     */
    public OfficePhoneGroupBean(OfficePhoneBean t) {
        super(t);
    }

}
