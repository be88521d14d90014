/*
 * Contact tree with Lombok accessors. Each node holds a name, phone numbers, and its children as
 * the same node type.
 */
package com.syneren.librarybase.net.entity.micro_application.office_phone;

import java.util.List;

import lombok.Data;

/**
 * Contact tree from /contact/listContact.
 */
@Data
public class OfficePhoneEntity {

    private List<ListBean> list;

    /**
     * One node of the contact tree; children has the same shape.
     */
    @Data
    public static class ListBean {
        private String id;
        private String parentId;
        private String name;
        private String iconClass;
        /**
         * Primitive boolean, so it is false when the key is missing.
         */
        private boolean lastLevel;
        /**
         * Depth of the node in the tree. It is 0 when the key is missing, because the field is a
         * primitive int.
         */
        private int levelNumber;
        /**
         * Ordering value sent by the server. Nodes are not sorted here.
         */
        private int sort;
        private List<String> phoneNumber;
        private List<ListBean> children;
    }
}
