package com.drabevik.android.tlmnoffline;

/**
 *Class R chưa id các layout, màu, tên string, các style...
 */
public final class R {

    public static final class anim {

        //animation
        public static final int animation_money=0x7f050000;
        public static final int animation_poker=0x7f050001;
        public static final int from_middle=0x7f050002;
        public static final int to_middle=0x7f050003;
    }
    public static final class array {

        public static final int colors=0x7f0a0000;
        public static final int gplus_colors=0x7f0a0001;
        public static final int pocket_background_colors=0x7f0a0002;
        public static final int pocket_bar_colors=0x7f0a0003;
    }
    public static final class attr {
        public static final int adSize = 0x7f010005;
        public static final int adSizes = 0x7f010006;
        public static final int adUnitId = 0x7f010007;

        public static final int aviaryBottomBarOptionPanelContainerStyle = 0x7f010000;
        public static final int aviaryEdgeEffectDefaultStyle = 0x7f010001;
        public static final int aviarySymbolMinusStyle = 0x7f010002;
        public static final int aviarySymbolPlusStyle = 0x7f010003;
        public static final int aviaryWheelStyle = 0x7f010004;
        public static final int aviaryWheelIndicator = 0x7f01000a;
        public static final int aviaryWheelLine = 0x7f010009;
        public static final int aviaryWheelShadowTop = 0x7f010008;
        public static final int aviary_edgeStyle = 0x7f01000b;
        public static final int circleCrop = 0x7f010016;
        public static final int imageAspectRatio = 0x7f010015;
        public static final int imageAspectRatioAdjust = 0x7f010014;
        public static final int backgroundColor = 0x7f010018;
        public static final int cpbStyle = 0x7f01000c;
        public static final int cpb_color = 0x7f01000d;
        public static final int cpb_colors = 0x7f01000e;
        public static final int cpb_max_sweep_angle = 0x7f010011;
        public static final int cpb_min_sweep_angle = 0x7f010010;
        public static final int cpb_rotation_speed = 0x7f010013;
        public static final int cpb_stroke_width = 0x7f01000f;
        public static final int cpb_sweep_speed = 0x7f010012;
        public static final int secondsToRefresh = 0x7f010017;
        public static final int textColor = 0x7f01001a;
        public static final int textSize = 0x7f010019;
        public static final int bannerType = 0x7f01001b;
        public static final int deliverOnlyText = 0x7f01001c;
        public static final int animation = 0x7f01001d;
    }
    public static final class bool {
        public static final int isTablet = 0x7f0b0000;
    }

    public static final class color {
        public static final int colorAccent = 0x7f0c0000;
        public static final int colorPrimary = 0x7f0c0001;
        public static final int colorPrimaryDark = 0x7f0c0002;
        public static final int color_money=0x7f0c0003;
        public static final int color_room_number=0x7f0c0004;
        public static final int color_table_menu=0x7f0c0005;
        public static final int color_table_menu_2=0x7f0c0006;
        public static final int color_text=0x7f0c0007;
        public static final int color_text_popup=0x7f0c0008;
        public static final int color_title_report_game=0x7f0c0009;
        //color cpb default
        public static final int cpb_default_color=0x7f0c000a;
        //color shop money
        public static final int free_money_shop=0x7f0c000b;
        //Color
        public static final int gplus_color_1=0x7f0c000c;
        public static final int gplus_color_2=0x7f0c000d;
        public static final int gplus_color_3=0x7f0c000e;
        public static final int gplus_color_4=0x7f0c000f;
        public static final int holo_blue_dark=0x7f0c0010;
        public static final int holo_green_dark=0x7f0c0011;
        public static final int holo_purple_dark=0x7f0c0012;
        public static final int holo_red_dark=0x7f0c0013;
        public static final int holo_yellow_dark=0x7f0c0014;
        //color poker
        public static final int pocket_color_1=0x7f0c0015;
        public static final int pocket_color_2=0x7f0c0016;
        public static final int pocket_color_3=0x7f0c0017;
        public static final int pocket_color_4=0x7f0c0018;
        public static final int semi_transparent=0x7f0c0019;
        //color shop money
        public static final int title_money_shop=0x7f0c001a;

    }
    public static final class dimen {
        // HorizontalPokerProgressBar
        public static final int HorizontalPokerProgressBar_height=0x7f09000b;
        public static final int acc_text_size=0x7f09000c;
        //margin
        public static final int activity_horizontal_margin=0x7f090004;
        public static final int activity_vertical_margin=0x7f09000d;
         // width, height icon game lobby
        public static final int width_height_icon_game=0x7f090003;
        //margin btn play lobby
        public static final int margin_bottom_control=0x7f090005;
        //margin card poker
        public static final int margin_card_poker_top_bottom=0x7f090006;
        //margin money bet poker
        public static final int margin_money_bet_poker=0x7f090007;
        //margin player poker
        public static final int margin_player_left_right_poker=0x7f090008;
        //margin
        public static final int margin_player_poker=0x7f090009;
        //margin
        public static final int margin_player_top_bottom_poker=0x7f09000a;
        //padding lobby

        public static final int padding_lobby=0x7f09003e;
        public static final int btn_height_lobby=0x7f090000;
        public static final int btn_height_lobby_small=0x7f090001;
        public static final int btn_width_lobby=0x7f090002;
        // Card deck
        public static final int card_deck_height=0x7f090015;
        public static final int card_deck_left=0x7f090016;
        public static final int card_deck_width=0x7f090017;
        //cpb_default_stroke_width
        public static final int cpb_default_stroke_width=0x7f090018;
        //control
        public static final int height_control=0x7f09001c;
        public static final int padding_control=0x7f09003b;
        public static final int width_control=0x7f09004b;
        //profile
        public static final int height_popup=0x7f09001f;
        public static final int margin_function_btn=0x7f09002b;
        public static final int width_popup=0x7f09004c;
        //item control bacay
        public static final int height_btn_room=0x7f09001a;

        //padding game
        public static final int padding_left_right=0x7f09003d;
        public static final int height_button_xoc_dia=0x7f09001b;
        public static final int margin_card_poker=0x7f090028;

        //control xoc dia
        public static final int width_button_xoc_dia=0x7f09004a;
        public static final int height_control_bottom=0x7f09001d;
        public static final int btn_lobby_margin_top=0x7f090011;
        public static final int text_size_down_count=0x7f090045;
        public static final int btn_lobby_size=0x7f090012;
        //text size 12
        public static final int text_size_12=0x7f090042;
        //text size 14
        public static final int text_size_14=0x7f090043;
        //text size 16
        public static final int text_size_16=0x7f090044;
        public static final int text_buy_money_size=0x7f09003f;
        public static final int text_common_size=0x7f090040;
        //text size button play
        public static final int btn_text_size=0x7f090013;
        //animation poker

