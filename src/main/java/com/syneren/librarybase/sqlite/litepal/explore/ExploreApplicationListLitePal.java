/*
 * Stores one application shown under an explore classification as a LitePal row. Its classifyCode
 * holds the same kind of value as the column of that name in ExploreApplicationHeaderListLitePal,
 * so rows of the two tables can be matched on it. Apart from the two int counters, all fields are
 * text kept as set, and the persistence methods come from LitePalSupport.
 */
package com.syneren.librarybase.sqlite.litepal.explore;

import org.litepal.crud.LitePalSupport;

/**
 * 发现标签下应用信息LitePal实体类
 */
public class ExploreApplicationListLitePal extends LitePalSupport {
    private String classifyCode;
    private String applicationCode;
    /**
     * The counters are primitive ints, so a row saved without setting them holds 0, never null.
     * Under LitePal's update rules a 0 counts as the default and is not written by update calls
     * unless setToDefault names the column.
     */
    private int accessAmount;
    private int collectAmount;
    private String applicationName;
    private String listType;
    private String serviceType;
    private String visitWay;
    private String iconPath;
    /**
     * isCollect is text rather than boolean, so its meaning rests on the exact strings callers
     * agree on.
     */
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

    public String getClassifyCode() {
        return classifyCode;
    }

    public String getIconPath() {
        return iconPath;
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

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }

    public void setCollectAmount(int collectAmount) {
        this.collectAmount = collectAmount;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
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
