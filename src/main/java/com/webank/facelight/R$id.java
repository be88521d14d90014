/*
 * Exposes view id resource values under com.webank.facelight.R$id by copying each one from the
 * same-named field of com.webank.wefataar.R$id in the static initializer. The values are plain
 * ints read at run time. Because the fields are not final, they are not constant expressions and
 * cannot be used as switch case labels. Every declared field has one matching assignment below, so
 * after initialization none is left at its default. A new id needs both a declaration here and a
 * copy line in the static block.
 */
package com.webank.facelight;

public final class R$id {
    /**
     * Values stay 0 only until class initialization completes. Any access to a field triggers that
     * initialization first, so callers outside the initializer see the copied ids.
     */
    public static int complete_button;
    public static int exit_button;
    public static int fail_info;
    public static int mid_face_command;
    public static int mid_tipHeight;
    public static int reason;
    public static int reason2;
    public static int reason3;
    public static int reasonLl;
    public static int retry_button;
    public static int surface_view;
    public static int texture_view;
    public static int tip_type;
    public static int title_bar_rl;
    /**
     * The spelling sucess must stay as it is, because the assignment names the source field by
     * this exact name and any change breaks compilation.
     */
    public static int verify_result_fail;
    public static int verify_result_sucess;
    public static int wbcf_act_percent_tv;
    public static int wbcf_back_iv;
    public static int wbcf_back_rl;
    /**
     * This field is distinct from R$attr.wbcf_bar_title and from the styleable index of similar
     * name. Each is copied from its own source class and can hold a different value, so they must
     * not be swapped.
     */
    public static int wbcf_bar_title;
    public static int wbcf_button_no;
    public static int wbcf_button_yes;
    public static int wbcf_change_cam_facing;
    public static int wbcf_command_height;
    public static int wbcf_contain;
    public static int wbcf_customer_tip;
    public static int wbcf_dialog_tip;
    public static int wbcf_dialog_title;
    public static int wbcf_fragment_container;
    public static int wbcf_left_button;
    public static int wbcf_left_image;
    public static int wbcf_left_text;
    public static int wbcf_light_height;
    public static int wbcf_light_percent_tv;
    public static int wbcf_light_pyr_tv;
    public static int wbcf_live_back;
    public static int wbcf_live_preview_bottom;
    public static int wbcf_live_preview_layout;
    public static int wbcf_live_preview_mask;
    public static int wbcf_live_tip_tv;
    public static int wbcf_mid_customer_height;
    public static int wbcf_mid_customer_tip;
    public static int wbcf_mid_preview_bottom;
    public static int wbcf_mid_preview_layout;
    /**
     * The protocal-spelled fields and the protocol-spelled fields are different names, each copied
     * from a different source field. Both spellings are needed exactly as written.
     */
    public static int wbcf_protocal_btn;
    public static int wbcf_protocal_cb;
    public static int wbcf_protocal_iv;
    public static int wbcf_protocal_title_bar;
    public static int wbcf_protocol_back;
    public static int wbcf_protocol_details;
    public static int wbcf_protocol_left_button;
    public static int wbcf_protocol_webview;
    public static int wbcf_right_button;
    public static int wbcf_right_image;
    public static int wbcf_right_text;
    public static int wbcf_root_view;
    public static int wbcf_statusbar_view;
    public static int wbcf_title_bar;
    public static int wbcf_translucent_view;

