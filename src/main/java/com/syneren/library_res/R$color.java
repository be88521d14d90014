/*
 * Gives each color name listed below a fixed int value, for other code to read as R$color.<name>;
 * the class has no methods and no state that changes. In the listed order the values only rise,
 * from 2131099648 to 2131100158, and the names follow case-sensitive character order, so capitals
 * come before small letters and '_' comes after digits and capitals. Every field is a static final
 * int set from a constant, so code using a field takes the number fixed when that code is
 * compiled, and a changed value here reaches other classes only after they are rebuilt.
 */
package com.syneren.library_res;

/**
 * Being final, the class cannot be subclassed; with its only constructor private, it serves purely
 * as a holder for the static fields below.
 */
public final class R$color {

    private R$color() {
        // 空构造，防止被实例化
    }

    /**
     * Sorts first because its capital T comes before every small letter; it is a separate constant
     * from transparent and color_transparent further down, which carry their own values.
     */
    public static final int TransparentColor = 2131099648;

    /**
     * From here the abc_ values run one apart, 2131099649 through 2131099672, so each field's
     * number is the previous one plus one until a gap appears.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;

    public static final int abc_background_cache_hint_selector_material_light = 2131099650;

    public static final int abc_btn_colored_borderless_text_material = 2131099651;

    public static final int abc_btn_colored_text_material = 2131099652;

    public static final int abc_color_highlight_material = 2131099653;

    public static final int abc_hint_foreground_material_dark = 2131099654;

    public static final int abc_hint_foreground_material_light = 2131099655;

    public static final int abc_input_method_navigation_guard = 2131099656;

    public static final int abc_primary_text_disable_only_material_dark = 2131099657;

    public static final int abc_primary_text_disable_only_material_light = 2131099658;

    public static final int abc_primary_text_material_dark = 2131099659;

    public static final int abc_primary_text_material_light = 2131099660;

    public static final int abc_search_url_text = 2131099661;

    public static final int abc_search_url_text_normal = 2131099662;

    public static final int abc_search_url_text_pressed = 2131099663;

    public static final int abc_search_url_text_selected = 2131099664;

    public static final int abc_secondary_text_material_dark = 2131099665;

    public static final int abc_secondary_text_material_light = 2131099666;

    public static final int abc_tint_btn_checkable = 2131099667;

    public static final int abc_tint_default = 2131099668;

    public static final int abc_tint_edittext = 2131099669;

    public static final int abc_tint_seek_thumb = 2131099670;

    public static final int abc_tint_spinner = 2131099671;

    public static final int abc_tint_switch_track = 2131099672;

    public static final int accent_material_dark = 2131099673;

    public static final int accent_material_light = 2131099674;

    public static final int app_ngv_not_selected = 2131099675;

    public static final int app_text_gray = 2131099676;

    public static final int app_text_load_fail = 2131099677;

    public static final int background_01 = 2131099678;

    public static final int background_02 = 2131099679;

    public static final int background_floating_material_dark = 2131099680;

    public static final int background_floating_material_light = 2131099681;

    public static final int background_home = 2131099682;

    public static final int background_material_dark = 2131099683;

    public static final int background_material_light = 2131099684;

    /**
     * bg, bgColor, bgColor_overlay and bg_color are four distinct constants, 2131099685 to
     * 2131099688; all are plain int, so a mix-up between them, or with an R$drawable value, is not
     * caught when compiling.
     */
    public static final int bg = 2131099685;

    public static final int bgColor = 2131099686;

    public static final int bgColor_overlay = 2131099687;

    public static final int bg_color = 2131099688;

    public static final int black = 2131099689;

    /**
     * black20 sorts before blackColor because the digit 2 comes before the capital C, and
     * blackColor comes before black_bg because capitals come before '_'.
     */
    public static final int black20 = 2131099690;

    public static final int blackColor = 2131099691;

    public static final int black_bg = 2131099692;

    public static final int blink_color = 2131099693;

    /**
     * The value jumps from 2131099693 to 2131099695 here, so 2131099694 belongs to no field of
     * this class; no two fields here share a number, which lets them stand as distinct case labels
     * in one switch.
     */
    public static final int blue1 = 2131099695;

    public static final int blue2 = 2131099696;

    public static final int blueColor = 2131099697;

    public static final int bright_foreground_disabled_material_dark = 2131099698;

