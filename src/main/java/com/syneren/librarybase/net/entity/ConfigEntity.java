/*
 * Mutable holders for configuration entries: ConfigEntity wraps a list of ListBean items, and each
 * item carries service and redirect settings, an icon, a banner code and an online/offline value.
 * ListBean reuses the visit-identity type nested in ApplicationListEntity, so its entries carry
 * the same visit-identity shape as application list entries. No method validates or derives
 * anything; values go in through the constructor or setters and come back unchanged.
 */
package com.syneren.librarybase.net.entity;

import com.syneren.librarybase.net.entity.home.ApplicationListEntity;

import java.util.List;

public class ConfigEntity {
    /**
     * Null until setList is called; getList hands back this same reference, so changes a caller
     * makes to the returned list change this entity's contents.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A configuration entry; the constructor sets every field except widgetName, which stays null
     * until setWidgetName is called.
     */
    public static class ListBean {
        /**
         * The only constructor, so code that builds a ListBean must pass all seven values; none is
         * checked, so nulls are stored as given.
         */
        public ListBean(String serviceType, String redirectType, String redirectAction,
                        ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdent,
                        Object iconPath, String bannerCode, String onlineAndOfflineTypes) {
            this.serviceType = serviceType;
            this.redirectType = redirectType;
            this.redirectAction = redirectAction;
            this.mobileVisitIdent = mobileVisitIdent;
            this.iconPath = iconPath;
            this.bannerCode = bannerCode;
            this.onlineAndOfflineTypes = onlineAndOfflineTypes;
        }

        private String widgetName;
        private String serviceType;
        private String redirectType;
        private String redirectAction;
        private ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdent;
        /**
         * Typed as Object, so callers of getIconPath must check or cast the value themselves
         * before using it.
         */
        private Object iconPath;
        private String bannerCode;

        public String getBannerCode() {
            return bannerCode;
        }

        public Object getIconPath() {
            return iconPath;
        }

        public ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean getMobileVisitIdent() {
            return mobileVisitIdent;
        }

        public String getOnlineAndOfflineTypes() {
            return onlineAndOfflineTypes;
        }

        private String onlineAndOfflineTypes;//线上线下状态

        public String getRedirectAction() {
            return redirectAction;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getWidgetName() {
            return widgetName;
        }

        public void setBannerCode(String bannerCode) {
            this.bannerCode = bannerCode;
        }

        public void setIconPath(Object iconPath) {
            this.iconPath = iconPath;
        }

        public void setMobileVisitIdent(ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdent) {
            this.mobileVisitIdent = mobileVisitIdent;
        }

        public void setOnlineAndOfflineTypes(String onlineAndOfflineTypes) {
            this.onlineAndOfflineTypes = onlineAndOfflineTypes;
        }

        public void setRedirectAction(String redirectAction) {
            this.redirectAction = redirectAction;
        }

        public void setRedirectType(String redirectType) {
            this.redirectType = redirectType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setWidgetName(String widgetName) {
            this.widgetName = widgetName;
        }

        /**
         * Prints six fields only, leaving out widgetName and onlineAndOfflineTypes; iconPath is
         * quoted like the strings, and a null field shows as the text null.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "serviceType='" + serviceType + '\'' +
                    ", redirectType='" + redirectType + '\'' +
                    ", redirectAction='" + redirectAction + '\'' +
                    ", mobileVisitIdent=" + mobileVisitIdent +
                    ", iconPath='" + iconPath + '\'' +
                    ", bannerCode='" + bannerCode + '\'' +
                    '}';
        }
    }
}