        public static final int animation_poker_size=0x7f09000f;
        public static final int button_control_text_size=0x7f090014;
        // sizse shop money
        public static final int text_money_amount_size=0x7f090041;
        //text size
        public static final int name_player_text_size=0x7f090039;
        public static final int width_shop_money=0x7f09004d;
        public static final int height_shop_money=0x7f090020;
        //size popup change avatar
        public static final int margin_btn_sex=0x7f090026;
        public static final int margin_top_btn_sex=0x7f090036;
        //size game function
        public static final int height_function=0x7f09001e;
        public static final int image_function=0x7f090021;
        public static final int margin_top_icon=0x7f090037;
        public static final int margin_button_function=0x7f090027;
        //text poker animation
        public static final int animation_money_text_size=0x7f09000e;
        public static final int margin_profile=0x7f090035;
        //margin
        public static final int margin_dice=0x7f09002a;

        public static final int margin_left_profile=0x7f09002f;
        public static final int margin_left_text_player=0x7f090030;
        public static final int margin_list_avatar=0x7f090031;
        public static final int margin_list_table=0x7f090032;
        //margin_player_bacay
        public static final int margin_left_player=0x7f09002e;
        //margin_player_bacay
        public static final int margin_player=0x7f090033;
        //margin_control
        public static final int margin_control=0x7f090029;
        //margin poker edge
        public static final int margin_player_poker_edge=0x7f090034;
        public static final int fab_margin=0x7f090019;
        public static final int app_bar_height=0x7f090010;
        // title text size
        public static final int title_text_size=0x7f090049;
        //btn cancel
        public static final int margin_btn_cancel=0x7f090025;
        //margin_height_btn_room
        public static final int margin_height_btn_room=0x7f09002c;
        //margin item player popup
        public static final int margin_item_popup=0x7f09002d;
        //title popup
        public static final int title_profile_text_size=0x7f090047;
        //margin top pop up
        public static final int margin_top_pop_up=0x7f090038;
        //item user size
        public static final int item_user_size=0x7f090024;
        //text popup poker
        public static final int title_popup_text_size=0x7f090046;
        // item popup text size
        public static final int item_popup_text_size=0x7f090022;
        //title_report_game_size
        public static final int title_report_game_size=0x7f090048;
        //item report game_size
        public static final int item_report_game_size=0x7f090023;
        //padding bottom
        public static final int padding_bottom =0x7f09003a;
        //padding icon
        public static final int padding_icon_game=0x7f09003c;
    }
    public static final class drawable {

        public static final int avatar = 0x7f020000;
        public static final int avatar_2 = 0x7f020001;
        public static final int aviary_wheel_background = 0x7f020002;
        public static final int background = 0x7f020003;
        public static final int bar_userblock_bottom = 0x7f020004;
        public static final int bar_userblock_upper = 0x7f020005;
        public static final int bar_userblock_upper2 = 0x7f020006;
        public static final int bg_license = 0x7f020007;
        public static final int bg_roller_slot_machine = 0x7f020008;
        public static final int bg_slot_machine = 0x7f020009;
        public static final int bg_slot_machine_item = 0x7f02000a;
        public static final int bg_usermenu = 0x7f02000b;
        public static final int big_blind = 0x7f02000c;
        public static final int bitmap = 0x7f02000d;
        public static final int bt_lobby = 0x7f02000e;
        public static final int bt_restart = 0x7f02000f;
        public static final int btn_exit = 0x7f020010;
        public static final int btn_film = 0x7f020011;
        public static final int btn_more_app = 0x7f020012;
        public static final int btn_pass = 0x7f020013;
        public static final int btn_play = 0x7f020014;
        public static final int btn_review = 0x7f020015;
        public static final int btn_slot_machine = 0x7f020016;
        public static final int btn_solitaire = 0x7f020017;
        public static final int button_disable = 0x7f020018;
        public static final int button_exit_normal = 0x7f020019;
        public static final int button_exit_press = 0x7f02001a;
        public static final int button_play_normal = 0x7f02001b;
        public static final int button_play_press = 0x7f02001c;
        public static final int button_restart = 0x7f02001d;
        public static final int button_restart_disable = 0x7f02001e;
        public static final int button_state = 0x7f02001f;
        public static final int button_state_press = 0x7f020020;
        public static final int button_xoc_dia = 0x7f020021;
        public static final int button_xoc_dia_disable = 0x7f020022;
        public static final int button_xoc_dia_normal = 0x7f020023;
        public static final int button_xoc_dia_press = 0x7f020024;
        public static final int card101 = 0x7f020025;
        public static final int card102 = 0x7f020026;
        public static final int card103 = 0x7f020027;
        public static final int card104 = 0x7f020028;
        public static final int card105 = 0x7f020029;
        public static final int card106 = 0x7f02002a;
        public static final int card107 = 0x7f02002b;
        public static final int card108 = 0x7f02002c;
        public static final int card109 = 0x7f02002d;
        public static final int card110 = 0x7f02002e;
        public static final int card111 = 0x7f02002f;
        public static final int card112 = 0x7f020030;
        public static final int card113 = 0x7f020031;
        public static final int card201 = 0x7f020032;
        public static final int card202 = 0x7f020033;
        public static final int card203 = 0x7f020034;
        public static final int card204 = 0x7f020035;
        public static final int card205 = 0x7f020036;
        public static final int card206 = 0x7f020037;
        public static final int card207 = 0x7f020038;
        public static final int card208 = 0x7f020039;
        public static final int card209 = 0x7f02003a;
        public static final int card210 = 0x7f02003b;
        public static final int card211 = 0x7f02003c;
        public static final int card212 = 0x7f02003d;
        public static final int card213 = 0x7f02003e;
        public static final int card301 = 0x7f02003f;
        public static final int card302 = 0x7f020040;
        public static final int card303 = 0x7f020041;
        public static final int card304 = 0x7f020042;
        public static final int card305 = 0x7f020043;
        public static final int card306 = 0x7f020044;
        public static final int card307 = 0x7f020045;
        public static final int card308 = 0x7f020046;
        public static final int card309 = 0x7f020047;
        public static final int card310 = 0x7f020048;
        public static final int card311 = 0x7f020049;
        public static final int card312 = 0x7f02004a;
        public static final int card313 = 0x7f02004b;
        public static final int card401 = 0x7f02004c;
        public static final int card402 = 0x7f02004d;
        public static final int card403 = 0x7f02004e;
        public static final int card404 = 0x7f02004f;
        public static final int card405 = 0x7f020050;
        public static final int card406 = 0x7f020051;
        public static final int card407 = 0x7f020052;
        public static final int card408 = 0x7f020053;
        public static final int card409 = 0x7f020054;
        public static final int card410 = 0x7f020055;
        public static final int card411 = 0x7f020056;
        public static final int card412 = 0x7f020057;
        public static final int card413 = 0x7f020058;
        public static final int cardback = 0x7f020059;
        public static final int chips = 0x7f02005a;
        public static final int chips_total = 0x7f02005b;
        public static final int edittext_input = 0x7f02005c;
        public static final int history_row = 0x7f02005d;
        public static final int history_tab = 0x7f02005e;
        public static final int history_tablabel = 0x7f02005f;
        public static final int history_titlebar = 0x7f020060;
        public static final int ic_camera = 0x7f020061;
        public static final int ic_more_app_normal = 0x7f020062;
        public static final int ic_more_app_press = 0x7f020063;
        public static final int ic_movie_normal = 0x7f020064;
        public static final int ic_movie_press = 0x7f020065;
        public static final int ic_review_normal = 0x7f020066;
        public static final int ic_review_press = 0x7f020067;
        public static final int ic_setting = 0x7f020068;
        public static final int ic_slot_machine_normal = 0x7f020069;
        public static final int ic_solitaire_normal = 0x7f02006a;
        public static final int ic_solitaire_press = 0x7f02006b;
        public static final int icon_bacay = 0x7f02006c;
        public static final int icon_maubinh = 0x7f02006d;
        public static final int icon_poker = 0x7f02006e;
        public static final int icon_sam = 0x7f02006f;
        public static final int icon_tlmn = 0x7f020070;
        public static final int icongame = 0x7f020092;
        public static final int image_binhlung = 0x7f020071;
        public static final int image_close = 0x7f020072;
        public static final int logo = 0x7f020073;
        public static final int menubottom_divider = 0x7f020074;
        public static final int napxu_row = 0x7f020075;
        public static final int poker_club = 0x7f020076;
        public static final int poker_diamond = 0x7f020077;
        public static final int poker_heart = 0x7f020078;
        public static final int poker_spade = 0x7f020079;
        public static final int popup = 0x7f02007a;
        public static final int popup_3 = 0x7f02007b;
        public static final int progress_bar1 = 0x7f02007c;
        public static final int progress_bg1 = 0x7f02007d;
        public static final int radio1_1 = 0x7f02007e;
        public static final int radio1_2 = 0x7f02007f;
        public static final int radiogroup1 = 0x7f020080;
        public static final int raise_allin = 0x7f020081;
        public static final int raise_bg = 0x7f020082;
        public static final int raise_hint = 0x7f020083;
        public static final int raise_progress = 0x7f020084;
        public static final int raise_progress_bg = 0x7f020085;
        public static final int raise_thumb = 0x7f020086;
        public static final int room_raise_progress = 0x7f020087;
        public static final int small_blind = 0x7f020088;
        public static final int table = 0x7f020089;
        public static final int titlebar = 0x7f02008a;
        public static final int turn_light = 0x7f02008b;
        public static final int view_container_icon = 0x7f02008c;
        public static final int wheel_bg = 0x7f02008d;
        public static final int wheel_container = 0x7f02008e;
        public static final int wheel_indicator = 0x7f02008f;
        public static final int wheel_line = 0x7f020090;
        public static final int wheel_val = 0x7f020091;
    }
    public static final class id {