    public static final int bright_foreground_disabled_material_light = 2131099699;

    public static final int bright_foreground_inverse_material_dark = 2131099700;

    public static final int bright_foreground_inverse_material_light = 2131099701;

    public static final int bright_foreground_material_dark = 2131099702;

    public static final int bright_foreground_material_light = 2131099703;

    public static final int btn_press_color = 2131099704;

    public static final int btn_pressed_color = 2131099705;

    public static final int btn_vertical_line_1 = 2131099706;

    public static final int buttom_black = 2131099707;

    public static final int buttom_blue = 2131099708;

    public static final int button = 2131099709;

    public static final int button_material_dark = 2131099710;

    public static final int button_material_light = 2131099711;

    public static final int button_press = 2131099712;

    public static final int calendar_top_bg = 2131099713;

    public static final int cardview_dark_background = 2131099714;

    public static final int cardview_light_background = 2131099715;

    public static final int cardview_shadow_end_color = 2131099716;

    public static final int cardview_shadow_start_color = 2131099717;

    public static final int check_box = 2131099718;

    /**
     * Another skipped number: 2131099719 lies between check_box and colorAccent and is used by no
     * field here.
     */
    public static final int colorAccent = 2131099720;

    public static final int colorPrimary = 2131099721;

    public static final int colorPrimaryDark = 2131099722;

    /**
     * Names after color_ are compared character by character, not as numbers, so color_7
     * (2131099740) falls between color_66000000 and color_77000000, and color_FF7043 comes before
     * color_a0a0a0 because capitals precede small letters.
     */
    public static final int color_007AFF = 2131099723;

    public static final int color_00a0e9 = 2131099724;

    public static final int color_030303 = 2131099725;

    public static final int color_0A82E6 = 2131099726;

    public static final int color_0f5ff8 = 2131099727;

    public static final int color_111212 = 2131099728;

    public static final int color_20b7a8 = 2131099729;

    public static final int color_2396F5 = 2131099730;

    public static final int color_289CF5 = 2131099731;

    public static final int color_444444 = 2131099732;

    public static final int color_4dffffff = 2131099733;

    public static final int color_4ee5c3 = 2131099734;

    public static final int color_55000000 = 2131099735;

    public static final int color_55b2f5 = 2131099736;

    public static final int color_5d = 2131099737;

    public static final int color_61b0d3 = 2131099738;

    public static final int color_66000000 = 2131099739;

    public static final int color_7 = 2131099740;

    public static final int color_77000000 = 2131099741;

    public static final int color_C9C9C9 = 2131099742;

    public static final int color_CBCBCB = 2131099743;

    public static final int color_CCCCCC = 2131099744;

    public static final int color_D0D0D0 = 2131099745;

    public static final int color_DDDDDD = 2131099746;

    public static final int color_DEE0E0 = 2131099747;

    public static final int color_EBEEF0 = 2131099748;

    public static final int color_F04646 = 2131099749;

    public static final int color_F0F3F5 = 2131099750;

    public static final int color_F2F5F5 = 2131099751;

    public static final int color_F5F7F9 = 2131099752;

    public static final int color_F9F9F9 = 2131099753;

    public static final int color_FCFCFC = 2131099754;

    public static final int color_FF7043 = 2131099755;

    public static final int color_a0a0a0 = 2131099756;

    public static final int color_b1b1b1 = 2131099757;

    public static final int color_b1d3fd = 2131099758;

    public static final int color_b9 = 2131099759;

    public static final int color_babybleu = 2131099760;

    public static final int color_bbbbbb = 2131099761;

    public static final int color_bfbfbf = 2131099762;

    public static final int color_black = 2131099763;

    public static final int color_bleu = 2131099764;

    public static final int color_bleu_qian = 2131099765;

    public static final int color_bleu_sheng = 2131099766;

    public static final int color_blue_3da8f5 = 2131099767;

    public static final int color_blue_55b2f5 = 2131099768;

    /**
     * color_dark_33000000 comes before color_dark_333333 because the two names first differ right
     * after "33", where '0' is lower than '3'.
     */
    public static final int color_dark_33000000 = 2131099769;

    public static final int color_dark_333333 = 2131099770;

    /**
     * color_darkgrey follows color_dark_333333 because '_' is lower than 'g'.
     */
    public static final int color_darkgrey = 2131099771;

    public static final int color_darlbleu = 2131099772;

