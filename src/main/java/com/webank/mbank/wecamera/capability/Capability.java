/*
 * Empty marker type; CapabilityProvider extends it and returns another instance of it through its
 * getter.
 */
package com.webank.mbank.wecamera.capability;

public interface Capability {

}
