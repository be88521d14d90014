/*
 * Holds one rating entry that LitePal can store, with application code, name, icon path, initial,
 * a comment flag, a numeric score and a service type as columns. LitePalSupport supplies
 * persistence, and this class adds only accessors.
 */
package com.syneren.librarybase.sqlite.litepal.mine;

import org.litepal.crud.LitePalSupport;

public class EvaluateServerLitePal extends LitePalSupport {
    private String applicationCode;
    private String applicationName;
    private String iconPath;
    private String initial;
    /**
     * Kept as a String rather than a boolean, so whatever text the caller sets is stored
     * unchanged.
     */
    private String isCommented;
    /**
     * Stays at 0.0 until setScore is called.
     */
    private double score;
    private String serviceType;

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getInitial() {
        return initial;
    }

    public String getIsCommented() {
        return isCommented;
    }

    public double getScore() {
        return score;
    }

    /**
     * Declared to return Object although it hands back the String field, so callers must cast the
     * result to use it as a String.
     */
    public Object getServiceType() {
        return serviceType;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setIsCommented(String isCommented) {
        this.isCommented = isCommented;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
