/*
 * Stores one collected application as a LitePal row in its own table. Its nine text columns mirror
 * ApplicationListLitePal one for one, so a row can be copied across by setting each field from the
 * matching getter. The two classes share no base beyond LitePalSupport, so a column added to one
 * must be added to the other by hand to keep such copies complete.
 */
package com.syneren.librarybase.sqlite.litepal.home;

import org.litepal.crud.LitePalSupport;

/**
 * 收藏应用列表LitePal实体类
 */
public class CollectApplicationListLitePal extends LitePalSupport {


    private String itemizeName;
    private String applicationName;
    private String applicationCode;
    private String iconPath;
    private String onlineAndOfflineTypes;
    private String recommendType;
    private String serviceType;
    private String visitWay;
    /**
     * time is text, so ordering collected rows by it is a text sort. It follows chronology only
     * when every value has the same fixed-width layout.
     */
    private String time;

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getOnlineAndOfflineTypes() {
        return onlineAndOfflineTypes;
    }

    public String getItemizeName() {
        return itemizeName;
    }

    public String getRecommendType() {
        return recommendType;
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

    public void setOnlineAndOfflineTypes(String onlineAndOfflineTypes) {
        this.onlineAndOfflineTypes = onlineAndOfflineTypes;
    }

    public void setItemizeName(String itemizeName) {
        this.itemizeName = itemizeName;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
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
