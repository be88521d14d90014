/*
 * Models a user info response: on top of BaseEntity it carries a content object whose only data is
 * a list of strings, set and read through plain accessors. AnalysisUserInfo is a separate holder
 * for nine string fields with getters, setters and a toString. The file itself contains no code
 * that fills AnalysisUserInfo from the content list, so callers populate it themselves.
 */
package com.syneren.librarybase.net.entity.user_info;

import com.syneren.librarybase.net.entity.BaseEntity;

import java.util.List;

public class UserInfoEntity extends BaseEntity {
    /**
     * Stays null until setContent is called; getContent then returns null and toString prints
     * content=null.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static, so it can be created without an enclosing UserInfoEntity, unlike AnalysisUserInfo.
     */
    public static class ContentBean {
        /**
         * The setter keeps the caller's list reference and the getter hands back that same list,
         * so changes made through either side are seen by both.
         */
        private List<String> secretUserInfo;

        public List<String> getSecretUserInfo() {
            return secretUserInfo;
        }

        public void setSecretUserInfo(List<String> secretUserInfo) {
            this.secretUserInfo = secretUserInfo;
        }
    }

    @Override
    public String toString() {
        // ContentBean does not override toString, so the content part prints in the default
        // class-name-and-hash form, not as the list values.
        return "UserInfoEntity{" +
                "content=" + content +
                '}';
    }

    /**
     * Not static: creating one needs an existing UserInfoEntity, as in outer.new
     * AnalysisUserInfo(), and each instance keeps a reference to that outer object.
     */
    public class AnalysisUserInfo {
        private String clientId;
        private String equipmentId;
        private String equipmentName;
        private String headIcon;
        private String mobilePhone;
        private String openId;
        private String staffCode;
        private String userName;
        private String userType;

        public String getClientId() {
            return clientId;
        }

        public String getEquipmentId() {
            return equipmentId;
        }

        public String getEquipmentName() {
            return equipmentName;
        }

        public String getHeadIcon() {
            return headIcon;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getOpenId() {
            return openId;
        }

        public String getStaffCode() {
            return staffCode;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserType() {
            return userType;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setEquipmentId(String equipmentId) {
            this.equipmentId = equipmentId;
        }

        public void setEquipmentName(String equipmentName) {
            this.equipmentName = equipmentName;
        }

        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setStaffCode(String staffCode) {
            this.staffCode = staffCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        @Override
        public String toString() {
            // Lists every field except headIcon, each wrapped in single quotes; a null field
            // prints as 'null'.
            return "AnalysisUserInfo{" +
                    "clientId='" + clientId + '\'' +
                    ", equipmentId='" + equipmentId + '\'' +
                    ", equipmentName='" + equipmentName + '\'' +
                    ", mobilePhone='" + mobilePhone + '\'' +
                    ", openId='" + openId + '\'' +
                    ", staffCode='" + staffCode + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userType='" + userType + '\'' +
                    '}';
        }
    }
}
