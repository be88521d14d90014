/*
 * Holds a fixed table of integer identifiers, one per named colour entry, for code in the
 * com.syneren.library_camerax package to pass wherever a colour id is wanted. The class has no
 * behaviour, no mutable state and no required call order; each field is a compile-time constant,
 * so javac copies its value into every class that reads it. Values rise strictly as the field
 * names are sorted by character code, from 0x7f060000 at the top to 0x7f0601fe at the bottom, and
 * no two fields share a value. The private constructor and the final modifier leave the static
 * fields as the only way in.
 */
package com.syneren.library_camerax;

/**
 * Declared final so no subclass can add or shadow entries, and callers reach each field
 * statically, for example R$color.black. The dollar sign is a legal Java identifier character, so
 * it must be kept exactly as written in every reference.
 */
public final class R$color {
    /**
     * Comes first because sorting is by character code and uppercase 'T' (0x54) precedes lowercase
     * 'a' (0x61). Its value, 0x7f060000, is the lowest in the table, 2131099648 in decimal, which
     * helps when matching a raw number seen in a log or a debugger back to this name.
     */
    public static final int TransparentColor = 0x7f060000;
    /**
     * In each dark and light pair the two ids differ by exactly one here (0x7f060001 and
     * 0x7f060002), but that follows only from the sort order. Callers should always name the field
     * they want rather than derive one id from the other by adding or subtracting 1.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    public static final int abc_hint_foreground_material_dark = 0x7f060006;
    public static final int abc_hint_foreground_material_light = 0x7f060007;
    public static final int abc_input_method_navigation_guard = 0x7f060008;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
    public static final int abc_primary_text_material_dark = 0x7f06000b;
    public static final int abc_primary_text_material_light = 0x7f06000c;
    public static final int abc_search_url_text = 0x7f06000d;
    public static final int abc_search_url_text_normal = 0x7f06000e;
    public static final int abc_search_url_text_pressed = 0x7f06000f;
    public static final int abc_search_url_text_selected = 0x7f060010;
    public static final int abc_secondary_text_material_dark = 0x7f060011;
    public static final int abc_secondary_text_material_light = 0x7f060012;
    public static final int abc_tint_btn_checkable = 0x7f060013;
    public static final int abc_tint_default = 0x7f060014;
    public static final int abc_tint_edittext = 0x7f060015;
    public static final int abc_tint_seek_thumb = 0x7f060016;
    public static final int abc_tint_spinner = 0x7f060017;
    public static final int abc_tint_switch_track = 0x7f060018;
    /**
     * Follows the abc_tint fields because 'b' (0x62) sorts before 'c' (0x63) in the second
     * character. The table is ordered by name, not by meaning, so related entries with different
     * prefixes can end up far apart.
     */
    public static final int accent_material_dark = 0x7f060019;
    public static final int accent_material_light = 0x7f06001a;
    public static final int app_ngv_not_selected = 0x7f06001b;
    public static final int app_text_gray = 0x7f06001c;
    public static final int app_text_load_fail = 0x7f06001d;
    public static final int background_01 = 0x7f06001e;
    public static final int background_02 = 0x7f06001f;
    public static final int background_floating_material_dark = 0x7f060020;
    public static final int background_floating_material_light = 0x7f060021;
    public static final int background_home = 0x7f060022;
    public static final int background_material_dark = 0x7f060023;
    public static final int background_material_light = 0x7f060024;
    /**
     * Shows the ordering rule on near-identical names: bg, bgColor, bgColor_overlay, bg_color. A
     * name that is a prefix of another comes first, and 'C' (0x43) sorts before '_' (0x5f), giving
     * ids 0x7f060025 through 0x7f060028 in that order.
     */
    public static final int bg = 0x7f060025;
    public static final int bgColor = 0x7f060026;
    public static final int bgColor_overlay = 0x7f060027;
    public static final int bg_color = 0x7f060028;
    /**
     * black, black20, blackColor and black_bg take 0x7f060029 to 0x7f06002c because digits (0x32)
     * sort before uppercase (0x43), which sort before underscore (0x5f). All four are distinct
     * ids, so choosing the wrong one of these similar names still compiles but refers to a
     * different entry.
     */
    public static final int black = 0x7f060029;
    public static final int black20 = 0x7f06002a;
    public static final int blackColor = 0x7f06002b;
    public static final int black_bg = 0x7f06002c;
    public static final int blink_color = 0x7f06002d;
    public static final int blue = 0x7f06002e;
    public static final int blue1 = 0x7f06002f;
    public static final int blue2 = 0x7f060030;
    public static final int blueColor = 0x7f060031;
    public static final int bright_foreground_disabled_material_dark = 0x7f060032;
    public static final int bright_foreground_disabled_material_light = 0x7f060033;
    public static final int bright_foreground_inverse_material_dark = 0x7f060034;
    public static final int bright_foreground_inverse_material_light = 0x7f060035;
    public static final int bright_foreground_material_dark = 0x7f060036;
    public static final int bright_foreground_material_light = 0x7f060037;
    /**
     * btn_press_color (0x7f060038) and btn_pressed_color (0x7f060039) differ by only two letters
     * in their names yet hold separate ids. The compiler cannot catch a mix-up between them, so
     * edits near here need to match the exact spelling.
     */
    public static final int btn_press_color = 0x7f060038;
    public static final int btn_pressed_color = 0x7f060039;
    public static final int btn_vertical_line_1 = 0x7f06003a;
    public static final int buttom_black = 0x7f06003b;
    public static final int buttom_blue = 0x7f06003c;
    public static final int button = 0x7f06003d;
    public static final int button_material_dark = 0x7f06003e;
    public static final int button_material_light = 0x7f06003f;
    public static final int button_press = 0x7f060040;
    public static final int calendar_top_bg = 0x7f060041;
    public static final int cardview_dark_background = 0x7f060042;
    public static final int cardview_light_background = 0x7f060043;
    public static final int cardview_shadow_end_color = 0x7f060044;
    public static final int cardview_shadow_start_color = 0x7f060045;
    public static final int check_box = 0x7f060046;
    public static final int checkbox_themeable_attribute_color = 0x7f060047;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark come before the color_ hex-named entries
     * because 'A' (0x41) and 'P' (0x50) both sort below '_' (0x5f). That places these three at
     * 0x7f060048 to 0x7f06004a, just ahead of color_007AFF.
     */
    public static final int colorAccent = 0x7f060048;
    public static final int colorPrimary = 0x7f060049;
    public static final int colorPrimaryDark = 0x7f06004a;
    /**
     * The name reads like a hex colour, but the field holds 0x7f06004b, not 0x007AFF. The int is
     * an identifier; the colour it stands for is not stored in this class, so it has to be looked
     * up through the id before it can be used as colour bits.
     */
    public static final int color_007AFF = 0x7f06004b;
    public static final int color_00a0e9 = 0x7f06004c;
    public static final int color_030303 = 0x7f06004d;
    public static final int color_0A82E6 = 0x7f06004e;
    public static final int color_0f5ff8 = 0x7f06004f;
    public static final int color_111212 = 0x7f060050;
    public static final int color_20b7a8 = 0x7f060051;
    public static final int color_2396F5 = 0x7f060052;
    public static final int color_289CF5 = 0x7f060053;
    public static final int color_444444 = 0x7f060054;
    /**
     * Even with eight hex digits in the name, which look like alpha plus RGB, the value is the id
     * 0x7f060055. No alpha or channel data is carried by any field in this class, so transparency
     * cannot be read from it.
     */
    public static final int color_4dffffff = 0x7f060055;
    public static final int color_4ee5c3 = 0x7f060056;
    public static final int color_55000000 = 0x7f060057;
    public static final int color_55b2f5 = 0x7f060058;
    /**
     * Sorts after color_55b2f5 and before color_61b0d3 because comparison is character by
     * character: '5' (0x35) matches, then the second '5' (0x35) is below 'd' (0x64). Its id,
     * 0x7f060059, follows from that position alone.
     */
    public static final int color_5d = 0x7f060059;
    public static final int color_61b0d3 = 0x7f06005a;
    public static final int color_66000000 = 0x7f06005b;
    public static final int color_7 = 0x7f06005c;
    public static final int color_77000000 = 0x7f06005d;
    /**
     * The uppercase hex names from color_C9C9C9 to color_FF7043 all come before the lowercase ones
     * starting at color_a0a0a0, because 'F' (0x46) is below 'a' (0x61). The case of a name
     * therefore decides its position: color_FF7043 is 0x7f06006b and color_a0a0a0 is 0x7f06006c.
     */
    public static final int color_C9C9C9 = 0x7f06005e;
    public static final int color_CBCBCB = 0x7f06005f;
    public static final int color_CCCCCC = 0x7f060060;
    public static final int color_D0D0D0 = 0x7f060061;
    public static final int color_DDDDDD = 0x7f060062;
    public static final int color_DEE0E0 = 0x7f060063;
    public static final int color_EBEEF0 = 0x7f060064;
    public static final int color_F04646 = 0x7f060065;
    public static final int color_F0F3F5 = 0x7f060066;
    public static final int color_F2F5F5 = 0x7f060067;
    public static final int color_F5F7F9 = 0x7f060068;
    public static final int color_F9F9F9 = 0x7f060069;
    public static final int color_FCFCFC = 0x7f06006a;
    public static final int color_FF7043 = 0x7f06006b;
    public static final int color_a0a0a0 = 0x7f06006c;
    public static final int color_b1b1b1 = 0x7f06006d;
    public static final int color_b1d3fd = 0x7f06006e;
    public static final int color_b9 = 0x7f06006f;
    public static final int color_babybleu = 0x7f060070;
    public static final int color_bbbbbb = 0x7f060071;
    public static final int color_bfbfbf = 0x7f060072;
    public static final int color_black = 0x7f060073;
    public static final int color_bleu = 0x7f060074;
    public static final int color_bleu_qian = 0x7f060075;
    public static final int color_bleu_sheng = 0x7f060076;
    public static final int color_blue_3da8f5 = 0x7f060077;
    public static final int color_blue_55b2f5 = 0x7f060078;
    public static final int color_dark_33000000 = 0x7f060079;
    public static final int color_dark_333333 = 0x7f06007a;
    public static final int color_darkgrey = 0x7f06007b;
    public static final int color_darlbleu = 0x7f06007c;
    public static final int color_dbdbdb = 0x7f06007d;
    public static final int color_e5e5e5 = 0x7f06007e;
    public static final int color_e8ebed = 0x7f06007f;
    public static final int color_eb7d7e = 0x7f060080;
    public static final int color_ef5a53 = 0x7f060081;
    public static final int color_f0d65f = 0x7f060082;
    public static final int color_f1 = 0x7f060083;
    public static final int color_f2f2f2 = 0x7f060084;
    public static final int color_f6 = 0x7f060085;
    public static final int color_f7 = 0x7f060086;
    public static final int color_fe9860 = 0x7f060087;
    public static final int color_ff8e8e = 0x7f060088;
    public static final int color_ffd763 = 0x7f060089;
    public static final int color_gray = 0x7f06008a;
    public static final int color_gray_666666 = 0x7f06008b;
    public static final int color_gray_999999 = 0x7f06008c;
    public static final int color_gray_a09f9d = 0x7f06008d;
    public static final int color_gray_cc999999 = 0x7f06008e;
    public static final int color_gray_ececec = 0x7f06008f;
    public static final int color_light_gray = 0x7f060090;
    public static final int color_orage = 0x7f060091;
    public static final int color_persona_bggray = 0x7f060092;
    public static final int color_red = 0x7f060093;
    public static final int color_somber = 0x7f060094;
    public static final int color_textgrey = 0x7f060095;
    /**
     * color_transparent (0x7f060096), color_transparent80 (0x7f060097), transparent (0x7f0601b0)
     * and TransparentColor (0x7f060000) are four separate ids. An equality test between any two of
     * them is false, even where the names suggest the same meaning.
     */
    public static final int color_transparent = 0x7f060096;
    public static final int color_transparent80 = 0x7f060097;
    public static final int color_white = 0x7f060098;
    public static final int color_yellow = 0x7f060099;
    public static final int contents_text = 0x7f06009a;
    public static final int darkgray = 0x7f06009b;
    public static final int darkorange = 0x7f06009c;
    public static final int defaultColor = 0x7f06009d;
    public static final int defaultTextColor = 0x7f06009e;
    public static final int default_shimmer_color = 0x7f06009f;
    public static final int delete_text_gray = 0x7f0600a0;
    public static final int demo_light_transparent = 0x7f0600a1;
    /**
     * The design_dark_default fields (0x7f0600a4 to 0x7f0600b0) come before the design_default
     * fields (0x7f0600b1 to 0x7f0600bd) because 'a' sorts before 'e'. Each group has 13 entries
     * with matching suffixes, so a dark id plus 13 happens to equal its counterpart, for example
     * 0x7f0600a4 + 13 = 0x7f0600b1. Code should still name the field and not rely on that offset.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0600a2;
    public static final int design_box_stroke_color = 0x7f0600a3;
    public static final int design_dark_default_color_background = 0x7f0600a4;
    public static final int design_dark_default_color_error = 0x7f0600a5;
    public static final int design_dark_default_color_on_background = 0x7f0600a6;
    public static final int design_dark_default_color_on_error = 0x7f0600a7;
    public static final int design_dark_default_color_on_primary = 0x7f0600a8;
    public static final int design_dark_default_color_on_secondary = 0x7f0600a9;
    public static final int design_dark_default_color_on_surface = 0x7f0600aa;
    public static final int design_dark_default_color_primary = 0x7f0600ab;
    public static final int design_dark_default_color_primary_dark = 0x7f0600ac;
    public static final int design_dark_default_color_primary_variant = 0x7f0600ad;
    public static final int design_dark_default_color_secondary = 0x7f0600ae;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600af;
    public static final int design_dark_default_color_surface = 0x7f0600b0;
    public static final int design_default_color_background = 0x7f0600b1;
    public static final int design_default_color_error = 0x7f0600b2;
    public static final int design_default_color_on_background = 0x7f0600b3;
    public static final int design_default_color_on_error = 0x7f0600b4;
    public static final int design_default_color_on_primary = 0x7f0600b5;
    public static final int design_default_color_on_secondary = 0x7f0600b6;
    public static final int design_default_color_on_surface = 0x7f0600b7;
    public static final int design_default_color_primary = 0x7f0600b8;
    public static final int design_default_color_primary_dark = 0x7f0600b9;
    public static final int design_default_color_primary_variant = 0x7f0600ba;
    public static final int design_default_color_secondary = 0x7f0600bb;
    public static final int design_default_color_secondary_variant = 0x7f0600bc;
    public static final int design_default_color_surface = 0x7f0600bd;
    public static final int design_error = 0x7f0600be;
    public static final int design_fab_shadow_end_color = 0x7f0600bf;
    public static final int design_fab_shadow_mid_color = 0x7f0600c0;
    public static final int design_fab_shadow_start_color = 0x7f0600c1;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600c2;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600c3;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600c4;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600c5;
    public static final int design_icon_tint = 0x7f0600c6;
    public static final int design_snackbar_background_color = 0x7f0600c7;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600c8;
    public static final int dim_foreground_disabled_material_light = 0x7f0600c9;
    public static final int dim_foreground_material_dark = 0x7f0600ca;
    public static final int dim_foreground_material_light = 0x7f0600cb;
    /**
     * The three gray fields with numeric suffixes 1, 10 and 7 are ordered as text, not as numbers:
     * "1" < "10" < "7". They get 0x7f0600cc, 0x7f0600cd and 0x7f0600ce, so the id order does not
     * follow the number in the name.
     */
    public static final int emui_color_gray_1 = 0x7f0600cc;
    public static final int emui_color_gray_10 = 0x7f0600cd;
    public static final int emui_color_gray_7 = 0x7f0600ce;
    public static final int encode_view = 0x7f0600cf;
    public static final int errorColor = 0x7f0600d0;
    public static final int error_color_material_dark = 0x7f0600d1;
    public static final int error_color_material_light = 0x7f0600d2;
    public static final int foreground_material_dark = 0x7f0600d3;
    public static final int foreground_material_light = 0x7f0600d4;
    public static final int gold = 0x7f0600d5;
    public static final int gray = 0x7f0600d6;
    public static final int gray_color = 0x7f0600d7;
    public static final int green = 0x7f0600d8;
    public static final int green_color = 0x7f0600d9;
    public static final int grgray = 0x7f0600da;
    public static final int header = 0x7f0600db;
    public static final int help_button_view = 0x7f0600dc;
    public static final int help_view = 0x7f0600dd;
    public static final int highlighted_text_material_dark = 0x7f0600de;
    public static final int highlighted_text_material_light = 0x7f0600df;
    public static final int home_blue = 0x7f0600e0;
    public static final int icFocused = 0x7f0600e1;
    public static final int icPressed = 0x7f0600e2;
    public static final int infoColor = 0x7f0600e3;
    public static final int item_1 = 0x7f0600e4;
    public static final int item_2 = 0x7f0600e5;
    public static final int item_common = 0x7f0600e6;
    public static final int itemcolor = 0x7f0600e7;
    public static final int lightBlack = 0x7f0600e8;
    public static final int lightBlackColor = 0x7f0600e9;
    public static final int lightBlackColor2 = 0x7f0600ea;
    public static final int light_blue = 0x7f0600eb;
    public static final int listBg = 0x7f0600ec;
    public static final int main_bg = 0x7f0600ed;
    public static final int main_content = 0x7f0600ee;
    public static final int main_tv = 0x7f0600ef;
    /**
     * The material_grey suffixes appear as 100, 300, 50, 600, 800, 850, 900 because comparison is
     * by character; '3' sorts before '5'. So material_grey_50 has the id 0x7f0600f7, after
     * material_grey_300 at 0x7f0600f6, even though 50 is the smallest number.
     */
    public static final int material_blue_grey_800 = 0x7f0600f0;
    public static final int material_blue_grey_900 = 0x7f0600f1;
    public static final int material_blue_grey_950 = 0x7f0600f2;
    public static final int material_deep_teal_200 = 0x7f0600f3;
    public static final int material_deep_teal_500 = 0x7f0600f4;
    public static final int material_grey_100 = 0x7f0600f5;
    public static final int material_grey_300 = 0x7f0600f6;
    public static final int material_grey_50 = 0x7f0600f7;
    public static final int material_grey_600 = 0x7f0600f8;
    public static final int material_grey_800 = 0x7f0600f9;
    public static final int material_grey_850 = 0x7f0600fa;
    public static final int material_grey_900 = 0x7f0600fb;
    public static final int material_on_background_disabled = 0x7f0600fc;
    public static final int material_on_background_emphasis_high_type = 0x7f0600fd;
    public static final int material_on_background_emphasis_medium = 0x7f0600fe;
    public static final int material_on_primary_disabled = 0x7f0600ff;
    public static final int material_on_primary_emphasis_high_type = 0x7f060100;
    public static final int material_on_primary_emphasis_medium = 0x7f060101;
    public static final int material_on_surface_disabled = 0x7f060102;
    public static final int material_on_surface_emphasis_high_type = 0x7f060103;
    public static final int material_on_surface_emphasis_medium = 0x7f060104;
    /**
     * md_btn_selected and md_btn_selected_dark are adjacent at 0x7f060105 and 0x7f060106 because a
     * name sorts before any longer name that starts with it. The same rule places md_divider_black
     * before md_divider_white, where the letters decide.
     */
    public static final int md_btn_selected = 0x7f060105;
    public static final int md_btn_selected_dark = 0x7f060106;
    public static final int md_divider_black = 0x7f060107;
    public static final int md_divider_white = 0x7f060108;
    public static final int md_edittext_error = 0x7f060109;
    public static final int md_material_blue_600 = 0x7f06010a;
    public static final int md_material_blue_800 = 0x7f06010b;
    public static final int menuDefault = 0x7f06010c;
    public static final int menuPress = 0x7f06010d;
    public static final int menu_bg_color = 0x7f06010e;
    /**
     * The mtrl_ run starting here is the longest run sharing one prefix: 52 fields from 0x7f06010f
     * to 0x7f060142 (0x142 − 0x10f + 1 = 0x34 = 52). Its order is alphabetical within the prefix,
     * so bottom_nav entries come before btn, calendar and card entries.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f06010f;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060110;
    public static final int mtrl_bottom_nav_item_tint = 0x7f060111;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f060112;
    public static final int mtrl_btn_bg_color_selector = 0x7f060113;
    public static final int mtrl_btn_ripple_color = 0x7f060114;
    public static final int mtrl_btn_stroke_color_selector = 0x7f060115;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060116;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060117;
    public static final int mtrl_btn_text_color_disabled = 0x7f060118;
    public static final int mtrl_btn_text_color_selector = 0x7f060119;
    public static final int mtrl_btn_transparent_bg_color = 0x7f06011a;
    public static final int mtrl_calendar_item_stroke_color = 0x7f06011b;
    public static final int mtrl_calendar_selected_range = 0x7f06011c;
    public static final int mtrl_card_view_foreground = 0x7f06011d;
    public static final int mtrl_card_view_ripple = 0x7f06011e;
    public static final int mtrl_chip_background_color = 0x7f06011f;
    public static final int mtrl_chip_close_icon_tint = 0x7f060120;
    public static final int mtrl_chip_ripple_color = 0x7f060121;
    public static final int mtrl_chip_surface_color = 0x7f060122;
    public static final int mtrl_chip_text_color = 0x7f060123;
    public static final int mtrl_choice_chip_background_color = 0x7f060124;
    public static final int mtrl_choice_chip_ripple_color = 0x7f060125;
    public static final int mtrl_choice_chip_text_color = 0x7f060126;
    public static final int mtrl_error = 0x7f060127;
    public static final int mtrl_extended_fab_bg_color_selector = 0x7f060128;
    public static final int mtrl_extended_fab_ripple_color = 0x7f060129;
    public static final int mtrl_extended_fab_text_color_selector = 0x7f06012a;
    public static final int mtrl_fab_ripple_color = 0x7f06012b;
    public static final int mtrl_filled_background_color = 0x7f06012c;
    public static final int mtrl_filled_icon_tint = 0x7f06012d;
    public static final int mtrl_filled_stroke_color = 0x7f06012e;
    public static final int mtrl_indicator_text_color = 0x7f06012f;
    public static final int mtrl_navigation_item_background_color = 0x7f060130;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060131;
    public static final int mtrl_navigation_item_text_color = 0x7f060132;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060133;
    public static final int mtrl_outlined_icon_tint = 0x7f060134;
    public static final int mtrl_outlined_stroke_color = 0x7f060135;
    public static final int mtrl_popupmenu_overlay_color = 0x7f060136;
    public static final int mtrl_scrim_color = 0x7f060137;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060138;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060139;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06013a;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06013b;
    public static final int mtrl_tabs_ripple_color = 0x7f06013c;
    public static final int mtrl_text_btn_text_color_selector = 0x7f06013d;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06013e;
    public static final int mtrl_textinput_disabled_color = 0x7f06013f;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060140;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060141;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060142;
    public static final int nd = 0x7f060143;
    public static final int normalColor = 0x7f060144;
    public static final int notification_action_color_filter = 0x7f060145;
    public static final int notification_icon_bg_color = 0x7f060146;
    public static final int notification_material_background_media_default_color = 0x7f060147;
    public static final int orange = 0x7f060148;
    /**
     * The value steps from orange at 0x7f060148 to this field at 0x7f06014b, a gap of 3. Code must
     * not treat an id minus TransparentColor as a dense array index or assume that id + 1 is
     * always the next field.
     */
    public static final int pickerview_bg_topbar = 0x7f06014b;
    public static final int pickerview_timebtn_nor = 0x7f06014c;
    public static final int pickerview_timebtn_pre = 0x7f06014d;
    public static final int pickerview_topbar_title = 0x7f06014e;
    public static final int pickerview_wheelview_textcolor_center = 0x7f06014f;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f060150;
    public static final int pickerview_wheelview_textcolor_out = 0x7f060151;
    /**
     * picture_color_20 comes just before picture_color_20c064 because a name that is a prefix of
     * another sorts first. The short suffixes here, like 4d, 70 or e, look like hex fragments but
     * carry no colour value; each field holds only its id, such as 0x7f060152 for this one.
     */
    public static final int picture_color_20 = 0x7f060152;
    public static final int picture_color_20c064 = 0x7f060153;
    public static final int picture_color_394a3e = 0x7f060154;
    public static final int picture_color_4d = 0x7f060155;
    public static final int picture_color_4e4d4e = 0x7f060156;
    public static final int picture_color_53575e = 0x7f060157;
    public static final int picture_color_70 = 0x7f060158;
    public static final int picture_color_80 = 0x7f060159;
    public static final int picture_color_9b = 0x7f06015a;
    public static final int picture_color_a83 = 0x7f06015b;
    public static final int picture_color_aab2bd = 0x7f06015c;
    public static final int picture_color_ba3 = 0x7f06015d;
    public static final int picture_color_bfe85d = 0x7f06015e;
    public static final int picture_color_black = 0x7f06015f;
    public static final int picture_color_blue = 0x7f060160;
    public static final int picture_color_e = 0x7f060161;
    public static final int picture_color_e0ff6100 = 0x7f060162;
    public static final int picture_color_eb = 0x7f060163;
    public static final int picture_color_ec = 0x7f060164;
    public static final int picture_color_f0 = 0x7f060165;
    public static final int picture_color_f2 = 0x7f060166;
    public static final int picture_color_fa = 0x7f060167;
    public static final int picture_color_fa632d = 0x7f060168;
    public static final int picture_color_ffd042 = 0x7f060169;
    public static final int picture_color_ffe85d = 0x7f06016a;
    public static final int picture_color_grey = 0x7f06016b;
    public static final int picture_color_grey_3e = 0x7f06016c;
    public static final int picture_color_half_grey = 0x7f06016d;
    public static final int picture_color_light_grey = 0x7f06016e;
    public static final int picture_color_transparent = 0x7f06016f;
    public static final int picture_color_transparent_e0db = 0x7f060170;
    public static final int picture_color_transparent_white = 0x7f060171;
    public static final int picture_color_white = 0x7f060172;
    public static final int picture_list_text_color = 0x7f060173;
    public static final int picture_preview_text_color = 0x7f060174;
    public static final int possible_result_points = 0x7f060175;
    /**
     * primary_dark_material_dark and primary_dark_material_light sort before primary_material_dark
     * because "primary_d" is below "primary_m". That is why the four primary ids run 0x7f060176 to
     * 0x7f060179 with the two dark-prefixed names first.
     */
    public static final int primary_dark_material_dark = 0x7f060176;
    public static final int primary_dark_material_light = 0x7f060177;
    public static final int primary_material_dark = 0x7f060178;
    public static final int primary_material_light = 0x7f060179;
    public static final int primary_text_default_material_dark = 0x7f06017a;
    public static final int primary_text_default_material_light = 0x7f06017b;
    public static final int primary_text_disabled_material_dark = 0x7f06017c;
    public static final int primary_text_disabled_material_light = 0x7f06017d;
    public static final int province_line_border = 0x7f06017e;
    public static final int pull_refresh_textview = 0x7f06017f;
    public static final int purple_200 = 0x7f060180;
    public static final int purple_500 = 0x7f060181;
    public static final int purple_700 = 0x7f060182;
    public static final int react = 0x7f060183;
    public static final int redColor = 0x7f060184;
    public static final int result_image_border = 0x7f060185;
    public static final int result_minor_text = 0x7f060186;
    public static final int result_points = 0x7f060187;
    public static final int result_text = 0x7f060188;
    public static final int result_view = 0x7f060189;
    /**
     * ripple_material_dark (0x7f06018a) and ripple_material_light (0x7f06018b) follow the same
     * dark-before-light pattern as the other suffix pairs, simply because 'd' sorts before 'l'.
     * Nothing in the class links a pair except that adjacency.
     */
    public static final int ripple_material_dark = 0x7f06018a;
    public static final int ripple_material_light = 0x7f06018b;
    public static final int sbc_header_text = 0x7f06018c;
    public static final int sbc_header_view = 0x7f06018d;
    public static final int sbc_layout_view = 0x7f06018e;
    public static final int sbc_list_item = 0x7f06018f;
    public static final int sbc_page_number_text = 0x7f060190;
    public static final int sbc_snippet_text = 0x7f060191;
    /**
     * scanLineColor lands between sbc_snippet_text and secondary_text_default_material_dark: "sc"
     * is above "sb", and 'a' is below 'e' in "sca" versus "sec". A camelCase name is placed by its
     * characters like any other, giving it 0x7f060192.
     */
    public static final int scanLineColor = 0x7f060192;
    public static final int secondary_text_default_material_dark = 0x7f060193;
    public static final int secondary_text_default_material_light = 0x7f060194;
    public static final int secondary_text_disabled_material_dark = 0x7f060195;
    public static final int secondary_text_disabled_material_light = 0x7f060196;
    public static final int selector_ic = 0x7f060197;
    public static final int share_text = 0x7f060198;
    public static final int share_view = 0x7f060199;
    public static final int shimmer_color = 0x7f06019a;
    public static final int spiner_item_press = 0x7f06019b;
    public static final int status_text = 0x7f06019c;
    public static final int status_view = 0x7f06019d;
    public static final int stu_grade_query_black1 = 0x7f06019e;
    public static final int successColor = 0x7f06019f;
    /**
     * The six switch_thumb fields alternate dark and light within each suffix group: disabled,
     * plain, then normal. They take 0x7f0601a0 to 0x7f0601a5 in order. The plain
     * switch_thumb_material pair sits between the other two groups because "m" falls between "d"
     * and "n".
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0601a0;
    public static final int switch_thumb_disabled_material_light = 0x7f0601a1;
    public static final int switch_thumb_material_dark = 0x7f0601a2;
    public static final int switch_thumb_material_light = 0x7f0601a3;
    public static final int switch_thumb_normal_material_dark = 0x7f0601a4;
    public static final int switch_thumb_normal_material_light = 0x7f0601a5;
    public static final int tab_font = 0x7f0601a6;
    public static final int tab_font_selected = 0x7f0601a7;
    public static final int teal_200 = 0x7f0601a8;
    public static final int teal_700 = 0x7f0601a9;
    public static final int test_mtrl_calendar_day = 0x7f0601aa;
    public static final int test_mtrl_calendar_day_selected = 0x7f0601ab;
    public static final int titleColor = 0x7f0601ac;
    public static final int tooltip_background_dark = 0x7f0601ad;
    public static final int tooltip_background_light = 0x7f0601ae;
    public static final int topbar_layout_bg = 0x7f0601af;
    /**
     * transparent sits near the end at 0x7f0601b0 while TransparentColor sits at the very start at
     * 0x7f060000. Only the case of the first letter separates their positions, which shows how
     * sensitive the table's order is to capitalisation.
     */
    public static final int transparent = 0x7f0601b0;
    public static final int transparent_gray = 0x7f0601b1;
    /**
     * The run from here shares one prefix and covers 27 fields, 0x7f0601b2 to 0x7f0601cc. Its last
     * entry, ending in scale_text_view_selector, sorts after every color_ entry of the run because
     * 's' is above 'c'.
     */
    public static final int ucrop_color_active_aspect_ratio = 0x7f0601b2;
    public static final int ucrop_color_active_controls_color = 0x7f0601b3;
    public static final int ucrop_color_ba3 = 0x7f0601b4;
    public static final int ucrop_color_black = 0x7f0601b5;
    public static final int ucrop_color_blaze_orange = 0x7f0601b6;
    public static final int ucrop_color_crop_background = 0x7f0601b7;
    public static final int ucrop_color_default_crop_frame = 0x7f0601b8;
    public static final int ucrop_color_default_crop_grid = 0x7f0601b9;
    public static final int ucrop_color_default_dimmed = 0x7f0601ba;
    public static final int ucrop_color_default_logo = 0x7f0601bb;
    public static final int ucrop_color_ebony_clay = 0x7f0601bc;
    public static final int ucrop_color_ec = 0x7f0601bd;
    public static final int ucrop_color_heather = 0x7f0601be;
    public static final int ucrop_color_inactive_aspect_ratio = 0x7f0601bf;
    public static final int ucrop_color_inactive_controls_color = 0x7f0601c0;
    public static final int ucrop_color_progress_wheel_line = 0x7f0601c1;
    public static final int ucrop_color_statusbar = 0x7f0601c2;
    public static final int ucrop_color_toolbar = 0x7f0601c3;
    public static final int ucrop_color_toolbar_widget = 0x7f0601c4;
    public static final int ucrop_color_white = 0x7f0601c5;
    public static final int ucrop_color_widget = 0x7f0601c6;
    public static final int ucrop_color_widget_active = 0x7f0601c7;
    public static final int ucrop_color_widget_background = 0x7f0601c8;
    public static final int ucrop_color_widget_rotate_angle = 0x7f0601c9;
    public static final int ucrop_color_widget_rotate_mid_line = 0x7f0601ca;
    public static final int ucrop_color_widget_text = 0x7f0601cb;
    public static final int ucrop_scale_text_view_selector = 0x7f0601cc;
    public static final int upsdk_blue_text_007dff = 0x7f0601cd;
    public static final int upsdk_category_button_select_pressed = 0x7f0601ce;
    public static final int upsdk_white = 0x7f0601cf;
    /**
     * viewfinder_frame, viewfinder_laser and viewfinder_mask are three consecutive ids, 0x7f0601d0
     * to 0x7f0601d2, ordered f, l, m. As elsewhere, being next to each other says nothing more
     * about how the entries relate.
     */
    public static final int viewfinder_frame = 0x7f0601d0;
    public static final int viewfinder_laser = 0x7f0601d1;
    public static final int viewfinder_mask = 0x7f0601d2;
    /**
     * The virtual_card_ run covers 18 fields from 0x7f0601d3 to 0x7f0601e4. Inside it,
     * number_keyboard_btn_normal precedes number_keyboard_del_btn_normal ('b' before 'd'), and the
     * password and pay_success names fall between keyboard and qrcode by plain character order.
     */
    public static final int virtual_card_divider_line_color = 0x7f0601d3;
    public static final int virtual_card_name_tips_color = 0x7f0601d4;
    public static final int virtual_card_number_keyboard_btn_normal = 0x7f0601d5;
    public static final int virtual_card_number_keyboard_btn_pressed = 0x7f0601d6;
    public static final int virtual_card_number_keyboard_del_btn_normal = 0x7f0601d7;
    public static final int virtual_card_number_keyboard_del_btn_pressed = 0x7f0601d8;
    public static final int virtual_card_number_keyboard_key_bg = 0x7f0601d9;
    public static final int virtual_card_number_keyboard_line = 0x7f0601da;
    public static final int virtual_card_number_keyboard_text_color = 0x7f0601db;
    public static final int virtual_card_password_input_border_color = 0x7f0601dc;
    public static final int virtual_card_password_input_text_color = 0x7f0601dd;
    public static final int virtual_card_pay_success_detail_text_color = 0x7f0601de;
    public static final int virtual_card_qrcode_board_color = 0x7f0601df;
    public static final int virtual_card_subtitle_color = 0x7f0601e0;
    public static final int virtual_card_text_fast_mode_color = 0x7f0601e1;
    public static final int virtual_card_text_high_mode_color = 0x7f0601e2;
    public static final int virtual_card_theme_color = 0x7f0601e3;
    public static final int virtual_card_title_color = 0x7f0601e4;
    /**
     * warningColor is 0x7f0601e5, the last value in the run that rises by one per field. The entry
     * after it jumps by 24.
     */
    public static final int warningColor = 0x7f0601e5;
    /**
     * Its id is 0x7f0601fd, which is 24 (0x18) above warningColor, so the values are not
     * contiguous here either. This white is separate from color_white (0x7f060098),
     * picture_color_white (0x7f060172) and ucrop_color_white (0x7f0601c5), and comparing any two
     * of them gives false.
     */
    public static final int white = 0x7f0601fd;
    /**
     * The last and highest value, 0x7f0601fe, is 2131100158 in decimal. The top byte 0x7f keeps
     * the sign bit clear, so every field here is a positive int below Integer.MAX_VALUE
     * (0x7fffffff). No field equals 0, so a zero held where one of these ids is expected matches
     * none of them.
     */
    public static final int yellow = 0x7f0601fe;

    /**
     * The empty private constructor stops any other class from creating an instance. Together with
     * the final class modifier, this makes the static constants the class's only purpose. No code
     * in the class calls the constructor.
     */
    private R$color() {}
}
