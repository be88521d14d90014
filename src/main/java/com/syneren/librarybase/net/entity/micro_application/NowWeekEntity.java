/*
 * Holds one page of week records: paging numbers plus entries, with Lombok @Data accessors on both
 * classes.
 */
package com.syneren.librarybase.net.entity.micro_application;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class NowWeekEntity {

    private Integer pageNum;
    private Integer pageSize;
    private Integer total;
    private List<ListBean> list;

    @Data
    public static class ListBean {

        @SerializedName("XN")
        private String xN;
        @SerializedName("XQ")
        private String xQ;
        @SerializedName("CHECKED")
        private String cHECKED;
        @SerializedName("ROW_ID")
        private Integer rOW_ID;

    }
}
