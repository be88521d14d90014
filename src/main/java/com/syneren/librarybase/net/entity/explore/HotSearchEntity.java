/*
 * Hot-search reply with Lombok accessors. Each entry pairs an application's code with its display
 * name.
 */
package com.syneren.librarybase.net.entity.explore;

import java.util.List;

import lombok.Data;

/**
 * Most searched applications from /serveCenter/mobileHotSearchApplication.
 */
@Data
public class HotSearchEntity {

    private List<ListBean> list;

    @Data
    public static class ListBean {
        private String applicationCode;
        private String applicationName;
    }
}
