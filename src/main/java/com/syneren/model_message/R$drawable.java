/*
 * Declares Android drawable resource identifiers as int constants for code in this package to pass
 * to resource lookups. Every value shares the top byte 0x7f and the second byte 0x08, and the
 * values rise strictly with the alphabetical order of the field names, so no two fields hold the
 * same number. The class stores only numbers: turning one into a drawable needs a Resources or
 * Context lookup elsewhere, and each field is a compile-time constant that javac copies into every
 * class that reads it.
 */
package com.syneren.model_message;

/**
 * The class is final, has only static final fields and has a private constructor, so it serves as
 * a namespace read as R$drawable.name. Because each field is a constant expression, it can be a
 * switch case label. A changed value reaches callers only once they are recompiled, since they
 * hold a copy of the number.
 */
public final class R$drawable {
  /**
   * Worked value: 0x7f080007 is 127*16777216 + 8*65536 + 7 = 2131230727, which is below 2^31 and
   * so stays positive in a Java int. The 0x7f top byte keeps the sign bit clear for every id in
   * this class, so a test such as id > 0 holds for all of them.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;

  public static final int abc_action_bar_item_background_material=0x7f080008;

  public static final int abc_btn_borderless_material=0x7f080009;

  public static final int abc_btn_check_material=0x7f08000a;

  public static final int abc_btn_check_material_anim=0x7f08000b;

  /**
   * The _000 and _015 entries have the adjacent values 0x7f08000c and 0x7f08000d only because
   * their names sort next to each other. Nothing in the class links the two, so code that needs
   * both must name both fields rather than add 1 to one of them.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;

  public static final int abc_btn_colored_material=0x7f08000e;

  public static final int abc_btn_default_mtrl_shape=0x7f08000f;

  public static final int abc_btn_radio_material=0x7f080010;

  public static final int abc_btn_radio_material_anim=0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;

  public static final int abc_cab_background_internal_bg=0x7f080016;

  public static final int abc_cab_background_top_material=0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;

  public static final int abc_control_background_material=0x7f080019;

  public static final int abc_dialog_material_background=0x7f08001a;

  public static final int abc_edit_text_material=0x7f08001b;

  public static final int abc_ic_ab_back_material=0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;

  public static final int abc_ic_clear_material=0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;

  public static final int abc_ic_go_search_api_material=0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;

  public static final int abc_ic_menu_overflow_material=0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;

  public static final int abc_ic_search_api_material=0x7f080027;

  /**
   * The star entries run from 0x7f080028 to 0x7f08002d. The full and half variants form separate
   * runs of three because "half" sorts after "black_48dp". A table keyed by these ints must list
   * each field: within a run the step between sizes is 1, but the full and half ids of the same
   * size differ by 3, for example 0x28 and 0x2b for 16dp.
   */
  public static final int abc_ic_star_black_16dp=0x7f080028;

  public static final int abc_ic_star_black_36dp=0x7f080029;

  public static final int abc_ic_star_black_48dp=0x7f08002a;

  public static final int abc_ic_star_half_black_16dp=0x7f08002b;

  public static final int abc_ic_star_half_black_36dp=0x7f08002c;

  public static final int abc_ic_star_half_black_48dp=0x7f08002d;

  public static final int abc_ic_voice_search_api_material=0x7f08002e;

  public static final int abc_item_background_holo_dark=0x7f08002f;

  public static final int abc_item_background_holo_light=0x7f080030;

  public static final int abc_list_divider_material=0x7f080031;

  public static final int abc_list_divider_mtrl_alpha=0x7f080032;

  public static final int abc_list_focused_holo=0x7f080033;

  public static final int abc_list_longpressed_holo=0x7f080034;

  public static final int abc_list_pressed_holo_dark=0x7f080035;

  public static final int abc_list_pressed_holo_light=0x7f080036;

  /**
   * The dark and light forms of each name differ by exactly 1, dark first, because "dark" sorts
   * before "light". Examples are 0x7f080037 and 0x7f080038 here, and 0x7f080039 and 0x7f08003a
   * just below. The pattern comes only from name order and is not an encoded theme bit.
   */
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080039;

  public static final int abc_list_selector_disabled_holo_light=0x7f08003a;

  public static final int abc_list_selector_holo_dark=0x7f08003b;

  public static final int abc_list_selector_holo_light=0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;

