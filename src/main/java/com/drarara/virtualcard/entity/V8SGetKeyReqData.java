/*
 * Request body carrying a school code and a random number for a key request.
 */
package com.drarara.virtualcard.entity;

/**
 *  获取学校密钥请求实体类
 */
public class V8SGetKeyReqData extends JsonData {

  /**学校代号*/
  public String schoolcode;
  /**随机数*/
  public String randomno;
  public String getRandomno() {
    return randomno;
  }
  public String getSchoolcode() {
    return schoolcode;
  }
  
  /**
   * The setter is spelled setRandomNo, while the field and getter use randomno.
   */
  public void setRandomNo(String randomNo) {
    this.randomno = randomNo;
  }
  public void setSchoolcode(String schoolcode) {
    this.schoolcode = schoolcode;
  }
}
