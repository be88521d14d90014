/*
 * Mirrors drawable resource ids from com.webank.wefataar.R$drawable, one int per name. The static
 * block fills them in when the class is first used.
 */
package com.webank.facelight;

public final class R$drawable {
    public static int wbcf_button_bg;
    /**
     * Fields spelled cancle and cancel are separate names, each copied from its own source field,
     * so one cannot be used in place of the other.
     */
    public static int wbcf_button_bg_cancle;
    public static int wbcf_button_bg_cancle_white;
    public static int wbcf_checkbox_style;
    public static int wbcf_protocol_btn_checked;
    public static int wbcf_protocol_btn_unchecked;
    public static int wbcf_round_corner_bg;
    public static int wbcf_round_corner_bg_cancel;
    public static int wbcf_round_corner_bg_cancel_white;
    public static int wbcf_round_corner_bg_press;

    static {
        // The copy order differs from the declaration order and does not matter, since no line
        // reads another field of this class.
        R$drawable.wbcf_round_corner_bg = com.webank.wefataar.R$drawable.wbcf_round_corner_bg;
        R$drawable.wbcf_button_bg = com.webank.wefataar.R$drawable.wbcf_button_bg;
        R$drawable.wbcf_round_corner_bg_cancel = com.webank.wefataar.R$drawable.wbcf_round_corner_bg_cancel;
        R$drawable.wbcf_button_bg_cancle = com.webank.wefataar.R$drawable.wbcf_button_bg_cancle;
        R$drawable.wbcf_round_corner_bg_cancel_white = com.webank.wefataar.R$drawable.wbcf_round_corner_bg_cancel_white;
        R$drawable.wbcf_checkbox_style = com.webank.wefataar.R$drawable.wbcf_checkbox_style;
        R$drawable.wbcf_protocol_btn_checked = com.webank.wefataar.R$drawable.wbcf_protocol_btn_checked;
        R$drawable.wbcf_protocol_btn_unchecked = com.webank.wefataar.R$drawable.wbcf_protocol_btn_unchecked;
        R$drawable.wbcf_button_bg_cancle_white = com.webank.wefataar.R$drawable.wbcf_button_bg_cancle_white;
        R$drawable.wbcf_round_corner_bg_press = com.webank.wefataar.R$drawable.wbcf_round_corner_bg_press;
    }
}
