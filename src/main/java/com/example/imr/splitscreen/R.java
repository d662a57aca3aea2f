package com.example.imr.splitscreen;

public final class R {
    private R() {}

    public static final class color {
        public static final int bg_ad = 0x7f060021;

        public static final int bigo = 0x7f060022;

        public static final int black = 0x7f060023;

        public static final int facebook = 0x7f060073;

        public static final int google = 0x7f060076;

        public static final int gray = 0x7f060077;

        public static final int green = 0x7f060078;

        public static final int instagram = 0x7f06007b;

        public static final int launcher = 0x7f06007c;

        public static final int light_gray = 0x7f06007d;

        public static final int likee = 0x7f06007e;

        public static final int notepad = 0x7f06030a;

        public static final int notwa_bg = 0x7f06030e;

        public static final int snackvideo = 0x7f06031d;

        public static final int snapchat = 0x7f06031e;

        public static final int text_color = 0x7f060325;

        public static final int translator = 0x7f060328;

        public static final int twitter = 0x7f060329;

        public static final int whatsapp = 0x7f06032c;

        public static final int white = 0x7f06032d;

        public static final int youtube = 0x7f06032e;

        private color() {}
    }
    public static final class drawable {
        public static final int baseline_picture_in_picture_24 = 0x7f080084;

        public static final int bg_allow_permissions = 0x7f080085;

        public static final int bg_edit_text = 0x7f080086;

        public static final int bg_notes_item = 0x7f080087;

        public static final int bg_stick_note_item = 0x7f080088;

        public static final int bg_sticky_notes_item = 0x7f080089;

        public static final int blue_button_bg = 0x7f08008a;

        public static final int dashboard_illustration = 0x7f0800a6;

        public static final int gradient_onboarding_bg = 0x7f0800fe;

        public static final int group_153 = 0x7f0800ff;

        public static final int ic_add_notes = 0x7f080100;

        public static final int ic_add_to_home = 0x7f080101;

        public static final int ic_back = 0x7f080103;

        public static final int ic_bigo_dashboard = 0x7f080104;

        public static final int ic_browser_main = 0x7f080105;

        public static final int ic_close = 0x7f080108;

        public static final int ic_daily_motion_main = 0x7f080109;

        public static final int ic_delete = 0x7f08010a;

        public static final int ic_edit = 0x7f08010b;

        public static final int ic_fb_main = 0x7f08010c;

        public static final int ic_floating_apps_dashboard = 0x7f08010d;

        public static final int ic_floating_player_dashboard = 0x7f08010e;

        public static final int ic_google_main = 0x7f08010f;

        public static final int ic_how_to_dashboard = 0x7f080110;

        public static final int ic_insta_main = 0x7f080111;

        public static final int ic_launcher = 0x7f080113;

        public static final int ic_launcher_background = 0x7f080114;

        public static final int ic_launcher_foreground = 0x7f080115;

        public static final int ic_likee_dashboard = 0x7f080116;

        public static final int ic_minimize = 0x7f08011a;

        public static final int ic_notes_apps = 0x7f08011f;

        public static final int ic_notes_dashboard = 0x7f080120;

        public static final int ic_resize_horizontal = 0x7f080121;

        public static final int ic_resize_window = 0x7f080122;

        public static final int ic_save_note = 0x7f080123;

        public static final int ic_snack_dashboard = 0x7f080125;

        public static final int ic_snapchat_dashboard = 0x7f080126;

        public static final int ic_sticky_notes_dashboard = 0x7f080127;

        public static final int ic_translator_dashboard = 0x7f080128;

        public static final int ic_twitter_main = 0x7f080129;

        public static final int ic_whatsapp_dashboard = 0x7f08012a;

        public static final int ic_youtube_main = 0x7f08012b;

        public static final int notes_item_bg = 0x7f080167;

        public static final int ripple_floating_apps = 0x7f080174;

        public static final int ripple_floating_player = 0x7f080175;

        public static final int ripple_home_buttons = 0x7f080176;

        public static final int ripple_how_to = 0x7f080177;

        public static final int ripple_save_button = 0x7f080178;

        public static final int ripple_sticky_notes = 0x7f080179;

        public static final int ripple_sticky_notes_item = 0x7f08017a;

        public static final int rounded_corners_green = 0x7f08017b;

        public static final int rounded_corners_white = 0x7f08017c;

        public static final int rounded_top_white = 0x7f08017d;

