/*
 * Message-home reply with Lombok accessors. Each row holds a category, its unread badge and an
 * optional latest message.
 */
package com.syneren.librarybase.net.entity.message;

import java.util.List;

import lombok.Data;

/**
 * Message categories on the message home, from /message/messageHome.
 */
@Data
public class MessageHomeEntity {

    /**
     * One row per message category.
     */
    private List<ListBean> list;

    @Data
    public static class ListBean {
        /**
         * Unread count shown on the row.
         */
        private int badge;
        /**
         * "WAIT_TO_DEAL" or another message category.
         */
        private String category;
        /**
         * May be absent when the category has no message.
         */
        private LatestMessageBean latestMessage;

        @Data
        public static class LatestMessageBean {
            /**
             * Time text as sent by the server.
             */
            private String time;
            private String content;
        }
    }
}
