/*
 * Wraps one personal activity record in a content bean on top of BaseEntity, using hand-written
 * getters and setters with no logic; the three strings read null until they are set.
 */
package com.syneren.librarybase.net.entity.micro_application.calendar;

import com.syneren.librarybase.net.entity.BaseEntity;

public class PersonalAffairsDetailEntity extends BaseEntity {


    /**
     * content : {"createdDate":"2018-10-08T02:18:16.889Z","personalActivityCode":"string","personalActivityContent":"string"}
     */

    private ContentBean content;

    /**
     * Returns null until setContent is called.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Field names match the keys of the sample record above. createdDate is kept as the ISO-8601
     * timestamp string it arrives as, not as a date type, so any date arithmetic needs the caller
     * to parse it first.
     */
    public static class ContentBean {
        /**
         * createdDate : 2018-10-08T02:18:16.889Z
         * personalActivityCode : string
         * personalActivityContent : string
         */

        private String createdDate;
        private String personalActivityCode;
        private String personalActivityContent;

        public String getCreatedDate() {
            return createdDate;
        }

        public String getPersonalActivityCode() {
            return personalActivityCode;
        }

        public String getPersonalActivityContent() {
            return personalActivityContent;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setPersonalActivityCode(String personalActivityCode) {
            this.personalActivityCode = personalActivityCode;
        }

        public void setPersonalActivityContent(String personalActivityContent) {
            this.personalActivityContent = personalActivityContent;
        }
    }
}