  public static final int abc_popup_background_mtrl_mult=0x7f08003e;

  public static final int abc_ratingbar_indicator_material=0x7f08003f;

  public static final int abc_ratingbar_material=0x7f080040;

  public static final int abc_ratingbar_small_material=0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;

  public static final int abc_seekbar_thumb_material=0x7f080047;

  public static final int abc_seekbar_tick_mark_material=0x7f080048;

  public static final int abc_seekbar_track_material=0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;

  public static final int abc_spinner_textfield_background_material=0x7f08004b;

  public static final int abc_switch_thumb_material=0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha=0x7f08004d;

  public static final int abc_tab_indicator_material=0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;

  public static final int abc_text_cursor_material=0x7f080050;

  /**
   * The six text_select_handle entries interleave side and theme: left, middle and right, each as
   * dark then light, from 0x7f080051 through 0x7f080056. Within this run a side's light id is its
   * dark id plus 1, but that is a result of sorting, not a rule the class enforces.
   */
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;

  public static final int abc_textfield_search_material=0x7f08005b;

  /**
   * This entry has low index 0x5c (92) and closes the abc_ block. The next name, add_icon_svg,
   * takes 0x5d (93), so neighbouring prefix groups are contiguous only where no declared name
   * falls between them alphabetically.
   */
  public static final int abc_vector_test=0x7f08005c;

  public static final int add_icon_svg=0x7f08005d;

  public static final int all_read_icon_svg=0x7f08005e;

  public static final int arrows_right_svg=0x7f08005f;

  public static final int avd_hide_password=0x7f080060;

  public static final int avd_show_password=0x7f080061;

  /**
   * avd_show_password is 0x7f080061 and this entry is 0x7f08006f, a jump of 14. The values are
   * therefore not a dense 0..n range, so code must not size an array from the last id or treat
   * every number between the first and last id as a field of this class.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f08006f;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080070;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080071;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080072;

  public static final int btn_radio_off_mtrl=0x7f080073;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080074;

  public static final int btn_radio_on_mtrl=0x7f080075;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080076;

  /**
   * All eight c_buoycircle_ entries sit between 0x7f080077 and 0x7f08007e with no gaps, directly
   * after the btn_ block.
   */
  public static final int c_buoycircle_hide_float_eye_off_gray=0x7f080077;

  public static final int c_buoycircle_hide_float_top=0x7f080078;

  public static final int c_buoycircle_hide_guide=0x7f080079;

  public static final int c_buoycircle_hide_shape=0x7f08007a;

  public static final int c_buoycircle_hide_shape_red=0x7f08007b;

  public static final int c_buoycircle_icon=0x7f08007c;

  public static final int c_buoycircle_icon_normal=0x7f08007d;

  public static final int c_buoycircle_red_dot=0x7f08007e;

  /**
   * cb_bg (0x7f08007f) follows c_buoycircle_red_dot (0x7f08007e) because the names first differ at
   * the second character, and the underscore (0x5F) sorts before 'b' (0x62).
   */
  public static final int cb_bg=0x7f08007f;

  public static final int clear_icon_svg=0x7f080080;

  public static final int close_icon_svg=0x7f080081;

  public static final int course_icon_svg=0x7f080082;

  public static final int customactivityoncrash_error_image=0x7f080083;

  public static final int default_icon_image=0x7f080084;

  public static final int default_icon_svg=0x7f080085;

  /**
   * The design_ entries run from 0x7f080086 to 0x7f08008b and start right after default_icon_svg
   * at 0x7f080085, because "def" sorts before "des".
   */
  public static final int design_bottom_navigation_item_background=0x7f080086;

  public static final int design_fab_background=0x7f080087;

  public static final int design_ic_visibility=0x7f080088;

  public static final int design_ic_visibility_off=0x7f080089;

  public static final int design_password_eye=0x7f08008a;

  public static final int design_snackbar_background=0x7f08008b;

  public static final int evaluate_application_icon_svg=0x7f08008c;

  public static final int evaluate_server_icon_svg=0x7f08008d;

  public static final int evaluation_icon_svg=0x7f08008e;

  public static final int file_icon_svg=0x7f08008f;

  public static final int gray_circle=0x7f080090;

  public static final int guide_icon_svg=0x7f080091;