        public static final int adjust_height = 0x7f0f0000;
        public static final int adjust_width = 0x7f0f0001;
        public static final int none = 0x7f0f0002;
        public static final int auto_move_always = 0x7f0f0155;
        public static final int auto_move_fling_only = 0x7f0f0156;
        public static final int auto_move_never = 0x7f0f0157;
        public static final int avatar = 0x7f0f0138;
        public static final int avatarPlayer=0x7f0f0039;
        public static final int avatar_1 = 0x7f0f0056;
        public static final int avatar_2 = 0x7f0f0057;
        public static final int avatar_3 = 0x7f0f0058;
        public static final int avatar_4 = 0x7f0f0059;
        public static final int avatar_5 = 0x7f0f005a;
        public static final int avatar_6 = 0x7f0f005b;
        public static final int avatar_7 = 0x7f0f005c;
        public static final int aviary_wheel = 0x7f0f0060;
        public static final int btAuthor = 0x7f0f0036;
        public static final int btBaCayLichSu = 0x7f0f0022;
        public static final int btBinhLichSu = 0x7f0f001e;
        public static final int btEnglish = 0x7f0f0075;
        public static final int btExit = 0x7f0f0037;
        public static final int btGameLichSu = 0x7f0f0018;
        public static final int btGiaoDichLichSu = 0x7f0f0012;
        public static final int btLanguage = 0x7f0f0035;
        public static final int btMenuExit = 0x7f0f0047;
        public static final int btNapTheLichSu = 0x7f0f0014;
        public static final int btOption = 0x7f0f0048;
        public static final int btPlayGame = 0x7f0f00b7;
        public static final int btPlayNow = 0x7f0f0034;
        public static final int btRestart = 0x7f0f0049;
        public static final int btSetting = 0x7f0f00cf;
        public static final int btSlotMachine = 0x7f0f0143;
        public static final int btSolitaire = 0x7f0f013d;
        public static final int btSuKienLichSu = 0x7f0f0016;
        public static final int btTLMBLichSu = 0x7f0f001a;
        public static final int btTLMNLichSu = 0x7f0f001c;
        public static final int btTaLaLichSu = 0x7f0f0020;
        public static final int btTrungQuoc = 0x7f0f0076;
        public static final int btVideo = 0x7f0f0141;
        public static final int btVietNam = 0x7f0f0077;
        public static final int btnBaCay = 0x7f0f000c;
        public static final int btnCancel = 0x7f0f0079;
        public static final int btnCheck = 0x7f0f00c6;
        public static final int btnClose = 0x7f0f014b;
        public static final int btnCloseTable = 0x7f0f0095;
        public static final int btnCompleteCard = 0x7f0f00c2;
        public static final int btnCreateTable = 0x7f0f0074;
        public static final int btnCreateUser = 0x7f0f0084;
        public static final int btnDownCard = 0x7f0f00bf;
        public static final int btnFold = 0x7f0f00c5;
        public static final int btnMauBinh = 0x7f0f000b;
        public static final int btnOK = 0x7f0f005d;
        public static final int btnPlay = 0x7f0f014a;
        public static final int btnPoker = 0x7f0f000d;
        public static final int btnRaise = 0x7f0f00c7;
        public static final int btnRaiseMoney = 0x7f0f00c0;
        public static final int btnReview = 0x7f0f013f;
        public static final int btnRoulette = 0x7f0f013b;
        public static final int btnSam = 0x7f0f0009;
        public static final int btnSortCard = 0x7f0f00c3;
        public static final int btnTLMN = 0x7f0f000a;
        public static final int button_accept = 0x7f0f0051;
        public static final int button_cancel = 0x7f0f0158;
        public static final int button_clear = 0x7f0f0052;
        public static final int card_animation2 = 0x7f0f0133;
        public static final int card_animation_tlmn = 0x7f0f0134;
        public static final int card_moving = 0x7f0f00b6;
        public static final int card_moving_tlmn = 0x7f0f0132;
        public static final int cards_12h = 0x7f0f0110;
        public static final int cards_12h_mb = 0x7f0f0111;
        public static final int cards_3h = 0x7f0f00f1;
        public static final int cards_3h_mb = 0x7f0f00f2;
        public static final int cards_6h = 0x7f0f012e;
        public static final int cards_6h_mb = 0x7f0f0131;
        public static final int cards_6h_tmp_mb = 0x7f0f0130;
        public static final int cards_6h_tmp_tlmn = 0x7f0f012d;
        public static final int cards_9h_mb = 0x7f0f00d8;
        public static final int cards_dropped = 0x7f0f0135;
        public static final int cards_user1 = 0x7f0f0087;
        public static final int cards_user2 = 0x7f0f008b;
        public static final int cards_user3 = 0x7f0f008f;
        public static final int cards_user4 = 0x7f0f0093;
        public static final int cards_win = 0x7f0f0136;
        public static final int deal_1 = 0x7f0f014f;
        public static final int deal_3 = 0x7f0f014e;
        public static final int display_time = 0x7f0f014d;
        public static final int eightPlayer=0x7f0f0071;
        public static final int empty = 0x7f0f0050;
        public static final int etUsername = 0x7f0f007a;
        public static final int fivePlayer=0x7f0f006b;
        public static final int  fourPlayer=0x7f0f0068;
        public static final int groupCard1=0x7f0f00b0;
        public static final int groupCard2=0x7f0f009c;
        public static final int groupCard3=0x7f0f00a6;
        public static final int groupCard4=0x7f0f00fa;
        public static final int groupCard5=0x7f0f0103;
        public static final int groupCard6=0x7f0f0117;
        public static final int groupCard6h=0x7f0f012c;
        public static final int groupCard7=0x7f0f0121;
        public static final int groupCard8=0x7f0f00ea;
        public static final int groupCard9=0x7f0f00e2;
        public static final int groupMauBinh=0x7f0f012f;
        public static final int image_logo=0x7f0f0008;
        public static final int imvAgree = 0x7f0f0082;
        public static final int imvAvatarNamePlayer9=0x7f0f00db;
        public static final int imvAvatarPlayer1=0x7f0f00ae;
        public static final int imvAvatarPlayer12=0x7f0f010b;
        public static final int imvAvatarPlayer2=0x7f0f009a;
        public static final int imvAvatarPlayer3=0x7f0f00a4;
        public static final int imvAvatarPlayer4=0x7f0f00f8;
        public static final int imvAvatarPlayer5=0x7f0f0101;
        public static final int imvAvatarPlayer6=0x7f0f0115;
        public static final int imvAvatarPlayer7=0x7f0f011f;
        public static final int imvAvatarPlayer8=0x7f0f00e8;
        public static final int imvAvatarPlayer9=0x7f0f00e1;
        public static final int imvBet1=0x7f0f00b4;
        public static final int imvBet2=0x7f0f00a0;
        public static final int imvBet3=0x7f0f00aa;
        public static final int imvBet4=0x7f0f00fd;
        public static final int imvBet5=0x7f0f0107;
        public static final int imvBet6=0x7f0f011a;
        public static final int imvBet7=0x7f0f0124;
        public static final int imvBet8=0x7f0f00ee;
        public static final int imvBet9=0x7f0f00e4;
        public static final int imvBetAll=0x7f0f00d5;
        public static final int imvBetOwner=0x7f0f00bd;
        public static final int imvCamera = 0x7f0f00d3;
        public static final int imvCard1=0x7f0f00c9;
        public static final int imvCard2=0x7f0f00ca;
        public static final int imvCard3=0x7f0f00cb;
        public static final int imvCard4=0x7f0f00cc;
        public static final int imvCard5=0x7f0f00cd;
        public static final int imvMan = 0x7f0f007d;
        public static final int imvWomen = 0x7f0f007f;
        public static final int imvXu = 0x7f0f00d2;
        public static final int inplayView=0x7f0f012b;
        public static final int license_content=0x7f0f0031;
        public static final int listLichSu=0x7f0f002e;
        public static final int listReportGame=0x7f0f0042;
        public static final int llCenterLichSu = 0x7f0f000f;
        public static final int llPlayer=0x7f0f0062;
        public static final int llPlayer2=0x7f0f0069;
        public static final int llRightLichSu = 0x7f0f0025;
        public static final int  llTitle=0x7f0f0006;
        public static final int main_loading=0x7f0f0129;
        public static final int main_view=0x7f0f0043;
        public static final int money1 = 0x7f0f0088;
        public static final int money2 = 0x7f0f008c;
        public static final int money3 = 0x7f0f0090;
        public static final int money4 = 0x7f0f0094;
        public static final int msg = 0x7f0f0078;
        public static final int muc_cuoc = 0x7f0f005e;
        public static final int nameGame=0x7f0f00d0;
        public static final int ninePlayer=0x7f0f0073;
        public static final int oneCard12h=0x7f0f010e;
        public static final int oneCard3h = 0x7f0f00f3;
        public static final int  oneCard9h=0x7f0f00de;
        public static final int options_view = 0x7f0f014c;
        public static final int player=0x7f0f0061;
        public static final int pokerProgressBar=0x7f0f012a;
        public static final int raiseMoney = 0x7f0f00ce;
        public static final int result = 0x7f0f0145;
        public static final int rlBackground = 0x7f0f0003;
        public static final int rlBet1=0x7f0f00b3;
        public static final int rlBet2=0x7f0f009f;
        public static final int rlBet3=0x7f0f00a9;
        public static final int rlBet4=0x7f0f00fc;
        public static final int rlBet5=0x7f0f0106;
        public static final int rlBet6=0x7f0f0119;
        public static final int rlBet7=0x7f0f0123;
        public static final int rlBet8=0x7f0f00ed;
        public static final int rlBet9=0x7f0f00e3;
        public static final int rlBetAll=0x7f0f00d4;
        public static final int rlBetOwner=0x7f0f00bc;
        public static final int rlBottomDaDangNhap=0x7f0f0033;
        public static final int rlBottomProfile=0x7f0f0005;
        public static final int rlCardDeck=0x7f0f00c8;
        public static final int rlControl = 0x7f0f00b8;
        public static final int rlControlBaCay = 0x7f0f0097;
        public static final int rlControlMB = 0x7f0f00c1;
        public static final int rlControlPoker = 0x7f0f00c4;
        public static final int rlDanh=0x7f0f00bb;
        public static final int rlDate = 0x7f0f0144;
        public static final int rlGameFunction = 0x7f0f0046;
        public static final int rlInformation = 0x7f0f0038;
        public static final int rlLeftContent = 0x7f0f0032;
        public static final int rlLeftLichSu = 0x7f0f0011;
        public static final int rlLicense = 0x7f0f0081;
        public static final int rlLichSuTaiKhoan = 0x7f0f000e;
        public static final int rlLyDoLichSu = 0x7f0f002a;
        public static final int rlMoreApp = 0x7f0f013a;
        public static final int rlPlayer1=0x7f0f00ac;
        public static final int rlPlayer12=0x7f0f0109;
        public static final int rlPlayer2=0x7f0f0098;
        public static final int rlPlayer3=0x7f0f00a2;
        public static final int rlPlayer4=0x7f0f00f5;
        public static final int rlPlayer5=0x7f0f00ff;
        public static final int rlPlayer6=0x7f0f0112;
        public static final int rlPlayer7=0x7f0f011c;
        public static final int rlPlayer8=0x7f0f00e6;
        public static final int rlPlayer9=0x7f0f00d9;
        public static final int rlPopup = 0x7f0f0054;
        public static final int rlReview = 0x7f0f013e;
        public static final int rlRightLichSu = 0x7f0f0024;
        public static final int rlSex = 0x7f0f007c;
        public static final int rlSlotMachine = 0x7f0f0142;
        public static final int rlSoXuLichSu = 0x7f0f0028;
        public static final int rlSolitaire = 0x7f0f013c;
        public static final int rlTaiKhoan = 0x7f0f0137;
        public static final int rlThoiDanh=0x7f0f00b9;
        public static final int rlThoiGianLichSu = 0x7f0f0026;
        public static final int rlThongKeBinh = 0x7f0f0126;
        public static final int rlThongTin = 0x7f0f0004;
        public static final int rlThongTinUserName = 0x7f0f003a;
        public static final int rlTitleReportGame = 0x7f0f003e;
        public static final int rlTrangThaiLichSu = 0x7f0f002c;
        public static final int rlUser1 = 0x7f0f0085;
        public static final int rlUser2 = 0x7f0f0089;
        public static final int rlUser3 = 0x7f0f008d;
        public static final int rlUser4 = 0x7f0f0091;
        public static final int rlVideo = 0x7f0f0140;
        public static final int rlXepBai=0x7f0f00ba;
        public static final int scroll = 0x7f0f0030;
        public static final int scrollViewLeftLichSu = 0x7f0f0010;
        public static final int setAmount = 0x7f0f005f;
        public static final int sevenPlayer=0x7f0f006f;
        public static final int sixPlayer=0x7f0f006d;
        public static final int slot_1 = 0x7f0f0147;
        public static final int slot_2 = 0x7f0f0148;
        public static final int slot_3 = 0x7f0f0149;
        public static final int solitaire = 0x7f0f0044;
        public static final int stats_view = 0x7f0f004a;
        public static final int style_normal = 0x7f0f0150;
        public static final int style_vegas = 0x7f0f0151;
        public static final int suits_1 = 0x7f0f0154;
        public static final int suits_2 = 0x7f0f0153;
        public static final int suits_4 = 0x7f0f0152;
        public static final int table = 0x7f0f00f0;
        public static final int text = 0x7f0f0045;
        public static final int textEight = 0x7f0f0070;
        public static final int textFive=0x7f0f006a;
        public static final int textMan = 0x7f0f007e;
        public static final int textMoneyBet1=0x7f0f00b5;
        public static final int textMoneyBet2=0x7f0f00a1;
        public static final int textMoneyBet3=0x7f0f00ab;
        public static final int textMoneyBet4=0x7f0f00fe;
        public static final int textMoneyBet5=0x7f0f0108;
        public static final int textMoneyBet6=0x7f0f011b;
        public static final int textMoneyBet7=0x7f0f0125;
        public static final int textMoneyBet8=0x7f0f00ef;
        public static final int textMoneyBet9=0x7f0f00e5;
        public static final int textMoneyBetAll=0x7f0f00d6;
        public static final int textMoneyBetOwner=0x7f0f00be;
        public static final int textNine = 0x7f0f0072;
        public static final int textOne=0x7f0f0063;
        public static final int textSeven = 0x7f0f006e;
        public static final int textSix = 0x7f0f006c;
        public static final int textThree=0x7f0f0067;
        public static final int  textTwo=0x7f0f0065;
        public static final int textWomen = 0x7f0f0080;
        public static final int text_best_time = 0x7f0f004e;
        public static final int text_high_score = 0x7f0f004f;
        public static final int text_percentage=0x7f0f004d;
        public static final int text_title=0x7f0f004b;
        public static final int text_wins=0x7f0f004c;
        public static final int threePlayer=0x7f0f0066;
        public static final int title = 0x7f0f002f;
        public static final int titleDialog = 0x7f0f0055;
        public static final int titleLicense = 0x7f0f0083;
        public static final int turnLight1=0x7f0f00b1;
        public static final int  turnLight12=0x7f0f010d;
        public static final int turnLight2=0x7f0f009d;
        public static final int turnLight3=0x7f0f00a7;
        public static final int  turnLight4=0x7f0f00fb;
        public static final int turnLight5=0x7f0f0104;
        public static final int turnLight6=0x7f0f0118;
        public static final int  turnLight7=0x7f0f0122;
        public static final int turnLight8=0x7f0f00eb;
        public static final int turnLight9=0x7f0f00dd;
        public static final int tvAmount = 0x7f0f00d1;
        public static final int tvAnimation12h=0x7f0f010c;
        public static final int tvAnimation1h=0x7f0f00b2;
        public static final int tvAnimation2h=0x7f0f009e;
        public static final int tvAnimation3h=0x7f0f00a8;
        public static final int tvAnimation4h=0x7f0f00f6;
        public static final int tvAnimation5h=0x7f0f0105;
        public static final int tvAnimation6h=0x7f0f0113;
        public static final int tvAnimation7h=0x7f0f011d;
        public static final int tvAnimation8h=0x7f0f00ec;
        public static final int tvAnimation9h=0x7f0f00dc;
        public static final int tvBaCayLichSu = 0x7f0f0023;
        public static final int tvBinhLichSu = 0x7f0f001f;
        public static final int tvCount = 0x7f0f00d7;
        public static final int tvGame = 0x7f0f003f;
        public static final int tvGameLichSu = 0x7f0f0019;
        public static final int tvGiaoDichLichSu = 0x7f0f0013;
        public static final int tvInformation = 0x7f0f0007;
        public static final int tvLyDoLichSu = 0x7f0f002b;
        public static final int tvMoney = 0x7f0f0139;
        public static final int  tvMoneyPlayer1=0x7f0f00af;
        public static final int tvMoneyPlayer12=0x7f0f010f;
        public static final int tvMoneyPlayer2=0x7f0f009b;
        public static final int tvMoneyPlayer3=0x7f0f00a5;
        public static final int tvMoneyPlayer4=0x7f0f00f9;
        public static final int tvMoneyPlayer5=0x7f0f0102;
        public static final int tvMoneyPlayer6=0x7f0f0116;
        public static final int tvMoneyPlayer7=0x7f0f0120;
        public static final int tvMoneyPlayer8=0x7f0f00e9;
        public static final int tvMoneyPlayer9=0x7f0f00df;
        public static final int tvNamePlayer1=0x7f0f00ad;
        public static final int tvNamePlayer12=0x7f0f010a;
        public static final int tvNamePlayer2=0x7f0f0099;
        public static final int tvNamePlayer3=0x7f0f00a3;
        public static final int tvNamePlayer4=0x7f0f00f7;
        public static final int tvNamePlayer5=0x7f0f0100;
        public static final int tvNamePlayer6=0x7f0f0114;
        public static final int tvNamePlayer7=0x7f0f011e;
        public static final int tvNamePlayer8=0x7f0f00e7;
        public static final int tvNamePlayer9=0x7f0f00da;
        public static final int tvNapTheLichSu = 0x7f0f0015;
        public static final int tvQuayLaifromTaiKhoan = 0x7f0f0053;
        public static final int tvSoXuLichSu = 0x7f0f0029;
        public static final int tvSuKienLichSu = 0x7f0f0017;
        public static final int tvTLMBLichSu = 0x7f0f001b;
        public static final int tvTLMNLichSu = 0x7f0f001d;
        public static final int tvTaLaLichSu = 0x7f0f0021;
        public static final int tvThang=0x7f0f0040;
        public static final int tvThoiGian=0x7f0f0041;
        public static final int tvThoiGianLichSu = 0x7f0f0027;
        public static final int tvTime=0x7f0f0128;
        public static final int tvTongSoTichLuy=0x7f0f003d;
        public static final int tvTongSoXu=0x7f0f003c;
        public static final int tvTrangThaiLichSu = 0x7f0f002d;
        public static final int tvUserName = 0x7f0f003b;
        public static final int tvWin = 0x7f0f0127;
        public static final int twoPlayer=0x7f0f0064;
        public static final int user1 = 0x7f0f0086;
        public static final int user2 = 0x7f0f008a;
        public static final int user3 = 0x7f0f008e;
        public static final int user4 = 0x7f0f0092;
        public static final int vCongiap2 = 0x7f0f0146;
        public static final int view = 0x7f0f007b;
        public static final int viewBottom = 0x7f0f0096;
        public static final int viewLeft=0x7f0f00e0;
        public static final int  viewRight=0x7f0f00f4;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f0d0002;
        public static final int cpb_default_max_sweep_angle = 0x7f0d0000;
        public static final int cpb_default_min_sweep_angle = 0x7f0d0001;
    }

