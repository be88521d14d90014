/*
 * Flat feedback detail with Lombok accessors. The deal fields stay empty until the feedback is
 * handled.
 */
package com.syneren.librarybase.net.entity.mine;

import java.util.List;

import lombok.Data;

/**
 * One feedback from /feedback/view. (The class name's spelling is the one callers use.)
 */
@Data
public class FeebakDetailEntity {

    private String title;
    private String description;
    private String contact;
    /**
     * URLs of the attached pictures. The list may be empty or null.
     */
    private List<String> pictureUrls;
    /**
     * "WAIT_TO_DEAL" until handled.
     */
    private String dealStatus;
    /**
     * Null until handled; callers cast it to String.
     */
    private Object dealTime;
    /**
     * Typed Object like dealTime, so a reader has to cast it and check it for null first.
     */
    private Object dealResult;
}
