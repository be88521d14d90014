/*
 * Extends BaseEntity with a content list of enum entries. Equality ignores the inherited code and
 * message because callSuper is false.
 */
package com.syneren.librarybase.net.entity.login;

import com.syneren.librarybase.net.entity.BaseEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Identity number types from /enums/IdentityNumberTypeEnum, returned without the SuccessEntity
 * wrapper.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class IDListEntity extends BaseEntity {

    /**
     * The identity types to offer, in server order.
     */
    private List<ContentBean> content;

    /**
     * One enum entry: code is sent back as identityNumberType, message is shown.
     */
    @Data
    public static class ContentBean {
        private String code;
        private String message;
    }
}
