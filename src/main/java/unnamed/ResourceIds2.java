/*
 * Holds int ids as public static final fields in two nested classes, one for drawables and one for
 * strings, so other code can name a resource by field instead of by raw number. Most fields are
 * constant variables, whose values the Java compiler copies into any class that reads them. A few
 * are blank finals set in a static block at the end of their nested class, so reads of those go
 * through the field at run time. Within each nested class the values rise strictly in declaration
 * order, which is also the names' sorted order, with gaps between groups of names.
 */
package unnamed;

/**
 * Serves only as the outer scope for the two nested holders. It declares no fields or methods of
 * its own, and being final it cannot be subclassed.
 */
public final class ResourceIds2 {

    /**
     * Drawable resource ids.
     */
    public final static class DrawableRes {
        /**
         * The values in this class climb by one from here to abc_vector_test. Gaps follow it,
         * ic_group_expand_15 and others. Each name needs a distinct value, so a
         * new entry must not reuse a number already taken in this class.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        /**
         * Each value from abc_ab_share_pack_mtrl_alpha at 2131230726 up to abc_vector_test is the
         * one before it plus one, 84 fields in all. A name slotted into the middle of this run in
         * sorted order would therefore find no free number between its neighbours.
         */
        public static final int abc_action_bar_item_background_material = 2131230727;
        public static final int abc_btn_borderless_material = 2131230728;
        public static final int abc_btn_check_material = 2131230729;
        /**
         * The _000 and _015 endings are only part of the names. These two fields still sit on
         * consecutive values, 2131230730 and 2131230731.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        public static final int abc_btn_colored_material = 2131230732;
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        public static final int abc_btn_radio_material = 2131230734;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        public static final int abc_cab_background_internal_bg = 2131230739;
        public static final int abc_cab_background_top_material = 2131230740;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
        public static final int abc_control_background_material = 2131230742;
        public static final int abc_dialog_material_background = 2131230743;
        public static final int abc_edit_text_material = 2131230744;
        public static final int abc_ic_ab_back_material = 2131230745;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        public static final int abc_ic_clear_material = 2131230747;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        public static final int abc_ic_go_search_api_material = 2131230749;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        public static final int abc_ic_menu_overflow_material = 2131230752;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
        public static final int abc_ic_search_api_material = 2131230756;
        public static final int abc_ic_star_black_16dp = 2131230757;
        public static final int abc_ic_star_black_36dp = 2131230758;
        public static final int abc_ic_star_black_48dp = 2131230759;
        public static final int abc_ic_star_half_black_16dp = 2131230760;
        public static final int abc_ic_star_half_black_36dp = 2131230761;
        public static final int abc_ic_star_half_black_48dp = 2131230762;
        public static final int abc_ic_voice_search_api_material = 2131230763;
        public static final int abc_item_background_holo_dark = 2131230764;
        public static final int abc_item_background_holo_light = 2131230765;
        public static final int abc_list_divider_material = 2131230766;
        public static final int abc_list_divider_mtrl_alpha = 2131230767;
        public static final int abc_list_focused_holo = 2131230768;
        public static final int abc_list_longpressed_holo = 2131230769;
        public static final int abc_list_pressed_holo_dark = 2131230770;
        public static final int abc_list_pressed_holo_light = 2131230771;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
        public static final int abc_list_selector_background_transition_holo_light = 2131230773;
        public static final int abc_list_selector_disabled_holo_dark = 2131230774;
        public static final int abc_list_selector_disabled_holo_light = 2131230775;
        public static final int abc_list_selector_holo_dark = 2131230776;
        public static final int abc_list_selector_holo_light = 2131230777;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
        public static final int abc_popup_background_mtrl_mult = 2131230779;
        public static final int abc_ratingbar_indicator_material = 2131230780;
        public static final int abc_ratingbar_material = 2131230781;
        public static final int abc_ratingbar_small_material = 2131230782;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
        public static final int abc_seekbar_thumb_material = 2131230788;
        public static final int abc_seekbar_tick_mark_material = 2131230789;
        public static final int abc_seekbar_track_material = 2131230790;
        public static final int abc_spinner_mtrl_am_alpha = 2131230791;
        public static final int abc_spinner_textfield_background_material = 2131230792;
        public static final int abc_switch_thumb_material = 2131230793;
        public static final int abc_switch_track_mtrl_alpha = 2131230794;
        public static final int abc_tab_indicator_material = 2131230795;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
        /**
         * abc_text_cursor_material comes before the abc_textfield_ names because '_' has a lower
         * character code than 'f'. The ids follow the same order: 2131230797 here, then 2131230804
         * for abc_textfield_activated_mtrl_alpha.
         */
        public static final int abc_text_cursor_material = 2131230797;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
        public static final int abc_textfield_default_mtrl_alpha = 2131230805;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
        public static final int abc_textfield_search_material = 2131230808;
        /**
         * Last value of the consecutive run, 2131230726 + 83 = 2131230809. The next field,
         * ic_audiotrack_dark, is 81 higher at 2131230890, so the 80 numbers between are used by no
         * field in this class.
         */
        public static final int abc_vector_test = 2131230809;
        /**
         * Numbering picks up here at a higher value than abc_vector_test. No gap is filled, so the
         * ids stay in ascending order with the field names.
         */
        public static final int ic_audiotrack_dark = 2131230890;
        /**
         * The dark and light forms of one name sit on adjacent values, dark first, because '_dark'
         * sorts before '_light'.
         */
        public static final int ic_audiotrack_light = 2131230891;
        public static final int ic_dialog_close_dark = 2131230892;
        public static final int ic_dialog_close_light = 2131230893;
        /**
         * The sixteen ic_group_collapse_ frames, 00 to 15, run from 2131230894 to 2131230909. A
         * frame's value is 2131230894 plus its two-digit number; for example, _07 is 2131230894 +
         * 7 = 2131230901, which matches the field below.
         */
        public static final int ic_group_collapse_00 = 2131230894;
        public static final int ic_group_collapse_01 = 2131230895;
        public static final int ic_group_collapse_02 = 2131230896;
        public static final int ic_group_collapse_03 = 2131230897;
        public static final int ic_group_collapse_04 = 2131230898;
        public static final int ic_group_collapse_05 = 2131230899;
        public static final int ic_group_collapse_06 = 2131230900;
        public static final int ic_group_collapse_07 = 2131230901;
        public static final int ic_group_collapse_08 = 2131230902;
        public static final int ic_group_collapse_09 = 2131230903;
        public static final int ic_group_collapse_10 = 2131230904;
        public static final int ic_group_collapse_11 = 2131230905;
        public static final int ic_group_collapse_12 = 2131230906;
        public static final int ic_group_collapse_13 = 2131230907;
        public static final int ic_group_collapse_14 = 2131230908;
        public static final int ic_group_collapse_15 = 2131230909;
        /**
         * Expand frames follow on directly at 2131230910 plus the frame number, so _15 lands on
         * 2131230925.
         */
        public static final int ic_group_expand_00 = 2131230910;
        public static final int ic_group_expand_01 = 2131230911;
        public static final int ic_group_expand_02 = 2131230912;
        public static final int ic_group_expand_03 = 2131230913;
        public static final int ic_group_expand_04 = 2131230914;
        public static final int ic_group_expand_05 = 2131230915;
        public static final int ic_group_expand_06 = 2131230916;
        public static final int ic_group_expand_07 = 2131230917;
        public static final int ic_group_expand_08 = 2131230918;
        public static final int ic_group_expand_09 = 2131230919;
        public static final int ic_group_expand_10 = 2131230920;
        public static final int ic_group_expand_11 = 2131230921;
        public static final int ic_group_expand_12 = 2131230922;
        public static final int ic_group_expand_13 = 2131230923;
        public static final int ic_group_expand_14 = 2131230924;
        public static final int ic_group_expand_15 = 2131230925;
        /**
         * 2131230926, between ic_group_expand_15 and this field, is taken by no field in
         * DrawableRes. The media pause, play and stop pairs then climb by one from 2131230927.
         */
        public static final int ic_media_pause_dark = 2131230927;
        public static final int ic_media_pause_light = 2131230928;
        public static final int ic_media_play_dark = 2131230929;
        public static final int ic_media_play_light = 2131230930;
        public static final int ic_media_stop_dark = 2131230931;
        public static final int ic_media_stop_light = 2131230932;
        /**
         * Each connected frame n has two fields: dark at 2131230933 + 2n and light one above it.
         * For n = 10 that gives 2131230953 and 2131230954, matching the fields below. Frames 00 to
         * 30 cover 62 values, ending at 2131230994.
         */
        public static final int ic_mr_button_connected_00_dark = 2131230933;
        public static final int ic_mr_button_connected_00_light = 2131230934;
        public static final int ic_mr_button_connected_01_dark = 2131230935;
        public static final int ic_mr_button_connected_01_light = 2131230936;
        public static final int ic_mr_button_connected_02_dark = 2131230937;
        public static final int ic_mr_button_connected_02_light = 2131230938;
        public static final int ic_mr_button_connected_03_dark = 2131230939;
        public static final int ic_mr_button_connected_03_light = 2131230940;
        public static final int ic_mr_button_connected_04_dark = 2131230941;
        public static final int ic_mr_button_connected_04_light = 2131230942;
        public static final int ic_mr_button_connected_05_dark = 2131230943;
        public static final int ic_mr_button_connected_05_light = 2131230944;
        public static final int ic_mr_button_connected_06_dark = 2131230945;
        public static final int ic_mr_button_connected_06_light = 2131230946;
        public static final int ic_mr_button_connected_07_dark = 2131230947;
        public static final int ic_mr_button_connected_07_light = 2131230948;
        public static final int ic_mr_button_connected_08_dark = 2131230949;
        public static final int ic_mr_button_connected_08_light = 2131230950;
        public static final int ic_mr_button_connected_09_dark = 2131230951;
        public static final int ic_mr_button_connected_09_light = 2131230952;
        public static final int ic_mr_button_connected_10_dark = 2131230953;
        public static final int ic_mr_button_connected_10_light = 2131230954;
        public static final int ic_mr_button_connected_11_dark = 2131230955;
        public static final int ic_mr_button_connected_11_light = 2131230956;
        public static final int ic_mr_button_connected_12_dark = 2131230957;
        public static final int ic_mr_button_connected_12_light = 2131230958;
        public static final int ic_mr_button_connected_13_dark = 2131230959;
        public static final int ic_mr_button_connected_13_light = 2131230960;
        public static final int ic_mr_button_connected_14_dark = 2131230961;
        public static final int ic_mr_button_connected_14_light = 2131230962;
        public static final int ic_mr_button_connected_15_dark = 2131230963;
        public static final int ic_mr_button_connected_15_light = 2131230964;
        public static final int ic_mr_button_connected_16_dark = 2131230965;
        public static final int ic_mr_button_connected_16_light = 2131230966;
        public static final int ic_mr_button_connected_17_dark = 2131230967;
        public static final int ic_mr_button_connected_17_light = 2131230968;
        public static final int ic_mr_button_connected_18_dark = 2131230969;
        public static final int ic_mr_button_connected_18_light = 2131230970;
        public static final int ic_mr_button_connected_19_dark = 2131230971;
        public static final int ic_mr_button_connected_19_light = 2131230972;
        public static final int ic_mr_button_connected_20_dark = 2131230973;
        public static final int ic_mr_button_connected_20_light = 2131230974;
        public static final int ic_mr_button_connected_21_dark = 2131230975;
        public static final int ic_mr_button_connected_21_light = 2131230976;
        public static final int ic_mr_button_connected_22_dark = 2131230977;
        public static final int ic_mr_button_connected_22_light = 2131230978;
        public static final int ic_mr_button_connected_23_dark = 2131230979;
        public static final int ic_mr_button_connected_23_light = 2131230980;
        public static final int ic_mr_button_connected_24_dark = 2131230981;
        public static final int ic_mr_button_connected_24_light = 2131230982;
        public static final int ic_mr_button_connected_25_dark = 2131230983;
        public static final int ic_mr_button_connected_25_light = 2131230984;
        public static final int ic_mr_button_connected_26_dark = 2131230985;
        public static final int ic_mr_button_connected_26_light = 2131230986;
        public static final int ic_mr_button_connected_27_dark = 2131230987;
        public static final int ic_mr_button_connected_27_light = 2131230988;
        public static final int ic_mr_button_connected_28_dark = 2131230989;
        public static final int ic_mr_button_connected_28_light = 2131230990;
        public static final int ic_mr_button_connected_29_dark = 2131230991;
        public static final int ic_mr_button_connected_29_light = 2131230992;
        public static final int ic_mr_button_connected_30_dark = 2131230993;
        public static final int ic_mr_button_connected_30_light = 2131230994;
        /**
         * Connecting frames use the same layout, starting right after connected_30_light. Frame
         * n's dark id is 2131230995 + 2n and its light id is one higher, so frame 30 gives
         * 2131231055 and 2131231056.
         */
        public static final int ic_mr_button_connecting_00_dark = 2131230995;
        public static final int ic_mr_button_connecting_00_light = 2131230996;
        public static final int ic_mr_button_connecting_01_dark = 2131230997;
        public static final int ic_mr_button_connecting_01_light = 2131230998;
        public static final int ic_mr_button_connecting_02_dark = 2131230999;
        public static final int ic_mr_button_connecting_02_light = 2131231000;
        public static final int ic_mr_button_connecting_03_dark = 2131231001;
        public static final int ic_mr_button_connecting_03_light = 2131231002;
        public static final int ic_mr_button_connecting_04_dark = 2131231003;
        public static final int ic_mr_button_connecting_04_light = 2131231004;
        public static final int ic_mr_button_connecting_05_dark = 2131231005;
        public static final int ic_mr_button_connecting_05_light = 2131231006;
        public static final int ic_mr_button_connecting_06_dark = 2131231007;
        public static final int ic_mr_button_connecting_06_light = 2131231008;
        public static final int ic_mr_button_connecting_07_dark = 2131231009;
        public static final int ic_mr_button_connecting_07_light = 2131231010;
        public static final int ic_mr_button_connecting_08_dark = 2131231011;
        public static final int ic_mr_button_connecting_08_light = 2131231012;
        public static final int ic_mr_button_connecting_09_dark = 2131231013;
        public static final int ic_mr_button_connecting_09_light = 2131231014;
        public static final int ic_mr_button_connecting_10_dark = 2131231015;
        public static final int ic_mr_button_connecting_10_light = 2131231016;
        public static final int ic_mr_button_connecting_11_dark = 2131231017;
        public static final int ic_mr_button_connecting_11_light = 2131231018;
        public static final int ic_mr_button_connecting_12_dark = 2131231019;
        public static final int ic_mr_button_connecting_12_light = 2131231020;
        public static final int ic_mr_button_connecting_13_dark = 2131231021;
        public static final int ic_mr_button_connecting_13_light = 2131231022;
        public static final int ic_mr_button_connecting_14_dark = 2131231023;
        public static final int ic_mr_button_connecting_14_light = 2131231024;
        public static final int ic_mr_button_connecting_15_dark = 2131231025;
        public static final int ic_mr_button_connecting_15_light = 2131231026;
        public static final int ic_mr_button_connecting_16_dark = 2131231027;
        public static final int ic_mr_button_connecting_16_light = 2131231028;
        public static final int ic_mr_button_connecting_17_dark = 2131231029;
        public static final int ic_mr_button_connecting_17_light = 2131231030;
        public static final int ic_mr_button_connecting_18_dark = 2131231031;
        public static final int ic_mr_button_connecting_18_light = 2131231032;
        public static final int ic_mr_button_connecting_19_dark = 2131231033;
        public static final int ic_mr_button_connecting_19_light = 2131231034;
        public static final int ic_mr_button_connecting_20_dark = 2131231035;
        public static final int ic_mr_button_connecting_20_light = 2131231036;
        public static final int ic_mr_button_connecting_21_dark = 2131231037;
        public static final int ic_mr_button_connecting_21_light = 2131231038;
        public static final int ic_mr_button_connecting_22_dark = 2131231039;
        public static final int ic_mr_button_connecting_22_light = 2131231040;
        public static final int ic_mr_button_connecting_23_dark = 2131231041;
        public static final int ic_mr_button_connecting_23_light = 2131231042;
        public static final int ic_mr_button_connecting_24_dark = 2131231043;
        public static final int ic_mr_button_connecting_24_light = 2131231044;
        public static final int ic_mr_button_connecting_25_dark = 2131231045;
        public static final int ic_mr_button_connecting_25_light = 2131231046;
        public static final int ic_mr_button_connecting_26_dark = 2131231047;
        public static final int ic_mr_button_connecting_26_light = 2131231048;
        public static final int ic_mr_button_connecting_27_dark = 2131231049;
        public static final int ic_mr_button_connecting_27_light = 2131231050;
        public static final int ic_mr_button_connecting_28_dark = 2131231051;
        public static final int ic_mr_button_connecting_28_light = 2131231052;
        public static final int ic_mr_button_connecting_29_dark = 2131231053;
        public static final int ic_mr_button_connecting_29_light = 2131231054;
        public static final int ic_mr_button_connecting_30_dark = 2131231055;
        public static final int ic_mr_button_connecting_30_light = 2131231056;
        /**
         * The disabled and disconnected pairs continue by one from the last connecting frame.
         * Since 'connecting' sorts before 'disabled', which sorts before 'disconnected', the ids
         * still follow the names.
         */
        public static final int ic_mr_button_disabled_dark = 2131231057;
        public static final int ic_mr_button_disabled_light = 2131231058;
        public static final int ic_mr_button_disconnected_dark = 2131231059;
        public static final int ic_mr_button_disconnected_light = 2131231060;
        /**
         * ic_mr_button_grey has no dark and light pair. The values 2131231062 to 2131231064 after
         * it are unused, and ic_vol_type_speaker_dark starts at 2131231065.
         */
        public static final int ic_mr_button_grey = 2131231061;
        public static final int ic_vol_type_speaker_dark = 2131231065;
        /**
         * Sorts between speaker_dark and speaker_light because 'd' < 'g' < 'l'. For that reason
         * the dark and light ids of ic_vol_type_speaker are not adjacent here: they are 2131231065
         * and 2131231068.
         */
        public static final int ic_vol_type_speaker_group_dark = 2131231066;
        public static final int ic_vol_type_speaker_group_light = 2131231067;
        public static final int ic_vol_type_speaker_light = 2131231068;
        public static final int ic_vol_type_tv_dark = 2131231069;
        public static final int ic_vol_type_tv_light = 2131231070;
        /**
         * The mr_ entries continue at a higher value, after a gap from ic_vol_type_tv_light.
         */
        public static final int mr_button_connected_dark = 2131231129;
        /**
         * The gap before mr_button_connected_dark is 2131231129 − 2131231070 = 59, so 58 numbers
         * go unused.
         */
        public static final int mr_button_connected_light = 2131231130;
        public static final int mr_button_connecting_dark = 2131231131;
        public static final int mr_button_connecting_light = 2131231132;
        /**
         * mr_button_dark and mr_button_light come after the mr_button_connecting_ pair because 'c'
         * sorts before both 'd' and 'l'.
         */
        public static final int mr_button_dark = 2131231133;
        public static final int mr_button_light = 2131231134;
        public static final int mr_dialog_close_dark = 2131231135;
        public static final int mr_dialog_close_light = 2131231136;
        public static final int mr_dialog_material_background_dark = 2131231137;
        public static final int mr_dialog_material_background_light = 2131231138;
        /**
         * Blank final: with no initializer this is not a constant expression. Other classes read
         * it from the field at run time, and that read runs DrawableRes's static initialization if
         * it has not yet happened; reading any of the constant fields does not. It also cannot be
         * used as a switch case label or an annotation value.
         */
        public static final int mr_group_collapse;
        /**
         * This blank final works like mr_group_collapse and is assigned in the static block. Its
         * value, 2131231140, is one above mr_group_collapse, which keeps the ascending order of
         * the list.
         */
        public static final int mr_group_expand;
        /**
         * The constant fields resume at 2131231141, one past mr_group_expand's 2131231140. The two
         * blank finals therefore hold 2131231139 and 2131231140, values no initializer in this
         * class shows.
         */
        public static final int mr_media_pause_dark = 2131231141;
        public static final int mr_media_pause_light = 2131231142;
        public static final int mr_media_play_dark = 2131231143;
        public static final int mr_media_play_light = 2131231144;
        public static final int mr_media_stop_dark = 2131231145;
        public static final int mr_media_stop_light = 2131231146;
        public static final int mr_vol_type_audiotrack_dark = 2131231147;
        /**
         * The values 2131231149 to 2131231152 after this field are unused;
         * notification_action_background starts at 2131231153.
         */
        public static final int mr_vol_type_audiotrack_light = 2131231148;
        public static final int notification_action_background = 2131231153;
        /**
         * Where one name is a prefix of another, the shorter one comes first. So notification_bg
         * takes 2131231154 and notification_bg_low takes 2131231155, and likewise down through
         * notification_bg_normal_pressed.
         */
        public static final int notification_bg = 2131231154;
        public static final int notification_bg_low = 2131231155;
        public static final int notification_bg_low_normal = 2131231156;
        public static final int notification_bg_low_pressed = 2131231157;
        public static final int notification_bg_normal = 2131231158;
        public static final int notification_bg_normal_pressed = 2131231159;
        public static final int notification_icon_background = 2131231160;
        public static final int notification_template_icon_bg = 2131231161;
        public static final int notification_template_icon_low_bg = 2131231162;
        public static final int notification_tile_bg = 2131231163;
        /**
         * notify_ follows all notification_ names because, at the sixth character, 'y' sorts after
         * 'i'.
         */
        public static final int notify_panel_notification_icon_bg = 2131231164;
        /**
         * Last group in DrawableRes. The 13 values 2131231165 to 2131231177 are unused, and this
         * pair takes 2131231178 and 2131231179, the highest values in the class.
         */
        public static final int tooltip_frame_dark = 2131231178;
        public static final int tooltip_frame_light = 2131231179;

