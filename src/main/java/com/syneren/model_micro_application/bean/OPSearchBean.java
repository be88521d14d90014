/*
 * Mutable row model for the phone search list. The level drives indentation and styling in
 * SearchPhoneAdapter. The title flag separates headings from dialable entries, and the text is
 * both what is shown and the number dialled.
 */
package com.syneren.model_micro_application.bean;

/**
 * 描    述：联系方式实体类
 */
public class OPSearchBean {

    /**
     * Multiplied by 16dp for row margins; only the value 1 gets the bold level-one title styling.
     */
    private int level;
    private boolean title;
    private String txt;

    public OPSearchBean(int level, boolean title, String txt) {
        this.level = level;
        this.title = title;
        this.txt = txt;
    }

    public int getLevel() {
        return level;
    }

    public String getTxt() {
        return txt;
    }

    public boolean isTitle() {
        return title;
    }



    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    @Override
    public String toString() {
        return "OPSearchBean{" +
                "level=" + level +
                ", title=" + title +
                ", txt='" + txt + '\'' +
                '}';
    }
}
