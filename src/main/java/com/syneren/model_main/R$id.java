/*
 * Maps each name to a fixed int identifier, as public static final constants that other code reads
 * by name and never changes. The class is final and its only constructor is private, so it is
 * never instantiated or extended and acts purely as a namespace. Names are sorted by character
 * code, and values rise in the same order, from 2131296257 at the top to 2131297461 at the bottom,
 * with gaps. Each initializer is a compile-time constant, so Java copies the number into every
 * class that reads it. Any class that uses these constants must therefore be recompiled whenever a
 * value here changes.
 */
package com.syneren.model_main;

/**
 * Holds only static int constants and no behaviour; callers write R$id.name and get the number
 * directly. Because the values are strictly increasing down the table, no two are equal. That
 * matters for any lookup by id, which matches on the exact int, and for switch statements, where
 * two equal case labels would not compile.
 */
public final class R$id {
    /**
     * The table starts with names that begin with capital letters because sorting is by character
     * code, and every uppercase letter (0x41 to 0x5A) comes before every lowercase letter (0x61 to
     * 0x7A). BOTTOM_END and BOTTOM_START sit side by side and differ by one, because "E" sorts
     * before "S". A new name starting with a capital belongs in this block, not near its lowercase
     * look-alike.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * BaseQuickAdapter_databinding_support follows BOTTOM_START because the second characters are
     * compared: "O" is 0x4F and "a" is 0x61, so the all-caps name wins. The four BaseQuickAdapter_
     * names then run in suffix order (databinding, dragging, swiping, viewholder) with consecutive
     * values 2131296259 through 2131296262.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    /**
     * FixedBehind is 2131296265, three above BaseQuickAdapter_viewholder_support at 2131296262, so
     * 2131296263 and 2131296264 belong to no name in this class. Code should never step from one
     * constant to the next with +1 and assume it lands on a real name here.
     */
    public static final int FixedBehind = 2131296265;
    public static final int FixedFront = 2131296266;
    public static final int MatchLayout = 2131296268;
    /**
     * Scale (2131296271) and the lowercase scale further down (2131297136) are two separate
     * constants with different values. Java names are case-sensitive, so picking the wrong
     * spelling compiles fine but refers to a different identifier.
     */
    public static final int Scale = 2131296271;
    /**
     * TOP_END comes after Scale because "T" (0x54) is greater than "S" (0x53). Translate comes
     * after TOP_START because its second letter "r" (0x72) is greater than "O" (0x4F), even though
     * "Translate" reads as if it should come first.
     */
    public static final int TOP_END = 2131296272;
    public static final int TOP_START = 2131296273;
    /**
     * Translate, at 2131296274, is the last capitalised name, and
     * accessibility_action_clickable_span follows at 2131296275. The capital block and the
     * lowercase block meet here with no gap between them.
     */
    public static final int Translate = 2131296274;
    public static final int accessibility_action_clickable_span = 2131296275;
    /**
     * The accessibility_custom_action_ constants run from 0 to 31, but their numbers do not follow
     * the suffix. Names are compared character by character, so the order is 0, 1, 10 through 19,
     * 2, 20 through 29, 3, 30, 31, 4 and so on. For example, adding 2 to
     * accessibility_custom_action_0 (2131296276) gives 2131296278, which is
     * accessibility_custom_action_10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131296276;
    /**
     * accessibility_custom_action_1 is 2131296277 and accessibility_custom_action_10 is
     * 2131296278, one apart, because "10" sorts right after "1". Code that chooses one of these by
     * index must map each index to its named constant explicitly, for example through an array
     * initialised with the names, rather than by arithmetic on a base value.
     */
    public static final int accessibility_custom_action_1 = 2131296277;
    public static final int accessibility_custom_action_10 = 2131296278;
    public static final int accessibility_custom_action_11 = 2131296279;
    public static final int accessibility_custom_action_12 = 2131296280;
    public static final int accessibility_custom_action_13 = 2131296281;
    public static final int accessibility_custom_action_14 = 2131296282;
    public static final int accessibility_custom_action_15 = 2131296283;
    public static final int accessibility_custom_action_16 = 2131296284;
    public static final int accessibility_custom_action_17 = 2131296285;
    public static final int accessibility_custom_action_18 = 2131296286;
    public static final int accessibility_custom_action_19 = 2131296287;
    /**
     * accessibility_custom_action_2 is 2131296288, twelve above accessibility_custom_action_0. The
     * ten names _10 through _19 and the name _1 all sort before it. The values _20 to _29 then
     * follow consecutively, and _3 comes only after them, at 2131296299.
     */
    public static final int accessibility_custom_action_2 = 2131296288;
    public static final int accessibility_custom_action_20 = 2131296289;
    public static final int accessibility_custom_action_21 = 2131296290;
    public static final int accessibility_custom_action_22 = 2131296291;
    public static final int accessibility_custom_action_23 = 2131296292;
    public static final int accessibility_custom_action_24 = 2131296293;
    public static final int accessibility_custom_action_25 = 2131296294;
    public static final int accessibility_custom_action_26 = 2131296295;
    public static final int accessibility_custom_action_27 = 2131296296;
    public static final int accessibility_custom_action_28 = 2131296297;
    public static final int accessibility_custom_action_29 = 2131296298;
    public static final int accessibility_custom_action_3 = 2131296299;
    public static final int accessibility_custom_action_30 = 2131296300;
    public static final int accessibility_custom_action_31 = 2131296301;
    public static final int accessibility_custom_action_4 = 2131296302;
    public static final int accessibility_custom_action_5 = 2131296303;
    public static final int accessibility_custom_action_6 = 2131296304;
    public static final int accessibility_custom_action_7 = 2131296305;
    public static final int accessibility_custom_action_8 = 2131296306;
    public static final int accessibility_custom_action_9 = 2131296307;
    /**
     * action and action0 are adjacent (2131296308 and 2131296309) because a name that is a prefix
     * of another sorts first. The run of action_ names starts right after, since "0" (0x30) is
     * below "_" (0x5F).
     */
    public static final int action = 2131296308;
    public static final int action0 = 2131296309;
    public static final int action_bar = 2131296310;
    public static final int action_bar_activity_content = 2131296311;
    public static final int action_bar_container = 2131296312;
    public static final int action_bar_root = 2131296313;
    public static final int action_bar_spinner = 2131296314;
    public static final int action_bar_subtitle = 2131296315;
    public static final int action_bar_title = 2131296316;
    public static final int action_container = 2131296317;
    public static final int action_context_bar = 2131296318;
    public static final int action_divider = 2131296319;
    public static final int action_image = 2131296320;
    public static final int action_menu_divider = 2131296321;
    public static final int action_menu_presenter = 2131296322;
    public static final int action_mode_bar = 2131296323;
    public static final int action_mode_bar_stub = 2131296324;
    public static final int action_mode_close_button = 2131296325;
    public static final int action_text = 2131296326;
    /**
     * actionbarLayoutId (2131296327) sorts after action_text (2131296326), not beside action_bar.
     * The character after "action" is "b" (0x62) here and "_" (0x5F) there, so every action_ name
     * comes first. A search for the action_bar constants will not find this one next to them.
     */
    public static final int actionbarLayoutId = 2131296327;
    public static final int actions = 2131296328;
    public static final int activity_chooser_view_content = 2131296329;
    public static final int activity_main = 2131296330;
    public static final int add = 2131296331;
    /**
     * albumIv is 2131296335, four above add at 2131296331, so three values in between are unused
     * here. The gaps fall at irregular places throughout the table, which is why a value cannot be
     * worked out from its position.
     */
    public static final int albumIv = 2131296335;
    public static final int albumLayout = 2131296336;
    public static final int alertTitle = 2131296337;
    public static final int allsize_textview = 2131296340;
    public static final int always = 2131296341;
    public static final int am_title = 2131296348;
    public static final int annonce_main_coordinator = 2131296352;
    public static final int ap_rv = 2131296353;
    public static final int appsize_textview = 2131296356;
    public static final int async = 2131296357;
    public static final int auto = 2131296358;
    public static final int ba_rv = 2131296359;
    public static final int back = 2131296360;
    public static final int backIv = 2131296361;
    /**
     * banner_data_key (2131296363) and banner_pos_key (2131296365) differ by two, so nothing here
     * has 2131296364. The two keys are distinct ints, so anything stored under one cannot be read
     * back under the other.
     */
    public static final int banner_data_key = 2131296363;
    public static final int banner_pos_key = 2131296365;
    public static final int base_popup_content_root = 2131296367;
    public static final int baseline = 2131296368;
    public static final int beginning = 2131296369;
    public static final int big_pic = 2131296370;
    public static final int blocking = 2131296371;
    public static final int bottom = 2131296372;
    public static final int bottomLayout = 2131296373;
    /**
     * bottomLine (2131296374) and bottom_line (2131296375) are neighbours with different values.
     * "L" (0x4C) sorts before "_" (0x5F), so the camel-case spelling comes first. The two are not
     * interchangeable; a lookup made with one never matches the other.
     */
    public static final int bottomLine = 2131296374;
    public static final int bottom_line = 2131296375;
    public static final int bp_code_et = 2131296376;
    public static final int bp_phone_et = 2131296377;
    public static final int bq_srv = 2131296378;
    /**
     * btnCheck sorts before btn_cancel for the same reason: an uppercase letter after a shared
     * prefix always precedes an underscore. The same pattern repeats with ivArrow and iv_arrow and
     * with tvCamera and tv_back.
     */
    public static final int btnCheck = 2131296379;
    public static final int btn_cancel = 2131296380;
    public static final int btn_commit = 2131296381;
    public static final int btn_del = 2131296382;
    public static final int bus_notice_size_text = 2131296383;
    public static final int bus_notice_text = 2131296384;
    public static final int bus_query_bottom_notice_lin = 2131296385;
    public static final int bus_query_flipper = 2131296386;
    public static final int bus_query_notice_lin = 2131296387;
    public static final int bus_query_notice_text = 2131296388;
    public static final int bus_rv = 2131296389;
    public static final int buttonPanel = 2131296390;
    public static final int calendar = 2131296391;
    public static final int cameraView = 2131296394;
    public static final int cancel_action = 2131296395;
    public static final int cancel_bg = 2131296396;
    public static final int cancel_button = 2131296397;
    public static final int cancel_imageview = 2131296398;
    public static final int capture_layout = 2131296399;
    public static final int cbLoopViewPager = 2131296401;
    public static final int cb_original = 2131296402;
    public static final int center = 2131296403;
    public static final int centerCrop = 2131296404;
    public static final int centerInside = 2131296405;
    public static final int centerIv = 2131296406;
    public static final int ch_album_tv = 2131296409;
    public static final int ch_camera_tv = 2131296410;
    public static final int ch_cancel_tv = 2131296411;
    /**
     * check, checkbox and checked are consecutive (2131296413 to 2131296415). The bare prefix
     * sorts first, and then "b" comes before "e" at the seventh character. All three are distinct
     * values despite the shared stem.
     */
    public static final int check = 2131296413;
    public static final int checkbox = 2131296414;
    public static final int checked = 2131296415;
    public static final int chip = 2131296416;
    public static final int chip_group = 2131296417;
    public static final int chronometer = 2131296418;
    public static final int circleView = 2131296419;
    public static final int circular = 2131296420;
    public static final int clear_text = 2131296421;
    public static final int collapseActionView = 2131296425;
    public static final int column = 2131296427;
    public static final int column_reverse = 2131296428;
    public static final int complete_button = 2131296429;
    public static final int confirm_button = 2131296431;
    public static final int container = 2131296432;
    public static final int content = 2131296433;
    public static final int contentPanel = 2131296434;
    public static final int content_layout = 2131296435;
    public static final int content_textview = 2131296436;
    public static final int controls_shadow = 2131296437;
    public static final int controls_wrapper = 2131296438;
    public static final int coordinator = 2131296439;
    public static final int cp_btn = 2131296440;
    public static final int cp_et_view = 2131296441;
    public static final int cp_open_ps_rl = 2131296442;
    public static final int cpw_new1_et = 2131296443;
    public static final int cpw_new2_et = 2131296444;
    public static final int cpw_old_et = 2131296445;
    public static final int cpw_open_iv1 = 2131296446;
    public static final int cpw_open_iv2 = 2131296447;
    public static final int cpw_open_iv3 = 2131296448;
    public static final int crossIv = 2131296449;
    public static final int cs_rv = 2131296450;
    public static final int cs_tips_tv = 2131296451;
    public static final int cs_tv = 2131296452;
    public static final int custom = 2131296455;
    public static final int customPanel = 2131296456;
    /**
     * The three customactivityoncrash_error_activity_ constants are consecutive (2131296457 to
     * 2131296459), in suffix order image, more_info_button, restart_button. Like every field here,
     * they can be used directly as case labels when code switches on an int, because they are
     * compile-time constants.
     */
    public static final int customactivityoncrash_error_activity_image = 2131296457;
    public static final int customactivityoncrash_error_activity_more_info_button = 2131296458;
    public static final int customactivityoncrash_error_activity_restart_button = 2131296459;
    public static final int cut = 2131296460;
    public static final int cut_line_lin = 2131296461;
    public static final int cut_line_rel_5 = 2131296462;
    public static final int cut_line_rel_6 = 2131296463;
    /**
     * d_rv, at 2131296464, follows cut_line_rel_6 at 2131296463. Its value is the only thing this
     * class says about it.
     */
    public static final int d_rv = 2131296464;
    public static final int dataBinding = 2131296466;
    public static final int date_picker_actions = 2131296467;
    public static final int decor_content_parent = 2131296468;
    public static final int default_activity_button = 2131296469;
    public static final int design_bottom_sheet = 2131296470;
    public static final int design_menu_item_action_area = 2131296471;
    public static final int design_menu_item_action_area_stub = 2131296472;
    public static final int design_menu_item_text = 2131296473;
    public static final int design_navigation_view = 2131296474;
    public static final int dialog_button = 2131296475;
    public static final int disableHome = 2131296478;
    public static final int divider = 2131296479;
    public static final int download_info_progress = 2131296480;
    public static final int dropdown_menu = 2131296482;
    public static final int dynamic = 2131296483;
    public static final int edit_query = 2131296491;
    /**
     * el is 2131296518, twenty-seven above edit_query at 2131296491. That is the widest jump in
     * this part of the table, and nothing here has the values in between.
     */
    public static final int el = 2131296518;
    public static final int end = 2131296519;
    public static final int end_padder = 2131296520;
    /**
     * et (2131296523) and et_sf (2131296526) are three apart, so two values between them have no
     * name here. As with every constant, the number is fixed at compile time and copied into each
     * class that reads it.
     */
    public static final int et = 2131296523;
    public static final int et_sf = 2131296526;
    public static final int exit_button = 2131296530;
    public static final int expand_activities_button = 2131296531;
    public static final int expanded_menu = 2131296532;
    public static final int fade = 2131296534;
    public static final int fail_info = 2131296535;
    /**
     * fill (2131296542) and filled (2131296545) are separate values three apart. The shorter
     * prefix sorts first, and filter_chip follows at 2131296546 because "t" comes after "l".
     */
    public static final int fill = 2131296542;
    public static final int filled = 2131296545;
    public static final int filter_chip = 2131296546;
    public static final int first_image = 2131296548;
    public static final int fixed = 2131296552;
    public static final int flashLightIv = 2131296553;
    public static final int flashLightLayout = 2131296554;
    public static final int flashLightTv = 2131296555;
    public static final int flex_end = 2131296556;
    public static final int flex_start = 2131296557;
    public static final int fm_nsv = 2131296558;
    public static final int fm_rv = 2131296559;
    public static final int focus_view = 2131296560;
    public static final int folder_list = 2131296561;
    public static final int forever = 2131296562;
    public static final int front = 2131296568;
    public static final int fullWebView = 2131296573;
    /**
     * The game_id_buoy_hide_ constants run consecutively from 2131296576 to 2131296581, in suffix
     * order: guide_checklayout, guide_gif, guide_remind, guide_text, notice_bg, notice_view.
     * Adding another name under this prefix would sort it among them by character code.
     */
    public static final int game_id_buoy_hide_guide_checklayout = 2131296576;
    public static final int game_id_buoy_hide_guide_gif = 2131296577;
    public static final int game_id_buoy_hide_guide_remind = 2131296578;
    public static final int game_id_buoy_hide_guide_text = 2131296579;
    public static final int game_id_buoy_hide_notice_bg = 2131296580;
    public static final int game_id_buoy_hide_notice_view = 2131296581;
    public static final int ghost_view = 2131296583;
    public static final int ghost_view_holder = 2131296584;
    public static final int glide_custom_view_target_tag = 2131296586;
    public static final int gone = 2131296587;
    public static final int grid = 2131296588;
    public static final int group_divider = 2131296589;
    public static final int half_hide_small_icon = 2131296591;
    /**
     * headerLayout is 2131296598, seven above half_hide_small_icon at 2131296591. hm_rv follows at
     * 2131296600, so 2131296599 is also unused here.
     */
    public static final int headerLayout = 2131296598;
    public static final int hm_rv = 2131296600;
    public static final int hms_message_text = 2131296601;
    public static final int hms_progress_bar = 2131296602;
    public static final int hms_progress_text = 2131296603;
    public static final int home = 2131296605;
    public static final int homeAsUp = 2131296606;
    public static final int horizontal = 2131296607;
    public static final int hp_change_head_tv = 2131296608;
    public static final int hp_head_iv = 2131296609;
    public static final int ib_delete = 2131296628;
    public static final int icon = 2131296631;
    public static final int icon_group = 2131296632;
    /**
     * id_recycler (2131296633) sorts before idm_login_tag_ll (2131296634) because "_" (0x5F) is
     * below "m" (0x6D). The seven idm_ names then run consecutively through 2131296640.
     */
    public static final int id_recycler = 2131296633;
    public static final int idm_login_tag_ll = 2131296634;
    public static final int idm_name_tv = 2131296635;
    public static final int idm_number_tv = 2131296636;
    public static final int idm_rv = 2131296637;
    public static final int idm_set_tv = 2131296638;
    public static final int idm_tag_tv = 2131296639;
    public static final int idm_type_tv = 2131296640;
    public static final int ifRoom = 2131296644;
    public static final int ifm_tv = 2131296651;
    public static final int ifm_tv1 = 2131296652;
    /**
     * im_cut10 (2131296658) is followed by im_iv, im_rv and im_tv (2131296659 to 2131296661).
     * image, the next name, jumps to 2131296678.
     */
    public static final int im_cut10 = 2131296658;
    public static final int im_iv = 2131296659;
    public static final int im_rv = 2131296660;
    public static final int im_tv = 2131296661;
    /**
     * image (2131296678) sorts before image_flash and the other image_ names because it is their
     * prefix. Those follow consecutively up to image_view_state_scale at 2131296686.
     */
    public static final int image = 2131296678;
    public static final int image_flash = 2131296679;
    public static final int image_preview = 2131296680;
    public static final int image_switch = 2131296681;
    public static final int image_view_crop = 2131296682;
    public static final int image_view_logo = 2131296683;
    public static final int image_view_state_aspect_ratio = 2131296684;
    public static final int image_view_state_rotate = 2131296685;
    public static final int image_view_state_scale = 2131296686;
    /**
     * imgRichpushBtnBack (2131296688) and imgView (2131296689) come before img_picture
     * (2131296690). Capitals after the shared "img" prefix sort ahead of the underscore, so the
     * three img_picture names and img_switch follow them.
     */
    public static final int imgRichpushBtnBack = 2131296688;
    public static final int imgView = 2131296689;
    public static final int img_picture = 2131296690;
    public static final int img_picture_cancel = 2131296691;
    public static final int img_picture_save = 2131296692;
    public static final int img_switch = 2131296693;
    public static final int img_take_photo = 2131296694;
    public static final int indexRv = 2131296696;
    public static final int indicator = 2131296697;
    public static final int info = 2131296698;
    public static final int invisible = 2131296703;
    public static final int ip_tv1 = 2131296706;
    public static final int ip_tv2 = 2131296707;
    public static final int iph_iv = 2131296708;
    public static final int iph_tv = 2131296709;
    public static final int italic = 2131296722;
    public static final int item_ah_tv = 2131296723;
    public static final int item_bus_notice_detail_text = 2131296724;
    /**
     * The item_bus_query_level0_ names run consecutively from 2131296725 to 2131296730 in suffix
     * order: end_text, image, line_image, sites_text, start_text, time_text.
     * item_bus_query_level1_line_image follows at 2131296731, after every level0 name.
     */
    public static final int item_bus_query_level0_end_text = 2131296725;
    public static final int item_bus_query_level0_image = 2131296726;
    public static final int item_bus_query_level0_line_image = 2131296727;
    public static final int item_bus_query_level0_sites_text = 2131296728;
    public static final int item_bus_query_level0_start_text = 2131296729;
    public static final int item_bus_query_level0_time_text = 2131296730;
    public static final int item_bus_query_level1_line_image = 2131296731;
    public static final int item_bus_time_text = 2131296732;
    public static final int item_c_delete_iv = 2131296733;
    public static final int item_calendar_circle = 2131296734;
    public static final int item_calendar_circle1 = 2131296735;
    public static final int item_calendar_cut_line_image = 2131296736;
    public static final int item_calendar_explain_text = 2131296737;
    public static final int item_calendar_left_image1 = 2131296738;
    public static final int item_calendar_left_image2 = 2131296739;
    public static final int item_calendar_left_lin = 2131296740;
    public static final int item_calendar_name_text = 2131296741;
    /**
     * item_calendar_swipemenulayout (2131296742) sits between item_calendar_name_text and
     * item_calendar_time_text because "s" falls between "n" and "t". The item_calendar_ group runs
     * without gaps from 2131296734 to 2131296743.
     */
    public static final int item_calendar_swipemenulayout = 2131296742;
    public static final int item_calendar_time_text = 2131296743;
    public static final int item_department_name_text = 2131296744;
    public static final int item_department_phone_text = 2131296745;
    public static final int item_evaluate_collect_iv = 2131296746;
    public static final int item_evaluate_collect_rl = 2131296747;
    public static final int item_evaluate_intranet_tv = 2131296748;
    public static final int item_evaluate_iv = 2131296749;
    public static final int item_evaluate_iv_rl = 2131296750;
    public static final int item_evaluate_name = 2131296751;
    public static final int item_evaluate_parent_rl = 2131296752;
    public static final int item_feedback_state = 2131296753;
    public static final int item_feedback_time = 2131296754;
    public static final int item_feedback_title = 2131296755;
    /**
     * item_gv_iv is 2131296768, thirteen above item_feedback_title at 2131296755. The four
     * item_gv_ names are consecutive, and item_level1_busView then jumps to 2131296777.
     */
    public static final int item_gv_iv = 2131296768;
    public static final int item_gv_parent_ll = 2131296769;
    public static final int item_gv_parent_rl = 2131296770;
    public static final int item_gv_tv = 2131296771;
    public static final int item_level1_busView = 2131296777;
    public static final int item_level1_rec = 2131296778;
    public static final int item_mn_sv = 2131296788;
    public static final int item_mn_tv = 2131296789;
    public static final int item_oi_rv = 2131296793;
    public static final int item_oi_tv = 2131296794;
    public static final int item_oic_tv = 2131296795;
    public static final int item_sp_ll = 2131296796;
    public static final int item_sp_tv = 2131296797;
    public static final int item_sp_v = 2131296798;
    /**
     * item_sp_v10 (2131296799) directly follows item_sp_v (2131296798), since a name that is a
     * prefix of another sorts first. The v10 suffix is part of the name only; the value is not
     * computed from it.
     */
    public static final int item_sp_v10 = 2131296799;
    public static final int item_touch_helper_previous_elevation = 2131296800;
    /**
     * iv, iv1 and iv2 are 2131296808 to 2131296810. The digits "1" and "2" (0x31, 0x32) sort
     * before "A", so ivArrow, ivImage, ivPicture and ivPlay come next, and only then the iv_
     * names, because "_" is above every capital letter.
     */
    public static final int iv = 2131296808;
    public static final int iv1 = 2131296809;
    public static final int iv2 = 2131296810;
    public static final int ivArrow = 2131296811;
    public static final int ivImage = 2131296812;
    public static final int ivPicture = 2131296813;
    public static final int ivPlay = 2131296814;
    /**
     * iv_arrow (2131296815) and ivArrow (2131296811) are different constants four apart. The same
     * holds for iv_image and ivImage, and for iv_play and ivPlay. Code that switches between the
     * two naming styles gets a different number.
     */
    public static final int iv_arrow = 2131296815;
    public static final int iv_back = 2131296816;
    public static final int iv_close_tips = 2131296817;
    public static final int iv_dot = 2131296820;
    public static final int iv_image = 2131296822;
    public static final int iv_intro = 2131296823;
    public static final int iv_isf = 2131296825;
    public static final int iv_isf_delete = 2131296826;
    public static final int iv_more = 2131296827;
    public static final int iv_photo = 2131296828;
    public static final int iv_play = 2131296829;
    public static final int iv_qr_code = 2131296831;
    /**
     * iv_titlebar_left (2131296835) precedes iv_titlebar_leftRel (2131296836), which precedes
     * iv_titlebar_right (2131296837), which precedes iv_titlebar_rightRel (2131296838). Each
     * longer name sorts right after its prefix.
     */
    public static final int iv_titlebar_left = 2131296835;
    public static final int iv_titlebar_leftRel = 2131296836;
    public static final int iv_titlebar_right = 2131296837;
    public static final int iv_titlebar_rightRel = 2131296838;
    public static final int iv_video = 2131296839;
    public static final int java_blinklayout = 2131296840;
    public static final int labeled = 2131296841;
    public static final int largeLabel = 2131296842;
    public static final int last_month = 2131296843;
    public static final int layout_aspect_ratio = 2131296844;
    public static final int layout_detail = 2131296845;
    public static final int layout_rotate_wheel = 2131296846;
    public static final int layout_scale_wheel = 2131296847;
    public static final int layout_titlebar_rootlayout = 2131296848;
    public static final int left = 2131296849;
    public static final int left_back = 2131296850;
    public static final int line1 = 2131296851;
    public static final int line3 = 2131296852;
    public static final int linear_buttons = 2131296853;
    public static final int linear_horizontal = 2131296854;
    public static final int linear_icons = 2131296855;
    public static final int linear_vertical = 2131296856;
    public static final int listMode = 2131296857;
    public static final int list_item = 2131296858;
    public static final int ll_alipay_type = 2131296859;
    public static final int ll_number_keyboard = 2131296861;
    public static final int ll_parent = 2131296862;
    public static final int ll_picture_parent = 2131296863;
    public static final int ll_qr_code = 2131296864;
    public static final int ll_tips = 2131296865;
    /**
     * loPageTurningPoint (2131296874) comes after ll_tips (2131296865) because "o" is greater than
     * "l" at the second character. The nine-value gap sits between them.
     */
    public static final int loPageTurningPoint = 2131296874;
    public static final int load_more_load_end_view = 2131296875;
    public static final int load_more_load_fail_view = 2131296876;
    public static final int load_more_loading_view = 2131296877;
    public static final int loading = 2131296878;
    public static final int loading_progress = 2131296879;
    public static final int loading_text = 2131296880;
    public static final int login_notice_view = 2131296881;
    public static final int longImg = 2131296882;
    public static final int lunar_day = 2131296887;
    public static final int main_tgv = 2131296888;
    public static final int main_vp = 2131296889;
    public static final int masked = 2131296890;
    /**
     * The md_ names run without gaps from 2131296893 to 2131296924. The capital letters inside
     * them decide the order: md_buttonDefaultNegative, Neutral and Positive sort by the letter
     * after "Default", and md_colorA through md_colorR follow.
     */
    public static final int md_buttonDefaultNegative = 2131296893;
    public static final int md_buttonDefaultNeutral = 2131296894;
    public static final int md_buttonDefaultPositive = 2131296895;
    /**
     * md_colorA, md_colorALabel and md_colorAValue are consecutive because the bare name comes
     * first and "L" comes before "V". md_colorB begins the next triple, so a color channel's label
     * and value are one and two above its base, but only within this run.
     */
    public static final int md_colorA = 2131296896;
    public static final int md_colorALabel = 2131296897;
    public static final int md_colorAValue = 2131296898;
    public static final int md_colorB = 2131296899;
    public static final int md_colorBLabel = 2131296900;
    public static final int md_colorBValue = 2131296901;
    /**
     * md_colorChooserCustomFrame (2131296902) sits between the B and G triples because "C" falls
     * between "B" and "G". As a result, the G triple does not directly follow the B triple in
     * value.
     */
    public static final int md_colorChooserCustomFrame = 2131296902;
    public static final int md_colorG = 2131296903;
    public static final int md_colorGLabel = 2131296904;
    public static final int md_colorGValue = 2131296905;
    public static final int md_colorIndicator = 2131296906;
    public static final int md_colorR = 2131296907;
    public static final int md_colorRLabel = 2131296908;
    public static final int md_colorRValue = 2131296909;
    public static final int md_content = 2131296910;
    public static final int md_contentListViewFrame = 2131296911;
    public static final int md_contentRecyclerView = 2131296912;
    public static final int md_contentScrollView = 2131296913;
    public static final int md_control = 2131296914;
    public static final int md_customViewFrame = 2131296915;
    public static final int md_grid = 2131296916;
    public static final int md_hexInput = 2131296917;
    public static final int md_icon = 2131296918;
    public static final int md_label = 2131296919;
    public static final int md_minMax = 2131296920;
    public static final int md_promptCheckbox = 2131296921;
    public static final int md_root = 2131296922;
    public static final int md_title = 2131296923;
    public static final int md_titleFrame = 2131296924;
    public static final int media_actions = 2131296925;
    public static final int menu_crop = 2131296926;
    public static final int menu_loader = 2131296927;
    public static final int message = 2131296928;
    public static final int message_text = 2131296931;
    public static final int mid_face_command = 2131296933;
    public static final int mid_tipHeight = 2131296934;
    public static final int middle = 2131296935;
    public static final int mini = 2131296936;
    public static final int mixed = 2131296937;
    public static final int mn_rv = 2131296938;
    public static final int month_grid = 2131296939;
    public static final int month_navigation_bar = 2131296940;
    public static final int month_navigation_fragment_toggle = 2131296941;
    public static final int month_navigation_next = 2131296942;
    public static final int month_navigation_previous = 2131296943;
    public static final int month_title = 2131296944;
    /**
     * The mtrl_ names run consecutively from 2131296948 to 2131296967, after a gap from
     * month_title at 2131296944. mtrl_calendar_ names come first, then mtrl_card_, mtrl_child_,
     * mtrl_internal_ and mtrl_picker_, in character order.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296948;
    public static final int mtrl_calendar_days_of_week = 2131296949;
    public static final int mtrl_calendar_frame = 2131296950;
    public static final int mtrl_calendar_main_pane = 2131296951;
    public static final int mtrl_calendar_months = 2131296952;
    public static final int mtrl_calendar_selection_frame = 2131296953;
    public static final int mtrl_calendar_text_input_frame = 2131296954;
    public static final int mtrl_calendar_year_selector_frame = 2131296955;
    public static final int mtrl_card_checked_layer_id = 2131296956;
    public static final int mtrl_child_content_container = 2131296957;
    public static final int mtrl_internal_children_alpha_tag = 2131296958;
    public static final int mtrl_picker_fullscreen = 2131296959;
    public static final int mtrl_picker_header = 2131296960;
    public static final int mtrl_picker_header_selection_text = 2131296961;
    public static final int mtrl_picker_header_title_and_selection = 2131296962;
    public static final int mtrl_picker_header_toggle = 2131296963;
    public static final int mtrl_picker_text_input_date = 2131296964;
    public static final int mtrl_picker_text_input_range_end = 2131296965;
    public static final int mtrl_picker_text_input_range_start = 2131296966;
    public static final int mtrl_picker_title_text = 2131296967;
    /**
     * multi (2131296968) follows the last mtrl_ name because "u" is greater than "t" at the second
     * character. multiply, musicSeekBar and name continue in sequence.
     */
    public static final int multi = 2131296968;
    public static final int multiply = 2131296969;
    public static final int musicSeekBar = 2131296970;
    public static final int name = 2131296971;
    public static final int name_layout = 2131296972;
    public static final int name_textview = 2131296973;
    public static final int navigation_header_container = 2131296974;
    public static final int never = 2131296975;
    public static final int next_month = 2131296976;
    public static final int no_data_tv = 2131296979;
    public static final int none = 2131296980;
    public static final int normal = 2131296981;
    public static final int normal_title_left_iv = 2131296982;
    public static final int normal_title_left_rv = 2131296983;
    public static final int normal_title_right_tv = 2131296984;
    public static final int normal_title_tv = 2131296985;
    public static final int notification_background = 2131296987;
    public static final int notification_main_column = 2131296988;
    public static final int notification_main_column_container = 2131296989;
    public static final int nowrap = 2131296990;
    public static final int off = 2131296991;
    public static final int office_phone_level0_text = 2131296992;
    public static final int office_phone_level1_text = 2131296993;
    public static final int on = 2131296994;
    /**
     * onAttachStateChangeListener (2131296995) and onDateChanged (2131296996) follow on
     * (2131296994), since "on" is their prefix. A capital letter here sorts before any lowercase
     * letter that could follow "on".
     */
    public static final int onAttachStateChangeListener = 2131296995;
    public static final int onDateChanged = 2131296996;
    public static final int op_rv = 2131296997;
    public static final int open_fileView = 2131296998;
    public static final int outline = 2131296999;
    public static final int packed = 2131297000;
    public static final int pager = 2131297002;
    public static final int parallax = 2131297003;
    public static final int parent = 2131297004;
    public static final int parentPanel = 2131297005;
    public static final int parent_matrix = 2131297006;
    public static final int password_toggle = 2131297007;
    /**
     * pb_load is 2131297008 and percent is 2131297022, fourteen apart. Any code that assumed
     * consecutive values across this point would end up at numbers no name here uses.
     */
    public static final int pb_load = 2131297008;
    public static final int percent = 2131297022;
    public static final int personal_affairs_btn = 2131297023;
    public static final int personal_affairs_detail_content_text = 2131297024;
    public static final int personal_affairs_detail_delete_btn = 2131297025;
    public static final int personal_affairs_detail_time_text = 2131297026;
    public static final int personal_affairs_ed = 2131297027;
    public static final int personal_affairs_text = 2131297028;
    public static final int ph_rv = 2131297029;
    public static final int photoOrderTv = 2131297030;
    public static final int picture_id_preview = 2131297031;
    public static final int picture_left_back = 2131297032;
    public static final int picture_recycler = 2131297033;
    public static final int picture_right = 2131297034;
    public static final int picture_send = 2131297035;
    public static final int picture_title = 2131297036;
    public static final int picture_tv_cancel = 2131297037;
    public static final int picture_tv_img_num = 2131297038;
    public static final int picture_tv_ok = 2131297039;
    public static final int picture_tv_photo = 2131297040;
    public static final int picture_tv_video = 2131297041;
    public static final int pin = 2131297042;
    public static final int pmo_cancel_tv = 2131297043;
    public static final int pmo_delete_tv = 2131297044;
    public static final int pmo_other_app_open_tv = 2131297045;
    public static final int pmo_print_tv = 2131297046;
    public static final int pmo_share_qq_tv = 2131297047;
    public static final int popLayoutId = 2131297048;
    public static final int pop_pa_agree_tv = 2131297051;
    public static final int pop_pa_disagree_tv = 2131297052;
    public static final int pop_pa_image = 2131297053;
    public static final int pop_pa_ll = 2131297054;
    public static final int pop_pa_tv = 2131297055;
    public static final int pr_confirm = 2131297059;
    public static final int pr_noconfirm = 2131297060;
    /**
     * previewView (2131297061) and preview_view (2131297064) are different values. preview_image
     * and preview_pager sit between them, because "i" and "p" are greater than "_"? No: "_" (0x5F)
     * is below "i" and "p", so preview_image and preview_pager sort after the underscore while
     * previewView, with capital "V", comes before all three.
     */
    public static final int previewView = 2131297061;
    public static final int preview_image = 2131297062;
    public static final int preview_pager = 2131297063;
    public static final int preview_view = 2131297064;
    public static final int progress_bar = 2131297069;
    public static final int progress_bar_parent = 2131297070;
    public static final int progress_circular = 2131297071;
    public static final int progress_horizontal = 2131297072;
    public static final int progress_text = 2131297073;
    public static final int pt_cancel = 2131297074;
    public static final int pt_confirm = 2131297075;
    public static final int pt_content = 2131297076;
    public static final int pt_title = 2131297077;
    /**
     * pushPrograssBar (2131297078) sorts before the push_notification_ names because "P" is below
     * "_". The name is used exactly as spelled; any reference must match that spelling to compile.
     */
    public static final int pushPrograssBar = 2131297078;
    public static final int push_notification_big_icon = 2131297079;
    public static final int push_notification_content = 2131297080;
    public static final int push_notification_content_one_line = 2131297081;
    public static final int push_notification_date = 2131297082;
    public static final int push_notification_dot = 2131297083;
    public static final int push_notification_layout_lefttop = 2131297084;
    public static final int push_notification_small_icon = 2131297085;
    /**
     * push_notification_style_1 (2131297086) precedes push_notification_style_1_big_icon,
     * _content, _date and _title, which run consecutively to 2131297090.
     * push_notification_style_default then follows at 2131297091.
     */
    public static final int push_notification_style_1 = 2131297086;
    public static final int push_notification_style_1_big_icon = 2131297087;
    public static final int push_notification_style_1_content = 2131297088;
    public static final int push_notification_style_1_date = 2131297089;
    public static final int push_notification_style_1_title = 2131297090;
    public static final int push_notification_style_default = 2131297091;
    public static final int push_notification_sub_title = 2131297092;
    public static final int push_notification_title = 2131297093;
    public static final int push_root_view = 2131297094;
    public static final int radio = 2131297095;
    /**
     * reason, reason2 and reason3 are 2131297096 to 2131297098, and reasonLl follows at
     * 2131297099. No reason1 exists here, so the suffix digits are not offsets from reason.
     */
    public static final int reason = 2131297096;
    public static final int reason2 = 2131297097;
    public static final int reason3 = 2131297098;
    public static final int reasonLl = 2131297099;
    public static final int retry_button = 2131297105;
    public static final int right = 2131297106;
    public static final int right_btn = 2131297107;
    public static final int right_icon = 2131297108;
    public static final int right_side = 2131297109;
    public static final int rlAlbum = 2131297111;
    public static final int rlRichpushTitleBar = 2131297112;
    public static final int rlSeekBar = 2131297113;
    public static final int rl_bottom = 2131297114;
    public static final int rl_mode_switch = 2131297116;
    public static final int rl_result_picture = 2131297117;
    public static final int rl_start = 2131297118;
    public static final int root = 2131297119;
    public static final int rootView = 2131297120;
    public static final int rootViewBg = 2131297121;
    public static final int rotate_scroll_wheel = 2131297122;
    public static final int rounded = 2131297123;
    public static final int row = 2131297124;
    public static final int row_reverse = 2131297125;
    public static final int rtv = 2131297126;
    public static final int rv = 2131297127;
    public static final int rv_gallery = 2131297130;
    public static final int saveTv = 2131297133;
    public static final int save_non_transition_alpha = 2131297134;
    public static final int save_overlay_view = 2131297135;
    /**
     * scale (2131297136) and Scale (2131296271) are separate constants 865 apart, the difference
     * between 2131297136 and 2131296271. scale_scroll_wheel follows at 2131297138, so 2131297137
     * is unused here.
     */
    public static final int scale = 2131297136;
    public static final int scale_scroll_wheel = 2131297138;
    public static final int screen = 2131297140;
    public static final int scrollIndicatorDown = 2131297142;
    public static final int scrollIndicatorUp = 2131297143;
    public static final int scrollView = 2131297144;
    public static final int scroll_layout = 2131297145;
    public static final int scrollable = 2131297146;
    /**
     * The search_ names run from 2131297148 to 2131297162 with one gap at 2131297159, between
     * search_plate and search_rv. Their order follows the characters after the prefix: badge, bar,
     * button, cancel_tv and so on.
     */
    public static final int search_badge = 2131297148;
    public static final int search_bar = 2131297149;
    public static final int search_button = 2131297150;
    public static final int search_cancel_tv = 2131297151;
    public static final int search_close_btn = 2131297152;
    public static final int search_edit_frame = 2131297153;
    public static final int search_et = 2131297154;
    public static final int search_go_btn = 2131297155;
    public static final int search_iv = 2131297156;
    public static final int search_mag_icon = 2131297157;
    public static final int search_plate = 2131297158;
    public static final int search_rv = 2131297160;
    public static final int search_src_text = 2131297161;
    public static final int search_voice_btn = 2131297162;
    public static final int select_bar_layout = 2131297163;
    public static final int select_dialog_listview = 2131297164;
    public static final int selected = 2131297166;
    public static final int shortcut = 2131297170;
    public static final int showCustom = 2131297171;
    public static final int showHome = 2131297172;
    public static final int showTitle = 2131297173;
    public static final int single = 2131297174;
    public static final int size_layout = 2131297175;
    public static final int slide = 2131297177;
    public static final int smallLabel = 2131297178;
    public static final int small_btn = 2131297179;
    public static final int small_icon = 2131297180;
    public static final int small_window_layout = 2131297181;
    public static final int smallicon = 2131297182;
    public static final int snackbar_action = 2131297183;
    public static final int snackbar_text = 2131297184;
    public static final int socialize_image_view = 2131297187;
    public static final int socialize_text_view = 2131297188;
    public static final int solar_day = 2131297189;
    public static final int sp_rv = 2131297192;
    public static final int space_around = 2131297193;
    public static final int space_between = 2131297194;
    public static final int space_evenly = 2131297195;
    public static final int spacer = 2131297196;
    public static final int split_action_bar = 2131297197;
    public static final int spread = 2131297198;
    public static final int spread_inside = 2131297199;
    public static final int src_atop = 2131297200;
    public static final int src_in = 2131297201;
    public static final int src_over = 2131297202;
    /**
     * srl (2131297203) and starBar (2131297206) are three apart; starBar then sorts before start
     * (2131297207) because "B" is below "t".
     */
    public static final int srl = 2131297203;
    public static final int starBar = 2131297206;
    public static final int start = 2131297207;
    public static final int state_aspect_ratio = 2131297208;
    public static final int state_rotate = 2131297209;
    public static final int state_scale = 2131297210;
    public static final int statusBarView = 2131297211;
    public static final int status_bar_latest_event_content = 2131297212;
    public static final int stretch = 2131297213;
    public static final int submenuarrow = 2131297214;
    public static final int submit_area = 2131297215;
    /**
     * surfaceView (2131297216) and surface_view (2131297217) are adjacent but distinct.
     * textureView and texture_view (2131297258, 2131297259), and video and video_view, follow the
     * same pattern of separate values for look-alike names.
     */
    public static final int surfaceView = 2131297216;
    public static final int surface_view = 2131297217;
    /**
     * tab1 to tab5 are consecutive (2131297219 to 2131297223). Their values line up with the
     * digits only because no other name sorts between them; nothing in the class links them, so
     * choosing a tab by number should go through the named constants.
     */
    public static final int tab1 = 2131297219;
    public static final int tab2 = 2131297220;
    public static final int tab3 = 2131297221;
    public static final int tab4 = 2131297222;
    public static final int tab5 = 2131297223;
    /**
     * tabMode (2131297224) follows tab5 because "M" (0x4D) is above "5" (0x35) and below "_"
     * (0x5F). The tab_ names then run from tab_icon at 2131297225.
     */
    public static final int tabMode = 2131297224;
    public static final int tab_icon = 2131297225;
    public static final int tab_icon_select = 2131297226;
    public static final int tab_name = 2131297227;
    public static final int tab_name_select = 2131297228;
    public static final int tab_num = 2131297229;
    /**
     * tab_red_circle is 2131297230 and tab_tip is 2131297232, so 2131297231 has no name here even
     * inside this closely packed group.
     */
    public static final int tab_red_circle = 2131297230;
    public static final int tab_tip = 2131297232;
    /**
     * The tag_ names are consecutive from 2131297233 to 2131297240. Two test_checkbox_ names
     * follow at 2131297241 and 2131297242, then text at 2131297243.
     */
    public static final int tag_accessibility_actions = 2131297233;
    public static final int tag_accessibility_clickable_spans = 2131297234;
    public static final int tag_accessibility_heading = 2131297235;
    public static final int tag_accessibility_pane_title = 2131297236;
    public static final int tag_screen_reader_focusable = 2131297237;
    public static final int tag_transition_group = 2131297238;
    public static final int tag_unhandled_key_event_manager = 2131297239;
    public static final int tag_unhandled_key_listeners = 2131297240;
    public static final int test_checkbox_android_button_tint = 2131297241;
    public static final int test_checkbox_app_button_tint = 2131297242;
    public static final int text = 2131297243;
    public static final int text2 = 2131297244;
    public static final int textSpacerNoButtons = 2131297246;
    public static final int textSpacerNoTitle = 2131297247;
    /**
     * textWatcher (2131297249) sorts before text_input_end_icon (2131297250) because "W" is below
     * "_". text_view_crop and the other text_view_ names come after text_input_ because "v" is
     * greater than "i".
     */
    public static final int textWatcher = 2131297249;
    public static final int text_input_end_icon = 2131297250;
    public static final int text_input_start_icon = 2131297251;
    public static final int text_view_crop = 2131297252;
    public static final int text_view_rotate = 2131297253;
    public static final int text_view_scale = 2131297254;
    public static final int textinput_counter = 2131297255;
    public static final int textinput_error = 2131297256;
    public static final int textinput_helper_text = 2131297257;
    /**
     * textureView (2131297258) and texture_view (2131297259) are two distinct constants;
     * third_app_dl_progress_text then skips to 2131297261.
     */
    public static final int textureView = 2131297258;
    public static final int texture_view = 2131297259;
    public static final int third_app_dl_progress_text = 2131297261;
    public static final int third_app_dl_progressbar = 2131297262;
    public static final int third_app_warn_text = 2131297263;
    public static final int time = 2131297264;
    public static final int tip_type = 2131297265;
    public static final int tips = 2131297266;
    public static final int tips_iv = 2131297267;
    public static final int tips_tv = 2131297268;
    public static final int title = 2131297269;
    public static final int titleDividerNoCustom = 2131297270;
    public static final int titleViewBg = 2131297271;
    public static final int title_bar_rl = 2131297272;
    public static final int title_left_rv = 2131297273;
    public static final int title_right_iv = 2131297274;
    public static final int title_template = 2131297275;
    public static final int title_tv = 2131297276;
    public static final int toast_icon = 2131297278;
    public static final int toast_root = 2131297279;
    public static final int toast_text = 2131297280;
    public static final int toolbar = 2131297281;
    public static final int toolbar_title = 2131297282;
    public static final int top = 2131297283;
    public static final int topPanel = 2131297284;
    public static final int top_line = 2131297285;
    public static final int top_notice_bg = 2131297286;
    public static final int top_notice_text = 2131297287;
    public static final int touch_outside = 2131297288;
    public static final int transition_current_scene = 2131297289;
    public static final int transition_layout_save = 2131297290;
    public static final int transition_position = 2131297291;
    public static final int transition_scene_layoutid_cache = 2131297292;
    public static final int transition_transform = 2131297293;
    /**
     * tv (2131297294) starts the tv group, followed by tvCamera, tvCheck and tvRichpushTitle,
     * whose capitals sort before the underscore. Then come tv_PlayPause, tv_Quit and tv_Stop,
     * whose capitals sort before the lowercase tv_back.
     */
    public static final int tv = 2131297294;
    public static final int tvCamera = 2131297295;
    public static final int tvCheck = 2131297296;
    public static final int tvRichpushTitle = 2131297297;
    /**
     * tv_PlayPause (2131297298) comes before tv_back (2131297301) because "P" (0x50) is below "b"
     * (0x62). Capitalised tv_ names therefore cluster at the start of the tv_ run rather than
     * among the lowercase ones.
     */
    public static final int tv_PlayPause = 2131297298;
    public static final int tv_Quit = 2131297299;
    public static final int tv_Stop = 2131297300;
    public static final int tv_back = 2131297301;
    public static final int tv_confirm = 2131297302;
    public static final int tv_content = 2131297303;
    public static final int tv_duration = 2131297304;
    public static final int tv_empty = 2131297305;
    public static final int tv_fast_mode = 2131297307;
    public static final int tv_folder_name = 2131297308;
    public static final int tv_gif = 2131297309;
    public static final int tv_high_mode = 2131297310;
    public static final int tv_img_num = 2131297311;
    public static final int tv_isGif = 2131297313;
    public static final int tv_load_dialog = 2131297314;
    public static final int tv_long_chart = 2131297315;
    public static final int tv_message = 2131297316;
    public static final int tv_musicStatus = 2131297317;
    public static final int tv_musicTime = 2131297318;
    public static final int tv_musicTotal = 2131297319;
    public static final int tv_name = 2131297320;
    public static final int tv_name_code = 2131297321;
    public static final int tv_offline_tip = 2131297322;
    public static final int tv_ok = 2131297323;
    public static final int tv_page_empty_tv = 2131297324;
    public static final int tv_page_error_tv = 2131297325;
    public static final int tv_page_loading_blink = 2131297326;
    public static final int tv_pause = 2131297327;
    public static final int tv_pay_address = 2131297328;
    public static final int tv_pay_complete = 2131297329;
    public static final int tv_pay_money = 2131297330;
    public static final int tv_prompt = 2131297331;
    public static final int tv_refresh_text = 2131297332;
    public static final int tv_selected = 2131297333;
    public static final int tv_sign = 2131297334;
    public static final int tv_text = 2131297335;
    public static final int tv_title = 2131297336;
    public static final int tv_titlebar_title = 2131297337;
    public static final int tv_toast_msg = 2131297338;
    public static final int tv_value = 2131297339;
    public static final int tv_virtual_card_home_title = 2131297340;
    /**
     * ucrop, ucrop_frame and ucrop_photobox are consecutive (2131297341 to 2131297343), and the
     * umeng_ names continue without a gap to 2131297357. unchecked follows because "c" is below
     * "m".
     */
    public static final int ucrop = 2131297341;
    public static final int ucrop_frame = 2131297342;
    public static final int ucrop_photobox = 2131297343;
    public static final int umeng_back = 2131297344;
    public static final int umeng_del = 2131297345;
    public static final int umeng_image_edge = 2131297346;
    public static final int umeng_share_btn = 2131297347;
    public static final int umeng_share_icon = 2131297348;
    public static final int umeng_socialize_follow = 2131297349;
    public static final int umeng_socialize_follow_check = 2131297350;
    public static final int umeng_socialize_share_bottom_area = 2131297351;
    public static final int umeng_socialize_share_edittext = 2131297352;
    public static final int umeng_socialize_share_titlebar = 2131297353;
    public static final int umeng_socialize_share_word_num = 2131297354;
    public static final int umeng_socialize_titlebar = 2131297355;
    public static final int umeng_title = 2131297356;
    public static final int umeng_web_title = 2131297357;
    public static final int unchecked = 2131297358;
    public static final int uniform = 2131297359;
    public static final int unlabeled = 2131297360;
    public static final int up = 2131297361;
    public static final int useLogo = 2131297362;
    public static final int user_iv = 2131297363;
    /**
     * The utv names run consecutively from 2131297364 to 2131297367 in the order Bottom, Left,
     * Right, Top, which is alphabetical rather than spatial. Code should pick each by its name,
     * not by an offset from utvBottomIconView.
     */
    public static final int utvBottomIconView = 2131297364;
    public static final int utvLeftIconView = 2131297365;
    public static final int utvRightIconView = 2131297366;
    public static final int utvTopIconView = 2131297367;
    public static final int v21 = 2131297368;
    /**
     * verify_result_fail (2131297369) and verify_result_sucess (2131297370) are adjacent, and each
     * name is used exactly as spelled. version_layout follows at 2131297371.
     */
    public static final int verify_result_fail = 2131297369;
    public static final int verify_result_sucess = 2131297370;
    public static final int version_layout = 2131297371;
    /**
     * version_textview is 2131297373, two above version_layout, so 2131297372 is unused here;
     * vertical then jumps to 2131297375.
     */
    public static final int version_textview = 2131297373;
    public static final int vertical = 2131297375;
    public static final int video = 2131297376;
    public static final int video_line = 2131297377;
    public static final int video_play_preview = 2131297378;
    public static final int video_view = 2131297379;
    public static final int viewBorder = 2131297380;
    public static final int view_mask = 2131297381;
    public static final int view_number_keyboard = 2131297382;
    public static final int view_offset_helper = 2131297383;
    public static final int view_overlay = 2131297384;
    public static final int view_password_input = 2131297385;
    public static final int view_status_bar = 2131297386;
    public static final int viewfinder_view = 2131297387;
    public static final int visible = 2131297388;
    /**
     * The wbcf_ names run consecutively from 2131297390 to 2131297432, in character order of their
     * suffixes. wbcf_protocal_ sorts before wbcf_protocol_ because "a" is below "o", so the two
     * spellings form separate adjacent runs.
     */
    public static final int wbcf_act_percent_tv = 2131297390;
    public static final int wbcf_back_iv = 2131297391;
    public static final int wbcf_back_rl = 2131297392;
    public static final int wbcf_bar_title = 2131297393;
    public static final int wbcf_button_no = 2131297394;
    public static final int wbcf_button_yes = 2131297395;
    public static final int wbcf_change_cam_facing = 2131297396;
    public static final int wbcf_command_height = 2131297397;
    public static final int wbcf_contain = 2131297398;
    public static final int wbcf_customer_tip = 2131297399;
    public static final int wbcf_dialog_tip = 2131297400;
    public static final int wbcf_dialog_title = 2131297401;
    public static final int wbcf_fragment_container = 2131297402;
    public static final int wbcf_left_button = 2131297403;
    public static final int wbcf_left_image = 2131297404;
    public static final int wbcf_left_text = 2131297405;
    public static final int wbcf_light_height = 2131297406;
    public static final int wbcf_light_percent_tv = 2131297407;
    public static final int wbcf_light_pyr_tv = 2131297408;
    public static final int wbcf_live_back = 2131297409;
    public static final int wbcf_live_preview_bottom = 2131297410;
    public static final int wbcf_live_preview_layout = 2131297411;
    public static final int wbcf_live_preview_mask = 2131297412;
    public static final int wbcf_live_tip_tv = 2131297413;
    public static final int wbcf_mid_customer_height = 2131297414;
    public static final int wbcf_mid_customer_tip = 2131297415;
    public static final int wbcf_mid_preview_bottom = 2131297416;
    public static final int wbcf_mid_preview_layout = 2131297417;
    public static final int wbcf_protocal_btn = 2131297418;
    public static final int wbcf_protocal_cb = 2131297419;
    public static final int wbcf_protocal_iv = 2131297420;
    public static final int wbcf_protocal_title_bar = 2131297421;
    public static final int wbcf_protocol_back = 2131297422;
    public static final int wbcf_protocol_details = 2131297423;
    public static final int wbcf_protocol_left_button = 2131297424;
    public static final int wbcf_protocol_webview = 2131297425;
    public static final int wbcf_right_button = 2131297426;
    public static final int wbcf_right_image = 2131297427;
    public static final int wbcf_right_text = 2131297428;
    public static final int wbcf_root_view = 2131297429;
    public static final int wbcf_statusbar_view = 2131297430;
    public static final int wbcf_title_bar = 2131297431;
    public static final int wbcf_translucent_view = 2131297432;
    /**
     * wd_no_message_ll is 2131297434, two above wbcf_translucent_view, and webView follows at
     * 2131297437. "e" after "w" sorts after "d", so webView comes after wd_ despite looking like
     * the more general name.
     */
    public static final int wd_no_message_ll = 2131297434;
    public static final int webView = 2131297437;
    public static final int web_frame = 2131297438;
    public static final int web_progressBar = 2131297439;
    /**
     * week_image1 to week_image6 are 2131297440 to 2131297445, and week_rel1 to week_rel6 follow
     * directly at 2131297446 to 2131297451. The image for a given position is six below its rel
     * within this table, but only because the runs are adjacent; the class does not guarantee it.
     */
    public static final int week_image1 = 2131297440;
    public static final int week_image2 = 2131297441;
    public static final int week_image3 = 2131297442;
    public static final int week_image4 = 2131297443;
    public static final int week_image5 = 2131297444;
    public static final int week_image6 = 2131297445;
    public static final int week_rel1 = 2131297446;
    public static final int week_rel2 = 2131297447;
    public static final int week_rel3 = 2131297448;
    public static final int week_rel4 = 2131297449;
    public static final int week_rel5 = 2131297450;
    public static final int week_rel6 = 2131297451;
    public static final int withText = 2131297452;
    public static final int wrap = 2131297454;
    public static final int wrap_content = 2131297455;
    public static final int wrap_reverse = 2131297456;
    public static final int wrapper_controls = 2131297457;
    public static final int wrapper_reset_rotate = 2131297458;
    public static final int wrapper_rotate_by_angle = 2131297459;
    public static final int wrapper_states = 2131297460;
    /**
     * wvPopwin, at 2131297461, is the last and largest value. That is 1204 above BOTTOM_END at
     * 2131296257, and every value in between is positive and well below Integer.MAX_VALUE
     * (2147483647).
     */
    public static final int wvPopwin = 2131297461;

    /**
     * Making the constructor private stops any code outside the class from creating an instance.
     * Because the fields are static, no instance would be needed to read them anyway, so callers
     * always use the class name.
     */
    private R$id() {
    }
}
