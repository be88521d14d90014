/*
 * Immutable value holder: all eight fields are set once in the constructor and only read through
 * getters.
 */
package com.syneren.model_home.ui.viewpagercards;

/**
 * One message page of the home message card: where it comes from, its title, time and label, and
 * the code the click handler marks. Source type 0 is a message to deal, any other one to read.
 */
public class MessageCard {
    private final String source;
    private final String title;
    private final String time;
    /**
     * Kept as the given string; nothing here parses or checks the URL.
     */
    private final String iconUrl;
    private final String label;
    private final String linkUrl;
    private final int sourceType;
    /**
     * Returned unchanged by getMessageCode; the class gives it no meaning of its own.
     */
    private final String messageCode;

    /**
     * Nothing is checked or copied here, so null strings pass through to the getters as they are.
     */
    public MessageCard(String source, String title, String time, String iconUrl, String label, String linkUrl, int sourceType, String messageCode) {
        this.source = source;
        this.title = title;
        this.time = time;
        this.iconUrl = iconUrl;
        this.label = label;
        this.linkUrl = linkUrl;
        this.sourceType = sourceType;
        this.messageCode = messageCode;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getMessageCode() {
        return messageCode;
    }
}
