/*
 * Wraps an account-check reply: this BaseEntity subclass adds a ContentBean with the user's
 * profile fields, openId, userState and the two tokens. Accessors are plain and unchecked, and
 * content stays null until setContent is called.
 */
package com.syneren.librarybase.net.entity.login;

import com.syneren.librarybase.net.entity.BaseEntity;

public class CheckAccountEntity extends BaseEntity {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        private String headerIcon;
        private String nickName;
        private String openId;
        /**
         * Both tokens are typed Object, so callers must check the runtime type before treating
         * them as text; CheckBind declares them as String instead.
         */
        private Object refreshToken;
        private Object token;
        private String userState;


        public String getHeaderIcon() {
            return headerIcon;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOpenId() {
            return openId;
        }

        public Object getRefreshToken() {
            return refreshToken;
        }

        public Object getToken() {
            return token;
        }

        public String getUserState() {
            return userState;
        }

        public void setHeaderIcon(String headerIcon) {
            this.headerIcon = headerIcon;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setRefreshToken(Object refreshToken) {
            this.refreshToken = refreshToken;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public void setUserState(String userState) {
            this.userState = userState;
        }

        /**
         * The text includes token, refreshToken, openId and userState but leaves out headerIcon
         * and nickName; null fields print as "null".
         */
        @Override
        public String toString() {
            return "ContentBean{" +
                    "token=" + token +
                    ", refreshToken=" + refreshToken +
                    ", openId='" + openId + '\'' +
                    ", userState='" + userState + '\'' +
                    '}';
        }
    }
}
