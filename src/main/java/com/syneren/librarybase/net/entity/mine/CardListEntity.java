/*
 * Card list with Lombok accessors. Each card has an id, a name and its on/off state.
 */
package com.syneren.librarybase.net.entity.mine;

import java.util.List;

import lombok.Data;

/**
 * Home cards the user can switch on or off, from /appHomeCardLayout/listMine.
 */
@Data
public class CardListEntity {

    private List<ListBean> list;

    @Data
    public static class ListBean {
        /**
         * Identifies the card when its state is sent back.
         */
        private String cardId;
        private String name;
        /**
         * On/off state as sent back in onOffState.
         */
        private String isOpen;
    }
}
