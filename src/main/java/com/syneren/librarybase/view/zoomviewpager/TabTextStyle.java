/*
 * Holds the text size and two scale/alpha pairs, one for the active tab and one for the rest,
 * which the header reads when styling its titles. getMinScale and getMinAlpha give the smaller
 * value of each pair, used as the resting look of non-active tabs.
 */
package com.syneren.librarybase.view.zoomviewpager;

public class TabTextStyle {

    private float textSize;
    private float textAlpha;
    private float textAlphaActiveTab;
    private float textScale;
    private float textScaleActiveTab;

    public float getTextScaleActiveTab() {
        return textScaleActiveTab;
    }

    /**
     * Example: active 1.3 and plain 1.0 give 1.0; if the active value is the smaller, it is
     * returned instead.
     */
    public float getMinScale() {
        return textScaleActiveTab < textScale ? textScaleActiveTab : textScale;
    }

    public float getMinAlpha() {
        return textAlphaActiveTab < textAlpha ? textAlphaActiveTab : textAlpha;
    }

    public float getTextAlphaActiveTab() {
        return textAlphaActiveTab;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextScaleActiveTab(float textScaleActiveTab) {
        this.textScaleActiveTab = textScaleActiveTab;
    }

    public void setTextScale(float textScale) {
        this.textScale = textScale;
    }

    public void setPadding(float padding) {
    }

    public void setTextAlpha(float textAlpha) {
        this.textAlpha = textAlpha;
    }

    public void setTextAlphaActiveTab(float textAlphaActiveTab) {
        this.textAlphaActiveTab = textAlphaActiveTab;
    }

    public void setTextColor(int color) {
    }

    public void setTextColorActiveTab(int color) {

    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
