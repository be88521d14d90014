/*
 * Holds one page of a message list: total, pageNum and pageSize describe the paging, and list
 * carries the ListBean rows for that page. Every member is a plain getter or setter with no
 * checks, so values appear only as a caller or a mapper sets them, and nothing ties total or
 * pageSize to the actual size of list.
 */
package com.syneren.librarybase.net.entity.home;

import java.util.List;

public class MessageToRead {
    /**
     * Primitive ints read as 0 until set, so these numbers alone can't tell an unset page from an
     * empty one.
     */
    private int total;
    private int pageNum;
    private int pageSize;
    /**
     * Stays null until setList is called, so callers that iterate it need a null check.
     */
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
     * One message row; its flag fields are Strings, so callers compare text values rather than
     * test booleans, and the allowed values aren't fixed here.
     */
    public static class ListBean {
        private String appUrl;
        /**
         * Typed Object, so this holds whatever value is set and callers must check its type before
         * casting; pcUrl works the same way.
         */
        private Object applicationIconPath;
        private String applicationName;
        private String authorized;
        private String content;
        private String createTime;
        private String favorite;//收藏
        private String hasRead;//已读
        private String hasText;//详文
        /**
         * A boxed Boolean may be null, and auto-unboxing a null here throws NullPointerException.
         */
        private Boolean isCbSelect;
        private String messageCode;//消息代码
        private Object pcUrl;
        private Boolean showCB;//多选框是否显示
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

        public String getAuthorized() {
            return authorized;
        }

        /**
         * The accessor pair is named getCbSelect/setCbSelect, so JavaBeans-style tools see a
         * property called cbSelect while the field itself is isCbSelect.
         */
        public Boolean getCbSelect() {
            return isCbSelect;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFavorite() {
            return favorite;
        }

        public String getHasRead() {
            return hasRead;
        }

        public String getHasText() {
            return hasText;
        }

        public String getMessageCode() {
            return messageCode;
        }

        public Object getPcUrl() {
            return pcUrl;
        }

        /**
         * Same null rule as isCbSelect: unboxing an unset value throws.
         */
        public Boolean getShowCB() {
            return showCB;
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

        public void setAuthorized(String authorized) {
            this.authorized = authorized;
        }

        public void setCbSelect(Boolean cbSelect) {
            isCbSelect = cbSelect;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFavorite(String favorite) {
            this.favorite = favorite;
        }

        public void setHasRead(String hasRead) {
            this.hasRead = hasRead;
        }

        public void setHasText(String hasText) {
            this.hasText = hasText;
        }

        public void setMessageCode(String messageCode) {
            this.messageCode = messageCode;
        }

        public void setPcUrl(Object pcUrl) {
            this.pcUrl = pcUrl;
        }

        public void setShowCB(Boolean showCB) {
            this.showCB = showCB;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
