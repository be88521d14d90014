/*
 * Stores one selectable label as a LitePal row. Its labelGroupCode holds the same kind of value as
 * in LabelHeaderListLitePal, so labels can be gathered under their group header.
 */
package com.syneren.librarybase.sqlite.litepal.explore;

import org.litepal.crud.LitePalSupport;

/**
 * 发现标签内容
 */
public class LabelContentListLitePal extends LitePalSupport {
    private String labelCode;
    private String labelName;
    /**
     * Selection state is text, not boolean, so checks on it compare exact string values.
     */
    private String isSelect;
    private String labelGroupCode;

    public String getIsSelect() {
        return isSelect;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getLabelGroupCode() {
        return labelGroupCode;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelGroupCode(String labelGroupCode) {
        this.labelGroupCode = labelGroupCode;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
