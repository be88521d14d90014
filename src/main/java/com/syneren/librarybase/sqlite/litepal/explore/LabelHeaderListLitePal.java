/*
 * Stores one label group as a LitePal row with a code and a display name. Its labelGroupCode is
 * the value that LabelContentListLitePal rows carry to point at the group.
 */
package com.syneren.librarybase.sqlite.litepal.explore;

import org.litepal.crud.LitePalSupport;

/**
 * 发现标签头部
 */
public class LabelHeaderListLitePal extends LitePalSupport {
    private String labelGroupCode;
    private String labelGroupName;

    public String getLabelGroupCode() {
        return labelGroupCode;
    }

    public String getLabelGroupName() {
        return labelGroupName;
    }

    public void setLabelGroupCode(String labelGroupCode) {
        this.labelGroupCode = labelGroupCode;
    }

    public void setLabelGroupName(String labelGroupName) {
        this.labelGroupName = labelGroupName;
    }
}
