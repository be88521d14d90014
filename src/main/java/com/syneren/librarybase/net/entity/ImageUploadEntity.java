/*
 * The reply's result array maps to a list of ResultBean. Field names must match the JSON keys,
 * since @Data only generates accessors.
 */
package com.syneren.librarybase.net.entity;

import java.util.List;

import lombok.Data;

/**
 * Result of imageserver/imageUpload: one entry per uploaded file.
 */
@Data
public class ImageUploadEntity {

    private List<ResultBean> result;

    @Data
    public static class ResultBean {
        /**
         * Public URL of the stored image.
         */
        private String url;
    }
}
