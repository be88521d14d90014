/*
 * Stores one application within a named section as a LitePal row. Its itemizeName matches the
 * value kept in ApplicationItemizeNameLitePal, so applications can be grouped under a section by
 * equal text. Its nine text columns are the same as those of CollectApplicationListLitePal, and
 * applicationCode is the column it shares with ApplicationMobileVisitIdentLitePal. Persistence
 * comes from LitePalSupport.
 */
package com.syneren.librarybase.sqlite.litepal.home;

import org.litepal.crud.LitePalSupport;

/**
 * 常用应用板块应用信息LitePal实体类
 */
public class ApplicationListLitePal extends LitePalSupport {
    private String itemizeName;
    private String applicationName;
    private String applicationCode;
    private String iconPath;
    /**
     * The type columns are text, so any filter on them compares exact strings, where case and
     * spacing matter.
     */
    private String onlineAndOfflineTypes;
    private String recommendType;
    private String serviceType;
    private String visitWay;
    /**
     * time is text, so a SQL order on it is a text sort. It follows chronology only if every value
     * has the same fixed-width layout.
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
