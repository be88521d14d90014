/*
 * Stores one recently used application as a LitePal row, tagged with openId alongside the
 * application's code, name, icon and access columns. All eight fields are text kept exactly as
 * set, and save, query and delete come from LitePalSupport.
 */
package com.syneren.librarybase.sqlite.litepal.explore;

import org.litepal.crud.LitePalSupport;

/**
 * 最近使用LitePal实体类
 */
public class RecentlyUseLitePal extends LitePalSupport {
    /**
     * openId sits beside the application columns, so rows for different openId values share one
     * table, and any query meant for a single openId must filter on it.
     */
    private String openId;
    private String applicationCode;
    private String applicationName;
    private String iconPath;
    /**
     * time is text, so ordering rows by it in SQL is a text sort. It follows chronology only when
     * every value has the same fixed-width layout.
     */
    private String time;
    private String listType;
    private String serviceType;
    private String visitWay;

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getListType() {
        return listType;
    }

    public String getOpenId() {
        return openId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTime() {
        return time;
    }

    public String getVisitWay() {
        return visitWay;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVisitWay(String visitWay) {
        this.visitWay = visitWay;
    }
}
