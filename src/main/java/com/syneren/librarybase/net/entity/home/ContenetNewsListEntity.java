/*
 * One page of news with Lombok accessors. The open rule of each item depends on useOutsideUrlOpen.
 */
package com.syneren.librarybase.net.entity.home;

import java.util.List;

import lombok.Data;

/**
 * One page of news from /news/list. (The class name's spelling is the one callers use.)
 */
@Data
public class ContenetNewsListEntity {

    private List<ListBean> list;

    @Data
    public static class ListBean {
        private String id;
        private String title;
        private String time;
        /**
         * Image URL of the list thumbnail.
         */
        private String pictureUrl;
        /**
         * Only used when useOutsideUrlOpen is not "YES".
         */
        private String url;
        /**
         * YesOrNOEnum code: "YES" opens the in-app detail by id, anything else opens url.
         */
        private String useOutsideUrlOpen;
    }
}
