/*
 * Immutable code and name with one mutable flag; the flag set at construction or through setSelect
 * is what isShowIcon reports.
 */
package com.syneren.model_explore.ui.entity;

/**
 * A hot word or history keyword of the search screen; a selected (long-pressed) history word shows
 * its delete icon.
 */
public class HotWordEntity {
    private final String code;
    private final String name;
    private boolean select;

    public HotWordEntity(String code, String name, boolean select) {
        this.code = code;
        this.name = name;
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns the select flag itself, so a selected word is one that shows its icon.
     */
    public boolean isShowIcon() {
        return select;
    }
}
