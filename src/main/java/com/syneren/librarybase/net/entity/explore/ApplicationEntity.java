/*
 * Holds a list of groups, each with a classify code and name, an item count, and a nested list of
 * app records; the whole file is data with field access only and no logic.
 */
package com.syneren.librarybase.net.entity.explore;

import com.syneren.librarybase.net.entity.home.ApplicationListEntity;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

public class ApplicationEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @NoArgsConstructor
    @Getter
    @Setter
    public static class ListBean {

        private int applicationAmount;
        private String classifyCode;
        private String classifyName;
        private List<MobileAppDtoListBean> mobileAppDtoList;


        @NoArgsConstructor
        @Data
        public static class MobileAppDtoListBean {

            private String applicationCode;
            private String applicationName;
            private String serviceType;
            private String iconPath;
            private String isCollect;
            private String listType;
            private String visitWay;
            private String onlineAndOfflineTypes;
            private String score;
            private int collectAmount;
            private int accessAmount;
            /**
             * Reuses the type nested in ApplicationListEntity, so any change to that class changes
             * this field's shape.
             */
            private ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdent;

        }
    }
}
