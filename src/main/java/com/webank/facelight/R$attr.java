/*
 * Republishes the attribute resource ids held by com.webank.wefataar.R$attr under this package, so
 * code here can name them as com.webank.facelight.R$attr. Each public static int starts at 0. When
 * this class is first initialized, the static initializer fills each one with the value of the
 * same-named field in the other class. The fields are not final, so readers load them at run time
 * instead of having a constant folded into their own code, and a later assignment anywhere would
 * be seen by every reader.
 */
package com.webank.facelight;

public final class R$attr {
    /**
     * Any read of a field first runs the static block, so ordinary callers never see the default
     * 0. A field declared here without a matching assignment below would stay 0.
     */
    public static int gpuimage_show_loading;
    public static int gpuimage_surface_type;
    public static int wbcfFaceResultBgColor;
    public static int wbcfFaceResultTitleColor;
    public static int wbcfFaceVerifyBgColor;
    public static int wbcfLightTipsColor;
    public static int wbcfProtocolImage;
    public static int wbcfProtocolTextColor;
    public static int wbcfProtocolTitleColor;
    public static int wbcfReasonTextColor;
    public static int wbcfResultBtnBg;
    public static int wbcfResultQuitBtnTextColor;
    public static int wbcfTitleBarBg;
    public static int wbcfUploadTextColor;
    public static int wbcf_bar_title;
    public static int wbcf_left_image;
    public static int wbcf_left_image_visible;
    public static int wbcf_left_text;
    public static int wbcf_right_image_visible;
    public static int wbcf_right_text;

    static {
        // These assignments run in a different order from the declarations. Each one copies a
        // single int and reads no other field of this class, so the order has no effect on the
        // result.
        R$attr.gpuimage_surface_type = com.webank.wefataar.R$attr.gpuimage_surface_type;
        R$attr.gpuimage_show_loading = com.webank.wefataar.R$attr.gpuimage_show_loading;
        R$attr.wbcfTitleBarBg = com.webank.wefataar.R$attr.wbcfTitleBarBg;
        R$attr.wbcfReasonTextColor = com.webank.wefataar.R$attr.wbcfReasonTextColor;
        R$attr.wbcfUploadTextColor = com.webank.wefataar.R$attr.wbcfUploadTextColor;
        R$attr.wbcfResultBtnBg = com.webank.wefataar.R$attr.wbcfResultBtnBg;
        R$attr.wbcfResultQuitBtnTextColor = com.webank.wefataar.R$attr.wbcfResultQuitBtnTextColor;
        R$attr.wbcfLightTipsColor = com.webank.wefataar.R$attr.wbcfLightTipsColor;
        R$attr.wbcfFaceVerifyBgColor = com.webank.wefataar.R$attr.wbcfFaceVerifyBgColor;
        R$attr.wbcfFaceResultBgColor = com.webank.wefataar.R$attr.wbcfFaceResultBgColor;
        R$attr.wbcfFaceResultTitleColor = com.webank.wefataar.R$attr.wbcfFaceResultTitleColor;
        R$attr.wbcfProtocolImage = com.webank.wefataar.R$attr.wbcfProtocolImage;
        R$attr.wbcfProtocolTextColor = com.webank.wefataar.R$attr.wbcfProtocolTextColor;
        R$attr.wbcfProtocolTitleColor = com.webank.wefataar.R$attr.wbcfProtocolTitleColor;
        R$attr.wbcf_bar_title = com.webank.wefataar.R$attr.wbcf_bar_title;
        R$attr.wbcf_left_image = com.webank.wefataar.R$attr.wbcf_left_image;
        R$attr.wbcf_right_text = com.webank.wefataar.R$attr.wbcf_right_text;
        R$attr.wbcf_left_image_visible = com.webank.wefataar.R$attr.wbcf_left_image_visible;
        R$attr.wbcf_right_image_visible = com.webank.wefataar.R$attr.wbcf_right_image_visible;
        R$attr.wbcf_left_text = com.webank.wefataar.R$attr.wbcf_left_text;
    }
}