  /**
   * guide_icon_svg is 0x7f080091 and this entry is 0x7f080093, so no field here holds 0x7f080092.
   * Similar one-step holes follow ic_launcher_background and ic_photo, and a wider one follows
   * setting_icon_svg1.
   */
  public static final int home_management_icon_svg=0x7f080093;

  public static final int ic_back=0x7f080094;

  public static final int ic_calendar_black_24dp=0x7f080095;

  public static final int ic_check_white_24dp=0x7f080096;

  public static final int ic_clear_black_24dp=0x7f080097;

  public static final int ic_clear_white_24dp=0x7f080098;

  public static final int ic_close=0x7f080099;

  public static final int ic_edit_black_24dp=0x7f08009a;

  public static final int ic_error_outline_white_24dp=0x7f08009b;

  public static final int ic_info_outline_white_24dp=0x7f08009c;

  public static final int ic_keyboard_arrow_left_black_24dp=0x7f08009d;

  public static final int ic_keyboard_arrow_right_black_24dp=0x7f08009e;

  public static final int ic_launcher_background=0x7f08009f;

  /**
   * This id skips 0x7f0800a0 after ic_launcher_background, so subtracting the first id from an id
   * does not give that field's position in this list.
   */
  public static final int ic_menu_arrow_down_black_24dp=0x7f0800a1;

  public static final int ic_menu_arrow_up_black_24dp=0x7f0800a2;

  public static final int ic_mtrl_checked_circle=0x7f0800a3;

  public static final int ic_mtrl_chip_checked_black=0x7f0800a4;

  public static final int ic_mtrl_chip_checked_circle=0x7f0800a5;

  public static final int ic_mtrl_chip_close_circle=0x7f0800a6;

  public static final int ic_open=0x7f0800a7;

  public static final int ic_photo=0x7f0800a8;

  public static final int indicator=0x7f0800aa;

  public static final int jpush_ic_richpush_actionbar_back=0x7f0800ab;

  public static final int jpush_ic_richpush_actionbar_divider=0x7f0800ac;

  public static final int jpush_notification_icon=0x7f0800ad;

  public static final int jpush_richpush_btn_selector=0x7f0800ae;

  public static final int jpush_richpush_progressbar=0x7f0800af;

  public static final int manage_icon_svg=0x7f0800b0;

  /**
   * The md_ selector, selected and shape entries come in plain and _dark forms at consecutive
   * values, plain first, for example md_btn_selector at 0x7f0800b3 and md_btn_selector_dark at
   * 0x7f0800b4. The _ripple pair follows at 0x7f0800b5 and 0x7f0800b6.
   */
  public static final int md_btn_selected=0x7f0800b1;

  public static final int md_btn_selected_dark=0x7f0800b2;

  public static final int md_btn_selector=0x7f0800b3;

  public static final int md_btn_selector_dark=0x7f0800b4;

  public static final int md_btn_selector_ripple=0x7f0800b5;

  public static final int md_btn_selector_ripple_dark=0x7f0800b6;

  public static final int md_btn_shape=0x7f0800b7;

  public static final int md_item_selected=0x7f0800b8;

  public static final int md_item_selected_dark=0x7f0800b9;

  public static final int md_nav_back=0x7f0800ba;

  public static final int md_selector=0x7f0800bb;

  public static final int md_selector_dark=0x7f0800bc;

  public static final int md_transparent=0x7f0800bd;

  public static final int mine_icon1_svg=0x7f0800be;

  public static final int more_icon_svg=0x7f0800bf;

  public static final int mtrl_dialog_background=0x7f0800c0;

  public static final int mtrl_dropdown_arrow=0x7f0800c1;

  public static final int mtrl_ic_arrow_drop_down=0x7f0800c2;

  public static final int mtrl_ic_arrow_drop_up=0x7f0800c3;

  public static final int mtrl_ic_cancel=0x7f0800c4;

  public static final int mtrl_ic_error=0x7f0800c5;

  public static final int mtrl_popupmenu_background=0x7f0800c6;

  public static final int mtrl_popupmenu_background_dark=0x7f0800c7;

  public static final int mtrl_tabs_default_indicator=0x7f0800c8;

  public static final int navigation_empty_icon=0x7f0800c9;

  /**
   * The notification_ entries from 0x7f0800ca to 0x7f0800d4 are independent ints. Their values do
   * not encode the _low, _normal or _pressed variant, so code cannot pick a variant by masking or
   * offsetting a base id and must name each field.
   */
  public static final int notification_action_background=0x7f0800ca;

