/*
 * A LitePal model for one navigation tab: icon paths for its checked and unchecked states, a
 * default flag, a display name and code, several type strings, a redirect type and action, and the
 * application's visit-identity bean. It has no logic of its own; every member is a plain getter or
 * setter over one private field.
 */
package com.syneren.librarybase.sqlite.litepal;

import com.syneren.librarybase.net.entity.home.ApplicationListEntity;

import org.litepal.crud.LitePalSupport;

/**
 * 用户自定义导航
 */
public class MainTab extends LitePalSupport {

    /**
     * Icon paths are kept exactly as given; nothing here checks or loads them.
     */
    private String checkedIconPath;
    private String uncheckedIconPath;
    private boolean isDefault;
    private String name;
    private String navigationCode;
    private String onlineAndOfflineTypes;
    private String serviceType;
    /**
     * This is the same bean type that MobileVisitIdentSaver flattens into an
     * ApplicationMobileVisitIdentLitePal row; here the whole object is held on the tab.
     */
    private ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdent;
    /**
     * redirectType and redirectAction are free strings, and this class neither checks nor
     * interprets their values.
     */
    private String redirectType;
    private String redirectAction;

    public String getCheckedIconPath() {
        return checkedIconPath;
    }

    public String getUncheckedIconPath() {
        return uncheckedIconPath;
    }

    /**
     * The boolean accessors use the is-prefix, so the pair is isDefault() and setDefault(boolean),
     * not getIsDefault and setIsDefault.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public String getNavigationCode() {
        return navigationCode;
    }

    public String getOnlineAndOfflineTypes() {
        return onlineAndOfflineTypes;
    }

    public String getServiceType() {
        return serviceType;
    }

    public ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean getMobileVisitIdent() {
        return mobileVisitIdent;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getRedirectAction() {
        return redirectAction;
    }

    public void setCheckedIconPath(String checkedIconPath) {
        this.checkedIconPath = checkedIconPath;
    }

    public void setUncheckedIconPath(String uncheckedIconPath) {
        this.uncheckedIconPath = uncheckedIconPath;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavigationCode(String navigationCode) {
        this.navigationCode = navigationCode;
    }

    public void setOnlineAndOfflineTypes(String onlineAndOfflineTypes) {
        this.onlineAndOfflineTypes = onlineAndOfflineTypes;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setMobileVisitIdent(ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdent) {
        this.mobileVisitIdent = mobileVisitIdent;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setRedirectAction(String redirectAction) {
        this.redirectAction = redirectAction;
    }
}
