package com.github.florent37.glidepalette;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font = 2130969000;
        public static final int fontProviderFetchStrategy = 2130969004;
        public static final int fontProviderAuthority = 2130969002;
        public static final int fontStyle = 2130969008;
        public static final int fontProviderQuery = 2130969007;
        public static final int fontWeight = 2130969010;
        public static final int fontProviderFetchTimeout = 2130969005;
        public static final int fontProviderPackage = 2130969006;
        public static final int fontProviderCerts = 2130969003;
        private attr() {}

    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        private bool() {}

    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099963;
        public static final int notification_icon_bg_color = 2131099964;
        public static final int notification_material_background_media_default_color = 2131099965;
        public static final int primary_text_default_material_dark = 2131099973;
        public static final int ripple_material_light = 2131099982;
        public static final int secondary_text_default_material_dark = 2131099983;
        public static final int secondary_text_default_material_light = 2131099984;
        private color() {}

    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165334;
        public static final int compat_button_inset_vertical_material = 2131165335;
        public static final int compat_button_padding_horizontal_material = 2131165336;
        public static final int compat_button_padding_vertical_material = 2131165337;
        public static final int compat_control_corner_material = 2131165338;
        public static final int notification_action_icon_size = 2131165715;
        public static final int notification_action_text_size = 2131165716;
        public static final int notification_big_circle_margin = 2131165717;
        public static final int notification_content_margin_start = 2131165718;
        public static final int notification_large_icon_height = 2131165719;
        public static final int notification_large_icon_width = 2131165720;
        public static final int notification_main_column_padding_top = 2131165721;
        public static final int notification_media_narrow_margin = 2131165722;
        public static final int notification_right_icon_size = 2131165723;
        public static final int notification_right_side_padding_top = 2131165724;
        public static final int notification_small_icon_background_padding = 2131165725;
        public static final int notification_small_icon_size_as_large = 2131165726;
        public static final int notification_subtext_size = 2131165727;
        public static final int notification_top_pad = 2131165728;
        public static final int notification_top_pad_large_text = 2131165729;
        private dimen() {}

    }

    public static final class drawable {
        public static final int notification_action_background = 2131231424;
        public static final int notification_bg = 2131231425;
        public static final int notification_bg_low = 2131231426;
        public static final int notification_bg_low_normal = 2131231427;
        public static final int notification_bg_low_pressed = 2131231428;
        public static final int notification_bg_normal = 2131231429;
        public static final int notification_bg_normal_pressed = 2131231430;
        public static final int notification_icon_background = 2131231431;
        public static final int notification_template_icon_bg = 2131231432;
        public static final int notification_template_icon_low_bg = 2131231433;
        public static final int notification_tile_bg = 2131231434;
        public static final int notify_panel_notification_icon_bg = 2131231435;
        private drawable() {}

    }

    public static final class id {
        public static final int action0 = 2131361840;
        public static final int action_container = 2131361850;
        public static final int action_divider = 2131361853;
        public static final int action_image = 2131361855;
        public static final int action_text = 2131361864;
        public static final int actions = 2131361865;
        public static final int async = 2131361897;
        public static final int blocking = 2131361916;
        public static final int cancel_action = 2131361939;
        public static final int chronometer = 2131361999;
        public static final int end_padder = 2131362074;
        public static final int forever = 2131362152;
        public static final int icon = 2131362171;
        public static final int icon_group = 2131362172;
        public static final int info = 2131362184;
        public static final int italic = 2131362187;
        public static final int line1 = 2131362199;
        public static final int line3 = 2131362200;
        public static final int media_actions = 2131362354;
        public static final int normal = 2131362457;
        public static final int notification_background = 2131362460;
        public static final int notification_main_column = 2131362461;
        public static final int notification_main_column_container = 2131362462;
        public static final int right_icon = 2131362501;
        public static final int right_side = 2131362502;
        public static final int status_bar_latest_event_content = 2131362571;
        public static final int tag_transition_group = 2131362588;
        public static final int text = 2131362595;
        public static final int text2 = 2131362596;
        public static final int time = 2131362617;
        public static final int title = 2131362618;
        private id() {}

    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427332;
        public static final int status_bar_notification_info_maxnum = 2131427357;
        private integer() {}

    }

    public static final class layout {
        public static final int notification_action = 2131558597;
        public static final int notification_action_tombstone = 2131558598;
        public static final int notification_media_action = 2131558599;
        public static final int notification_media_cancel_action = 2131558600;
        public static final int notification_template_big_media = 2131558601;
        public static final int notification_template_big_media_custom = 2131558602;
        public static final int notification_template_big_media_narrow = 2131558603;
        public static final int notification_template_big_media_narrow_custom = 2131558604;
        public static final int notification_template_custom_big = 2131558605;
        public static final int notification_template_icon_group = 2131558606;
        public static final int notification_template_lines_media = 2131558607;
        public static final int notification_template_media = 2131558608;
        public static final int notification_template_media_custom = 2131558609;
        public static final int notification_template_part_chronometer = 2131558610;
        public static final int notification_template_part_time = 2131558611;
        private layout() {}

    }

    public static final class string {
        public static final int app_name = 2131886143;
        public static final int status_bar_notification_info_overflow = 2131886508;
        private string() {}

    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131952066;
        public static final int TextAppearance_Compat_Notification_Info = 2131952067;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131952068;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952069;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952070;
        public static final int TextAppearance_Compat_Notification_Media = 2131952071;
        public static final int TextAppearance_Compat_Notification_Time = 2131952072;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131952073;
        public static final int TextAppearance_Compat_Notification_Title = 2131952074;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131952075;
        public static final int Widget_Compat_NotificationActionContainer = 2131952322;
        public static final int Widget_Compat_NotificationActionText = 2131952323;
        private style() {}

    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {
            2130969002, 2130969003, 2130969004, 2130969005,
            2130969006, 2130969007
        };
        public static final int[] FontFamilyFont = {
            16844082, 16844083, 16844095, 16844143,
            16844144, 2130969000, 2130969008, 2130969009,
            2130969010, 2130969589
        };
        private styleable() {}

    }

}
