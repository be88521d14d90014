/*
 * Holds one record that LitePal can store, because the class extends LitePalSupport, with each
 * private field below as a column. The only logic is plain getters and setters, so parentId,
 * levelNumber, lastLevel and sort are stored exactly as callers set them and nothing here checks
 * them.
 */
package com.syneren.librarybase.sqlite.litepal.micro;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class OfficePhoneLitePal extends LitePalSupport {

    private String parentId;
    private String name;
    private String mid;
    /**
     * Starts as an empty list, so getPhoneNumber returns a non-null list until setPhoneNumber
     * replaces it. The getter hands out this same list and the setter keeps the caller's list
     * reference, so later changes by either side alter the record.
     */
    private List<String> phoneNumber = new ArrayList<>();
    private boolean lastLevel;
    private int sort;
    private String iconClass;
    private int levelNumber;

    public String getIconClass() {
        return iconClass;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public String getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public List<String> getPhoneNumber() {
        return phoneNumber;
    }

    public int getSort() {
        return sort;
    }

    public boolean isLastLevel() {
        return lastLevel;
    }

    public void setIconClass(String iconClass) {
        this.iconClass = iconClass;
    }

    public void setLastLevel(boolean lastLevel) {
        this.lastLevel = lastLevel;
    }

    public void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPhoneNumber(List<String> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
