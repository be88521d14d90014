/*
 * Rateable services grouped by initial letter, with Lombok accessors on each level.
 */
package com.syneren.librarybase.net.entity.mine;

import java.util.List;

import lombok.Data;

/**
 * Services that can be rated, grouped by pinyin initial, from
 * /serveCenter/listMobileCommentServicesH5.
 */
@Data
public class EvaluateServerEntity {

    private List<ListBean> list;

    @Data
    public static class ListBean {
        /**
         * Group letter.
         */
        private String py;
        /**
         * Services under this letter. The field name list is reused at both levels.
         */
        private List<ListBean1> list;

        @Data
        public static class ListBean1 {
            private String applicationCode;
            private String applicationName;
            private String serviceType;
            private String iconPath;
            private String isCommented;
            /**
             * A boxed Double, so it stays null when the server omits the score. Unboxing it
             * without a check throws NullPointerException.
             */
            private Double score;
        }
    }
}
