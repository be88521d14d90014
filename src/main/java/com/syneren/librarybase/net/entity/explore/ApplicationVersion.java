/*
 * Lombok-backed holder for one page of version entries (code, release date, version, description)
 * with page number, size and total.
 */
package com.syneren.librarybase.net.entity.explore;

import java.util.List;

import lombok.Data;

@Data
public class ApplicationVersion {

    private List<ListBean> list;
    /**
     * Boxed types, so these can be null.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer total;

    @Data
    public static class ListBean {

        private String code;
        private String releaseDate;
        private String version;
        private String versionDesc;

    }
}
