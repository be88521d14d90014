/*
 * Stores, as a LitePal row, the details used to open one application from the phone, matched to
 * other tables through applicationCode, the column it shares with ApplicationListLitePal. The
 * thirteen text fields are kept exactly as set and none is checked for format here, so a URL or
 * package name may read back null or empty. Persistence comes from LitePalSupport, and toString
 * renders every field for logging.
 */
package com.syneren.librarybase.sqlite.litepal.home;

import org.litepal.crud.LitePalSupport;

/**
 * 常用应用手机端访问标识LitePal实体类
 */
public class ApplicationMobileVisitIdentLitePal extends LitePalSupport {

    /**
     * Nothing in this class makes applicationCode unique, so saving twice for one code leaves two
     * rows. Reads by code should expect that unless callers delete the old row first.
     */
    private String applicationCode;
    private String serviceType;
    private String h5Url;
    private String androidPacketName;
    private String androidDownUrl;
    private String myClassName;
    private String wxAppId;
    private String userName;
    private String path;
    private String environment;
    /**
     * h5UrlOpenWay, like serviceType and environment, is text, so branching on it compares exact
     * strings.
     */
    private String h5UrlOpenWay;
    private String androidThelf;
    private String startPage;

    public String getAndroidDownUrl() {
        return androidDownUrl;
    }

    public String getAndroidPacketName() {
        return androidPacketName;
    }

    public String getAndroidThelf() {
        return androidThelf;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getH5UrlOpenWay() {
        return h5UrlOpenWay;
    }

    public String getMyClassName() {
        return myClassName;
    }

    public String getPath() {
        return path;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStartPage() {
        return startPage;
    }

    public String getUserName() {
        return userName;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setAndroidDownUrl(String androidDownUrl) {
        this.androidDownUrl = androidDownUrl;
    }

    public void setAndroidPacketName(String androidPacketName) {
        this.androidPacketName = androidPacketName;
    }

    public void setAndroidThelf(String androidThelf) {
        this.androidThelf = androidThelf;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setH5UrlOpenWay(String h5UrlOpenWay) {
        this.h5UrlOpenWay = h5UrlOpenWay;
    }

    public void setMyClassName(String myClassName) {
        this.myClassName = myClassName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStartPage(String startPage) {
        this.startPage = startPage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    /**
     * Lists all thirteen fields in declaration order, each in quotes. A null field prints as
     * 'null', which looks the same as the text "null", and the row id that LitePal keeps in the
     * base class is left out.
     */
    @Override
    public String toString() {
        return "ApplicationMobileVisitIdentLitePal{" +
                "applicationCode='" + applicationCode + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", h5Url='" + h5Url + '\'' +
                ", androidPacketName='" + androidPacketName + '\'' +
                ", androidDownUrl='" + androidDownUrl + '\'' +
                ", myClassName='" + myClassName + '\'' +
                ", wxAppId='" + wxAppId + '\'' +
                ", userName='" + userName + '\'' +
                ", path='" + path + '\'' +
                ", environment='" + environment + '\'' +
                ", h5UrlOpenWay='" + h5UrlOpenWay + '\'' +
                ", androidThelf='" + androidThelf + '\'' +
                ", startPage='" + startPage + '\'' +
                '}';
    }
}
