/*
 * Paged notice reply with Lombok accessors.
 */
package com.syneren.librarybase.net.entity.micro_application.bus;

import java.util.List;

import lombok.Data;

/**
 * One page of bus notices from busqueryweb/bus/app/listBusNotice.
 */
@Data
public class BusNoticeEntity {

    /**
     * Count of all notices, not only this page.
     */
    private int total;
    private List<ListBean> list;

    @Data
    public static class ListBean {
        /**
         * Notice text as sent.
         */
        private String noticeDetail;
    }
}
