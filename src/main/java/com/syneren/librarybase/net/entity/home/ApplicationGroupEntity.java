/*
 * Holds a list of application entries, each a code, name and receiveMessage string, with no logic
 * beyond accessors.
 */
package com.syneren.librarybase.net.entity.home;

import java.util.List;

public class ApplicationGroupEntity {


    private List<ApplicationsBean> list;

    /**
     * The accessor pair is named for applications but reads and writes the field list, so code
     * matching by property name and code matching by field name see different keys.
     */
    public List<ApplicationsBean> getApplications() {
        return list;
    }

    public void setApplications(List<ApplicationsBean> list) {
        this.list = list;
    }

    public static class ApplicationsBean {

        private String code;
        private String name;
        private String receiveMessage;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getReceiveMessage() {
            return receiveMessage;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReceiveMessage(String receiveMessage) {
            this.receiveMessage = receiveMessage;
        }
    }
}
