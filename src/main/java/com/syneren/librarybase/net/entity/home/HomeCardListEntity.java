/*
 * Models card data as content holding a list of top-level cards, each with its own entries and a
 * list of second-level Childs that reuse the same entry type. Lombok generates accessors, equals,
 * hashCode and toString for the nested classes.
 */
package com.syneren.librarybase.net.entity.home;

import com.syneren.librarybase.net.entity.BaseEntity;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description : 描述 首页卡片数据类
 */
public class HomeCardListEntity extends BaseEntity {

    private ContentBean content;


    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    @NoArgsConstructor
    @Data
    public static class ContentBean {
        private List<ListBeanX> list;


        /**首页第一层数据*/
        @NoArgsConstructor
        @Data
        public static class ListBeanX {

            private String cardCategory;
            private String cardName;
            /**一级菜单的应用编码*/
            private String applicationCode;
            private List<ListBean> list;
            /**二级菜单列表*/
            private List<Childs> childs;

            /**显示卡片列表*/
            @NoArgsConstructor
            @Data
            public static class ListBean {

                /**应用编码*/
                private String applicationCode;
                private String applicationIconPath;
                private ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdent;
                private String serviceType;

                /**应用在哪些渠道上使用*/
                private String onlineAndOfflineTypes;
            }

            /**二级菜单数据*/
            @NoArgsConstructor
            @Data
            public static class Childs {

                private String cardCategory;
                private String cardName;
                private List<ListBean> list;
            }
        }

    }

}
