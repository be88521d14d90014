/*
 * Groups of the "mine" page with Lombok accessors.
 */
package com.syneren.librarybase.net.entity.mine;

import com.syneren.librarybase.net.entity.ConfigEntity;

import java.util.List;

import lombok.Data;

/**
 * Widget groups of the "mine" page, from /user/front/listMyWidget.
 */
@Data
public class MyWidgetEntity {

    private List<ListBeanX> list;

    /**
     * One group; its widgets share the banner item shape of ConfigEntity.
     */
    @Data
    public static class ListBeanX {
        /**
         * The widgets of this group. Changing ConfigEntity.ListBean changes how these parse.
         */
        private List<ConfigEntity.ListBean> list;
    }
}
