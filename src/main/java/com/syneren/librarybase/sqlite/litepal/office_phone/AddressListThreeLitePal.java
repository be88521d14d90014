/*
 * Holds one contact row that LitePal can store, with an id, a name, a parent id and a single phone
 * string; LitePalSupport provides persistence and the class adds only getters and setters.
 */
package com.syneren.librarybase.sqlite.litepal.office_phone;

import org.litepal.crud.LitePalSupport;

public class AddressListThreeLitePal extends LitePalSupport {

    private String mId;
    private String name;
    private String parentId;
    private String phone;

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The getmId/setmId pair follows the mId field name; the setter's parameter is spelled mid but
     * it writes mId.
     */
    public String getmId() {
        return mId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setmId(String mid) {
        this.mId = mid;
    }

}
