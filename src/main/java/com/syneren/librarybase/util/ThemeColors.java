/*
 * Holds three theme colours for the whole process as hex strings, with defaults and setters, and
 * derives card colours from the background.
 */
package com.syneren.librarybase.util;

import android.graphics.Color;

public class ThemeColors {
    private static final ThemeColors instance = new ThemeColors();
    private String backgroundColor = "#FFFFFF";
    private String textColor = "#333333";
    private String primaryColor = "#0A82E6";

    private ThemeColors() {
    }

    public static ThemeColors getInstance() {
        return instance;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCardBackgroundColor() {
        // The comparison is on parsed colour values, so "#FFFFFF", "#ffffff" and "#FFFFFFFF" all
        // count as white and give the light card colour. A string that Color.parseColor cannot
        // read throws IllegalArgumentException.
        if (Color.parseColor(getBackgroundColor()) == Color.parseColor("#ffffff")){
            return "#EBF6FF";
        }
        return getBackgroundColor();
    }

    public String getTextColor() {
        return textColor;
    }

    /**
     * On white background this returns the configured text color, which stays readable on the
     * light card color from getCardBackgroundColor.
     */
    public String getCardTextColor() {
        // parseColor still runs here, so an unreadable background throws even though only the text
        // colour is returned.
        if (Color.parseColor(getBackgroundColor()) == Color.parseColor("#ffffff")){
            return getTextColor();
        }
        return getTextColor();
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }
}
