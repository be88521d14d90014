/*
 * Holds one page of message records: three int paging numbers stored as received, plus a list of
 * ListBean records. Unlike CountEntity it does not extend BaseEntity, and nothing here computes
 * paging; the fields are filled only through setters.
 */
package com.syneren.librarybase.net.entity.home;

import java.util.List;

public class MessageToDeal {

    /**
     * These default to 0 when unset, and list stays null until setList is called; no check ties
     * total or pageSize to the size of list.
     */
    private int pageNum;
    private int pageSize;
    private int total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One message record. hasRead and dealStatus are Strings, so compare them with equals rather
     * than ==, which checks identity.
     */
    public static class ListBean {

        private String appUrl;
        /**
         * applicationIconPath and pcUrl are typed Object and keep whatever value was assigned;
         * calling toString on them throws NullPointerException when they were never set, and
         * casting to String fails if a non-String was stored.
         */
        private Object applicationIconPath;
        private String applicationName;
        private String content;
        /**
         * createTime stays as unparsed text; sorting these Strings orders them by characters, not
         * by time, unless the format happens to sort that way.
         */
        private String createTime;
        private String dealStatus;
        private String hasRead;
        private String messageCode;
        private Object pcUrl;
        private String title;

        public String getAppUrl() {
            return appUrl;
        }

        public Object getApplicationIconPath() {
            return applicationIconPath;
        }

        public String getApplicationName() {
            return applicationName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDealStatus() {
            return dealStatus;
        }

        public String getHasRead() {
            return hasRead;
        }

        public String getMessageCode() {
            return messageCode;
        }

        public Object getPcUrl() {
            return pcUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public void setApplicationIconPath(Object applicationIconPath) {
            this.applicationIconPath = applicationIconPath;
        }

        public void setApplicationName(String applicationName) {
            this.applicationName = applicationName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDealStatus(String dealStatus) {
            this.dealStatus = dealStatus;
        }

        public void setHasRead(String hasRead) {
            this.hasRead = hasRead;
        }

        public void setMessageCode(String messageCode) {
            this.messageCode = messageCode;
        }

        public void setPcUrl(Object pcUrl) {
            this.pcUrl = pcUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
