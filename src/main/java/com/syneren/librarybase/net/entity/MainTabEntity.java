/*
 * Describes the bottom navigation: a list of tabs, the action of the tab shown first, and extra
 * switches. Lombok's @Data supplies the accessors, so each field name has to match its JSON key.
 */
package com.syneren.librarybase.net.entity;

import com.syneren.librarybase.net.entity.home.ApplicationListEntity;

import java.util.List;

import lombok.Data;

/**
 * Bottom navigation tabs from /user/front/listNavigation.
 */
@Data
public class MainTabEntity {

    /**
     * redirectAction of the tab shown first.
     */
    private String defaultHeaderAction;
    private ExtendAttrBean extendAttr;
    /**
     * One entry per tab, kept in the order the server sends them.
     */
    private List<ListBean> list;

    /**
     * Extra switches; keys arrive upper case and the field names keep them as is.
     */
    @Data
    public static class ExtendAttrBean {
        private String VIRTUAL_LINK_FUN_COUPLING;
        private String VIRTUAL_LINK_FUN_STATUS;
        private String VIRTUAL_LINK_SERVER_URL;
    }

    @Data
    public static class ListBean {
        private String checkedIconPath;
        private String uncheckedIconPath;
        private String name;
        private String navigationCode;
        private String onlineAndOfflineTypes;
        private String serviceType;
        private String redirectType;
        private String redirectAction;
        /**
         * Uses the nested visit-ident bean of ApplicationListEntity, so changing that class also
         * changes how tab entries parse.
         */
        private ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdent;
    }
}
