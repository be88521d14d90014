/*
 * Plain mutable holder for five string values: a nonce, an order number, a signature, a user id
 * and a user image path. Each has a getter and a setter with no checks, so every field stays null
 * until set.
 */
package com.syneren.librarybase.net.entity;

public class FaceSignEntity {

    private String nonceStr;
    private String orderNo;
    /**
     * Stored exactly as given; nothing in this class computes it or checks it against the other
     * fields.
     */
    private String sign;
    private String userId;
    private String userImagePath;

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSign() {
        return sign;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImagePath() {
        return userImagePath;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImagePath(String userImagePath) {
        this.userImagePath = userImagePath;
    }
}
