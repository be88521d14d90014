/*
 * Describes a verification failure by domain, code, description and reason; only code and
 * description can be read back, because domain and reason have setters but no getters here.
 */
package com.webank.facelight.contants;

public class WbFaceError {
    private String domain;
    private String code;
    private String desc;
    private String reason;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
