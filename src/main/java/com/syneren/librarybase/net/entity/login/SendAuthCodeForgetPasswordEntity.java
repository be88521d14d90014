/*
 * Extends BaseEntity with a content object holding the ticket. The inherited code and message are
 * left out of equals and hashCode.
 */
package com.syneren.librarybase.net.entity.login;

import com.syneren.librarybase.net.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Reply of /common/login/forgetPassword/sendAuthCode, returned without the SuccessEntity wrapper.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SendAuthCodeForgetPasswordEntity extends BaseEntity {

    /**
     * Null when the reply carries no content.
     */
    private ContentBean content;

    @Data
    public static class ContentBean {
        /**
         * Used by the later forget-password steps.
         */
        private String ticket;
    }
}
