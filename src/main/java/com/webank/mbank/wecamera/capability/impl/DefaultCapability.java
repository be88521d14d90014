/*
 * Empty class with no members; it implements no interface and extends only Object.
 */
package com.webank.mbank.wecamera.capability.impl;

public class DefaultCapability {

}
