/*
 * Identity list with Lombok accessors. Each entry has a staff code, a display message and a
 * default flag.
 */
package com.syneren.librarybase.net.entity.mine;

import java.util.List;

import lombok.Data;

/**
 * All identities of the user, from /user/front/listUserType.
 */
@Data
public class IDMEntity {

    private List<ListUserTypeVOBean> listUserTypeVO;

    @Data
    public static class ListUserTypeVOBean {
        /**
         * Identifies the identity when switching to it.
         */
        private String staffCode;
        private String userTypeMessage;
        /**
         * "YES" for the default identity.
         */
        private String isDefault;
    }
}
