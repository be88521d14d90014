/*
 * Two-level reply: groups, each holding its labels. Lombok's @Data supplies accessors on every
 * level, so field names must match the JSON keys.
 */
package com.syneren.librarybase.net.entity.explore;

import java.util.List;

import lombok.Data;

/**
 * Label groups and their labels from /serveCenter/mobileSelectLabelAndGroup.
 */
@Data
public class SelectLabelEntity {

    private List<ListBean> list;

    @Data
    public static class ListBean {
        private String labelGroupCode;
        private String labelGroupName;
        /**
         * The labels of this group. Null if the key is absent from the group's JSON.
         */
        private List<LabelDtoListBean> labelDtoList;

        @Data
        public static class LabelDtoListBean {
            private String labelCode;
            private String labelName;
        }
    }
}