    static {
        // Assignments follow neither the declaration order nor an alphabetical one, so checking
        // that a field has its copy means matching by name. The order does not change any value,
        // since each line reads only its source field.
        R$id.wbcf_root_view = com.webank.wefataar.R$id.wbcf_root_view;
        R$id.wbcf_fragment_container = com.webank.wefataar.R$id.wbcf_fragment_container;
        R$id.wbcf_translucent_view = com.webank.wefataar.R$id.wbcf_translucent_view;
        R$id.wbcf_bar_title = com.webank.wefataar.R$id.wbcf_bar_title;
        R$id.wbcf_left_image = com.webank.wefataar.R$id.wbcf_left_image;
        R$id.wbcf_right_text = com.webank.wefataar.R$id.wbcf_right_text;
        R$id.wbcf_right_image = com.webank.wefataar.R$id.wbcf_right_image;
        R$id.wbcf_title_bar = com.webank.wefataar.R$id.wbcf_title_bar;
        R$id.wbcf_live_preview_layout = com.webank.wefataar.R$id.wbcf_live_preview_layout;
        R$id.wbcf_live_preview_mask = com.webank.wefataar.R$id.wbcf_live_preview_mask;
        R$id.wbcf_live_tip_tv = com.webank.wefataar.R$id.wbcf_live_tip_tv;
        R$id.wbcf_live_back = com.webank.wefataar.R$id.wbcf_live_back;
        R$id.wbcf_act_percent_tv = com.webank.wefataar.R$id.wbcf_act_percent_tv;
        R$id.wbcf_light_pyr_tv = com.webank.wefataar.R$id.wbcf_light_pyr_tv;
        R$id.wbcf_light_percent_tv = com.webank.wefataar.R$id.wbcf_light_percent_tv;
        R$id.surface_view = com.webank.wefataar.R$id.surface_view;
        R$id.texture_view = com.webank.wefataar.R$id.texture_view;
        R$id.wbcf_change_cam_facing = com.webank.wefataar.R$id.wbcf_change_cam_facing;
        R$id.wbcf_contain = com.webank.wefataar.R$id.wbcf_contain;
        R$id.wbcf_command_height = com.webank.wefataar.R$id.wbcf_command_height;
        R$id.wbcf_dialog_title = com.webank.wefataar.R$id.wbcf_dialog_title;
        R$id.wbcf_dialog_tip = com.webank.wefataar.R$id.wbcf_dialog_tip;
        R$id.wbcf_button_no = com.webank.wefataar.R$id.wbcf_button_no;
        R$id.wbcf_button_yes = com.webank.wefataar.R$id.wbcf_button_yes;
        R$id.wbcf_protocol_webview = com.webank.wefataar.R$id.wbcf_protocol_webview;
        R$id.wbcf_protocol_back = com.webank.wefataar.R$id.wbcf_protocol_back;
        R$id.wbcf_protocol_left_button = com.webank.wefataar.R$id.wbcf_protocol_left_button;
        R$id.wbcf_statusbar_view = com.webank.wefataar.R$id.wbcf_statusbar_view;
        R$id.tip_type = com.webank.wefataar.R$id.tip_type;
        R$id.exit_button = com.webank.wefataar.R$id.exit_button;
        R$id.complete_button = com.webank.wefataar.R$id.complete_button;
        R$id.reason = com.webank.wefataar.R$id.reason;
        R$id.reasonLl = com.webank.wefataar.R$id.reasonLl;
        R$id.reason2 = com.webank.wefataar.R$id.reason2;
        R$id.reason3 = com.webank.wefataar.R$id.reason3;
        R$id.wbcf_mid_preview_layout = com.webank.wefataar.R$id.wbcf_mid_preview_layout;
        R$id.wbcf_mid_preview_bottom = com.webank.wefataar.R$id.wbcf_mid_preview_bottom;
        R$id.wbcf_mid_customer_height = com.webank.wefataar.R$id.wbcf_mid_customer_height;
        R$id.wbcf_mid_customer_tip = com.webank.wefataar.R$id.wbcf_mid_customer_tip;
        R$id.wbcf_light_height = com.webank.wefataar.R$id.wbcf_light_height;
        R$id.mid_tipHeight = com.webank.wefataar.R$id.mid_tipHeight;
        R$id.mid_face_command = com.webank.wefataar.R$id.mid_face_command;
        R$id.wbcf_live_preview_bottom = com.webank.wefataar.R$id.wbcf_live_preview_bottom;
        R$id.wbcf_customer_tip = com.webank.wefataar.R$id.wbcf_customer_tip;
        R$id.wbcf_back_iv = com.webank.wefataar.R$id.wbcf_back_iv;
        R$id.wbcf_back_rl = com.webank.wefataar.R$id.wbcf_back_rl;
        R$id.wbcf_left_text = com.webank.wefataar.R$id.wbcf_left_text;
        R$id.wbcf_protocal_title_bar = com.webank.wefataar.R$id.wbcf_protocal_title_bar;
        R$id.wbcf_protocal_iv = com.webank.wefataar.R$id.wbcf_protocal_iv;
        R$id.wbcf_protocal_cb = com.webank.wefataar.R$id.wbcf_protocal_cb;
        R$id.wbcf_protocal_btn = com.webank.wefataar.R$id.wbcf_protocal_btn;
        R$id.wbcf_protocol_details = com.webank.wefataar.R$id.wbcf_protocol_details;
        R$id.wbcf_right_button = com.webank.wefataar.R$id.wbcf_right_button;
        R$id.verify_result_sucess = com.webank.wefataar.R$id.verify_result_sucess;
        R$id.verify_result_fail = com.webank.wefataar.R$id.verify_result_fail;
        R$id.retry_button = com.webank.wefataar.R$id.retry_button;
        R$id.fail_info = com.webank.wefataar.R$id.fail_info;
        R$id.title_bar_rl = com.webank.wefataar.R$id.title_bar_rl;
        // This is the last copy. If no earlier line threw, initialization of this class finishes
        // here with all fields holding their copied ids.
        R$id.wbcf_left_button = com.webank.wefataar.R$id.wbcf_left_button;
    }
}
