/*
 * Holds 478 int constants, one per named color resource. Each constant is an identifier of the
 * kind that Android resource lookups such as Resources.getColor or ContextCompat.getColor take; it
 * is not a color value. Callers read the static fields directly, for example R$color.white. The
 * fields are listed in ASCII order of their names, and their values rise in that same order, with
 * a few values skipped along the way. Nothing here is written after class load, so there is no
 * mutable shared state and no call order to keep.
 */
package com.syneren.librarybase;

/**
 * Being final, the class cannot be subclassed, and the private constructor below stops instances,
 * so the static fields are its whole surface. Every field is a static final int set to a literal,
 * which makes it a Java constant variable. The compiler copies such values into each class that
 * reads them, so a class compiled against older values keeps those values until it is recompiled.
 */
public final class R$color {
    /**
     * The first field holds the lowest value, 2131099648, which is 0x7F060000 in hex. In the
     * well-known Android resource id layout, the top byte 0x7F marks an app package, the next byte
     * marks the resource type, and the low 16 bits number the entry. Every later field here shares
     * the 0x7F06 prefix and only the low bits grow. This field sorts ahead of abc_ because
     * uppercase T (84) comes before lowercase a (97) in ASCII.
     */
    public static final int TransparentColor = 2131099648;
    /**
     * Values run one apart while names follow ASCII order. This field is 2131099649, the first
     * field plus 1, and each next line adds one until the first skipped value further down.
     * Because the ordering is by name, a field inserted here without moving all later values would
     * break the strict rise that the rest of the list keeps.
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
    /**
     * Dark and light pairs such as these two hold separate identifiers, 2131099673 and 2131099674.
     * Code that picks a theme variant has to choose the field itself; no arithmetic on one id
     * reliably reaches its partner, because the gaps further down shift the spacing.
     */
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
     * This field and the three after it show the ASCII ordering at work. bg (2131099685) comes
     * before bgColor (2131099686), bgColor comes before bgColor_overlay (2131099687), and only
     * then comes bg_color (2131099688). Uppercase C is 67 and underscore is 95, so the camel-case
     * names sort ahead of the underscore name even though they look alike.
     */
    public static final int bg = 2131099685;
    public static final int bgColor = 2131099686;
    public static final int bgColor_overlay = 2131099687;
    public static final int bg_color = 2131099688;
    /**
     * black, black20, blackColor and black_bg are four distinct fields with ids 2131099689 through
     * 2131099692. Similar names do not mean shared identifiers, so swapping one for another
     * changes which resource is looked up, even where the colors they resolve to might match.
     */
    public static final int black = 2131099689;
    public static final int black20 = 2131099690;
    public static final int blackColor = 2131099691;
    public static final int black_bg = 2131099692;
    public static final int blink_color = 2131099693;
    public static final int blue = 2131099694;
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
    public static final int checkbox_themeable_attribute_color = 2131099719;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark sort before every color_ field because
     * uppercase letters come before underscore in ASCII. Their ids are 2131099720 to 2131099722.
     * Code that refers to them must use these exact field names; a name with different case, such
     * as coloraccent, would be a different identifier.
     */
    public static final int colorAccent = 2131099720;
    public static final int colorPrimary = 2131099721;
    public static final int colorPrimaryDark = 2131099722;
    /**
     * The hex digits in a name such as color_007AFF are not the field's value. The field holds
     * 2131099723, the first field plus 75, which is 0x7F06004B. Passing this int where an ARGB
     * color int is expected would read those bits as a color: the top byte 0x7F would be taken as
     * alpha and the rest as red, green and blue. It has to be resolved through a resource lookup
     * first.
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
    /**
     * Even an eight-digit name such as color_4dffffff holds only an identifier, 2131099733, which
     * is 0x7F060055 because the offset 85 is 0x55. Any alpha the name seems to carry comes from
     * whatever the lookup returns, not from this int. The same applies to color_55000000,
     * color_66000000 and color_77000000 nearby.
     */
    public static final int color_4dffffff = 2131099733;
    public static final int color_4ee5c3 = 2131099734;
    public static final int color_55000000 = 2131099735;
    public static final int color_55b2f5 = 2131099736;
    public static final int color_5d = 2131099737;
    public static final int color_61b0d3 = 2131099738;
    public static final int color_66000000 = 2131099739;
    /**
     * Short names like color_7, color_5d, color_b9 and color_f1 sort by character, not by numeric
     * meaning. color_7 (2131099740) lands between color_66000000 and color_77000000 because its
     * seventh character, 7, is compared against 6 and 7 in those names. The first difference
     * decides the order, and a shorter name that is a prefix of a longer one sorts first.
     */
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
    public static final int color_dark_33000000 = 2131099769;
    public static final int color_dark_333333 = 2131099770;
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
    /**
     * Three fields carry a transparent-looking name: TransparentColor (2131099648),
     * color_transparent (2131099798) and transparent (2131100080), plus color_transparent80 just
     * below. Each is a separate identifier. Whether they resolve to the same color cannot be told
     * from these ints, so replacing one with another counts as a change.
     */
    public static final int color_transparent = 2131099798;
    public static final int color_transparent80 = 2131099799;
    public static final int color_white = 2131099800;
    public static final int color_yellow = 2131099801;
    public static final int contents_text = 2131099802;
    public static final int darkgray = 2131099803;
    public static final int darkorange = 2131099804;
    public static final int defaultColor = 2131099805;
    public static final int defaultTextColor = 2131099806;
    public static final int default_shimmer_color = 2131099807;
    public static final int delete_text_gray = 2131099808;
    public static final int demo_light_transparent = 2131099809;
    /**
     * The design_ fields run in an unbroken block from 2131099810 to 2131099847, the
     * design_dark_default_color_ names first, followed by the design_default_color_ names. Because
     * d sorts before e, the design_dark_ entries sort ahead of design_default_, and the ids follow
     * that order.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099810;
    public static final int design_box_stroke_color = 2131099811;
    public static final int design_dark_default_color_background = 2131099812;
    public static final int design_dark_default_color_error = 2131099813;
    public static final int design_dark_default_color_on_background = 2131099814;
    public static final int design_dark_default_color_on_error = 2131099815;
    public static final int design_dark_default_color_on_primary = 2131099816;
    public static final int design_dark_default_color_on_secondary = 2131099817;
    public static final int design_dark_default_color_on_surface = 2131099818;
    public static final int design_dark_default_color_primary = 2131099819;
    public static final int design_dark_default_color_primary_dark = 2131099820;
    public static final int design_dark_default_color_primary_variant = 2131099821;
    public static final int design_dark_default_color_secondary = 2131099822;
    public static final int design_dark_default_color_secondary_variant = 2131099823;
    public static final int design_dark_default_color_surface = 2131099824;
    public static final int design_default_color_background = 2131099825;
    public static final int design_default_color_error = 2131099826;
    public static final int design_default_color_on_background = 2131099827;
    public static final int design_default_color_on_error = 2131099828;
    public static final int design_default_color_on_primary = 2131099829;
    public static final int design_default_color_on_secondary = 2131099830;
    public static final int design_default_color_on_surface = 2131099831;
    public static final int design_default_color_primary = 2131099832;
    public static final int design_default_color_primary_dark = 2131099833;
    public static final int design_default_color_primary_variant = 2131099834;
    public static final int design_default_color_secondary = 2131099835;
    public static final int design_default_color_secondary_variant = 2131099836;
    public static final int design_default_color_surface = 2131099837;
    public static final int design_error = 2131099838;
    public static final int design_fab_shadow_end_color = 2131099839;
    public static final int design_fab_shadow_mid_color = 2131099840;
    public static final int design_fab_shadow_start_color = 2131099841;
    public static final int design_fab_stroke_end_inner_color = 2131099842;
    public static final int design_fab_stroke_end_outer_color = 2131099843;
    public static final int design_fab_stroke_top_inner_color = 2131099844;
    public static final int design_fab_stroke_top_outer_color = 2131099845;
    public static final int design_icon_tint = 2131099846;
    public static final int design_snackbar_background_color = 2131099847;
    public static final int dim_foreground_disabled_material_dark = 2131099848;
    public static final int dim_foreground_disabled_material_light = 2131099849;
    public static final int dim_foreground_material_dark = 2131099850;
    public static final int dim_foreground_material_light = 2131099851;
    public static final int emui_color_gray_1 = 2131099852;
    public static final int emui_color_gray_10 = 2131099853;
    public static final int emui_color_gray_7 = 2131099854;
    public static final int encode_view = 2131099855;
    public static final int errorColor = 2131099856;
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
    /**
     * The first skipped values come after this field. home_blue is 2131099872, offset 224 from the
     * first field, and infoColor below is 2131099875, offset 227, so 2131099873 and 2131099874
     * belong to no field here. From this point on, a field's id is no longer the first value plus
     * its position in the list.
     */
    public static final int home_blue = 2131099872;
    /**
     * After the first gap, each field's offset from 2131099648 is its position in the list plus 2.
     * infoColor, the 226th field counting from zero at TransparentColor, has offset 227. Code that
     * walks ids as a dense range would meet the two unassigned values just before this one.
     */
    public static final int infoColor = 2131099875;
    public static final int item_1 = 2131099876;
    public static final int item_2 = 2131099877;
    public static final int item_common = 2131099878;
    public static final int itemcolor = 2131099879;
    public static final int lightBlack = 2131099880;
    public static final int lightBlackColor = 2131099881;
    public static final int lightBlackColor2 = 2131099882;
    public static final int light_blue = 2131099883;
    public static final int listBg = 2131099884;
    public static final int main_bg = 2131099885;
    public static final int main_content = 2131099886;
    public static final int main_tv = 2131099887;
    /**
     * The material_ fields that name a shade with a number, such as material_grey_50, sort by
     * character too. material_grey_300 (2131099894) comes before material_grey_50 (2131099895)
     * because 3 is less than 5, and material_grey_600 comes after them both. The order reflects
     * the characters, not the shade the number suggests.
     */
    public static final int material_blue_grey_800 = 2131099888;
    public static final int material_blue_grey_900 = 2131099889;
    public static final int material_blue_grey_950 = 2131099890;
    public static final int material_deep_teal_200 = 2131099891;
    public static final int material_deep_teal_500 = 2131099892;
    public static final int material_grey_100 = 2131099893;
    public static final int material_grey_300 = 2131099894;
    public static final int material_grey_50 = 2131099895;
    public static final int material_grey_600 = 2131099896;
    public static final int material_grey_800 = 2131099897;
    public static final int material_grey_850 = 2131099898;
    public static final int material_grey_900 = 2131099899;
    public static final int material_on_background_disabled = 2131099900;
    public static final int material_on_background_emphasis_high_type = 2131099901;
    public static final int material_on_background_emphasis_medium = 2131099902;
    public static final int material_on_primary_disabled = 2131099903;
    public static final int material_on_primary_emphasis_high_type = 2131099904;
    public static final int material_on_primary_emphasis_medium = 2131099905;
    public static final int material_on_surface_disabled = 2131099906;
    public static final int material_on_surface_emphasis_high_type = 2131099907;
    public static final int material_on_surface_emphasis_medium = 2131099908;
    public static final int md_btn_selected = 2131099909;
    public static final int md_btn_selected_dark = 2131099910;
    public static final int md_divider_black = 2131099911;
    public static final int md_divider_white = 2131099912;
    public static final int md_edittext_error = 2131099913;
    public static final int md_material_blue_600 = 2131099914;
    public static final int md_material_blue_800 = 2131099915;
    public static final int menuDefault = 2131099916;
    public static final int menuPress = 2131099917;
    public static final int menu_bg_color = 2131099918;
    /**
     * The mtrl_ block runs from 2131099919 to 2131099970 with no skipped value. Names ending in
     * _selector or _tint may stand for color state lists rather than single colors. Whether one
     * does depends on the resource itself, so code should use a lookup that can return a state
     * list where one might apply.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099919;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131099920;
    public static final int mtrl_bottom_nav_item_tint = 2131099921;
    public static final int mtrl_bottom_nav_ripple_color = 2131099922;
    public static final int mtrl_btn_bg_color_selector = 2131099923;
    public static final int mtrl_btn_ripple_color = 2131099924;
    public static final int mtrl_btn_stroke_color_selector = 2131099925;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131099926;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099927;
    public static final int mtrl_btn_text_color_disabled = 2131099928;
    public static final int mtrl_btn_text_color_selector = 2131099929;
    public static final int mtrl_btn_transparent_bg_color = 2131099930;
    public static final int mtrl_calendar_item_stroke_color = 2131099931;
    public static final int mtrl_calendar_selected_range = 2131099932;
    public static final int mtrl_card_view_foreground = 2131099933;
    public static final int mtrl_card_view_ripple = 2131099934;
    public static final int mtrl_chip_background_color = 2131099935;
    public static final int mtrl_chip_close_icon_tint = 2131099936;
    public static final int mtrl_chip_ripple_color = 2131099937;
    public static final int mtrl_chip_surface_color = 2131099938;
    public static final int mtrl_chip_text_color = 2131099939;
    public static final int mtrl_choice_chip_background_color = 2131099940;
    public static final int mtrl_choice_chip_ripple_color = 2131099941;
    public static final int mtrl_choice_chip_text_color = 2131099942;
    public static final int mtrl_error = 2131099943;
    public static final int mtrl_extended_fab_bg_color_selector = 2131099944;
    public static final int mtrl_extended_fab_ripple_color = 2131099945;
    public static final int mtrl_extended_fab_text_color_selector = 2131099946;
    public static final int mtrl_fab_ripple_color = 2131099947;
    public static final int mtrl_filled_background_color = 2131099948;
    public static final int mtrl_filled_icon_tint = 2131099949;
    public static final int mtrl_filled_stroke_color = 2131099950;
    public static final int mtrl_indicator_text_color = 2131099951;
    public static final int mtrl_navigation_item_background_color = 2131099952;
    public static final int mtrl_navigation_item_icon_tint = 2131099953;
    public static final int mtrl_navigation_item_text_color = 2131099954;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099955;
    public static final int mtrl_outlined_icon_tint = 2131099956;
    public static final int mtrl_outlined_stroke_color = 2131099957;
    public static final int mtrl_popupmenu_overlay_color = 2131099958;
    public static final int mtrl_scrim_color = 2131099959;
    public static final int mtrl_tabs_colored_ripple_color = 2131099960;
    public static final int mtrl_tabs_icon_color_selector = 2131099961;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099962;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099963;
    public static final int mtrl_tabs_ripple_color = 2131099964;
    public static final int mtrl_text_btn_text_color_selector = 2131099965;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099966;
    public static final int mtrl_textinput_disabled_color = 2131099967;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099968;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131099969;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099970;
    public static final int nd = 2131099971;
    public static final int normalColor = 2131099972;
    public static final int notification_action_color_filter = 2131099973;
    public static final int notification_icon_bg_color = 2131099974;
    public static final int notification_material_background_media_default_color = 2131099975;
    /**
     * The second gap sits here. orange is 2131099976 and the next field, pickerview_bg_topbar, is
     * 2131099979, so two values are skipped. The running offset rises from position plus 2 to
     * position plus 3. pickerview_bg_topbar, the 328th field from zero, has offset 331.
     */
    public static final int orange = 2131099976;
    public static final int pickerview_bg_topbar = 2131099979;
    public static final int pickerview_timebtn_nor = 2131099980;
    public static final int pickerview_timebtn_pre = 2131099981;
    public static final int pickerview_topbar_title = 2131099982;
    public static final int pickerview_wheelview_textcolor_center = 2131099983;
    public static final int pickerview_wheelview_textcolor_divider = 2131099984;
    public static final int pickerview_wheelview_textcolor_out = 2131099985;
    public static final int picture_color_20 = 2131099986;
    public static final int picture_color_20c064 = 2131099987;
    public static final int picture_color_394a3e = 2131099988;
    public static final int picture_color_4d = 2131099989;
    public static final int picture_color_4e4d4e = 2131099990;
    public static final int picture_color_53575e = 2131099991;
    public static final int picture_color_70 = 2131099992;
    public static final int picture_color_80 = 2131099993;
    public static final int picture_color_9b = 2131099994;
    public static final int picture_color_a83 = 2131099995;
    public static final int picture_color_aab2bd = 2131099996;
    public static final int picture_color_ba3 = 2131099997;
    public static final int picture_color_bfe85d = 2131099998;
    /**
     * picture_color_black is 2131099999 and picture_color_blue is 2131100000. Only the decimal
     * digits roll over here; the ids still differ by exactly 1, and the hex forms 0x7F06015F and
     * 0x7F060160 show the same unbroken step.
     */
    public static final int picture_color_black = 2131099999;
    public static final int picture_color_blue = 2131100000;
    public static final int picture_color_e = 2131100001;
    public static final int picture_color_e0ff6100 = 2131100002;
    public static final int picture_color_eb = 2131100003;
    public static final int picture_color_ec = 2131100004;
    public static final int picture_color_f0 = 2131100005;
    public static final int picture_color_f2 = 2131100006;
    public static final int picture_color_fa = 2131100007;
    public static final int picture_color_fa632d = 2131100008;
    public static final int picture_color_ffd042 = 2131100009;
    public static final int picture_color_ffe85d = 2131100010;
    public static final int picture_color_grey = 2131100011;
    public static final int picture_color_grey_3e = 2131100012;
    public static final int picture_color_half_grey = 2131100013;
    public static final int picture_color_light_grey = 2131100014;
    public static final int picture_color_transparent = 2131100015;
    public static final int picture_color_transparent_e0db = 2131100016;
    public static final int picture_color_transparent_white = 2131100017;
    public static final int picture_color_white = 2131100018;
    public static final int picture_list_text_color = 2131100019;
    public static final int picture_preview_text_color = 2131100020;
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
    /**
     * The third gap follows pull_refresh_textview, 2131100031. react is 2131100035, so three
     * values, 2131100032 to 2131100034, have no field. After this the offset is the field's
     * position plus 6.
     */
    public static final int pull_refresh_textview = 2131100031;
    public static final int react = 2131100035;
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
    public static final int scanLineColor = 2131100050;
    public static final int secondary_text_default_material_dark = 2131100051;
    public static final int secondary_text_default_material_light = 2131100052;
    public static final int secondary_text_disabled_material_dark = 2131100053;
    /**
     * The fourth gap is one value wide. secondary_text_disabled_material_light is 2131100054 and
     * share_text is 2131100056, so 2131100055 is unassigned and the offset grows to position plus
     * 7.
     */
    public static final int secondary_text_disabled_material_light = 2131100054;
    public static final int share_text = 2131100056;
    public static final int share_view = 2131100057;
    public static final int shimmer_color = 2131100058;
    public static final int spiner_item_press = 2131100059;
    public static final int status_text = 2131100060;
    public static final int status_view = 2131100061;
    public static final int stu_grade_query_black1 = 2131100062;
    public static final int successColor = 2131100063;
    public static final int switch_thumb_disabled_material_dark = 2131100064;
    public static final int switch_thumb_disabled_material_light = 2131100065;
    public static final int switch_thumb_material_dark = 2131100066;
    public static final int switch_thumb_material_light = 2131100067;
    public static final int switch_thumb_normal_material_dark = 2131100068;
    public static final int switch_thumb_normal_material_light = 2131100069;
    public static final int tab_font = 2131100070;
    /**
     * The fifth gap skips two values. tab_font_selected is 2131100071 and test_mtrl_calendar_day
     * is 2131100074, so 2131100072 and 2131100073 have no field here.
     */
    public static final int tab_font_selected = 2131100071;
    public static final int test_mtrl_calendar_day = 2131100074;
    public static final int test_mtrl_calendar_day_selected = 2131100075;
    public static final int titleColor = 2131100076;
    public static final int tooltip_background_dark = 2131100077;
    public static final int tooltip_background_light = 2131100078;
    public static final int topbar_layout_bg = 2131100079;
    public static final int transparent = 2131100080;
    public static final int transparent_gray = 2131100081;
    /**
     * The ucrop_ fields keep their prefix exactly as written. They run without a break from
     * 2131100082 to 2131100108. ucrop_color_ba3 and ucrop_color_ec have ids of their own, distinct
     * from picture_color_ba3 and picture_color_ec above, even though the suffixes match.
     */
    public static final int ucrop_color_active_aspect_ratio = 2131100082;
    public static final int ucrop_color_active_controls_color = 2131100083;
    public static final int ucrop_color_ba3 = 2131100084;
    public static final int ucrop_color_black = 2131100085;
    public static final int ucrop_color_blaze_orange = 2131100086;
    public static final int ucrop_color_crop_background = 2131100087;
    public static final int ucrop_color_default_crop_frame = 2131100088;
    public static final int ucrop_color_default_crop_grid = 2131100089;
    public static final int ucrop_color_default_dimmed = 2131100090;
    public static final int ucrop_color_default_logo = 2131100091;
    public static final int ucrop_color_ebony_clay = 2131100092;
    public static final int ucrop_color_ec = 2131100093;
    public static final int ucrop_color_heather = 2131100094;
    public static final int ucrop_color_inactive_aspect_ratio = 2131100095;
    public static final int ucrop_color_inactive_controls_color = 2131100096;
    public static final int ucrop_color_progress_wheel_line = 2131100097;
    public static final int ucrop_color_statusbar = 2131100098;
    public static final int ucrop_color_toolbar = 2131100099;
    public static final int ucrop_color_toolbar_widget = 2131100100;
    public static final int ucrop_color_white = 2131100101;
    public static final int ucrop_color_widget = 2131100102;
    public static final int ucrop_color_widget_active = 2131100103;
    public static final int ucrop_color_widget_background = 2131100104;
    public static final int ucrop_color_widget_rotate_angle = 2131100105;
    public static final int ucrop_color_widget_rotate_mid_line = 2131100106;
    public static final int ucrop_color_widget_text = 2131100107;
    public static final int ucrop_scale_text_view_selector = 2131100108;
    public static final int upsdk_blue_text_007dff = 2131100109;
    public static final int upsdk_category_button_select_pressed = 2131100110;
    public static final int upsdk_white = 2131100111;
    public static final int viewfinder_frame = 2131100112;
    public static final int viewfinder_laser = 2131100113;
    public static final int viewfinder_mask = 2131100114;
    public static final int virtual_card_divider_line_color = 2131100115;
    public static final int virtual_card_name_tips_color = 2131100116;
    public static final int virtual_card_number_keyboard_btn_normal = 2131100117;
    public static final int virtual_card_number_keyboard_btn_pressed = 2131100118;
    public static final int virtual_card_number_keyboard_del_btn_normal = 2131100119;
    public static final int virtual_card_number_keyboard_del_btn_pressed = 2131100120;
    public static final int virtual_card_number_keyboard_key_bg = 2131100121;
    public static final int virtual_card_number_keyboard_line = 2131100122;
    public static final int virtual_card_number_keyboard_text_color = 2131100123;
    public static final int virtual_card_password_input_border_color = 2131100124;
    public static final int virtual_card_password_input_text_color = 2131100125;
    public static final int virtual_card_pay_success_detail_text_color = 2131100126;
    public static final int virtual_card_qrcode_board_color = 2131100127;
    public static final int virtual_card_subtitle_color = 2131100128;
    public static final int virtual_card_text_fast_mode_color = 2131100129;
    public static final int virtual_card_text_high_mode_color = 2131100130;
    public static final int virtual_card_theme_color = 2131100131;
    public static final int virtual_card_title_color = 2131100132;
    /**
     * The widest gap comes after warningColor, 2131100133, which is offset 485, or 0x7F0601E5.
     * white is 2131100157, offset 509, so the 23 values from 2131100134 to 2131100156 have no
     * field in this class.
     */
    public static final int warningColor = 2131100133;
    /**
     * white and yellow hold the two highest ids, 2131100157 (0x7F0601FD) and 2131100158. The list
     * spans 511 possible values from offset 0 to 510; 33 are skipped, which leaves one id for each
     * of the 478 fields.
     */
    public static final int white = 2131100157;
    public static final int yellow = 2131100158;

    /**
     * The constructor is private and empty, so no code outside this class can create an instance.
     * All access goes through the static fields, and no instance state exists to manage.
     */
    private R$color() {
    }
}