  public static final int notification_bg=0x7f0800cb;

  public static final int notification_bg_low=0x7f0800cc;

  public static final int notification_bg_low_normal=0x7f0800cd;

  public static final int notification_bg_low_pressed=0x7f0800ce;

  public static final int notification_bg_normal=0x7f0800cf;

  public static final int notification_bg_normal_pressed=0x7f0800d0;

  public static final int notification_icon_background=0x7f0800d1;

  public static final int notification_template_icon_bg=0x7f0800d2;

  public static final int notification_template_icon_low_bg=0x7f0800d3;

  public static final int notification_tile_bg=0x7f0800d4;

  public static final int notify_panel_notification_icon_bg=0x7f0800d5;

  public static final int picture_album_bg=0x7f0800d6;

  public static final int picture_anim_progress=0x7f0800d7;

  public static final int picture_audio_placeholder=0x7f0800d8;

  public static final int picture_btn_left_bottom_selector=0x7f0800d9;

  public static final int picture_btn_left_false=0x7f0800da;

  public static final int picture_btn_left_true=0x7f0800db;

  public static final int picture_btn_music_shape=0x7f0800dc;

  public static final int picture_btn_right_bottom_selector=0x7f0800dd;

  public static final int picture_btn_right_false=0x7f0800de;

  public static final int picture_btn_right_true=0x7f0800df;

  public static final int picture_check_green=0x7f0800e0;

  public static final int picture_checkbox_selector=0x7f0800e1;

  public static final int picture_dialog_custom_bg=0x7f0800e2;

  public static final int picture_dialog_shadow=0x7f0800e3;

  public static final int picture_gif_tag=0x7f0800e4;

  public static final int picture_ic_camera=0x7f0800e5;

  public static final int picture_ic_flash_auto=0x7f0800e6;

  public static final int picture_ic_flash_off=0x7f0800e7;

  public static final int picture_ic_flash_on=0x7f0800e8;

  public static final int picture_icon_arrow_down=0x7f0800e9;

  public static final int picture_icon_arrow_up=0x7f0800ea;

  public static final int picture_icon_audio=0x7f0800eb;

  public static final int picture_icon_audio_bg=0x7f0800ec;

  public static final int picture_icon_back=0x7f0800ed;

  public static final int picture_icon_black_delete=0x7f0800ee;

  public static final int picture_icon_blue_org_normal=0x7f0800ef;

  public static final int picture_icon_camera=0x7f0800f0;

  public static final int picture_icon_check=0x7f0800f1;

  public static final int picture_icon_checked=0x7f0800f2;

  public static final int picture_icon_close=0x7f0800f3;

  public static final int picture_icon_data_error=0x7f0800f4;

  /**
   * picture_icon_def and picture_icon_def_qq have the values 0x7f0800f5 and 0x7f0800f6, and the
   * same base-then-suffix adjacency repeats for picture_icon_sel at 0x7f080100 and 0x7f080101.
   * Choosing between such a pair at run time means branching and naming the field, because the
   * suffix has no numeric meaning.
   */
  public static final int picture_icon_def=0x7f0800f5;

  public static final int picture_icon_def_qq=0x7f0800f6;

  public static final int picture_icon_delete=0x7f0800f7;

  public static final int picture_icon_delete_photo=0x7f0800f8;

  public static final int picture_icon_grey_org_normal=0x7f0800f9;

  public static final int picture_icon_more=0x7f0800fa;

  public static final int picture_icon_no_data=0x7f0800fb;

  public static final int picture_icon_org_normal=0x7f0800fc;

  public static final int picture_icon_org_selected=0x7f0800fd;

  public static final int picture_icon_placeholder=0x7f0800fe;

  public static final int picture_icon_progress=0x7f0800ff;

  public static final int picture_icon_sel=0x7f080100;

  public static final int picture_icon_sel_qq=0x7f080101;

  public static final int picture_icon_shadow_bg=0x7f080102;

  public static final int picture_icon_video=0x7f080103;

  public static final int picture_icon_video_play=0x7f080104;

  public static final int picture_icon_warning=0x7f080105;

  public static final int picture_icon_wechat_check=0x7f080106;

  public static final int picture_icon_wechat_down=0x7f080107;

