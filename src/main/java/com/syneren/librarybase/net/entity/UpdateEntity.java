/*
 * Latest-version reply with Lombok accessors. The list holds one entry per client category.
 */
package com.syneren.librarybase.net.entity;

import java.util.List;

import lombok.Data;

/**
 * Latest app versions from /configAppUpdate/getLatestVersion, one entry per client category.
 */
@Data
public class UpdateEntity {

    /**
     * Entries for other client categories come in the same list, so a reader has to pick the
     * ANDROID entry rather than take the first one.
     */
    private List<ListBean> list;

    @Data
    public static class ListBean {
        /**
         * "ANDROID" for this app.
         */
        private String clientCategory;
        /**
         * Compared with the installed versionCode.
         */
        private int realLatestVersion;
        /**
         * APK download URL.
         */
        private String url;
    }
}
