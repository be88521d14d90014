/*
 * Holds one filter option: a display name, its label codes and whether it is selected. Only the
 * selection can change after construction.
 */
package com.syneren.model_explore.ui.entity;

public class FiltrateBean {
    private String name;
    private String labelCodes;
    /**
     * The only field with a setter, so the same bean can be kept while its selection changes.
     */
    private boolean select;

    public FiltrateBean(String name, String labelCodes, boolean select) {
        this.name = name;
        this.labelCodes = labelCodes;
        this.select = select;
    }

    public String getLabelCodes() {
        return labelCodes;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "FiltrateBean{" +
                "name='" + name + '\'' +
                ", labelCodes='" + labelCodes + '\'' +
                ", select=" + select +
                '}';
    }
}
