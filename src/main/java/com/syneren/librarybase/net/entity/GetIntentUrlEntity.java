/*
 * Holds a redirect URL, a ticket and a visit way as strings, each with a getter and setter.
 * Nothing is validated, and every field is null until set.
 */
package com.syneren.librarybase.net.entity;

public class GetIntentUrlEntity {

    private String redirectUrl;
    private String ticket;
    private String visitWay;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTicket() {
        return ticket;
    }

    public String getVisitWay() {
        return visitWay;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setVisitWay(String visitWay) {
        this.visitWay = visitWay;
    }

}
