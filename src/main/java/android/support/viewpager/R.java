package android.support.viewpager;

public final class R {
    public static final class attr {
        public static final int font = 2130968841;
        public static final int fontProviderAuthority = 2130968843;
        public static final int fontProviderCerts = 2130968844;
        public static final int fontProviderFetchStrategy = 2130968845;
        public static final int fontProviderFetchTimeout = 2130968846;
        public static final int fontProviderPackage = 2130968847;
        public static final int fontProviderQuery = 2130968848;
        public static final int fontStyle = 2130968849;
        public static final int fontVariationSettings = 2130968850;
        public static final int fontWeight = 2130968851;
        public static final int ttcIndex = 2130969352;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }
    public static final class color {
        public static final int notification_action_color_filter = 2131099973;
        public static final int notification_icon_bg_color = 2131099974;
        public static final int ripple_material_light = 2131100033;
        public static final int secondary_text_default_material_light = 2131100053;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165267;
        public static final int compat_button_inset_vertical_material = 2131165268;
        public static final int compat_button_padding_horizontal_material = 2131165269;
        public static final int compat_button_padding_vertical_material = 2131165270;
        public static final int compat_control_corner_material = 2131165271;
        public static final int notification_action_icon_size = 2131165457;
        public static final int notification_action_text_size = 2131165458;
        public static final int notification_big_circle_margin = 2131165459;
        public static final int notification_content_margin_start = 2131165460;
        public static final int notification_large_icon_height = 2131165461;
        public static final int notification_large_icon_width = 2131165462;
        public static final int notification_main_column_padding_top = 2131165463;
        public static final int notification_media_narrow_margin = 2131165464;
        public static final int notification_right_icon_size = 2131165465;
        public static final int notification_right_side_padding_top = 2131165466;
        public static final int notification_small_icon_background_padding = 2131165467;
        public static final int notification_small_icon_size_as_large = 2131165468;
        public static final int notification_subtext_size = 2131165469;
        public static final int notification_top_pad = 2131165470;
        public static final int notification_top_pad_large_text = 2131165471;
    }
    public static final class drawable {
        public static final int notification_action_background = 2131230943;
        public static final int notification_bg = 2131230944;
        public static final int notification_bg_low = 2131230945;
        public static final int notification_bg_low_normal = 2131230946;
        public static final int notification_bg_low_pressed = 2131230947;
        public static final int notification_bg_normal = 2131230948;
        public static final int notification_bg_normal_pressed = 2131230949;
        public static final int notification_icon_background = 2131230950;
        public static final int notification_template_icon_bg = 2131230951;
        public static final int notification_template_icon_low_bg = 2131230952;
        public static final int notification_tile_bg = 2131230953;
        public static final int notify_panel_notification_icon_bg = 2131230954;
    }
    public static final class id {
        public static final int action_container = 2131296279;
        public static final int action_divider = 2131296281;
        public static final int action_image = 2131296282;
        public static final int action_text = 2131296288;
        public static final int actions = 2131296289;
        public static final int async = 2131296297;
        public static final int blocking = 2131296307;
        public static final int chronometer = 2131296333;
        public static final int forever = 2131296420;
        public static final int icon = 2131296430;
        public static final int icon_group = 2131296431;
        public static final int info = 2131296450;
        public static final int italic = 2131296452;
        public static final int line1 = 2131296493;
        public static final int line3 = 2131296494;
        public static final int normal = 2131296592;
        public static final int notification_background = 2131296593;
        public static final int notification_main_column = 2131296594;
        public static final int notification_main_column_container = 2131296595;
        public static final int right_icon = 2131296638;
        public static final int right_side = 2131296639;
        public static final int tag_transition_group = 2131296714;
        public static final int text = 2131296715;
        public static final int text2 = 2131296716;
        public static final int time = 2131296730;
        public static final int title = 2131296732;
    }
    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361806;
    }
    public static final class layout {
        public static final int notification_action = 2131493000;
        public static final int notification_action_tombstone = 2131493001;
        public static final int notification_template_custom_big = 2131493008;
        public static final int notification_template_icon_group = 2131493009;
        public static final int notification_template_part_chronometer = 2131493013;
        public static final int notification_template_part_time = 2131493014;
    }
    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755174;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820830;
        public static final int TextAppearance_Compat_Notification_Info = 2131820831;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820833;
        public static final int TextAppearance_Compat_Notification_Time = 2131820836;
        public static final int TextAppearance_Compat_Notification_Title = 2131820838;
        public static final int Widget_Compat_NotificationActionContainer = 2131821014;
        public static final int Widget_Compat_NotificationActionText = 2131821015;
    }
    public static final class styleable {
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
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
    }
}
