/*
 * Three-string request body. The fields are public, so they can be set directly or through the
 * unchecked setters. The inherited toString turns it into JSON.
 */
package com.drarara.virtualcard.entity;

/**
 * 关闭离线消费码请求实体类
 */
public class CloseOfflineCodeReqData extends JsonData {

  /**学校代号*/
  public String schoolcode;
  /**设备编号*/
  public String devcode;
  public String idserial;
  public String getDevcode() {
    return devcode;
  }
  public String getIdserial() {
    return idserial;
  }
  public String getSchoolcode() {
    return schoolcode;
  }
  public void setDevcode(String devcode) {
    this.devcode = devcode;
  }
  public void setIdserial(String idserial) {
    this.idserial = idserial;
  }
  public void setSchoolcode(String schoolcode) {
    this.schoolcode = schoolcode;
  }
}