    public static final class layout {
        public static final int activity_about_player = 0x7f040000;
        public static final int activity_game = 0x7f040001;
        public static final int activity_history = 0x7f040002;
        public static final int activity_license = 0x7f040003;
        public static final int activity_lobby = 0x7f040004 ;
        public static final int activity_profile = 0x7f040005;
        public static final int activity_solitaire = 0x7f040006;
        public static final int activity_status = 0x7f040007;
        public static final int bottom_profile = 0x7f040008;
        public static final int dialog_avatar = 0x7f040009;
        public static final int dialog_create_table = 0x7f04000a;
        public static final int dialog_language = 0x7f04000b;
        public static final int dialog_quit = 0x7f04000c;
        public static final int dialog_rate = 0x7f04000d;
        public static final int dialog_register_user = 0x7f04000e;
        public static final int dialog_result = 0x7f04000f;
        public static final int game_bottom_poker = 0x7f040010;
        public static final int game_center = 0x7f040011;
        public static final int game_control = 0x7f040012;
        public static final int game_control_bacay = 0x7f040013;
        public static final int game_control_mb = 0x7f040014;
        public static final int game_control_poker = 0x7f040015;
        public static final int game_deck_poker = 0x7f040016;
        public static final int game_function = 0x7f040017;
        public static final int game_left = 0x7f040018;
        public static final int game_left_poker = 0x7f040019;
        public static final int game_main = 0x7f04001a;
        public static final int game_right = 0x7f04001b;
        public static final int game_right_poker = 0x7f04001c;
        public static final int game_top_player = 0x7f04001d;
        public static final int game_top_poker = 0x7f04001e;
        public static final int item_report_game=0x7f04001f;
        public static final int loading_game=0x7f040020;
        public static final int main =0x7f040021 ;
        //view layout poker
        public static final int play_poker=0x7f040022;
        public static final int player_owner=0x7f040023;
        public static final int service_bottom = 0x7f040024;
        public static final int slot_machine = 0x7f040025;
        public static final int solitaire_setting = 0x7f040026;
        public static final int wheel_panel = 0x7f040027;
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f030000;
    }

