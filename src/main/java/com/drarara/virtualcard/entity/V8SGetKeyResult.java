/*
 * Holds the school private and public key strings returned by a key request.
 */
package com.drarara.virtualcard.entity;

import com.alibaba.fastjson.JSON;

public class V8SGetKeyResult extends JsonData {

  /**学校私钥*/
  public String schoolprvkey;
  /**学校公钥*/
  public String schoolpubkey;
  public String getSchoolprvkey() {
    return schoolprvkey;
  }
  public String getSchoolpubkey() {
    return schoolpubkey;
  }
  public void setSchoolprvkey(String schoolprvkey) {
    this.schoolprvkey = schoolprvkey;
  }
  public void setSchoolpubkey(String schoolpubkey) {
    this.schoolpubkey = schoolpubkey;
  }

  /**
   * Gives the same JSON output as the inherited toString, including both key fields.
   */
  @Override
  public String toString() {
    return JSON.toJSONString(this);
  }
}