  public static final int picture_icon_wechat_up=0x7f080108;

  public static final int picture_image_placeholder=0x7f080109;

  public static final int picture_item_select_bg=0x7f08010a;

  public static final int picture_layer_progress=0x7f08010b;

  public static final int picture_num_oval=0x7f08010c;

  public static final int picture_orange_oval=0x7f08010d;

  public static final int picture_original_blue_checkbox=0x7f08010e;

  public static final int picture_original_checkbox=0x7f08010f;

  public static final int picture_original_wechat_checkbox=0x7f080110;

  public static final int picture_original_wechat_normal=0x7f080111;

  public static final int picture_original_wechat_selected=0x7f080112;

  public static final int picture_preview_gallery_border_bg=0x7f080113;

  public static final int picture_sb_thumb=0x7f080114;

  public static final int picture_seek_bar_thumb_normal=0x7f080115;

  public static final int picture_seek_bar_thumb_pressed=0x7f080116;

  public static final int picture_send_button_bg=0x7f080117;

  public static final int picture_send_button_default_bg=0x7f080118;

  public static final int picture_wechat_num_oval_normal=0x7f080119;

  public static final int picture_wechat_num_oval_selected=0x7f08011a;

  public static final int picture_wechat_num_selector=0x7f08011b;

  public static final int picture_wechat_select_cb=0x7f08011c;

  public static final int problem_icon_svg=0x7f08011d;

  public static final int progress_anim=0x7f08011e;

  public static final int ripple=0x7f08011f;

  public static final int sample_footer_loading=0x7f080120;

  public static final int sample_footer_loading_progress=0x7f080121;

  public static final int scan_light=0x7f080122;

  public static final int select_start_icon_svg=0x7f080123;

  public static final int setting_icon_svg=0x7f080124;

  public static final int setting_icon_svg1=0x7f080125;

  /**
   * setting_icon_svg1 is 0x7f080125 and this entry is 0x7f080128, a gap of 3 with no field holding
   * 0x7f080126 or 0x7f080127. Code that walks consecutive ids from one field would reach values
   * this class does not name.
   */
  public static final int test_custom_background=0x7f080128;

  public static final int tips_icon=0x7f080129;

  public static final int toast_frame=0x7f08012a;

  public static final int tooltip_frame_dark=0x7f08012b;

  public static final int tooltip_frame_light=0x7f08012c;

  public static final int triangle_down_icon_svg=0x7f08012d;

  public static final int triangle_up_icon_svg=0x7f08012e;

  /**
   * The ucrop_ block runs from 0x7f08012f to 0x7f080144 without holes. Each _unselected entry sits
   * one above its base, as with ucrop_ic_crop at 0x7f080132 and ucrop_ic_crop_unselected at
   * 0x7f080133.
   */
  public static final int ucrop_crop=0x7f08012f;

  public static final int ucrop_gif_bg=0x7f080130;

  public static final int ucrop_ic_angle=0x7f080131;

  public static final int ucrop_ic_crop=0x7f080132;

  public static final int ucrop_ic_crop_unselected=0x7f080133;

  public static final int ucrop_ic_cross=0x7f080134;

  public static final int ucrop_ic_default_video=0x7f080135;

  public static final int ucrop_ic_done=0x7f080136;

  public static final int ucrop_ic_next=0x7f080137;

  public static final int ucrop_ic_reset=0x7f080138;

  public static final int ucrop_ic_rotate=0x7f080139;

  public static final int ucrop_ic_rotate_unselected=0x7f08013a;

  public static final int ucrop_ic_scale=0x7f08013b;

  public static final int ucrop_ic_scale_unselected=0x7f08013c;

  public static final int ucrop_oval_true=0x7f08013d;

  public static final int ucrop_rotate=0x7f08013e;

  public static final int ucrop_scale=0x7f08013f;

  public static final int ucrop_shadow_upside=0x7f080140;

  public static final int ucrop_vector_ic_crop=0x7f080141;

  public static final int ucrop_vector_loader=0x7f080142;

  public static final int ucrop_vector_loader_animated=0x7f080143;

  public static final int ucrop_wrapper_controls_shape=0x7f080144;

  public static final int umeng_socialize_back_icon=0x7f080145;

  public static final int umeng_socialize_btn_bg=0x7f080146;

  public static final int umeng_socialize_copy=0x7f080147;