    public static final class raw {
        public static final int gtm_analytics = 0x7f070000;
    }
    public static final class string {



        public static final int action_settings = 0x7f080001;
        public static final int always = 0x7f080002;
        public static final int app_name = 0x7f080003;
        public static final int auto_move = 0x7f080004;
        public static final int big_cards = 0x7f080005;
        public static final int normal_cards = 0x7f080098;
        public static final int btn_all_in = 0x7f080006;
        public static final int btn_author = 0x7f080007;
        public static final int btn_back = 0x7f080008;
        public static final int btn_call = 0x7f080009;
        public static final int btn_cancel = 0x7f08000a;
        public static final int btn_check = 0x7f08000b;
        public static final int btn_close = 0x7f08000c;
        public static final int btn_close_slot = 0x7f08000d;
        public static final int btn_complete_card = 0x7f08000e;
        public static final int btn_confirm = 0x7f08000f;
        public static final int btn_create = 0x7f080010;
        public static final int btn_down_card = 0x7f080011;
        public static final int btn_download_free = 0x7f080012;
        public static final int btn_fold = 0x7f080013;
        public static final int btn_go_game = 0x7f080014;
        public static final int btn_language = 0x7f080015;
        public static final int btn_license = 0x7f080016;
        public static final int btn_menu_game = 0x7f080017;
        public static final int btn_new_game = 0x7f080018;
        //rate dialog
        public static final int btn_not_now = 0x7f080019;
        public static final int btn_ok = 0x7f08001a;
        public static final int btn_pass_card = 0x7f08001b;
        public static final int btn_play = 0x7f08001c;
        public static final int btn_play_card = 0x7f08001d;
        public static final int btn_play_now = 0x7f08001e;
        public static final int btn_pot = 0x7f08001f;
        public static final int btn_pot_1_2 = 0x7f080020;
        public static final int btn_pot_1_3 = 0x7f080021;
        public static final int btn_quit = 0x7f080022;
        public static final int btn_raise = 0x7f080023;
        //rate dialog
        public static final int btn_rate_now = 0x7f080024;
        public static final int btn_resume = 0x7f080025;
        public static final int btn_sam_card = 0x7f080026;
        public static final int btn_sam_not_card = 0x7f080027;
        public static final int btn_sort_card = 0x7f080028;
        public static final int btn_start_game = 0x7f080029;
        public static final int btn_update = 0x7f08002a;
        public static final int clear = 0x7f08002b;
        public static final int content_description_image = 0x7f08002c;
        public static final int deal_1 = 0x7f08002d;
        public static final int deal_3 = 0x7f08002e;
        public static final int display_options = 0x7f08002f;
        public static final int display_time = 0x7f080030;
        public static final int fling_only = 0x7f080033;
        public static final int never = 0x7f080096;
        public static final int free_money_shop = 0x7f080036;
        //ga key game
        public static final int ga_action_ba_cay = 0x7f08003b;
        public static final int ga_action_download = 0x7f08003c;
        public static final int ga_action_fortythieves = 0x7f08003d;
        public static final int ga_action_free_cell = 0x7f08003e;
        public static final int ga_action_invite = 0x7f08003f;
        public static final int ga_action_language = 0x7f080040;
        public static final int ga_action_language_chinese = 0x7f080041;
        public static final int ga_action_language_english = 0x7f080042;
        public static final int ga_action_language_vietnamese = 0x7f080043;
        public static final int ga_action_license = 0x7f080044;
        public static final int ga_action_mau_binh = 0x7f080045;
        public static final int ga_action_more_app = 0x7f080046;
        public static final int ga_action_play_poker = 0x7f080048;
        public static final int ga_action_player_2 = 0x7f080049;
        public static final int ga_action_player_3 = 0x7f08004a;
        public static final int ga_action_player_4 = 0x7f08004b;
        public static final int ga_action_player_5 = 0x7f08004c;
        public static final int ga_action_player_6 = 0x7f08004d;
        public static final int ga_action_player_7 = 0x7f08004e;
        public static final int ga_action_player_8 = 0x7f08004f;
        public static final int ga_action_player_9 = 0x7f080050;
        public static final int ga_action_poker = 0x7f080051;
        public static final int ga_action_profile = 0x7f080052;
        public static final int ga_action_quit = 0x7f080053;
        public static final int ga_action_quit_poker = 0x7f080054;
        public static final int ga_action_review = 0x7f080055;
        public static final int ga_action_roulette = 0x7f080056;
        public static final int ga_action_sam = 0x7f080057;
        public static final int ga_action_slot_machine = 0x7f080058;
        public static final int ga_action_solitaire = 0x7f08005a;
        public static final int ga_action_spider = 0x7f08005b;
        public static final int ga_action_tlmn = 0x7f08005c;
        public static final int ga_category_poker = 0x7f08005e;
        public static final int ga_category_solitaire = 0x7f08005f;
        public static final int ga_screen_choose_game = 0x7f080061;
        public static final int ga_screen_lobby = 0x7f080062;
        public static final int ga_screen_poker = 0x7f080064;
        public static final int ga_screen_ba_cay=0x7f080060;
        public static final int ga_screen_mau_binh=0x7f080063;
        public static final int ga_screen_tlmn=0x7f080066;
        public static final int ga_screen_sam = 0x7f080065;
        public static final int game_chan = 0x7f080068;
        public static final int law_tlmn = 0x7f08007f;
        public static final int game_tlmn=0x7f080070;
        public static final int game_tlmn_short=0x7f080071;
        public static final int law_tlmb = 0x7f08007e;
        public static final int game_tlmb=0x7f08006e;
        public static final int game_tlmb_short=0x7f08006f;
        public static final int law_phom = 0x7f08007b;
        public static final int game_phom=0x7f08006b;
        public static final int law_ba_cay = 0x7f080077;
        public static final int game_ba_cay=0x7f080067;
        public static final int law_lieng = 0x7f080079;
        public static final int game_lieng=0x7f080069;
        public static final int law_sam = 0x7f08007d;
        public static final int game_sam=0x7f08006d;
        public static final int law_mau_binh = 0x7f08007a;
        public static final int game_mau_binh=0x7f08006a;
        public static final int high_card = 0x7f080076;
        public static final int pair = 0x7f08009a;
        public static final int two_pairs = 0x7f0800ca;
        public static final int three_of_kind = 0x7f0800b3;
        public static final int straight = 0x7f0800ad;
        public static final int flush = 0x7f080034;
        public static final int full_house = 0x7f080037;
        public static final int four_of_kind = 0x7f080035;
        public static final int straight_flush = 0x7f0800ae;
        public static final int law_chan=0x7f080078;
        public static final int law_poker = 0x7f08007c;
        public static final int game_poker=0x7f08006c;
        public static final int law_xi_to=0x7f080081;
        public static final int game_xi_to=0x7f080073;
        public static final int law_xoc_dia=0x7f080082;
        public static final int game_xoc_dia=0x7f080074;
        public static final int law_xi_dzach= 0x7f080080;
        public static final int game_xi_dzach=0x7f080072;
        public static final int tracking_id = 0x7f0800c9;
        public static final int title_dialog_rate = 0x7f0800b7;
        public static final int msg_dialog_rate = 0x7f080090;
        public static final int title_profile_history=0x7f0800be;
        public static final int title_profile_information=0x7f0800bf;
        public static final int title_profile_money=0x7f0800c0;
        public static final int title_report_time=0x7f0800c4;
        public static final int loading=0x7f080083;
        public static final int title_report_win=0x7f0800c5;
        public static final int title_choose_avatar=0x7f0800b4;
        public static final int title_choose_game=0x7f0800b5;
        public static final int title_popup_register_user=0x7f0800bd;
        public static final int title_popup_create_table=0x7f0800bc;
        public static final int title_dialog_money=0x7f0800b6;
        public static final int cpb_default_sweep_speed=0x7f0800db;
        public static final int cpb_default_rotation_speed=0x7f0800da;
        public static final int menu_options=0x7f080088;
        public static final int menu_newgame=0x7f080087;
        public static final int menu_freecell=0x7f080086;
        public static final int menu_restart=0x7f080089;
        public static final int menu_spider=0x7f08008b;
        public static final int menu_fortythieves=0x7f080085;
        public static final int menu_solitaire=0x7f08008a;
        public static final int menu_stats=0x7f08008c;
        public static final int solitaire_options=0x7f0800ab;
        public static final int spider_options=0x7f0800ac;
                //shop view
        public static final int title_money_shop_1= 0x7f0800b9;
        public static final int title_money_shop_2 =0x7f0800ba;
        public static final int title_money_shop_3 =0x7f0800bb;
        //key action money shop
        public static final int ga_action_amount_1 =0x7f080038;
        public static final int ga_action_amount_2 =0x7f080039;
        public static final int ga_action_amount_3 =0x7f08003a;
        public static final int txt_amount_1 =0x7f0800cb;
        public static final int txt_amount_2 =0x7f0800cc;
        public static final int txt_amount_3 =0x7f0800cd;
        public static final int minimum_money =0x7f08008e;
        public static final int ga_action_play_now=0x7f080047;
        public static final int title_lobby =0x7f0800b8;
        public static final int play_more_apps =0x7f08009b;
        public static final int decline =0x7f0800de;
        public static final int accept =0x7f0800d7;
        public static final int create_calendar_title =0x7f0800dd;
        public static final int create_calendar_message = 0x7f0800dc;
        public static final int store_picture_title =0x7f0800e0;
        public static final int store_picture_message = 0x7f0800df;
        //lose
        public static final int txt_lose = 0x7f0800d0;
        //win
        public static final int txt_win = 0x7f0800d3;
        //training
        public static final int txt_training = 0x7f0800d2;
        //dealer
        public static final int txt_dealer = 0x7f0800cf;
        // big blind
        public static final int txt_big_blind = 0x7f0800ce;
        //small blind
        public static final int txt_small_blind = 0x7f0800d1;
        //message save sucessefully
        public static final int toast_save_successfully=0x7f0800c8;
        public static final int sex_male=0x7f0800aa;
        public static final int sex_female=0x7f0800a9;
        public static final int title_rate_now=0x7f0800c2;
        public static final int title_rate_like =0x7f0800c1;
        public static final int ga_action_sm_play =0x7f080059;
        public static final int title_report_game =0x7f0800c3;
        public static final int title_result =0x7f0800c6;
        public static final int title_slot_machine =0x7f0800c7;
        public static final int ga_category_lobby=0x7f08005d;
        public static final int error_card =0x7f080032;
        //choose user name
        public static final int text_choose_user_name = 0x7f0800b2;
        public static final int msg_user_name_missing = 0x7f080094;
        public static final int register_success = 0x7f08009e;
        public static final int empty_money = 0x7f080031;
        public static final int score_1 =0x7f08009f;
        public static final int score_2 =0x7f0800a1;
        public static final int score_3 =0x7f0800a2;
        public static final int score_4 =0x7f0800a3;
        public static final int score_5 =0x7f0800a4;
        public static final int score_6 =0x7f0800a5;
        public static final int score_7 =0x7f0800a6;
        public static final int score_8 =0x7f0800a7;
        public static final int score_9 =0x7f0800a8;
        public static final int score_10 =0x7f0800a0;
        public static final int menu_title =0x7f08008d;
        public static final int suits_1 = 0x7f0800af;
        public static final int suits_2 =0x7f0800b0;
        public static final int suits_4 =0x7f0800b1;
        public static final int normal =0x7f080097;
        public static final int vegas =0x7f0800d4;
        public static final int win_text = 0x7f0800d6;
        public static final int help_text = 0x7f080075;
        public static final int lost_connect = 0x7f080084;
        public static final int money_receiver = 0x7f08008f;
        public static final int msg_quit_game = 0x7f080091;
        public static final int quit_game = 0x7f08009d;
        public static final int msg_read_license = 0x7f080092;
        public static final int msg_reject_license = 0x7f080093;
        public static final int muc_cuoc = 0x7f080095;
        public static final int number_player = 0x7f080099;
        public static final int popup_id = 0x7f08009c;
        public static final int video_id = 0x7f0800d5;
        public static final int common_google_play_services_unknown_issue=0x7f080000;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f0800d8;
        public static final int auth_google_play_services_client_google_display_name=0x7f0800d9;


    }
    public static final class style {
        public static final int AnimationTextMoney = 0x7f0e0000;
        public static final int AnimationTextPoker = 0x7f0e0001;
        public static final int Avatar = 0x7f0e0002;
        public static final int AviaryWheel = 0x7f0e0003;
        public static final int ButtonCancel = 0x7f0e0004;
        public static final int ButtonControl = 0x7f0e0006;
        public static final int ButtonLobby = 0x7f0e0007;
        public static final int ButtonLobbySmall = 0x7f0e0008;
        public static final int ButtonRaise = 0x7f0e0009;
        public static final int CardUser = 0x7f0e000a;
        public static final int IconGame = 0x7f0e000b;
        public static final int ItemReportGame = 0x7f0e000f;
        public static final int RLItemUser = 0x7f0e0011;
        public static final int LinerCard=0x7f0e0010;
        public static final int RelativePlayer = 0x7f0e0012;
        public static final int TextBack = 0x7f0e0013;
        public static final int TextButtonControl = 0x7f0e0014;
        public static final int TextBuyMoney=0x7f0e0015;
        public static final int TextCommon=0x7f0e0016;
        public static final int TextException = 0x7f0e0017;
        public static final int TextMenuTable1=0x7f0e0018;
        public static final int TextMenuTable2=0x7f0e0019;
        public static final int TextMessagePopup = 0x7f0e001a;
        public static final int TextMoney = 0x7f0e001b;
        public static final int TextMoneyBet =0x7f0e001c;
        public static final int TextMoneyPlayer=0x7f0e001d;
        public static final int TextNamePlayer=0x7f0e001e;
        public static final int TextOneCard=0x7f0e001f;
        public static final int TextPopup = 0x7f0e0020;
        public static final int TextRoomName = 0x7f0e0021;
        public static final int TextRoomNumber=0x7f0e0022;
        public static final int TextShopMoney=0x7f0e0023;
        public static final int TextTitleLobby=0x7f0e0024;
        public static final int TextTitlePopup = 0x7f0e0025;
        public static final int TextTitleProfile=0x7f0e0026;
        public static final int TextUserItem = 0x7f0e0027;
        public static final int TextUserName = 0x7f0e0029;
        public static final int TextXocDia=0x7f0e002a;
        public static final int TextXocDiaAdd=0x7f0e002b;
        public static final int Theme_IAPTheme = 0x7f0e002c;
        public static final int TitleReportGame=0x7f0e002d;
        public static final int TitleSlotMachine = 0x7f0e002e;
        public static final int TurnLight=0x7f0e002f;
        public static final int IconMoneyBet=0x7f0e000c;
        public static final int ImageDice=0x7f0e000d;
        public static final int ImageFunction=0x7f0e000e;
        public static final int TextUserMoney = 0x7f0e0028;
        public static final int ButtonClose = 0x7f0e0005;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010005, 0x7f010006, 0x7f010007 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] AviaryWheel = { 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b };
        public static final int AviaryWheel_aviaryWheelIndicator = 2;
        public static final int AviaryWheel_aviaryWheelLine = 1;
        public static final int AviaryWheel_aviaryWheelShadowTop = 0;
        public static final int AviaryWheel_aviary_edgeStyle = 3;
        public static final int[] CircularProgressBar = { 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013 };
        public static final int CircularProgressBar_cpbStyle = 0;
        public static final int CircularProgressBar_cpb_color = 1;
        public static final int CircularProgressBar_cpb_colors = 2;
        public static final int CircularProgressBar_cpb_max_sweep_angle = 5;
        public static final int CircularProgressBar_cpb_min_sweep_angle = 4;
        public static final int CircularProgressBar_cpb_rotation_speed = 7;
        public static final int CircularProgressBar_cpb_stroke_width = 3;
        public static final int CircularProgressBar_cpb_sweep_speed = 6;
        public static final int[] LoadingImageView = { 0x7f010014, 0x7f010015, 0x7f010016 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] vn_clevernet_android_sdk_ClevernetView = { 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d };
        public static final int vn_clevernet_android_sdk_ClevernetView_animation = 6;
        public static final int vn_clevernet_android_sdk_ClevernetView_backgroundColor = 1;
        public static final int vn_clevernet_android_sdk_ClevernetView_bannerType = 4;
        public static final int vn_clevernet_android_sdk_ClevernetView_deliverOnlyText = 5;
        public static final int vn_clevernet_android_sdk_ClevernetView_secondsToRefresh = 0;
        public static final int vn_clevernet_android_sdk_ClevernetView_textColor = 3;
        public static final int vn_clevernet_android_sdk_ClevernetView_textSize = 2;
    }
    public static final class xml {
        public static final int global_tracker = 0x7f060000;
    }
}
