/*
 * Rateable applications grouped by classify, with Lombok accessors on each level.
 */
package com.syneren.librarybase.net.entity.mine;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Applications that can be rated, grouped by classify, from
 * /serveCenter/listMobileCommentApplications.
 */
@Data
public class EvaluateApplicationEntity {

    private List<ListBean> list;

    @Data
    public static class ListBean {
        private String classifyName;
        /**
         * The applications of this classify.
         */
        private List<AppListBean> appList;

        /**
         * Field order matters: it is the order of the all-args constructor.
         */
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class AppListBean {
            /**
             * First all-args constructor argument. The full order is applicationCode,
             * applicationName, serviceType, iconPath, isCommented, score. The first five are all
             * Strings, so reordering these fields would still compile but swap the values.
             */
            private String applicationCode;
            private String applicationName;
            private String serviceType;
            private String iconPath;
            /**
             * "YES" when the user has already rated it.
             */
            private String isCommented;
            /**
             * Primitive double, so it is 0.0 when absent, and an unrated application cannot be
             * told apart from a 0 score.
             */
            private double score;
        }
    }
}