  public static final int umeng_socialize_copyurl=0x7f080148;

  public static final int umeng_socialize_delete=0x7f080149;

  public static final int umeng_socialize_edit_bg=0x7f08014a;

  public static final int umeng_socialize_fav=0x7f08014b;

  public static final int umeng_socialize_menu_default=0x7f08014c;

  public static final int umeng_socialize_more=0x7f08014d;

  public static final int umeng_socialize_qq=0x7f08014e;

  public static final int umeng_socialize_qzone=0x7f08014f;

  public static final int umeng_socialize_share_music=0x7f080150;

  public static final int umeng_socialize_share_video=0x7f080151;

  public static final int umeng_socialize_share_web=0x7f080152;

  public static final int umeng_socialize_wechat=0x7f080153;

  public static final int umeng_socialize_wxcircle=0x7f080154;

  public static final int un_select_start_icon_svg=0x7f080155;

  public static final int unfold_icon_svg=0x7f080156;

  public static final int upsdk_btn_emphasis_normal_layer=0x7f080157;

  public static final int upsdk_cancel_bg=0x7f080158;

  public static final int upsdk_cancel_normal=0x7f080159;

  public static final int upsdk_cancel_pressed_bg=0x7f08015a;

  public static final int upsdk_third_download_bg=0x7f08015b;

  public static final int upsdk_update_all_button=0x7f08015c;

  public static final int utils_toast_bg=0x7f08015d;

  public static final int version_icon_svg=0x7f08015e;

  /**
   * The virtual_card_ block is the last in the class and runs from 0x7f08015f to 0x7f080181 with
   * no holes, giving 35 consecutive values. Its final entry, 0x7f080181, equals 2131231105 in
   * decimal and is 378 above the first field's 0x7f080007.
   */
  public static final int virtual_card_btn_complete=0x7f08015f;

  public static final int virtual_card_change_layout_bg_offline=0x7f080160;

  public static final int virtual_card_change_layout_bg_online=0x7f080161;

  public static final int virtual_card_close_icon=0x7f080162;

  public static final int virtual_card_fast_mode_icon=0x7f080163;

  public static final int virtual_card_high_mode_icon=0x7f080164;

  public static final int virtual_card_home_background=0x7f080165;

  public static final int virtual_card_ic_arrow=0x7f080166;

  public static final int virtual_card_ic_back_black=0x7f080167;

  public static final int virtual_card_ic_back_white=0x7f080168;

  public static final int virtual_card_ic_loading=0x7f080169;

  public static final int virtual_card_ic_logo=0x7f08016a;

  public static final int virtual_card_ic_more_black=0x7f08016b;

  public static final int virtual_card_ic_nfc=0x7f08016c;

  public static final int virtual_card_ic_refresh=0x7f08016d;

  public static final int virtual_card_ic_scan=0x7f08016e;

  public static final int virtual_card_ic_success=0x7f08016f;

  public static final int virtual_card_ic_user_info_more=0x7f080170;

  public static final int virtual_card_icon_tip_gray=0x7f080171;

  public static final int virtual_card_keyboard_delete_key=0x7f080172;

  public static final int virtual_card_loading=0x7f080173;

  public static final int virtual_card_loading_background=0x7f080174;

  public static final int virtual_card_menu_background=0x7f080175;

  public static final int virtual_card_menu_dialog_background=0x7f080176;

  public static final int virtual_card_number_keyboard_btn_style=0x7f080177;

  public static final int virtual_card_number_keyboard_del_btn_style=0x7f080178;

  public static final int virtual_card_offline_code_board=0x7f080179;

  public static final int virtual_card_placeholder=0x7f08017a;

  public static final int virtual_card_qrcode_background=0x7f08017b;

  public static final int virtual_card_qrcode_left_text_bg=0x7f08017c;

  public static final int virtual_card_refresh_icon=0x7f08017d;

  public static final int virtual_card_subtitle_bg=0x7f08017e;

  public static final int virtual_card_tip_icon=0x7f08017f;

  public static final int virtual_card_toast_background=0x7f080180;

  public static final int virtual_card_user_info_background=0x7f080181;

  /**
   * Together with final, the private constructor prevents any instance or subclass. Reading a
   * field does not even initialize this class, because a reference to a constant variable is
   * resolved to its value at compile time.
   */
  private R$drawable() {
  }
}
