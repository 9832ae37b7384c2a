package com.ogury.sdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static int MPU_300x250 = 2131361800;
        public static int SMALL_BANNER_320x50 = 2131361806;
        public static int accessibility_action_clickable_span = 2131361812;
        public static int accessibility_custom_action_0 = 2131361813;
        public static int accessibility_custom_action_1 = 2131361814;
        public static int accessibility_custom_action_10 = 2131361815;
        public static int accessibility_custom_action_11 = 2131361816;
        public static int accessibility_custom_action_12 = 2131361817;
        public static int accessibility_custom_action_13 = 2131361818;
        public static int accessibility_custom_action_14 = 2131361819;
        public static int accessibility_custom_action_15 = 2131361820;
        public static int accessibility_custom_action_16 = 2131361821;
        public static int accessibility_custom_action_17 = 2131361822;
        public static int accessibility_custom_action_18 = 2131361823;
        public static int accessibility_custom_action_19 = 2131361824;
        public static int accessibility_custom_action_2 = 2131361825;
        public static int accessibility_custom_action_20 = 2131361826;
        public static int accessibility_custom_action_21 = 2131361827;
        public static int accessibility_custom_action_22 = 2131361828;
        public static int accessibility_custom_action_23 = 2131361829;
        public static int accessibility_custom_action_24 = 2131361830;
        public static int accessibility_custom_action_25 = 2131361831;
        public static int accessibility_custom_action_26 = 2131361832;
        public static int accessibility_custom_action_27 = 2131361833;
        public static int accessibility_custom_action_28 = 2131361834;
        public static int accessibility_custom_action_29 = 2131361835;
        public static int accessibility_custom_action_3 = 2131361836;
        public static int accessibility_custom_action_30 = 2131361837;
        public static int accessibility_custom_action_31 = 2131361838;
        public static int accessibility_custom_action_4 = 2131361839;
        public static int accessibility_custom_action_5 = 2131361840;
        public static int accessibility_custom_action_6 = 2131361841;
        public static int accessibility_custom_action_7 = 2131361842;
        public static int accessibility_custom_action_8 = 2131361843;
        public static int accessibility_custom_action_9 = 2131361844;
        public static int action_container = 2131361853;
        public static int action_divider = 2131361855;
        public static int action_image = 2131361856;
        public static int action_text = 2131361862;
        public static int actions = 2131361863;
        public static int async = 2131361886;
        public static int blocking = 2131361903;
        public static int chronometer = 2131361950;
        public static int dialog_button = 2131361989;
        public static int forever = 2131362091;
        public static int fragment_container_view_tag = 2131362092;
        public static int icon = 2131362111;
        public static int icon_group = 2131362113;
        public static int info = 2131362126;
        public static int italic = 2131362131;
        public static int line1 = 2131362141;
        public static int line3 = 2131362142;
        public static int normal = 2131362287;
        public static int notification_background = 2131362288;
        public static int notification_main_column = 2131362289;
        public static int notification_main_column_container = 2131362290;
        public static int report_drawn = 2131362338;
        public static int right_icon = 2131362342;
        public static int right_side = 2131362343;
        public static int special_effects_controller_view_tag = 2131362387;
        public static int tag_accessibility_actions = 2131362419;
        public static int tag_accessibility_clickable_spans = 2131362420;
        public static int tag_accessibility_heading = 2131362421;
        public static int tag_accessibility_pane_title = 2131362422;
        public static int tag_on_apply_window_listener = 2131362423;
        public static int tag_on_receive_content_listener = 2131362424;
        public static int tag_on_receive_content_mime_types = 2131362425;
        public static int tag_screen_reader_focusable = 2131362426;
        public static int tag_state_description = 2131362427;
        public static int tag_transition_group = 2131362428;
        public static int tag_unhandled_key_event_manager = 2131362429;
        public static int tag_unhandled_key_listeners = 2131362430;
        public static int tag_window_insets_animation_callback = 2131362431;
        public static int text = 2131362433;
        public static int text2 = 2131362434;
        public static int time = 2131362454;
        public static int title = 2131362455;
        public static int view_tree_lifecycle_owner = 2131362484;
        public static int view_tree_on_back_pressed_dispatcher_owner = 2131362485;
        public static int view_tree_saved_state_registry_owner = 2131362486;
        public static int view_tree_view_model_store_owner = 2131362487;
        public static int visible_removing_fragment_view_tag = 2131362489;

        private id() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165310;
        public static int compat_button_inset_vertical_material = 2131165311;
        public static int compat_button_padding_horizontal_material = 2131165312;
        public static int compat_button_padding_vertical_material = 2131165313;
        public static int compat_control_corner_material = 2131165314;
        public static int compat_notification_large_icon_max_height = 2131165315;
        public static int compat_notification_large_icon_max_width = 2131165316;
        public static int notification_action_icon_size = 2131166063;
        public static int notification_action_text_size = 2131166064;
        public static int notification_big_circle_margin = 2131166065;
        public static int notification_content_margin_start = 2131166066;
        public static int notification_large_icon_height = 2131166067;
        public static int notification_large_icon_width = 2131166068;
        public static int notification_main_column_padding_top = 2131166069;
        public static int notification_media_narrow_margin = 2131166070;
        public static int notification_right_icon_size = 2131166071;
        public static int notification_right_side_padding_top = 2131166072;
        public static int notification_small_icon_background_padding = 2131166073;
        public static int notification_small_icon_size_as_large = 2131166074;
        public static int notification_subtext_size = 2131166075;
        public static int notification_top_pad = 2131166076;
        public static int notification_top_pad_large_text = 2131166077;

        private dimen() {
        }
    }

    public static final class attr {
        public static int adUnit = 2130968617;
        public static int alpha = 2130968631;
        public static int bannerAdSize = 2130968688;
        public static int font = 2130969157;
        public static int fontProviderAuthority = 2130969159;
        public static int fontProviderCerts = 2130969160;
        public static int fontProviderFetchStrategy = 2130969161;
        public static int fontProviderFetchTimeout = 2130969162;
        public static int fontProviderPackage = 2130969163;
        public static int fontProviderQuery = 2130969164;
        public static int fontProviderSystemFontFamily = 2130969165;
        public static int fontStyle = 2130969166;
        public static int fontVariationSettings = 2130969167;
        public static int fontWeight = 2130969168;
        public static int lStar = 2130969272;
        public static int nestedScrollViewStyle = 2130969525;
        public static int queryPatterns = 2130969611;
        public static int shortcutMatchRequired = 2130969669;
        public static int ttcIndex = 2130969936;

        private attr() {
        }
    }

    public static final class drawable {
        public static int btn_ogury_mraid_close = 2131230850;
        public static int notification_action_background = 2131231338;
        public static int notification_bg = 2131231339;
        public static int notification_bg_low = 2131231340;
        public static int notification_bg_low_normal = 2131231341;
        public static int notification_bg_low_pressed = 2131231342;
        public static int notification_bg_normal = 2131231343;
        public static int notification_bg_normal_pressed = 2131231344;
        public static int notification_icon_background = 2131231345;
        public static int notification_template_icon_bg = 2131231347;
        public static int notification_template_icon_low_bg = 2131231348;
        public static int notification_tile_bg = 2131231349;
        public static int notify_panel_notification_icon_bg = 2131231350;

        private drawable() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558441;
        public static int notification_action = 2131558539;
        public static int notification_action_tombstone = 2131558540;
        public static int notification_template_custom_big = 2131558547;
        public static int notification_template_icon_group = 2131558548;
        public static int notification_template_part_chronometer = 2131558552;
        public static int notification_template_part_time = 2131558553;

        private layout() {
        }
    }

    public static final class animator {
        public static int fragment_close_enter = 2130837507;
        public static int fragment_close_exit = 2130837508;
        public static int fragment_fade_enter = 2130837509;
        public static int fragment_fade_exit = 2130837510;
        public static int fragment_open_enter = 2130837511;
        public static int fragment_open_exit = 2130837512;

        private animator() {
        }
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130771996;

        private anim() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099675;
        public static int androidx_core_secondary_text_default_material_light = 2131099676;
        public static int notification_action_color_filter = 2131100461;
        public static int notification_icon_bg_color = 2131100462;
        public static int ripple_material_light = 2131100477;
        public static int secondary_text_default_material_light = 2131100479;

        private color() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427405;

        private integer() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131886647;

        private string() {
        }
    }

    public static final class style {
        public static int Ogury_AdScreen = 2131951982;
        public static int Ogury_AdScreen_Translucent = 2131951983;
        public static int TextAppearance_Compat_Notification = 2131952162;
        public static int TextAppearance_Compat_Notification_Info = 2131952163;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952165;
        public static int TextAppearance_Compat_Notification_Time = 2131952168;
        public static int TextAppearance_Compat_Notification_Title = 2131952170;
        public static int Widget_Compat_NotificationActionContainer = 2131952551;
        public static int Widget_Compat_NotificationActionText = 2131952552;

        private style() {
        }
    }

    public static final class styleable {
        public static int BannerLayout_adUnit = 0;
        public static int BannerLayout_bannerAdSize = 1;
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] BannerLayout = {R.attr.adUnit, R.attr.bannerAdSize};
        public static int[] Capability = {R.attr.queryPatterns, R.attr.shortcutMatchRequired};
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};
        public static int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
