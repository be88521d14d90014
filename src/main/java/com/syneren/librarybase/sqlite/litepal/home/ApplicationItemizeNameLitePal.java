/*
 * Stores one section name as a single-column LitePal row; ApplicationListLitePal rows carry the
 * same itemizeName text.
 */
package com.syneren.librarybase.sqlite.litepal.home;

import org.litepal.crud.LitePalSupport;

/**
 * 常用应用板块名称LitePal实体类
 */
public class ApplicationItemizeNameLitePal extends LitePalSupport {
    private String itemizeName;

    public String getItemizeName() {
        return itemizeName;
    }

    public void setItemizeName(String itemizeName) {
        this.itemizeName = itemizeName;
    }
}
