/*
 * Feedback list with Lombok accessors. Each entry has a code, title, creation time and deal
 * status.
 */
package com.syneren.librarybase.net.entity.mine;

import java.util.List;

import lombok.Data;

/**
 * The user's feedback list from /feedback/mine.
 */
@Data
public class FeedbackEntity {

    private List<ListBean> list;

    @Data
    public static class ListBean {
        /**
         * Passed to the detail request to load this feedback.
         */
        private String feedbackCode;
        private String title;
        private String createTime;
        /**
         * "WAIT_TO_DEAL" until handled.
         */
        private String dealStatus;
    }
}