        private drawable() {}
    }
    public static final class font {
        public static final int helvetica_bold = 0x7f090000;

        public static final int helvetica_regular = 0x7f090001;

        public static final int poppins_bold = 0x7f090002;

        public static final int poppins_medium = 0x7f090003;

        public static final int poppins_regular = 0x7f090004;

        private font() {}
    }
    public static final class id {
        public static final int AD = 0x7f0a0000;

        public static final int adArea = 0x7f0a0048;

        public static final int adView = 0x7f0a0049;

        public static final int ad_advertiser = 0x7f0a004a;

        public static final int ad_app_icon = 0x7f0a004b;

        public static final int ad_body = 0x7f0a004c;

        public static final int ad_call_to_action = 0x7f0a004d;

        public static final int ad_headline = 0x7f0a004e;

        public static final int ad_media = 0x7f0a004f;

        public static final int ad_price = 0x7f0a0050;

        public static final int ad_store = 0x7f0a0051;

        public static final int animation = 0x7f0a005d;

        public static final int btnBigo = 0x7f0a0078;

        public static final int btnCancel = 0x7f0a0079;

        public static final int btnCreateNew = 0x7f0a007a;

        public static final int btnDailyMotion = 0x7f0a007b;

        public static final int btnFacebook = 0x7f0a007c;

        public static final int btnGoogle = 0x7f0a007d;

        public static final int btnInsta = 0x7f0a007e;

        public static final int btnLikee = 0x7f0a007f;

        public static final int btnNotes = 0x7f0a0080;

        public static final int btnSetting = 0x7f0a0081;

        public static final int btnSnackVideo = 0x7f0a0082;

        public static final int btnSnapchat = 0x7f0a0083;

        public static final int btnTranslator = 0x7f0a0084;

        public static final int btnTwitter = 0x7f0a0085;

        public static final int btnWhatsApp = 0x7f0a0086;

        public static final int btnYoutube = 0x7f0a0087;

        public static final int caption = 0x7f0a008d;

        public static final int cvThumbnail = 0x7f0a00b3;

        public static final int dotsIndicator = 0x7f0a00ca;

        public static final int editText = 0x7f0a00d9;

        public static final int edtNotes = 0x7f0a00db;

        public static final int exoPlayer = 0x7f0a00e4;

        public static final int fmAd = 0x7f0a0128;

        public static final int fmNativeAd = 0x7f0a0129;

        public static final int imgBack = 0x7f0a014a;

        public static final int imgClose = 0x7f0a014b;

        public static final int imgFloatingApps = 0x7f0a014c;

        public static final int imgHowTo = 0x7f0a014d;

        public static final int imgMinimize = 0x7f0a014e;

        public static final int imgPipMode = 0x7f0a014f;

        public static final int ivThumbnail = 0x7f0a015a;

        public static final int llDelete = 0x7f0a0168;

        public static final int llFloatingPlayer = 0x7f0a0169;

        public static final int llPinToHome = 0x7f0a016a;

        public static final int llSave = 0x7f0a016b;

        public static final int llStickyNotes = 0x7f0a016c;

        public static final int ll_bottom = 0x7f0a016d;

        public static final int lottieAnimationView = 0x7f0a016e;

        public static final int mainLayout = 0x7f0a0171;

        public static final int messageTextView = 0x7f0a018e;

        public static final int note_content = 0x7f0a01bf;

        public static final int progressBar = 0x7f0a01e8;

        public static final int relativeLayout = 0x7f0a01ee;

        public static final int relativeLayout2 = 0x7f0a01ef;

        public static final int rlFloatingApps = 0x7f0a01f8;

        public static final int rlHowtoUse = 0x7f0a01f9;

        public static final int rlInnerTouch = 0x7f0a01fa;

        public static final int rlOuterTouch = 0x7f0a01fb;

        public static final int rlResizeHorizontal = 0x7f0a01fc;

        public static final int rlResizeVertical = 0x7f0a01fd;

        public static final int rl_rating = 0x7f0a01fe;

        public static final int rootView = 0x7f0a01ff;

        public static final int rvNotes = 0x7f0a0202;

        public static final int rvVideos = 0x7f0a0203;

        public static final int tvSize = 0x7f0a0275;

        public static final int tvSongName = 0x7f0a0276;

        public static final int txtBack = 0x7f0a0277;

        public static final int txtDesc = 0x7f0a0278;

