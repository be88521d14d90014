/*
 * Offline authorisation result shaped like ApplyOfflineAuthResult. It swaps idserial for a device
 * number and outid, and keeps the same date and code fields. All values are strings, filled
 * through public fields or setters.
 */
package com.drarara.virtualcard.entity;

public class T6ApplyOfflineAuthResult extends JsonData {

  /**设备号*/
  public String devcode;
  public String outid;
  /**授权日期*/
  public String authordate;
  /**授权码*/
  public String authorinfo;
  public String getAuthordate() {
    return authordate;
  }
  public String getAuthorinfo() {
    return authorinfo;
  }
  public String getDevcode() {
    return devcode;
  }
  public String getOutid() {
    return outid;
  }
  public void setAuthordate(String authordate) {
    this.authordate = authordate;
  }
  public void setAuthorinfo(String authorinfo) {
    this.authorinfo = authorinfo;
  }
  public void setDevcode(String devcode) {
    this.devcode = devcode;
  }
  public void setOutid(String outid) {
    this.outid = outid;
  }
}
