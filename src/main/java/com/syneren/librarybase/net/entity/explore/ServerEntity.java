/*
 * Holds a list of application entries as plain mutable fields, each read and written only through
 * a matching getter and setter with no checks or copying. The outer class wraps one list. Each
 * nested entry carries counts, flags and codes, plus a visit-identity object typed by the nested
 * bean from ApplicationListEntity, so both classes share that shape.
 */
package com.syneren.librarybase.net.entity.explore;

import com.syneren.librarybase.net.entity.home.ApplicationListEntity;

import java.util.List;

public class ServerEntity {


    /**
     * Stays null until setList is called; getList hands back the same reference it was given.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Plain int counts default to 0 when never set, so a real zero cannot be told apart from a
         * missing value.
         */
        private int accessAmount;
        private String applicationCode;
        private String applicationName;
        private int collectAmount;
        /**
         * Typed Object, so callers must check the runtime type before using it as a path.
         */
        private Object iconPath;
        private String isCollect;
        /**
         * No accessor carries this field's name; it is reached only through getListType and
         * setListType.
         */
        private String recommendType;
        private String serviceType;
        private String visitWay;
        private ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdent;

        public int getAccessAmount() {
            return accessAmount;
        }

        public String getApplicationCode() {
            return applicationCode;
        }

        public String getApplicationName() {
            return applicationName;
        }

        public int getCollectAmount() {
            return collectAmount;
        }

        public Object getIconPath() {
            return iconPath;
        }

        public String getIsCollect() {
            return isCollect;
        }

        /**
         * The exposed property name differs from the field: this returns recommendType.
         */
        public String getListType() {
            return recommendType;
        }

        public ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean getMobileVisitIdent() {
            return mobileVisitIdent;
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

        public void setIconPath(Object iconPath) {
            this.iconPath = iconPath;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        /**
         * Writes recommendType, so setListType("x") followed by getListType() returns "x".
         */
        public void setListType(String listType) {
            this.recommendType = listType;
        }

        public void setMobileVisitIdent(ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdent) {
            this.mobileVisitIdent = mobileVisitIdent;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setVisitWay(String visitWay) {
            this.visitWay = visitWay;
        }
    }
}
