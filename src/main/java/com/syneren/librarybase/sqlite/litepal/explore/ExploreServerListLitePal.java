/*
 * Stores one entry of the full explore application list as a LitePal row. Its columns match
 * ExploreApplicationListLitePal except that initial takes the place of classifyCode, so the same
 * application can appear in both tables under one applicationCode. The counters are ints and the
 * rest is text, all kept as set, with persistence from LitePalSupport.
 */
package com.syneren.librarybase.sqlite.litepal.explore;

import org.litepal.crud.LitePalSupport;

/**
 * 发现所有应用LitePal实体类
 */
public class ExploreServerListLitePal extends LitePalSupport {
    /**
     * Like the classified list, unset counters read as 0, and LitePal update calls skip a 0 unless
     * setToDefault names the column.
     */
    private int accessAmount;
    private int collectAmount;
    private String applicationCode;
    private String applicationName;
    /**
     * initial is a free text column; nothing here limits it to one character or fixes its case, so
     * grouping by it depends on what callers store.
     */
    private String initial;
    private String listType;
    private String serviceType;
    private String visitWay;
    private String iconPath;
    private String isCollect;

    public int getAccessAmount() {
        return accessAmount;
    }

    public int getCollectAmount() {
        return collectAmount;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getInitial() {
        return initial;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getListType() {
        return listType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getVisitWay() {
        return visitWay;
    }

    public void setAccessAmount(int accessAmount) {
        this.accessAmount = accessAmount;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setCollectAmount(int collectAmount) {
        this.collectAmount = collectAmount;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setVisitWay(String visitWay) {
        this.visitWay = visitWay;
    }
}
