/*
 * Describes a three-level tree of application data: the outer list holds ListBeanX groups, each
 * with an itemizeName, a recommendType and a list of ListBean entries, and each entry carries its
 * display strings plus one MobileVisitIdentBean. No method reads another, and every getter returns
 * its field as stored, so nulls and shared list instances pass straight through. ListBean can be
 * built only through its eight-argument constructor, while MobileVisitIdentBean can be built empty
 * and filled by setters. HomeCardListEntity reuses MobileVisitIdentBean for its own card entries.
 */
package com.syneren.librarybase.net.entity.home;

import java.io.Serializable;
import java.util.List;

public class ApplicationListEntity {


    /**
     * Null until setList is called; getList does not create an empty list, so callers iterating it
     * must check for null first.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * One group of entries. Its recommendType is held apart from the recommendType on each
     * ListBean inside it, and nothing here keeps the two in step.
     */
    public static class ListBeanX {

        private String itemizeName;
        private String recommendType;
        /**
         * Shares the name list with the outer field but holds ListBean entries, not groups.
         */
        private List<ListBean> list;

        public String getItemizeName() {
            return itemizeName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getRecommendType() {
            return recommendType;
        }

        public void setItemizeName(String itemizeName) {
            this.itemizeName = itemizeName;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRecommendType(String recommendType) {
            this.recommendType = recommendType;
        }

        /**
         * One application entry. Because it declares only the eight-argument constructor, Java
         * supplies no no-argument constructor, so it cannot be created with new ListBean() and
         * every creation site must pass all eight values.
         */
        public static class ListBean {

            private String applicationCode;
            private String applicationName;
            private String iconPath;
            /**
             * Held by reference: the constructor and setter store the given bean as is, so changes
             * made to that bean elsewhere show here too.
             */
            private MobileVisitIdentBean mobileVisitIdent;
            private String onlineAndOfflineTypes;
            private String recommendType;
            private String serviceType;
            private String visitWay;

            /**
             * The parameter order differs from the field order: recommendType comes fourth,
             * visitWay fifth, serviceType sixth and mobileVisitIdent seventh. Seven of the eight
             * parameters are Strings, so swapping two of them still compiles; passing serviceType
             * where visitWay belongs stores it under visitWay.
             */
            public ListBean(String applicationCode, String applicationName, String iconPath, String recommendType, String visitWay, String serviceType, MobileVisitIdentBean mobileVisitIdent, String onlineAndOfflineTypes) {
                this.applicationCode = applicationCode;
                this.applicationName = applicationName;
                this.iconPath = iconPath;
                this.recommendType = recommendType;
                this.visitWay = visitWay;
                this.serviceType = serviceType;
                this.mobileVisitIdent = mobileVisitIdent;
                this.onlineAndOfflineTypes = onlineAndOfflineTypes;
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

            public MobileVisitIdentBean getMobileVisitIdent() {
                return mobileVisitIdent;
            }

            public String getOnlineAndOfflineTypes() {
                return onlineAndOfflineTypes;
            }

            public String getRecommendType() {
                return recommendType;
            }

            public String getServiceType() {
                return serviceType;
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

            public void setMobileVisitIdent(MobileVisitIdentBean mobileVisitIdent) {
                this.mobileVisitIdent = mobileVisitIdent;
            }

            public void setOnlineAndOfflineTypes(String onlineAndOfflineTypes) {
                this.onlineAndOfflineTypes = onlineAndOfflineTypes;
            }

            public void setRecommendType(String recommendType) {
                this.recommendType = recommendType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public void setVisitWay(String visitWay) {
                this.visitWay = visitWay;
            }

            /**
             * Launch details for one entry, all eleven typed as Object, so each holds whatever was
             * assigned, a String, a number or null. It implements Serializable, yet Java
             * serialization of an instance succeeds only when every non-null field value is itself
             * serializable; a field holding a plain Object would throw NotSerializableException.
             */
            public static class MobileVisitIdentBean implements Serializable {

                /**
                 * Because the type is Object, reading a field as text needs a conversion such as
                 * String.valueOf; a direct cast to String throws ClassCastException if a number
                 * was stored.
                 */
                private Object h5Url;
                private Object androidPacketName;
                private Object androidDownUrl;
                private Object className;
                private Object wxAppId;
                private Object userName;
                private Object path;
                private Object environment;
                private Object h5UrlOpenWay;
                private Object androidThelf;
                private Object startPage;

                /**
                 * Arguments are assigned in the same order as the fields are declared, unlike the
                 * ListBean constructor.
                 */
                public MobileVisitIdentBean(Object h5Url, Object androidPacketName, Object androidDownUrl, Object className, Object wxAppId, Object userName, Object path, Object environment, Object h5UrlOpenWay, Object androidThelf, Object startPage) {
                    this.h5Url = h5Url;
                    this.androidPacketName = androidPacketName;
                    this.androidDownUrl = androidDownUrl;
                    this.className = className;
                    this.wxAppId = wxAppId;
                    this.userName = userName;
                    this.path = path;
                    this.environment = environment;
                    this.h5UrlOpenWay = h5UrlOpenWay;
                    this.androidThelf = androidThelf;
                    this.startPage = startPage;
                }

                public Object getAndroidDownUrl() {
                    return androidDownUrl;
                }

                public Object getAndroidPacketName() {
                    return androidPacketName;
                }

                public Object getAndroidThelf() {
                    return androidThelf;
                }

                public Object getClassName() {
                    return className;
                }

                public Object getEnvironment() {
                    return environment;
                }

                public Object getH5Url() {
                    return h5Url;
                }

                public Object getH5UrlOpenWay() {
                    return h5UrlOpenWay;
                }

                public Object getPath() {
                    return path;
                }

                public Object getStartPage() {
                    return startPage;
                }

                public Object getUserName() {
                    return userName;
                }

                public Object getWxAppId() {
                    return wxAppId;
                }

                public void setAndroidDownUrl(Object androidDownUrl) {
                    this.androidDownUrl = androidDownUrl;
                }

                public void setAndroidPacketName(Object androidPacketName) {
                    this.androidPacketName = androidPacketName;
                }

                public void setAndroidThelf(Object androidThelf) {
                    this.androidThelf = androidThelf;
                }

                public void setClassName(Object className) {
                    this.className = className;
                }

                public void setEnvironment(Object environment) {
                    this.environment = environment;
                }

                public void setH5Url(Object h5Url) {
                    this.h5Url = h5Url;
                }

                public void setH5UrlOpenWay(Object h5UrlOpenWay) {
                    this.h5UrlOpenWay = h5UrlOpenWay;
                }

                public void setPath(Object path) {
                    this.path = path;
                }

                public void setStartPage(Object startPage) {
                    this.startPage = startPage;
                }

                public void setUserName(Object userName) {
                    this.userName = userName;
                }

                public void setWxAppId(Object wxAppId) {
                    this.wxAppId = wxAppId;
                }

                /**
                 * Prints every field in declaration order, and nulls come out as the text null;
                 * for a bean where only h5Url was set to "a", the output is
                 * MobileVisitIdentBean{h5Url=a, androidPacketName=null, …, startPage=null}.
                 */
                @Override
                public String toString() {
                    return
                            "MobileVisitIdentBean{" +
                                    "h5Url=" + h5Url +
                                    ", androidPacketName=" + androidPacketName +
                                    ", androidDownUrl=" + androidDownUrl +
                                    ", className=" + className +
                                    ", wxAppId=" + wxAppId +
                                    ", userName=" + userName +
                                    ", path=" + path +
                                    ", environment=" + environment +
                                    ", h5UrlOpenWay=" + h5UrlOpenWay +
                                    ", androidThelf=" + androidThelf +
                                    ", startPage=" + startPage +
                                    '}';
                }

                /**
                 * The empty constructor leaves all eleven fields null; it is the only way to build
                 * the bean without supplying every value, after which the setters fill it in.
                 * Since equals and hashCode are not overridden, two beans with identical field
                 * values are still unequal.
                 */
                public MobileVisitIdentBean() {
                }
            }
        }
    }
}