    public static final int color_dbdbdb = 2131099773;

    public static final int color_e5e5e5 = 2131099774;

    public static final int color_e8ebed = 2131099775;

    public static final int color_eb7d7e = 2131099776;

    public static final int color_ef5a53 = 2131099777;

    public static final int color_f0d65f = 2131099778;

    public static final int color_f1 = 2131099779;

    public static final int color_f2f2f2 = 2131099780;

    public static final int color_f6 = 2131099781;

    public static final int color_f7 = 2131099782;

    public static final int color_fe9860 = 2131099783;

    public static final int color_ff8e8e = 2131099784;

    public static final int color_ffd763 = 2131099785;

    public static final int color_gray = 2131099786;

    public static final int color_gray_666666 = 2131099787;

    public static final int color_gray_999999 = 2131099788;

    public static final int color_gray_a09f9d = 2131099789;

    public static final int color_gray_cc999999 = 2131099790;

    public static final int color_gray_ececec = 2131099791;

    public static final int color_light_gray = 2131099792;

    public static final int color_orage = 2131099793;

    public static final int color_persona_bggray = 2131099794;

    public static final int color_red = 2131099795;

    public static final int color_somber = 2131099796;

    public static final int color_textgrey = 2131099797;

    public static final int color_transparent = 2131099798;

    public static final int color_transparent80 = 2131099799;

    public static final int color_white = 2131099800;

    public static final int color_yellow = 2131099801;

    public static final int contents_text = 2131099802;

    public static final int darkgray = 2131099803;

    public static final int darkorange = 2131099804;

    /**
     * The gaps widen here: after darkorange at 2131099804 the next value is 2131099808, and the
     * one after that is 2131099848.
     */
    public static final int delete_text_gray = 2131099808;

    public static final int dim_foreground_disabled_material_dark = 2131099848;

    public static final int dim_foreground_disabled_material_light = 2131099849;

    public static final int dim_foreground_material_dark = 2131099850;

    public static final int dim_foreground_material_light = 2131099851;

    public static final int encode_view = 2131099855;

    public static final int error_color_material_dark = 2131099857;

    public static final int error_color_material_light = 2131099858;

    public static final int foreground_material_dark = 2131099859;

    public static final int foreground_material_light = 2131099860;

    public static final int gold = 2131099861;

    public static final int gray = 2131099862;

    public static final int gray_color = 2131099863;

    public static final int green = 2131099864;

    public static final int green_color = 2131099865;

    public static final int grgray = 2131099866;

    public static final int header = 2131099867;

    public static final int help_button_view = 2131099868;

    public static final int help_view = 2131099869;

    public static final int highlighted_text_material_dark = 2131099870;

    public static final int highlighted_text_material_light = 2131099871;

    public static final int home_blue = 2131099872;

    public static final int item_1 = 2131099876;

    public static final int item_2 = 2131099877;

    public static final int item_common = 2131099878;

    /**
     * itemcolor follows item_common because '_' is lower than 'c'.
     */
    public static final int itemcolor = 2131099879;

    /**
     * lightBlack, lightBlackColor and lightBlackColor2 come before light_blue because capitals
     * come before '_'; each name is its own constant with its own value.
     */
    public static final int lightBlack = 2131099880;

    public static final int lightBlackColor = 2131099881;

    public static final int lightBlackColor2 = 2131099882;

    public static final int light_blue = 2131099883;

    public static final int listBg = 2131099884;

    public static final int main_bg = 2131099885;

    public static final int main_content = 2131099886;

    public static final int main_tv = 2131099887;

    public static final int material_blue_grey_800 = 2131099888;

    public static final int material_blue_grey_900 = 2131099889;

    public static final int material_blue_grey_950 = 2131099890;

    public static final int material_deep_teal_200 = 2131099891;

    public static final int material_deep_teal_500 = 2131099892;

    public static final int material_grey_100 = 2131099893;

    public static final int material_grey_300 = 2131099894;

    /**
     * material_grey_50 lies between material_grey_300 and material_grey_600 because the digits are
     * compared one at a time: '5' comes after '3' and before '6'.
     */
    public static final int material_grey_50 = 2131099895;

    public static final int material_grey_600 = 2131099896;

    public static final int material_grey_800 = 2131099897;

    public static final int material_grey_850 = 2131099898;

    public static final int material_grey_900 = 2131099899;

