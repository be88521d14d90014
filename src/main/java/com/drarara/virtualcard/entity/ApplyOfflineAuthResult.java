/*
 * Result of an offline authorisation request: the authorisation date, the authorisation code and
 * idserial, all as strings. JSON text comes from the inherited toString.
 */
package com.drarara.virtualcard.entity;

public class ApplyOfflineAuthResult extends JsonData {

  /**授权日期*/
  public String authordate;
  /**授权码*/
  public String authorinfo;
  public String idserial;
  public String getAuthordate() {
    return authordate;
  }
  public String getAuthorinfo() {
    return authorinfo;
  }
  public String getIdserial() {
    return idserial;
  }
  public void setAuthordate(String authordate) {
    this.authordate = authordate;
  }
  public void setAuthorinfo(String authorinfo) {
    this.authorinfo = authorinfo;
  }
  public void setIdserial(String idserial) {
    this.idserial = idserial;
  }
}
