/*
 * Serializable base class whose toString returns the object's fastjson serialisation.
 */
package com.drarara.virtualcard.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public abstract class JsonData implements Serializable {

  public JsonData() {
  }

  @NonNull
  @Override
  public String toString() {
    return JSON.toJSONString(this);
  }

}