    /**
     * From 2131099899 the values jump to 2131099916 and stay one apart for the three menu names.
     */
    public static final int menuDefault = 2131099916;

    public static final int menuPress = 2131099917;

    public static final int menu_bg_color = 2131099918;

    /**
     * nd stands alone at 2131099971, 53 above menu_bg_color; like every field here it is a
     * constant variable, so it may appear in constant expressions and switch case labels.
     */
    public static final int nd = 2131099971;

    public static final int notification_action_color_filter = 2131099973;

    public static final int notification_icon_bg_color = 2131099974;

    public static final int orange = 2131099976;

    public static final int pickerview_bg_topbar = 2131099979;

    public static final int pickerview_timebtn_nor = 2131099980;

    public static final int pickerview_timebtn_pre = 2131099981;

    public static final int pickerview_topbar_title = 2131099982;

    public static final int pickerview_wheelview_textcolor_center = 2131099983;

    public static final int pickerview_wheelview_textcolor_divider = 2131099984;

    public static final int pickerview_wheelview_textcolor_out = 2131099985;

    /**
     * Another jump, from 2131099985 to 2131100021, comes before the primary and result names.
     */
    public static final int possible_result_points = 2131100021;

    public static final int primary_dark_material_dark = 2131100022;

    public static final int primary_dark_material_light = 2131100023;

    public static final int primary_material_dark = 2131100024;

    public static final int primary_material_light = 2131100025;

    public static final int primary_text_default_material_dark = 2131100026;

    public static final int primary_text_default_material_light = 2131100027;

    public static final int primary_text_disabled_material_dark = 2131100028;

    public static final int primary_text_disabled_material_light = 2131100029;

    public static final int province_line_border = 2131100030;

    public static final int pull_refresh_textview = 2131100031;

    public static final int redColor = 2131100036;

    public static final int result_image_border = 2131100037;

    public static final int result_minor_text = 2131100038;

    public static final int result_points = 2131100039;

    public static final int result_text = 2131100040;

    public static final int result_view = 2131100041;

    public static final int ripple_material_dark = 2131100042;

    public static final int ripple_material_light = 2131100043;

    public static final int sbc_header_text = 2131100044;

    public static final int sbc_header_view = 2131100045;

    public static final int sbc_layout_view = 2131100046;

    public static final int sbc_list_item = 2131100047;

    public static final int sbc_page_number_text = 2131100048;

    public static final int sbc_snippet_text = 2131100049;

    public static final int secondary_text_default_material_dark = 2131100051;

    public static final int secondary_text_default_material_light = 2131100052;

    public static final int secondary_text_disabled_material_dark = 2131100053;

    public static final int secondary_text_disabled_material_light = 2131100054;

    public static final int share_text = 2131100056;

    public static final int share_view = 2131100057;

    public static final int shimmer_color = 2131100058;

    public static final int spiner_item_press = 2131100059;

    public static final int status_text = 2131100060;

    public static final int status_view = 2131100061;

    public static final int stu_grade_query_black1 = 2131100062;

    public static final int switch_thumb_disabled_material_dark = 2131100064;

    public static final int switch_thumb_disabled_material_light = 2131100065;

    public static final int switch_thumb_material_dark = 2131100066;

    public static final int switch_thumb_material_light = 2131100067;

    public static final int switch_thumb_normal_material_dark = 2131100068;

    public static final int switch_thumb_normal_material_light = 2131100069;

    public static final int tab_font = 2131100070;

    public static final int tab_font_selected = 2131100071;

    public static final int titleColor = 2131100076;

    public static final int tooltip_background_dark = 2131100077;

    public static final int tooltip_background_light = 2131100078;

    public static final int topbar_layout_bg = 2131100079;

    /**
     * transparent, transparent_gray, TransparentColor, color_transparent and color_transparent80
     * are five separate fields, and nothing here ties their values together.
     */
    public static final int transparent = 2131100080;

    public static final int transparent_gray = 2131100081;

    public static final int viewfinder_frame = 2131100112;

    public static final int viewfinder_laser = 2131100113;

    public static final int viewfinder_mask = 2131100114;

    /**
     * After viewfinder_mask at 2131100114 the values skip to 2131100157; yellow, one above white,
     * is the largest value in the class.
     */
    public static final int white = 2131100157;

    public static final int yellow = 2131100158;
}
