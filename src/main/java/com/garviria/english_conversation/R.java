package com.garviria.english_conversation;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int from_left = 0x7f01001d;
        public static final int from_right = 0x7f01001e;
        public static final int to_left = 0x7f010026;
        public static final int to_right = 0x7f010027;
    }

    public static final class color {
        private color() {}

        public static final int black = 0x7f060021;
        public static final int dark = 0x7f06003e;
        public static final int gray_light = 0x7f06007f;
        public static final int green = 0x7f060080;
        public static final int ic_launcher_background = 0x7f060083;
        public static final int primary_color = 0x7f060260;
        public static final int primary_color_dark = 0x7f060261;
        public static final int primary_color_light = 0x7f060262;
        public static final int purple_200 = 0x7f06026b;
        public static final int purple_500 = 0x7f06026c;
        public static final int purple_700 = 0x7f06026d;
        public static final int red = 0x7f06026f;
        public static final int secondary_color = 0x7f060272;
        public static final int secondary_color_dark = 0x7f060273;
        public static final int secondary_color_light = 0x7f060274;
        public static final int teal_200 = 0x7f06027f;
        public static final int teal_700 = 0x7f060280;
        public static final int white = 0x7f060286;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f070052;
        public static final int activity_vertical_margin = 0x7f070053;
        public static final int appbar_padding = 0x7f070054;
        public static final int appbar_padding_top = 0x7f070055;
        public static final int fab_margin = 0x7f0700bb;
        public static final int image_width = 0x7f0700d7;
        public static final int nav_header_height = 0x7f070264;
        public static final int nav_header_vertical_spacing = 0x7f070265;
        public static final int txt_text = 0x7f070292;
        public static final int txt_text2 = 0x7f070293;
        public static final int txt_title = 0x7f070294;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ads = 0x7f080057;
        public static final int b1 = 0x7f08005a;
        public static final int download = 0x7f08007d;
        public static final int edic = 0x7f08007e;
        public static final int ic_baseline_favorite_24 = 0x7f0800d2;
        public static final int ic_baseline_favorite_border_24 = 0x7f0800d3;
        public static final int ic_baseline_forward_10_24 = 0x7f0800d4;
        public static final int ic_baseline_g_translate_24 = 0x7f0800d5;
        public static final int ic_baseline_home_24 = 0x7f0800d6;
        public static final int ic_baseline_notifications_24 = 0x7f0800d7;
        public static final int ic_baseline_person_24 = 0x7f0800d8;
        public static final int ic_baseline_replay_5_24 = 0x7f0800d9;
        public static final int ic_baseline_shopping_cart_24 = 0x7f0800da;
        public static final int ic_baseline_thumb_up_alt_24 = 0x7f0800db;
        public static final int ic_download_done = 0x7f0800dd;
        public static final int ic_download_offline = 0x7f0800de;
        public static final int ic_downloading = 0x7f0800df;
        public static final int ic_pause = 0x7f0800e8;
        public static final int ic_play = 0x7f0800e9;
        public static final int ic_search_black_24dp = 0x7f0800ea;
        public static final int ic_speed = 0x7f0800eb;
        public static final int ielts_listening = 0x7f0800ed;
        public static final int ielts_speaking = 0x7f0800ee;
        public static final int side_nav_bar = 0x7f080118;
        public static final int speak = 0x7f080119;
        public static final int splash = 0x7f08011a;
    }

    public static final class id {
        private id() {}

        public static final int action_nav_home_to_topicFragment = 0x7f0a0044;
        public static final int ad_choices_container = 0x7f0a0048;
        public static final int ad_container = 0x7f0a0049;
        public static final int ad_unit = 0x7f0a004b;
        public static final int add_fav_txt = 0x7f0a004d;
        public static final int ads_view = 0x7f0a0050;
        public static final int app_bar_main = 0x7f0a005b;
        public static final int audio_view = 0x7f0a005f;
        public static final int b1Listening = 0x7f0a0064;
        public static final int btn_download = 0x7f0a0077;
        public static final int button1 = 0x7f0a0078;
        public static final int button2 = 0x7f0a0079;
        public static final int button_accent_border = 0x7f0a007b;
        public static final int button_card_parent = 0x7f0a007c;
        public static final int button_click_parent = 0x7f0a007d;
        public static final int button_parent = 0x7f0a007e;
        public static final int cardView = 0x7f0a0083;
        public static final int cardViewA = 0x7f0a0084;
        public static final int cardViewB = 0x7f0a0085;
        public static final int cardViewC = 0x7f0a0086;
        public static final int cardViewD = 0x7f0a0087;
        public static final int card_view = 0x7f0a0088;
        public static final int checkBtn = 0x7f0a0092;
        public static final int constraintLayout = 0x7f0a00a5;
        public static final int dictionary = 0x7f0a00c2;
        public static final int download_view = 0x7f0a00ca;
        public static final int drawer_layout = 0x7f0a00d3;
        public static final int eDictation = 0x7f0a00d7;
        public static final int favBorder = 0x7f0a011a;
        public static final int favFull = 0x7f0a011b;
        public static final int frame_layout = 0x7f0a012d;
        public static final int ielts_listening = 0x7f0a0144;
        public static final int ielts_speaking = 0x7f0a0145;
        public static final int imageButton = 0x7f0a014a;
        public static final int imageButton2 = 0x7f0a014b;
        public static final int image_view = 0x7f0a014c;
        public static final int image_view2 = 0x7f0a014d;
        public static final int lang = 0x7f0a0158;
        public static final int language_option = 0x7f0a0159;
        public static final int linearLayout = 0x7f0a0162;
        public static final int meaning = 0x7f0a017e;
        public static final int mobile_navigation = 0x7f0a0185;
        public static final int my_template = 0x7f0a01a5;
        public static final int my_template2 = 0x7f0a01a6;
        public static final int my_template3 = 0x7f0a01a7;
        public static final int name = 0x7f0a01a8;
        public static final int name1 = 0x7f0a01a9;
        public static final int name2 = 0x7f0a01aa;
        public static final int native_ad_body = 0x7f0a01ab;
        public static final int native_ad_call_to_action = 0x7f0a01ac;
        public static final int native_ad_container = 0x7f0a01ad;
        public static final int native_ad_container2 = 0x7f0a01ae;
        public static final int native_ad_container3 = 0x7f0a01af;
        public static final int native_ad_icon = 0x7f0a01b0;
        public static final int native_ad_media = 0x7f0a01b1;
        public static final int native_ad_social_context = 0x7f0a01b2;
        public static final int native_ad_sponsored_label = 0x7f0a01b3;
        public static final int native_ad_title = 0x7f0a01b4;
        public static final int nav_favourite = 0x7f0a01b7;
        public static final int nav_gallery = 0x7f0a01b8;
        public static final int nav_home = 0x7f0a01b9;
        public static final int nav_host_fragment_content_main = 0x7f0a01bb;
        public static final int nav_store = 0x7f0a01bc;
        public static final int nav_view = 0x7f0a01bd;
        public static final int practice_view = 0x7f0a01e7;
        public static final int pronounce = 0x7f0a01eb;
        public static final int quiz_layout = 0x7f0a01ec;
        public static final int radio_buttonAA = 0x7f0a01ee;
        public static final int radio_buttonAB = 0x7f0a01ef;
        public static final int radio_buttonAC = 0x7f0a01f0;
        public static final int radio_buttonAD = 0x7f0a01f1;
        public static final int radio_buttonBA = 0x7f0a01f2;
        public static final int radio_buttonBB = 0x7f0a01f3;
        public static final int radio_buttonBC = 0x7f0a01f4;
        public static final int radio_buttonBD = 0x7f0a01f5;
        public static final int radio_buttonCA = 0x7f0a01f6;
        public static final int radio_buttonCB = 0x7f0a01f7;
        public static final int radio_buttonCC = 0x7f0a01f8;
        public static final int radio_buttonCD = 0x7f0a01f9;
        public static final int radio_buttonDA = 0x7f0a01fa;
        public static final int radio_buttonDB = 0x7f0a01fb;
        public static final int radio_buttonDC = 0x7f0a01fc;
        public static final int radio_buttonDD = 0x7f0a01fd;
        public static final int radio_groupA = 0x7f0a01fe;
        public static final int radio_groupB = 0x7f0a01ff;
        public static final int radio_groupC = 0x7f0a0200;
        public static final int radio_groupD = 0x7f0a0201;
        public static final int restore_purchase = 0x7f0a0205;
        public static final int rv = 0x7f0a020f;
        public static final int script = 0x7f0a0215;
        public static final int script2 = 0x7f0a0216;
        public static final int script_view = 0x7f0a0217;
        public static final int scroll_view = 0x7f0a021c;
        public static final int search_item_view = 0x7f0a0224;
        public static final int setting_btn = 0x7f0a022d;
        public static final int speak = 0x7f0a0240;
        public static final int speed_btn = 0x7f0a0242;
        public static final int speed_txt = 0x7f0a0243;
        public static final int sub = 0x7f0a0259;
        public static final int tabs = 0x7f0a025f;
        public static final int text_view = 0x7f0a027c;
        public static final int toast_container = 0x7f0a0288;
        public static final int toast_text = 0x7f0a0289;
        public static final int tool_bar = 0x7f0a028b;
        public static final int toolbar = 0x7f0a028c;
        public static final int topicFragment = 0x7f0a028f;
        public static final int translate = 0x7f0a0298;
        public static final int txt_num_cate = 0x7f0a029a;
        public static final int txt_num_lessons = 0x7f0a029b;
        public static final int txt_questionA = 0x7f0a029c;
        public static final int txt_questionB = 0x7f0a029d;
        public static final int txt_questionC = 0x7f0a029e;
        public static final int txt_questionD = 0x7f0a029f;
        public static final int txt_subcategory = 0x7f0a02a0;
        public static final int txt_subcategory2 = 0x7f0a02a1;
        public static final int txt_title = 0x7f0a02a2;
        public static final int txt_title2 = 0x7f0a02a3;
        public static final int txt_title_ads = 0x7f0a02a4;
        public static final int txt_title_download = 0x7f0a02a5;
        public static final int view_pager = 0x7f0a02ae;
        public static final int word = 0x7f0a02bb;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_detail = 0x7f0d001c;
        public static final int activity_main = 0x7f0d001d;
        public static final int app_bar_main = 0x7f0d001e;
        public static final int content_main = 0x7f0d0021;
        public static final int custom_dialog_dic = 0x7f0d0023;
        public static final int custom_player_control_view = 0x7f0d0024;
        public static final int custom_toast_layout = 0x7f0d0025;
        public static final int fragment_detail = 0x7f0d0040;
        public static final int fragment_home = 0x7f0d0041;
        public static final int fragment_recommend = 0x7f0d0042;
        public static final int fragment_store = 0x7f0d0043;
        public static final int fragment_topic = 0x7f0d0044;
        public static final int item_ads = 0x7f0d0047;
        public static final int item_app = 0x7f0d0048;
        public static final int item_category = 0x7f0d0049;
        public static final int item_facebook_native_ad = 0x7f0d004a;
        public static final int item_facebook_native_ad_out = 0x7f0d004b;
        public static final int item_topic = 0x7f0d004c;
        public static final int nav_header_main = 0x7f0d007d;
    }

    public static final class menu {
        private menu() {}

        public static final int activity_main_drawer = 0x7f0e0000;
        public static final int fav = 0x7f0e0001;
        public static final int option_menu_search = 0x7f0e0002;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_foreground = 0x7f0f0001;
        public static final int ic_launcher_round = 0x7f0f0002;
    }

    public static final class navigation {
        private navigation() {}

        public static final int mobile_navigation = 0x7f100000;
    }

    public static final class raw {
        private raw() {}

        public static final int click_btn = 0x7f120000;
    }

    public static final class string {
        private string() {}

        public static final int _1x = 0x7f130000;
        public static final int action_settings = 0x7f13001c;
        public static final int add_fav_txt = 0x7f13001d;
        public static final int androidedudev = 0x7f13001e;
        public static final int app_name = 0x7f130020;
        public static final int b1_listening = 0x7f130022;
        public static final int b1_sub = 0x7f130023;
        public static final int categories = 0x7f130026;
        public static final int character_1 = 0x7f130027;
        public static final int character_2 = 0x7f130028;
        public static final int check_answer = 0x7f13002c;
        public static final int choose_practice_partner = 0x7f13002e;
        public static final int default_web_client_id = 0x7f130042;
        public static final int dictation_sub = 0x7f130043;
        public static final int dictionary = 0x7f130044;
        public static final int download_audio = 0x7f130045;
        public static final int download_audio_title = 0x7f130046;
        public static final int edictation = 0x7f130047;
        public static final int favourite = 0x7f130081;
        public static final int gcm_defaultSenderId = 0x7f130083;
        public static final int google_api_key = 0x7f130084;
        public static final int google_app_id = 0x7f130085;
        public static final int google_crash_reporting_api_key = 0x7f130086;
        public static final int google_storage_bucket = 0x7f130087;
        public static final int ielts_listening = 0x7f13008a;
        public static final int ielts_speaking = 0x7f13008b;
        public static final int ielts_sub = 0x7f13008c;
        public static final int image = 0x7f13008d;
        public static final int language_setting = 0x7f130090;
        public static final int learn_english_speaking = 0x7f130091;
        public static final int menu_home = 0x7f1300b5;
        public static final int nav_header_desc = 0x7f1300dc;
        public static final int navigation_drawer_close = 0x7f1300dd;
        public static final int navigation_drawer_open = 0x7f1300de;
        public static final int project_id = 0x7f1300eb;
        public static final int recommended_apps = 0x7f1300ec;
        public static final int remove_all_ads = 0x7f1300ed;
        public static final int restore = 0x7f1300ee;
        public static final int store = 0x7f1300f8;
        public static final int sub_ielts_speaking = 0x7f1300f9;
        public static final int sub_speak = 0x7f1300fa;
        public static final int tab_text_1 = 0x7f1300fb;
        public static final int tab_text_2 = 0x7f1300fc;
        public static final int tab_text_3 = 0x7f1300fd;
        public static final int text_dictionary = 0x7f1300fe;
        public static final int title_activity_detail = 0x7f1300ff;
        public static final int translate = 0x7f130100;
    }

    public static final class style {
        private style() {}

        public static final int Ripple = 0x7f140159;
        public static final int Theme_Englishconversation = 0x7f140241;
        public static final int Theme_Englishconversation_AppBarOverlay = 0x7f140242;
        public static final int Theme_Englishconversation_NoActionBar = 0x7f140243;
        public static final int Theme_Englishconversation_PopupOverlay = 0x7f140244;
        public static final int splashScreenTheme = 0x7f140453;
    }

    public static final class xml {
        private xml() {}

        public static final int ads_id = 0x7f160000;
        public static final int backup_rules = 0x7f160001;
        public static final int data_extraction_rules = 0x7f160002;
    }
}
