package com.bridatro.locationfinder;

/**
 * String resource IDs. Each is 0x7F12xxxx: 0x7F marks the app package, 0x12 the string type, and
 * the low 16 bits the entry index. For example, 2131886150 minus 0x7F120000 (2131886080) leaves
 * 70, so _continue is entry 0x46. None is 0, which Android reserves for no resource. The class is
 * regenerated on every build, so hand edits do not last.
 */
public final class R$string {
    /**
     * Every field is a static final int constant, so javac copies the literal into each class that
     * reads it. Code built against an older copy keeps the old numbers until it is recompiled.
     * Values can move between builds, so never persist them in preferences, databases or saved
     * state; store the name or the resolved text instead.
     */
    public static final int _continue = 2131886150;
    /**
     * _location_finder and location_finder are distinct entries, 2131886151 and 2131886271; using
     * the wrong one resolves a different entry without any error.
     */
    public static final int _location_finder = 2131886151;
    public static final int _privacy_policy = 2131886152;
    /**
     * Names prefixed abc_ come from AppCompat and are merged into this same string type, so
     * library and app strings share one ID range.
     */
    public static final int abc_action_bar_home_description = 2131886153;
    public static final int abc_action_bar_up_description = 2131886154;
    public static final int abc_action_menu_overflow_description = 2131886155;
    public static final int abc_action_mode_done = 2131886156;
    public static final int abc_activity_chooser_view_see_all = 2131886157;
    public static final int abc_activitychooserview_choose_application = 2131886158;
    public static final int abc_capital_off = 2131886159;
    public static final int abc_capital_on = 2131886160;
    public static final int abc_menu_alt_shortcut_label = 2131886161;
    public static final int abc_menu_ctrl_shortcut_label = 2131886162;
    public static final int abc_menu_delete_shortcut_label = 2131886163;
    public static final int abc_menu_enter_shortcut_label = 2131886164;
    public static final int abc_menu_function_shortcut_label = 2131886165;
    public static final int abc_menu_meta_shortcut_label = 2131886166;
    public static final int abc_menu_shift_shortcut_label = 2131886167;
    public static final int abc_menu_space_shortcut_label = 2131886168;
    public static final int abc_menu_sym_shortcut_label = 2131886169;
    public static final int abc_prepend_shortcut_label = 2131886170;
    public static final int abc_search_hint = 2131886171;
    public static final int abc_searchview_description_clear = 2131886172;
    public static final int abc_searchview_description_query = 2131886173;
    public static final int abc_searchview_description_search = 2131886174;
    public static final int abc_searchview_description_submit = 2131886175;
    public static final int abc_searchview_description_voice = 2131886176;
    public static final int abc_shareactionprovider_share_with = 2131886177;
    public static final int abc_shareactionprovider_share_with_application = 2131886178;
    public static final int abc_toolbar_collapse_description = 2131886179;
    /**
     * IDs rise in name order but are not contiguous: add_new_contact is 2131886182 and app_name is
     * 2131886188, five values apart. Never compute one ID from another, and expect an inserted
     * string to shift the IDs after it.
     */
    public static final int account_settings = 2131886180;
    public static final int add_contact = 2131886181;
    public static final int add_new_contact = 2131886182;
    public static final int app_name = 2131886188;
    public static final int appbar_scrolling_view_behavior = 2131886189;
    public static final int approved_following_request = 2131886190;
    public static final int are_you_sure_you_want_to_delete = 2131886191;
    public static final int bottom_sheet_behavior = 2131886194;
    public static final int bottomsheet_action_expand_halfway = 2131886195;
    public static final int cancel = 2131886198;
    public static final int change_phone_number = 2131886199;
    public static final int change_username = 2131886200;
    public static final int change_your_account_username = 2131886201;
    public static final int character_counter_content_description = 2131886202;
    public static final int character_counter_overflowed_content_description = 2131886203;
    public static final int character_counter_pattern = 2131886204;
    public static final int chip_text = 2131886205;
    public static final int clear_text_end_icon_content_description = 2131886206;
    public static final int click_to_view_privacy_policy = 2131886207;
    /**
     * Google Play services strings carry the same 0x12 type byte as app strings, so an ID's range
     * cannot tell which module defined it.
     */
    public static final int common_google_play_services_enable_button = 2131886209;
    public static final int common_google_play_services_enable_text = 2131886210;
    public static final int common_google_play_services_enable_title = 2131886211;
    public static final int common_google_play_services_install_button = 2131886212;
    public static final int common_google_play_services_install_text = 2131886213;
    public static final int common_google_play_services_install_title = 2131886214;
    public static final int common_google_play_services_notification_channel_name = 2131886215;
    public static final int common_google_play_services_notification_ticker = 2131886216;
    public static final int common_google_play_services_unknown_issue = 2131886217;
    public static final int common_google_play_services_unsupported_text = 2131886218;
    public static final int common_google_play_services_update_button = 2131886219;
    public static final int common_google_play_services_update_text = 2131886220;
    public static final int common_google_play_services_update_title = 2131886221;
    public static final int common_google_play_services_updating_text = 2131886222;
    public static final int common_google_play_services_wear_update_text = 2131886223;
    public static final int common_open_on_phone = 2131886224;
    public static final int common_signin_button_text = 2131886225;
    public static final int common_signin_button_text_long = 2131886226;
    public static final int contact_added_successfully = 2131886227;
    public static final int contact_deleted = 2131886228;
    public static final int contact_list = 2131886229;
    public static final int contacts = 2131886230;
    public static final int delete = 2131886234;
    public static final int do_you_want_to_send_an_invitation_to_your_contact = 2131886238;
    public static final int enter_code_sent_to_your_phone = 2131886240;
    public static final int error_icon_content_description = 2131886241;
    public static final int error_occurred = 2131886242;
    public static final int exposed_dropdown_menu_content_description = 2131886244;
    public static final int fab_transformation_scrim_behavior = 2131886245;
    public static final int fab_transformation_sheet_behavior = 2131886246;
    /**
     * Library strings such as this one cannot be renamed here; their names are fixed by the module
     * that declares them.
     */
    public static final int fcm_fallback_notification_channel_label = 2131886248;
    public static final int follower_deleted = 2131886250;
    public static final int followers = 2131886251;
    public static final int following = 2131886252;
    public static final int following_request_approved = 2131886253;
    public static final int getting_last_known_location = 2131886256;
    public static final int hello_blank_fragment = 2131886263;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886264;
    public static final int home = 2131886266;
    public static final int icon_content_description = 2131886267;
    public static final int invite = 2131886268;
    public static final int item_view_role_description = 2131886269;
    public static final int location_finder = 2131886271;
    public static final int location_service_is_running = 2131886272;
    /**
     * material_ and mtrl_ entries come from Material Components; like abc_ ones, they can be read
     * by ID but are defined and changed by that library.
     */
    public static final int material_clock_display_divider = 2131886275;
    public static final int material_clock_toggle_content_description = 2131886276;
    public static final int material_hour_selection = 2131886277;
    public static final int material_hour_suffix = 2131886278;
    public static final int material_minute_selection = 2131886279;
    public static final int material_minute_suffix = 2131886280;
    public static final int material_motion_easing_accelerated = 2131886281;
    public static final int material_motion_easing_decelerated = 2131886282;
    public static final int material_motion_easing_emphasized = 2131886283;
    public static final int material_motion_easing_linear = 2131886284;
    public static final int material_motion_easing_standard = 2131886285;
    public static final int material_slider_range_end = 2131886286;
    public static final int material_slider_range_start = 2131886287;
    public static final int material_timepicker_am = 2131886288;
    public static final int material_timepicker_clock_mode_description = 2131886289;
    public static final int material_timepicker_hour = 2131886290;
    public static final int material_timepicker_minute = 2131886291;
    public static final int material_timepicker_pm = 2131886292;
    public static final int material_timepicker_select_time = 2131886293;
    public static final int material_timepicker_text_input_mode_description = 2131886294;
    /**
     * mtrl_badge_numberless_content_description is an ordinary string read with getString. The
     * similarly named mtrl_badge_content_description is a plurals resource in a different type and
     * needs getQuantityString.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886296;
    public static final int mtrl_chip_close_icon_content_description = 2131886297;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886298;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886299;
    public static final int mtrl_picker_a11y_next_month = 2131886300;
    public static final int mtrl_picker_a11y_prev_month = 2131886301;
    public static final int mtrl_picker_announce_current_selection = 2131886302;
    public static final int mtrl_picker_cancel = 2131886303;
    public static final int mtrl_picker_confirm = 2131886304;
    public static final int mtrl_picker_date_header_selected = 2131886305;
    public static final int mtrl_picker_date_header_title = 2131886306;
    public static final int mtrl_picker_date_header_unselected = 2131886307;
    public static final int mtrl_picker_day_of_week_column_header = 2131886308;
    public static final int mtrl_picker_invalid_format = 2131886309;
    public static final int mtrl_picker_invalid_format_example = 2131886310;
    public static final int mtrl_picker_invalid_format_use = 2131886311;
    public static final int mtrl_picker_invalid_range = 2131886312;
    public static final int mtrl_picker_navigate_to_year_description = 2131886313;
    public static final int mtrl_picker_out_of_range = 2131886314;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886315;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886316;
    public static final int mtrl_picker_range_header_selected = 2131886317;
    public static final int mtrl_picker_range_header_title = 2131886318;
    public static final int mtrl_picker_range_header_unselected = 2131886319;
    public static final int mtrl_picker_save = 2131886320;
    public static final int mtrl_picker_text_input_date_hint = 2131886321;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886322;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886323;
    public static final int mtrl_picker_text_input_day_abbr = 2131886324;
    public static final int mtrl_picker_text_input_month_abbr = 2131886325;
    public static final int mtrl_picker_text_input_year_abbr = 2131886326;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886327;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886328;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886329;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886330;
    /**
     * App strings and library strings are interleaved because ordering is by full name, not by
     * origin.
     */
    public static final int my_phone = 2131886331;
    public static final int nav_app_bar_navigate_up_description = 2131886332;
    public static final int nav_app_bar_open_drawer_description = 2131886333;
    public static final int new_follow_request = 2131886334;
    public static final int no_contact = 2131886336;
    public static final int no_follower = 2131886337;
    public static final int no_following = 2131886338;
    public static final int no_request = 2131886340;
    public static final int password_toggle_content_description = 2131886342;
    public static final int path_password_eye = 2131886343;
    public static final int path_password_eye_mask_strike_through = 2131886344;
    public static final int path_password_eye_mask_visible = 2131886345;
    public static final int path_password_strike_through = 2131886346;
    public static final int phone_number = 2131886348;
    public static final int privacy_policy = 2131886349;
    public static final int privacy_policy_compulsory = 2131886350;
    public static final int privacy_policy_optional = 2131886351;
    public static final int privacy_policy_text = 2131886352;
    public static final int request_approved = 2131886363;
    public static final int request_declined = 2131886364;
    public static final int request_deleted = 2131886365;
    public static final int request_exact_location = 2131886366;
    public static final int requests = 2131886367;
    public static final int resend_the_code = 2131886368;
    public static final int save = 2131886369;
    public static final int saved = 2131886370;
    public static final int search_menu_title = 2131886371;
    public static final int select_from_contacts = 2131886373;
    public static final int send_an_invitation = 2131886374;
    public static final int sent_following_request = 2131886375;
    public static final int settings = 2131886376;
    public static final int share_app_description = 2131886378;
    public static final int sign_in = 2131886381;
    public static final int status_bar_notification_info_overflow = 2131886385;
    public static final int this_contact_is_not_using_this_app = 2131886390;
    public static final int username = 2131886395;
    /**
     * Resources.getString throws Resources.NotFoundException for an ID absent from the built
     * resource table, such as one copied from another build.
     */
    public static final int view_all = 2131886396;
    public static final int view_on_map = 2131886397;
    public static final int write_a_valid_number = 2131886400;
    public static final int you_have_already_added_this_contact = 2131886403;
    public static final int you_must_at_least_compulsory_checkbox = 2131886404;
}
