/*
 * Mirrors string resource ids from com.webank.wefataar.R$string into this package so callers here
 * can use com.webank.facelight.R$string. The fields hold ids, not text. Turning one into a
 * displayable string goes through Android's resource lookup, such as Context.getString. The static
 * block assigns every declared field once when the class first initializes, copying the current
 * int from the same-named source field. Because the fields are not final, they cannot act as
 * compile-time constants, for example in annotations or switch labels.
 */
package com.webank.facelight;

public final class R$string {
    /**
     * Before class initialization completes these fields are 0, which is not a usable resource id.
     * Any access from outside runs the initializer first, so callers get the copied value.
     */
    public static int app_name;
    public static int wbcf_blink;
    /**
     * The name wbcf_cancle must match its source field character for character. Renaming it here
     * without renaming the source breaks compilation of the assignment.
     */
    public static int wbcf_cancle;
    public static int wbcf_complete_verify;
    public static int wbcf_error_msg;
    public static int wbcf_go_set;
    public static int wbcf_high_light;
    public static int wbcf_in_verify;
    public static int wbcf_keep_face_in;
    public static int wbcf_light_faraway;
    public static int wbcf_light_get_pic_failed;
    public static int wbcf_light_keep_face_in;
    public static int wbcf_light_near;
    public static int wbcf_light_no_face;
    public static int wbcf_low_light;
    public static int wbcf_low_light_tips;
    public static int wbcf_network_error;
    public static int wbcf_network_fail;
    public static int wbcf_no_close_eyes;
    public static int wbcf_no_eyes;
    public static int wbcf_no_face;
    public static int wbcf_no_head_askew;
    public static int wbcf_no_head_down;
    public static int wbcf_no_head_side;
    public static int wbcf_no_head_up;
    public static int wbcf_no_mouth;
    public static int wbcf_no_nose;
    public static int wbcf_no_try;
    public static int wbcf_open_camera_permission;
    /**
     * R$raw also declares wbcf_open_mouth, along with other similarly named fields. Those are
     * different fields in a different class with their own source, so a string id here cannot
     * stand in for a raw id.
     */
    public static int wbcf_open_mouth;
    public static int wbcf_out_box;
    public static int wbcf_quit_verify;
    public static int wbcf_request_fail;
    public static int wbcf_shake_head;
    public static int wbcf_sure;
    public static int wbcf_tips;
    public static int wbcf_tips_open_permission;
    public static int wbcf_try_again;
    public static int wbcf_verify;
    public static int wbcf_verify_error;
    public static int wbcf_verify_failed;
    public static int wbcf_verify_success;
    public static int wbcf_verify_tips_noface;
    public static int wbcf_video_record_failed;

    static {
        // The order of these copies differs from the declarations. Each line depends only on its
        // own source field, so reordering them would not change any value.
        R$string.app_name = com.webank.wefataar.R$string.app_name;
        R$string.wbcf_low_light = com.webank.wefataar.R$string.wbcf_low_light;
        R$string.wbcf_high_light = com.webank.wefataar.R$string.wbcf_high_light;
        R$string.wbcf_light_faraway = com.webank.wefataar.R$string.wbcf_light_faraway;
        R$string.wbcf_light_near = com.webank.wefataar.R$string.wbcf_light_near;
        R$string.wbcf_light_keep_face_in = com.webank.wefataar.R$string.wbcf_light_keep_face_in;
        R$string.wbcf_light_no_face = com.webank.wefataar.R$string.wbcf_light_no_face;
        R$string.wbcf_low_light_tips = com.webank.wefataar.R$string.wbcf_low_light_tips;
        R$string.wbcf_request_fail = com.webank.wefataar.R$string.wbcf_request_fail;
        R$string.wbcf_out_box = com.webank.wefataar.R$string.wbcf_out_box;
        R$string.wbcf_blink = com.webank.wefataar.R$string.wbcf_blink;
        R$string.wbcf_shake_head = com.webank.wefataar.R$string.wbcf_shake_head;
        R$string.wbcf_open_mouth = com.webank.wefataar.R$string.wbcf_open_mouth;
        R$string.wbcf_keep_face_in = com.webank.wefataar.R$string.wbcf_keep_face_in;
        R$string.wbcf_no_eyes = com.webank.wefataar.R$string.wbcf_no_eyes;
        R$string.wbcf_no_nose = com.webank.wefataar.R$string.wbcf_no_nose;
        R$string.wbcf_no_mouth = com.webank.wefataar.R$string.wbcf_no_mouth;
        R$string.wbcf_no_face = com.webank.wefataar.R$string.wbcf_no_face;
        R$string.wbcf_error_msg = com.webank.wefataar.R$string.wbcf_error_msg;
        R$string.wbcf_go_set = com.webank.wefataar.R$string.wbcf_go_set;
        R$string.wbcf_cancle = com.webank.wefataar.R$string.wbcf_cancle;
        R$string.wbcf_sure = com.webank.wefataar.R$string.wbcf_sure;
        R$string.wbcf_network_error = com.webank.wefataar.R$string.wbcf_network_error;
        R$string.wbcf_in_verify = com.webank.wefataar.R$string.wbcf_in_verify;
        R$string.wbcf_quit_verify = com.webank.wefataar.R$string.wbcf_quit_verify;
        R$string.wbcf_complete_verify = com.webank.wefataar.R$string.wbcf_complete_verify;
        R$string.wbcf_verify_success = com.webank.wefataar.R$string.wbcf_verify_success;
        R$string.wbcf_verify_failed = com.webank.wefataar.R$string.wbcf_verify_failed;
        R$string.wbcf_try_again = com.webank.wefataar.R$string.wbcf_try_again;
        R$string.wbcf_no_try = com.webank.wefataar.R$string.wbcf_no_try;
        R$string.wbcf_tips_open_permission = com.webank.wefataar.R$string.wbcf_tips_open_permission;
        R$string.wbcf_video_record_failed = com.webank.wefataar.R$string.wbcf_video_record_failed;
        R$string.wbcf_verify = com.webank.wefataar.R$string.wbcf_verify;
        R$string.wbcf_verify_tips_noface = com.webank.wefataar.R$string.wbcf_verify_tips_noface;
        R$string.wbcf_open_camera_permission = com.webank.wefataar.R$string.wbcf_open_camera_permission;
        R$string.wbcf_tips = com.webank.wefataar.R$string.wbcf_tips;
        R$string.wbcf_verify_error = com.webank.wefataar.R$string.wbcf_verify_error;
        R$string.wbcf_network_fail = com.webank.wefataar.R$string.wbcf_network_fail;
        R$string.wbcf_no_head_up = com.webank.wefataar.R$string.wbcf_no_head_up;
        R$string.wbcf_no_head_down = com.webank.wefataar.R$string.wbcf_no_head_down;
        R$string.wbcf_no_head_side = com.webank.wefataar.R$string.wbcf_no_head_side;
        R$string.wbcf_no_head_askew = com.webank.wefataar.R$string.wbcf_no_head_askew;
        R$string.wbcf_no_close_eyes = com.webank.wefataar.R$string.wbcf_no_close_eyes;
        // This is the final copy in the block. After it returns, every string field in this class
        // holds its copied id.
        R$string.wbcf_light_get_pic_failed = com.webank.wefataar.R$string.wbcf_light_get_pic_failed;
    }
}
