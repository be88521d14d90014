/*
 * Binding list with Lombok accessors. One entry per account type, giving its bind state and
 * display data.
 */
package com.syneren.librarybase.net.entity.mine;

import java.util.List;

import lombok.Data;

/**
 * Bindable accounts from /user/front/listThirdBind.
 */
@Data
public class BindingAccountEntity {

    private List<ListBean> list;

    @Data
    public static class ListBean {
        /**
         * MOBILE, QQ, WE_CHAT ...
         */
        private String accountType;
        /**
         * Display name of the account type.
         */
        private String accountName;
        /**
         * Empty when not bound.
         */
        private String accountNumber;
        /**
         * Nickname and icon of the bound account. They are only meaningful when isBind is "YES".
         */
        private String nickName;
        private String icon;
        /**
         * "YES" when bound.
         */
        private String isBind;
    }
}
