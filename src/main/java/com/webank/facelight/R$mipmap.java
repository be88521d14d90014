/*
 * Carries mipmap image resource ids for this package. The static block copies each value from the
 * same-named field of com.webank.wefataar.R$mipmap on first use of the class.
 */
package com.webank.facelight;

public final class R$mipmap {
    public static int wbcf_back;
    public static int wbcf_change_camera_facing;
    public static int wbcf_protocal_black;
    public static int wbcf_protocal_white;
    public static int wbcf_protocol_checked;
    public static int wbcf_protocol_uncheck;
    /**
     * The _white variants are fields separate from the plain ones. Each has its own source field
     * and its own id, so choosing between them is left to the code that reads these ids.
     */
    public static int wbcf_verify_fail;
    public static int wbcf_verify_fail_white;
    public static int wbcf_verify_success;
    public static int wbcf_verify_success_white;

    static {
        R$mipmap.wbcf_change_camera_facing = com.webank.wefataar.R$mipmap.wbcf_change_camera_facing;
        R$mipmap.wbcf_back = com.webank.wefataar.R$mipmap.wbcf_back;
        R$mipmap.wbcf_protocol_uncheck = com.webank.wefataar.R$mipmap.wbcf_protocol_uncheck;
        R$mipmap.wbcf_protocol_checked = com.webank.wefataar.R$mipmap.wbcf_protocol_checked;
        R$mipmap.wbcf_protocal_black = com.webank.wefataar.R$mipmap.wbcf_protocal_black;
        R$mipmap.wbcf_protocal_white = com.webank.wefataar.R$mipmap.wbcf_protocal_white;
        R$mipmap.wbcf_verify_fail_white = com.webank.wefataar.R$mipmap.wbcf_verify_fail_white;
        R$mipmap.wbcf_verify_success_white = com.webank.wefataar.R$mipmap.wbcf_verify_success_white;
        R$mipmap.wbcf_verify_fail = com.webank.wefataar.R$mipmap.wbcf_verify_fail;
        R$mipmap.wbcf_verify_success = com.webank.wefataar.R$mipmap.wbcf_verify_success;
    }
}
