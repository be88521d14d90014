/*
 * Sectioned list row that is either a header carrying a group label or a content row wrapping one
 * phone list entry.
 */
package com.syneren.model_micro_application.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.syneren.librarybase.net.entity.micro_application.office_phone.OfficePhoneEntity.ListBean;

public class OfficePhoneGroupBean extends SectionEntity<ListBean> {


    /**
     * Header row; the label passed here is shown as the section title by SectionEntity.
     */
    public OfficePhoneGroupBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds a content row wrapping one phone list entry.
     */
    public OfficePhoneGroupBean(ListBean t) {
        super(t);
    }

}
