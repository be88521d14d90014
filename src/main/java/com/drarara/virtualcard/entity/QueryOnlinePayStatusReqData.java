/*
 * Request body for a payment-status query. Payment code, IP address and idserial are kept as
 * strings and set without checks. The inherited toString gives the JSON form.
 */
package com.drarara.virtualcard.entity;

/**
 * 查询在线支付状态请求实体类
 */
public class QueryOnlinePayStatusReqData extends JsonData {

  /**支付码*/
  public String paycode;
  /**ip地址*/
  public String ip;
  public String idserial;
  public String getIdserial() {
    return idserial;
  }
  public String getIp() {
    return ip;
  }
  public String getPaycode() {
    return paycode;
  }
  public void setIdserial(String idserial) {
    this.idserial = idserial;
  }
  public void setIp(String ip) {
    this.ip = ip;
  }
  public void setPaycode(String paycode) {
    this.paycode = paycode;
  }
}
