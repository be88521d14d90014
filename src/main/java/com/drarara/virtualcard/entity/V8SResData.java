/*
 * Response wrapper like ECardResData, except resultData is fixed to String, so any structured
 * payload must be parsed by the caller. The toString override matches the inherited JSON output.
 */
package com.drarara.virtualcard.entity;

import com.alibaba.fastjson.JSON;

public class V8SResData extends JsonData {

  /**操作是否成功标识，true/false*/
  public boolean success;
  /**操作结果描述*/
  public String message;
  /**具体的数据*/
  public String resultData;
  public String getMessage() {
    return message;
  }
  public String getResultData() {
    return resultData;
  }
  public boolean isSuccess() {
    return success;
  }
  public void setMessage(String message) {
    this.message = message;
  }
  public void setResultData(String resultData) {
    this.resultData = resultData;
  }
  public void setSuccess(boolean success) {
    this.success = success;
  }

  @Override
  public String toString() {
    return JSON.toJSONString(this);
  }
}