        static {
            // This is 2131231139, one above mr_dialog_material_background_light. The value keeps
            // its slot between that field and mr_media_pause_dark.
            mr_group_collapse = 2131231139;
            // Java runs static field initializers and static blocks in textual order, so this
            // block runs after every constant field above has been set. Each blank final must be
            // assigned exactly once here, or the class does not compile.
            mr_group_expand = 2131231140;
        }
    }

    /**
     * String resource ids.
     */
    public final static class StringRes {
        /**
         * String ids start in their own range, which is separate from the drawable values. A
         * number may only be checked against ids of the same kind. The values here run
         * consecutively through abc_toolbar_collapse_description.
         */
        public static final int abc_action_bar_home_description = 2131755026;
        /**
         * From 2131755026 to 2131755064 each value is one above the last. That is 39 fields,
         * abc_action_bar_home_description through abc_toolbar_collapse_description.
         */
        public static final int abc_action_bar_up_description = 2131755027;
        public static final int abc_action_menu_overflow_description = 2131755028;
        public static final int abc_action_mode_done = 2131755029;
        public static final int abc_activity_chooser_view_see_all = 2131755030;
        public static final int abc_activitychooserview_choose_application = 2131755031;
        public static final int abc_capital_off = 2131755032;
        public static final int abc_capital_on = 2131755033;
        /**
         * The twelve abc_font_family_ names, body_1 through title, take 2131755034 to 2131755045
         * in name order. display_1 to display_4 sort by their digit, so their ids climb in the
         * same order.
         */
        public static final int abc_font_family_body_1_material = 2131755034;
        public static final int abc_font_family_body_2_material = 2131755035;
        public static final int abc_font_family_button_material = 2131755036;
        public static final int abc_font_family_caption_material = 2131755037;
        public static final int abc_font_family_display_1_material = 2131755038;
        public static final int abc_font_family_display_2_material = 2131755039;
        public static final int abc_font_family_display_3_material = 2131755040;
        public static final int abc_font_family_display_4_material = 2131755041;
        public static final int abc_font_family_headline_material = 2131755042;
        public static final int abc_font_family_menu_material = 2131755043;
        public static final int abc_font_family_subhead_material = 2131755044;
        public static final int abc_font_family_title_material = 2131755045;
        /**
         * The nine abc_menu_*_shortcut_label ids run from 2131755046 to 2131755054.
         * abc_prepend_shortcut_label follows at 2131755055 because 'p' sorts after 'm'.
         */
        public static final int abc_menu_alt_shortcut_label = 2131755046;
        public static final int abc_menu_ctrl_shortcut_label = 2131755047;
        public static final int abc_menu_delete_shortcut_label = 2131755048;
        public static final int abc_menu_enter_shortcut_label = 2131755049;
        public static final int abc_menu_function_shortcut_label = 2131755050;
        public static final int abc_menu_meta_shortcut_label = 2131755051;
        public static final int abc_menu_shift_shortcut_label = 2131755052;
        public static final int abc_menu_space_shortcut_label = 2131755053;
        public static final int abc_menu_sym_shortcut_label = 2131755054;
        public static final int abc_prepend_shortcut_label = 2131755055;
        public static final int abc_search_hint = 2131755056;
        /**
         * abc_search_hint sits just before the abc_searchview_ ids because '_' sorts before 'v' at
         * the character after 'search'.
         */
        public static final int abc_searchview_description_clear = 2131755057;
        public static final int abc_searchview_description_query = 2131755058;
        public static final int abc_searchview_description_search = 2131755059;
        public static final int abc_searchview_description_submit = 2131755060;
        public static final int abc_searchview_description_voice = 2131755061;
        public static final int abc_shareactionprovider_share_with = 2131755062;
        /**
         * Follows abc_shareactionprovider_share_with, one value higher, as the longer name with
         * the same prefix.
         */
        public static final int abc_shareactionprovider_share_with_application = 2131755063;
        public static final int abc_toolbar_collapse_description = 2131755064;
        /**
         * After the abc_ run the next id jumps from 2131755064 to 2131755431, which is 367 higher,
         * so 366 numbers in between are not used by this class.
         */
        public static final int mr_button_content_description = 2131755431;
        public static final int mr_cast_button_connected = 2131755432;
        public static final int mr_cast_button_connecting = 2131755433;
        public static final int mr_cast_button_disconnected = 2131755434;
        public static final int mr_cast_dialog_title_view_placeholder = 2131755435;
        public static final int mr_chooser_searching = 2131755436;
        public static final int mr_chooser_title = 2131755437;
        /**
         * The mr_controller_ names run without a hole from 2131755438 to 2131755450. That count
         * includes the two blank finals, whose values are set in the static block.
         */
        public static final int mr_controller_album_art = 2131755438;
        public static final int mr_controller_casting_screen = 2131755439;
        public static final int mr_controller_close_description = 2131755440;
        /**
         * This blank final is assigned in the static block, so it is read at run time rather than
         * inlined. It cannot be a switch case label. Its value, 2131755441, fills the slot between
         * mr_controller_close_description and mr_controller_disconnect.
         */
        public static final int mr_controller_collapse_group;
        /**
         * Constant field with 2131755442. Both neighbours, 2131755441 and 2131755443, are set in
         * the static block, so a look at declaration initializers alone shows holes on either side
         * that are in fact taken.
         */
        public static final int mr_controller_disconnect = 2131755442;
        /**
         * This is assigned in the static block to 2131755443, between mr_controller_disconnect and
         * mr_controller_no_info_available. It is not a constant expression.
         */
        public static final int mr_controller_expand_group;
        public static final int mr_controller_no_info_available = 2131755444;
        public static final int mr_controller_no_media_selected = 2131755445;
        public static final int mr_controller_pause = 2131755446;
        public static final int mr_controller_play = 2131755447;
        /**
         * stop comes before stop_casting by the shorter-prefix rule, at 2131755448 then
         * 2131755449.
         */
        public static final int mr_controller_stop = 2131755448;
        public static final int mr_controller_stop_casting = 2131755449;
        public static final int mr_controller_volume_slider = 2131755450;
        /**
         * mr_dialog_device_header and mr_dialog_route_header end the constant mr_ run at
         * 2131755452. The next two fields continue it through the static block.
         */
        public static final int mr_dialog_device_header = 2131755451;
        public static final int mr_dialog_route_header = 2131755452;
        /**
         * Blank final set to 2131755453 in the static block, one above mr_dialog_route_header.
         * Like the other blank finals, it is not inlined into callers and cannot be a case label,
         * and reading it initializes StringRes.
         */
        public static final int mr_system_route_name;
        /**
         * Set to 2131755454 in the static block, the next value after mr_system_route_name. 'u'
         * sorts after 's', so the order holds.
         */
        public static final int mr_user_route_category_name;
        /**
         * 2131755542 is 88 above mr_user_route_category_name, so the 87 numbers between them are
         * unused here.
         */
        public static final int search_menu_title = 2131755542;
        /**
         * The highest string id, 2131755568, which is 26 above search_menu_title.
         */
        public static final int status_bar_notification_info_overflow = 2131755568;

        static {
            // The four blank finals of StringRes get their values here, once, when the class is
            // initialized. Each must be assigned exactly once in this block, or the class does not
            // compile.
            mr_controller_collapse_group = 2131755441;
            mr_controller_expand_group = 2131755443;
            // These two continue upward from mr_dialog_route_header at 2131755452, taking
            // 2131755453 and 2131755454, so no string id repeats.
            mr_system_route_name = 2131755453;
            mr_user_route_category_name = 2131755454;
        }
    }
}
