/*
 * Holds one page of card records: paging numbers plus entries, with Lombok @Data accessors on both
 * classes.
 */
package com.syneren.librarybase.net.entity.micro_application;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ECardEntity {

    private Integer pageNum;
    private Integer pageSize;
    private Integer total;
    private List<ListBean> list;

    @Data
    public static class ListBean {

        @SerializedName("CARDBALANCE")
        private Integer cARDBALANCE;
        @SerializedName("OUTMONEY")
        private String oUTMONEY;
        @SerializedName("SHOP_NAME")
        private String sHOP_NAME;
        @SerializedName("INMONEY")
        private String iNMONEY;
        @SerializedName("JNDATETIME")
        private String jNDATETIME;
        @SerializedName("ROW_ID")
        private Integer rOW_ID;

    }
}
