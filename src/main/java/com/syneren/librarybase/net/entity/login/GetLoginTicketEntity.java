/*
 * Extends BaseEntity with its own content object holding the ticket. @EqualsAndHashCode(callSuper
 * = false) leaves code and message out of equals and hashCode.
 */
package com.syneren.librarybase.net.entity.login;

import com.syneren.librarybase.net.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Ticket from /common/login/getLoginTicket (also /changeMobile/checkPassword), returned without
 * the SuccessEntity wrapper.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class GetLoginTicketEntity extends BaseEntity {

    /**
     * Null when the reply has no content, for example on a failure code.
     */
    private ContentBean content;

    @Data
    public static class ContentBean {
        /**
         * Goes into the path of the next login step.
         */
        private String ticket;
    }
}
