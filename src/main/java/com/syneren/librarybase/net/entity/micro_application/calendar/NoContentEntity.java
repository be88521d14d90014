package com.syneren.librarybase.net.entity.micro_application.calendar;

import com.syneren.librarybase.net.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Reply of calls that only report code and message (save/delete calendar personal activity).
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NoContentEntity extends BaseEntity {

    /**
     * Whatever the server puts there; callers do not read it.
     */
    private Object content;
}
