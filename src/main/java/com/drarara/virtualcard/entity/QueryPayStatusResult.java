/*
 * Result of a payment-status query, with the authorisation code, transaction number, amount and
 * status. Every field is a string, so callers must parse the amount and interpret the status
 * themselves.
 */
package com.drarara.virtualcard.entity;

public class QueryPayStatusResult extends JsonData {

  /**授权码*/
  public String authcode;
  /**交易流水*/
  public String journo;
  /**交易金额*/
  public String txamt;
  /**支付状态*/
  public String status;
  public String getAuthcode() {
    return authcode;
  }
  public String getJourno() {
    return journo;
  }
  public String getStatus() {
    return status;
  }
  public String getTxamt() {
    return txamt;
  }
  public void setAuthcode(String authcode) {
    this.authcode = authcode;
  }
  public void setJourno(String journo) {
    this.journo = journo;
  }
  public void setStatus(String status) {
    this.status = status;
  }
  public void setTxamt(String txamt) {
    this.txamt = txamt;
  }
  
}
