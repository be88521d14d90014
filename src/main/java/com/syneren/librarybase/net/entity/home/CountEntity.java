/*
 * Carries a list of per-category counters on top of the fields inherited from BaseEntity; each
 * CountListBean pairs a messageCategory string with five int counts and has no logic.
 */
package com.syneren.librarybase.net.entity.home;

import com.syneren.librarybase.net.entity.BaseEntity;

import java.util.List;

public class CountEntity extends BaseEntity {

    /**
     * Null until set, so callers should check before iterating.
     */
    private List<CountListBean> countList;

    public List<CountListBean> getCountList() {
        return countList;
    }

    public void setCountList(List<CountListBean> countList) {
        this.countList = countList;
    }

    public static class CountListBean {

        /**
         * The int counters default to 0 when never set, so a missing count cannot be told apart
         * from a real zero; nothing here checks that total equals hasRead plus notRead or dealt
         * plus notDeal.
         */
        private int dealt;
        private int hasRead;
        private String messageCategory;
        private int notDeal;
        private int notRead;
        private int total;

        public int getDealt() {
            return dealt;
        }

        public int getHasRead() {
            return hasRead;
        }

        public String getMessageCategory() {
            return messageCategory;
        }

        public int getNotDeal() {
            return notDeal;
        }

        public int getNotRead() {
            return notRead;
        }

        public int getTotal() {
            return total;
        }

        public void setDealt(int dealt) {
            this.dealt = dealt;
        }

        public void setHasRead(int hasRead) {
            this.hasRead = hasRead;
        }

        public void setMessageCategory(String messageCategory) {
            this.messageCategory = messageCategory;
        }

        public void setNotDeal(int notDeal) {
            this.notDeal = notDeal;
        }

        public void setNotRead(int notRead) {
            this.notRead = notRead;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
