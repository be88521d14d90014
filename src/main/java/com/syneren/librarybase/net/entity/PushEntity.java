/*
 * Maps the fetched push message to its extra object, which carries the type, category and code of
 * the message.
 */
package com.syneren.librarybase.net.entity;

import lombok.Data;

/**
 * Push message fetched by ticket from /mqmanager/ticket/{ticket}.
 */
@Data
public class PushEntity {

    private ExtraBean extra;

    @Data
    public static class ExtraBean {
        /**
         * "CLICK_MESSAGE" is the only type acted on.
         */
        private String type;
        /**
         * Category and code are read together with type to pick the target of the click.
         */
        private String messageCategory;
        private String messageCode;
    }
}
