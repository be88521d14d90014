/*
 * A LitePal model for a user's profile: client and equipment identifiers, avatar, phone, openId,
 * staff code, name and type, all kept as strings. LoginSession.getUserInfo reads only the first
 * stored row and LoginSession.clearAll deletes every row, so the first row is the one callers of
 * getUserInfo see.
 */
package com.syneren.librarybase.sqlite.litepal;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport gives each instance save and delete operations, so the setters only
 * change the in-memory object until save is called.
 */
public class UserInfo extends LitePalSupport {

    private String clientId;
    private String equipmentId;
    private String equipmentName;
    private String headIcon;
    private String mobilePhone;
    private String openId;//当前用户id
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
}
