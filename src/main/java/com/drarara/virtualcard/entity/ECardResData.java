/*
 * Generic response wrapper whose payload type T is chosen by the caller. The success flag defaults
 * to false until it is set. Serialises to JSON through the inherited toString.
 */
package com.drarara.virtualcard.entity;

public class ECardResData<T> extends JsonData {

  /**操作是否成功标识，true/false*/
  public boolean success;
  /**操作结果描述*/
  public String message;
  /**具体的数据*/
  public T resultData;
  public String getMessage() {
    return message;
  }
  public T getResultData() {
    return resultData;
  }
  public boolean isSuccess() {
    return success;
  }
  public void setMessage(String message) {
    this.message = message;
  }
  public void setResultData(T resultData) {
    this.resultData = resultData;
  }
  public void setSuccess(boolean success) {
    this.success = success;
  }
  
}
