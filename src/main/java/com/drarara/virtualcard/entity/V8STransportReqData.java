/*
 * Gateway request envelope holding a command, session, customer, service and payload, all as
 * strings.
 */
package com.drarara.virtualcard.entity;

public class V8STransportReqData extends JsonData {

  /**数据请求命令*/
  public String command = "TSM01012";
  /**会话标识*/
  public String sessionId;
  /**客户标识*/
  public String customerCode;
  /**网关服务标识*/
  public String service;
  /**请求数据*/
  public String data;
  public String getCommand() {
    return command;
  }
  public String getCustomerCode() {
    return customerCode;
  }
  public String getData() {
    return data;
  }
  public String getService() {
    return service;
  }
  public String getSessionId() {
    return sessionId;
  }
  public void setCommand(String command) {
    this.command = command;
  }
  public void setCustomerCode(String customerCode) {
    this.customerCode = customerCode;
  }
  public void setData(String data) {
    this.data = data;
  }
  public void setService(String service) {
    this.service = service;
  }
  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }
}
