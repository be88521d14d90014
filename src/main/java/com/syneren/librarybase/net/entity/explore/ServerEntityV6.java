/*
 * Models a two-level grouping where each outer entry has label and classify names and its own list
 * of application items. Lombok's @Data generates the accessors, equals, hashCode and toString, so
 * no members are written by hand.
 */
package com.syneren.librarybase.net.entity.explore;

import com.syneren.librarybase.net.entity.home.ApplicationListEntity;

import java.util.List;

import lombok.Data;

@Data
public class ServerEntityV6 {


    private List<ListBean> list;

    @Data
    public static class ListBean {
        private Object labelName;
        private Object labelCode;
        private String classifyName;
        private List<ListBean1> list;

        @Data
        public static class ListBean1 {
            private String applicationCode;
            private String applicationName;
            private String serviceType;
            private String iconPath;
            private String firstPinyinAlphabetOfName;
            private String isCollect;
            /**
             * Integer rather than int, so unset counts stay null instead of 0, unlike
             * ServerEntity.
             */
            private Integer collectAmount;
            private Integer accessAmount;
            private Object recommendType;
            private String visitWay;
            private String onlineAndOfflineTypes;
            private String score;
            private ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdent;
        }
    }
}
