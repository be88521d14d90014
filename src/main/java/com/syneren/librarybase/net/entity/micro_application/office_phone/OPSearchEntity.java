/*
 * Search result with Lombok accessors. Matches are returned as a tree of nodes.
 */
package com.syneren.librarybase.net.entity.micro_application.office_phone;

import java.util.List;

import lombok.Data;

/**
 * Contact search result from /contact/searchPhoneNumber; same tree shape as OfficePhoneEntity.
 */
@Data
public class OPSearchEntity {

    private List<ListBean> list;

    @Data
    public static class ListBean {
        private String name;
        private int levelNumber;
        private List<String> phoneNumber;
        /**
         * Same type as the node itself, so the tree can nest to any depth. A null or empty list
         * ends a branch.
         */
        private List<ListBean> children;
    }
}
