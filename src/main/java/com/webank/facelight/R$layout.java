/*
 * Mirrors layout resource ids from com.webank.wefataar.R$layout into this package. Each int is
 * copied once when the class initializes, and because the fields are not final, readers fetch the
 * copy at run time.
 */
package com.webank.facelight;

public final class R$layout {
    public static int wbcf_base_fragment_layout;
    public static int wbcf_dialog_layout;
    public static int wbcf_face_guide_layout;
    public static int wbcf_face_protocol_layout;
    public static int wbcf_face_record_layout;
    public static int wbcf_face_verify_layout;
    public static int wbcf_fragment_face_live;
    public static int wbcf_title_bar_layout;
    public static int wbcf_verify_result_layout;

    static {
        // Each line reads only its own source field, so running these copies in an order unlike
        // the declarations changes nothing.
        R$layout.wbcf_base_fragment_layout = com.webank.wefataar.R$layout.wbcf_base_fragment_layout;
        R$layout.wbcf_fragment_face_live = com.webank.wefataar.R$layout.wbcf_fragment_face_live;
        R$layout.wbcf_dialog_layout = com.webank.wefataar.R$layout.wbcf_dialog_layout;
        R$layout.wbcf_face_protocol_layout = com.webank.wefataar.R$layout.wbcf_face_protocol_layout;
        R$layout.wbcf_title_bar_layout = com.webank.wefataar.R$layout.wbcf_title_bar_layout;
        R$layout.wbcf_face_guide_layout = com.webank.wefataar.R$layout.wbcf_face_guide_layout;
        R$layout.wbcf_face_verify_layout = com.webank.wefataar.R$layout.wbcf_face_verify_layout;
        R$layout.wbcf_verify_result_layout = com.webank.wefataar.R$layout.wbcf_verify_result_layout;
        R$layout.wbcf_face_record_layout = com.webank.wefataar.R$layout.wbcf_face_record_layout;
    }
}
