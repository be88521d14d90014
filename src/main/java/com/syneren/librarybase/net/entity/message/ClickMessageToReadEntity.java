/*
 * Carries a ticket string and two URL strings, a PC one and an app one, through plain getters and
 * setters; nothing is validated, so each field stays null until set.
 */
package com.syneren.librarybase.net.entity.message;

/**
 * @desc : 消息已读
 */
public class ClickMessageToReadEntity  {

    private String ticket;
    private String pcUrl;
    private String appUrl;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
