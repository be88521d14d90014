/*
 * A Capability that also hands out a Capability through its single method.
 */
package com.webank.mbank.wecamera.capability;

public interface CapabilityProvider extends Capability {

    Capability getCapability();

}
