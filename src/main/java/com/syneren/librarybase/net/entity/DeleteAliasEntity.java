/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for the reply and both nested
 * beans, so field names such as registration_id must match the JSON keys exactly.
 */
package com.syneren.librarybase.net.entity;

import java.util.List;

import lombok.Data;

/**
 * JPush device API reply for /v3/aliases/{alias}. Callers only wait for the reply and read nothing
 * from it; the fields follow the JPush format.
 */
@Data
public class DeleteAliasEntity {

    private List<DataBean> data;
    /**
     * Left null when the reply has no error object.
     */
    private ErrorBean error;

    @Data
    public static class DataBean {
        private String registration_id;
        private String platform;
    }

    @Data
    public static class ErrorBean {
        private Integer code;
        private String message;
    }
}
