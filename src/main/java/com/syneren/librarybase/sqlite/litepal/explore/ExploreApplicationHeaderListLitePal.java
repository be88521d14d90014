/*
 * Stores one explore classification entry as a LitePal row with three text columns: a code, a name
 * and an amount. Saving and querying come from LitePalSupport.
 */
package com.syneren.librarybase.sqlite.litepal.explore;

import org.litepal.crud.LitePalSupport;

/**
 * 发现标签LitePal实体类
 */
public class ExploreApplicationHeaderListLitePal extends LitePalSupport {
    private String classifyCode;
    private String classifyName;
    /**
     * The amount is kept as text, not a number, so SQL sums or numeric sorts on this column need a
     * cast.
     */
    private String applicationAmount;

    public String getApplicationAmount() {
        return applicationAmount;
    }

    public String getClassifyCode() {
        return classifyCode;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setApplicationAmount(String applicationAmount) {
        this.applicationAmount = applicationAmount;
    }

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

}
