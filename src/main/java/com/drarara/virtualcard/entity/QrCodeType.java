package com.drarara.virtualcard.entity;

/**
 * The kind of code shown. The two offline variants are distinguished only by whether card writing
 * happens in one step.
 */
public enum QrCodeType {

    ONLINE,   //在线支付码
    OFFLINE,  //受权码
    OFFLINE_IN_ONE // 一步写卡受权码
}
