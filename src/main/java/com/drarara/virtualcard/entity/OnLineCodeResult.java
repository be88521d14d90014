/*
 * Holds the QR payload and the balance. Both are plain strings, so no number parsing or formatting
 * happens here.
 */
package com.drarara.virtualcard.entity;

public class OnLineCodeResult extends JsonData {

  /**二维码数据*/
  public String paycode;
  /**账户余额*/
  public String balance;
  public String getBalance() {
    return balance;
  }
  public String getPaycode() {
    return paycode;
  }
  public void setBalance(String balance) {
    this.balance = balance;
  }
  public void setPaycode(String paycode) {
    this.paycode = paycode;
  }
}