        public static final int txtNext = 0x7f0a0279;

        public static final int txtSave = 0x7f0a027a;

        public static final int txtTitle = 0x7f0a027b;

        public static final int viewPager = 0x7f0a0283;

        public static final int webView = 0x7f0a028c;

        private id() {}
    }
    public static final class layout {
        public static final int activity_all_videos = 0x7f0d001c;

        public static final int activity_create_note = 0x7f0d001d;

        public static final int activity_dashboard = 0x7f0d001e;

        public static final int activity_floating_apps = 0x7f0d001f;

        public static final int activity_guide = 0x7f0d0020;

        public static final int activity_insta = 0x7f0d0021;

        public static final int activity_main = 0x7f0d0022;

        public static final int activity_onboarding = 0x7f0d0023;

        public static final int activity_splash = 0x7f0d0024;

        public static final int activity_sticky_notes = 0x7f0d0025;

        public static final int activity_video_player = 0x7f0d0026;

        public static final int ad_loading_dialog = 0x7f0d0027;

        public static final int edit_note_layout = 0x7f0d003d;

        public static final int fragment_guide_one = 0x7f0d0049;

        public static final int fragment_guide_three = 0x7f0d004a;

        public static final int fragment_guide_two = 0x7f0d004b;

        public static final int fragment_onboarding_one = 0x7f0d004c;

        public static final int fragment_onboarding_three = 0x7f0d004d;

        public static final int fragment_onboarding_two = 0x7f0d004e;

        public static final int layout_daily_motion = 0x7f0d004f;

        public static final int layout_outer = 0x7f0d0050;

        public static final int layout_split = 0x7f0d0051;

        public static final int native_banner = 0x7f0d0085;

        public static final int note_item = 0x7f0d0086;

        public static final int permission_dialog = 0x7f0d0096;

        public static final int sticky_note_widget = 0x7f0d009c;

        public static final int videos_item = 0x7f0d009e;

        private layout() {}
    }
    public static final class raw {
        public static final int drag_drop_animation = 0x7f100000;

        public static final int guide_first_animation = 0x7f100003;

        public static final int guide_second_animation = 0x7f100004;

        public static final int guide_third_animation = 0x7f100005;

        public static final int permission_animation = 0x7f100006;

        public static final int quick_access_animation = 0x7f100007;

        public static final int spalash_animation = 0x7f100008;

        public static final int splash_animation = 0x7f100009;

        private raw() {}
    }
    public static final class string {
        public static final int adaptive_banner = 0x7f11001b;

        public static final int app_name = 0x7f11001d;

        public static final int collapsible_banner = 0x7f11002b;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f11002c;

        public static final int desc_notification_permission = 0x7f110042;

        public static final int desc_overlay_permission = 0x7f110043;

        public static final int drag_drop_desc = 0x7f110044;

        public static final int finish = 0x7f110082;

        public static final int gcm_defaultSenderId = 0x7f110083;

        public static final int google_api_key = 0x7f110084;

        public static final int google_app_id = 0x7f110085;

        public static final int google_crash_reporting_api_key = 0x7f110086;

        public static final int google_storage_bucket = 0x7f110087;

        public static final int guide_first_desc = 0x7f110088;

        public static final int guide_second_desc = 0x7f110089;

        public static final int guide_third_desc = 0x7f11008a;

        public static final int hello_blank_fragment = 0x7f11008b;

        public static final int interstitial = 0x7f110090;

        public static final int interstitial_splash = 0x7f110091;

        public static final int large_native = 0x7f110093;

        public static final int loading_ad = 0x7f110094;

        public static final int main_native = 0x7f1100a5;

        public static final int next = 0x7f1100fe;

        public static final int open_ad = 0x7f110109;

        public static final int open_ad_splash = 0x7f11010a;

        public static final int project_id = 0x7f110110;

        public static final int quick_access_desc = 0x7f110111;

        public static final int title_notification_permission = 0x7f110126;

        public static final int title_overlay_permission = 0x7f110127;

        private string() {}
    }
    public static final class style {
        public static final int Base_Theme_SplitScreen = 0x7f120078;

        public static final int Theme_SplitScreen = 0x7f12029c;

        private style() {}
    }
    public static final class xml {
        public static final int backup_rules = 0x7f140000;

        public static final int data_extraction_rules = 0x7f140001;

        public static final int sticky_notes_widget_info = 0x7f140004;

        private xml() {}
    }
}
