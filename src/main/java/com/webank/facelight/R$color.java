/*
 * Holds color resource ids for this package, each copied as a plain int from the field of the same
 * name in com.webank.wefataar.R$color during class initialization. The fields are not final, so
 * they are not constant expressions and cannot serve where Java demands one, such as a switch case
 * label; comparisons need if chains instead. Every field declared below has exactly one assignment
 * in the static block, which can be checked by matching names, since the two lists are in
 * different orders.
 */
package com.webank.facelight;

public final class R$color {
    /**
     * A field name must match its source field exactly, because each assignment names the source
     * directly and a mismatch fails to compile. Adding a color means adding a field here and one
     * copy line in the static block.
     */
    public static int wbcf_black_text;
    public static int wbcf_button_color_press;
    public static int wbcf_custom_auth_back_tint;
    public static int wbcf_custom_auth_title_bar;
    public static int wbcf_custom_verify_bg;
    public static int wbcf_customer_tip_text;
    public static int wbcf_customer_tip_white;
    public static int wbcf_gray_gap;
    public static int wbcf_guide_black_bg;
    public static int wbcf_guide_text;
    public static int wbcf_guide_text_black;
    public static int wbcf_initial_border;
    public static int wbcf_light_tint_color;
    public static int wbcf_light_tips_white;
    public static int wbcf_protocol_unchecked;
    public static int wbcf_red;
    public static int wbcf_result_text;
    public static int wbcf_sdk_base_blue;
    public static int wbcf_sdk_guide_bg;
    public static int wbcf_sdk_verify_bg;
    public static int wbcf_translucent_background;
    public static int wbcf_upload_border;
    public static int wbcf_white;

    static {
        // Each line copies a primitive value. If the source field were reassigned after this class
        // initialized, this copy would keep the value read at initialization.
        R$color.wbcf_sdk_base_blue = com.webank.wefataar.R$color.wbcf_sdk_base_blue;
        R$color.wbcf_red = com.webank.wefataar.R$color.wbcf_red;
        R$color.wbcf_white = com.webank.wefataar.R$color.wbcf_white;
        R$color.wbcf_black_text = com.webank.wefataar.R$color.wbcf_black_text;
        R$color.wbcf_button_color_press = com.webank.wefataar.R$color.wbcf_button_color_press;
        R$color.wbcf_initial_border = com.webank.wefataar.R$color.wbcf_initial_border;
        R$color.wbcf_light_tint_color = com.webank.wefataar.R$color.wbcf_light_tint_color;
        R$color.wbcf_gray_gap = com.webank.wefataar.R$color.wbcf_gray_gap;
        R$color.wbcf_result_text = com.webank.wefataar.R$color.wbcf_result_text;
        R$color.wbcf_upload_border = com.webank.wefataar.R$color.wbcf_upload_border;
        R$color.wbcf_guide_text = com.webank.wefataar.R$color.wbcf_guide_text;
        R$color.wbcf_guide_text_black = com.webank.wefataar.R$color.wbcf_guide_text_black;
        R$color.wbcf_guide_black_bg = com.webank.wefataar.R$color.wbcf_guide_black_bg;
        R$color.wbcf_sdk_guide_bg = com.webank.wefataar.R$color.wbcf_sdk_guide_bg;
        R$color.wbcf_sdk_verify_bg = com.webank.wefataar.R$color.wbcf_sdk_verify_bg;
        R$color.wbcf_light_tips_white = com.webank.wefataar.R$color.wbcf_light_tips_white;
        R$color.wbcf_protocol_unchecked = com.webank.wefataar.R$color.wbcf_protocol_unchecked;
        R$color.wbcf_translucent_background = com.webank.wefataar.R$color.wbcf_translucent_background;
        R$color.wbcf_custom_verify_bg = com.webank.wefataar.R$color.wbcf_custom_verify_bg;
        R$color.wbcf_custom_auth_title_bar = com.webank.wefataar.R$color.wbcf_custom_auth_title_bar;
        R$color.wbcf_customer_tip_text = com.webank.wefataar.R$color.wbcf_customer_tip_text;
        R$color.wbcf_customer_tip_white = com.webank.wefataar.R$color.wbcf_customer_tip_white;
        R$color.wbcf_custom_auth_back_tint = com.webank.wefataar.R$color.wbcf_custom_auth_back_tint;
    }
}
