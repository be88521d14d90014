/*
 * Search-log reply with Lombok accessors. Each entry pairs the typed keyword with the code needed
 * to delete it.
 */
package com.syneren.librarybase.net.entity.explore;

import java.util.List;

import lombok.Data;

/**
 * The user's search log from /serveCenter/mobileSelectSearchLog.
 */
@Data
public class HistorySearchEntity {

    private List<ListBean> list;

    @Data
    public static class ListBean {
        /**
         * Log entry code, used to delete the entry.
         */
        private String code;
        /**
         * The text shown in the history list and searched again when tapped.
         */
        private String keyWord;
    }
}
