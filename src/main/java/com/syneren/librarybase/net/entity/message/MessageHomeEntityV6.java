/*
 * Models a home message payload of one affair entry and a list of read entries; Lombok @Data
 * generates accessors, equals, hashCode and toString for all three classes.
 */
package com.syneren.librarybase.net.entity.message;

import java.util.List;

import lombok.Data;

/**
 * @desc : 首页消息
 */
@Data
public class MessageHomeEntityV6 {

    private AffairBean affair;
    private List<ListBean> readList;

    @Data
    public static class AffairBean {

        private Integer count;
        private String messageCode;
        private String content;
        private String applicationName;
        private String createTime;
        private Object applicationIconPath;

    }

    @Data
    public static class ListBean {

        private Integer count;
        private String messageCode;
        private String content;
        private String applicationName;
        private String createTime;
        private String applicationCode;
        private Object applicationIconPath;

        /**
         * Primitive, so unlike the boxed count it is never null and starts false.
         */
        private boolean noData = false;

    }
}
