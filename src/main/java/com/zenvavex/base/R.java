package com.zenvavex.base;

public final class R {
    private R() {}

    public static final class anim {
        public static final int base_dialog_scale_in = 2130771980;
        public static final int base_dialog_scale_out = 2130771981;
        public static final int base_translate_dialog_in = 2130771982;
        public static final int base_translate_dialog_out = 2130771983;

        private anim() {}
    }

    public static final class attr {
        public static final int delIsSingleLine = 2130968914;
        public static final int del_LeftIconHeight = 2130968915;
        public static final int del_LeftIconSrc = 2130968916;
        public static final int del_LeftIconWidth = 2130968917;
        public static final int del_MarginLeft = 2130968918;
        public static final int del_MarginRight = 2130968919;
        public static final int del_background = 2130968920;
        public static final int del_deleteAble = 2130968921;
        public static final int del_deleteSrc = 2130968922;
        public static final int del_etBackground = 2130968923;
        public static final int del_etHeight = 2130968924;
        public static final int del_etHint = 2130968925;
        public static final int del_etHintTextColor = 2130968926;
        public static final int del_etTextColor = 2130968927;
        public static final int del_etTextHintSize = 2130968928;
        public static final int del_etTextSize = 2130968929;
        public static final int del_maxEms = 2130968930;
        public static final int del_searchAble = 2130968931;
        public static final int del_searchIme = 2130968932;
        public static final int del_searchSrc = 2130968933;
        public static final int del_switchEye = 2130968934;
        public static final int empty_load_bg = 2130968985;
        public static final int empty_load_height = 2130968986;
        public static final int empty_load_width = 2130968987;
        public static final int et_inputLines = 2130969006;
        public static final int inputHint = 2130969155;
        public static final int inputMaxSize = 2130969156;
        public static final int inputUnit = 2130969157;
        public static final int inputUnitColor = 2130969158;
        public static final int inputUnitSize = 2130969159;
        public static final int isShowTvUnit = 2130969169;
        public static final int is_auto_play = 2130969172;
        public static final int max = 2130969357;
        public static final int mobile_text_hint = 2130969377;
        public static final int mul_button_show_background = 2130969413;
        public static final int mul_button_show_forward_arrow = 2130969414;
        public static final int mul_button_show_plus_icon = 2130969415;
        public static final int mul_button_title = 2130969416;
        public static final int progress = 2130969492;
        public static final int progress_reached_bar_height = 2130969495;
        public static final int progress_reached_color = 2130969496;
        public static final int progress_text_color = 2130969497;
        public static final int progress_text_offset = 2130969498;
        public static final int progress_text_size = 2130969499;
        public static final int progress_text_visibility = 2130969500;
        public static final int progress_unreached_bar_height = 2130969501;
        public static final int progress_unreached_color = 2130969502;
        public static final int protocolCheckRes = 2130969503;
        public static final int protocolHint = 2130969504;
        public static final int protocolSpanTextColor = 2130969505;
        public static final int protocolTextColor = 2130969506;
        public static final int protocolUnCheckRes = 2130969507;
        public static final int sb_background = 2130969550;
        public static final int sb_border_width = 2130969551;
        public static final int sb_button_color = 2130969552;
        public static final int sb_checked = 2130969553;
        public static final int sb_checked_color = 2130969554;
        public static final int sb_checkedbutton_color = 2130969555;
        public static final int sb_checkline_color = 2130969556;
        public static final int sb_checkline_width = 2130969557;
        public static final int sb_effect_duration = 2130969558;
        public static final int sb_enable_effect = 2130969559;
        public static final int sb_shadow_color = 2130969560;
        public static final int sb_shadow_effect = 2130969561;
        public static final int sb_shadow_offset = 2130969562;
        public static final int sb_shadow_radius = 2130969563;
        public static final int sb_show_indicator = 2130969564;
        public static final int sb_uncheck_color = 2130969565;
        public static final int sb_uncheckbutton_color = 2130969566;
        public static final int sb_uncheckcircle_color = 2130969567;
        public static final int sb_uncheckcircle_radius = 2130969568;
        public static final int sb_uncheckcircle_width = 2130969569;
        public static final int scroll_time = 2130969578;
        public static final int sidebarSelectTextColor = 2130969605;
        public static final int sidebarSelectTextSize = 2130969606;
        public static final int sidebarUnSelectTextColor = 2130969607;
        public static final int sidebarUnSelectTextSize = 2130969608;
        public static final int sidebarWordBackground = 2130969609;
        public static final int sidebarWordTextColor = 2130969610;
        public static final int sidebarWordTextSize = 2130969611;
        public static final int top_toolBar_leftResBack = 2130969874;
        public static final int top_toolBar_rightTitle = 2130969875;
        public static final int top_toolBar_rightTitle_color = 2130969876;
        public static final int top_toolBar_showBack = 2130969877;
        public static final int top_toolBar_showLine = 2130969878;
        public static final int top_toolBar_showRightTitle = 2130969879;
        public static final int top_toolBar_title = 2130969880;
        public static final int top_toolBar_title_color = 2130969881;
        public static final int top_toolbar_back_title = 2130969882;
        public static final int top_toolbar_background = 2130969883;
        public static final int top_toolbar_leftArrow = 2130969884;
        public static final int top_toolbar_rightFun = 2130969885;

        private attr() {}
    }

    public static final class color {
        public static final int app_default_bg = 2131099677;
        public static final int app_default_font = 2131099678;
        public static final int app_navigation_bar_color = 2131099679;
        public static final int app_navigation_bar_theme_color = 2131099680;
        public static final int app_theme = 2131099681;
        public static final int black = 2131099686;
        public static final int color_000000 = 2131099700;
        public static final int color_008000 = 2131099701;
        public static final int color_03C874 = 2131099702;
        public static final int color_0BC39F = 2131099703;
        public static final int color_11AA94 = 2131099704;
        public static final int color_133A80 = 2131099705;
        public static final int color_1C9395 = 2131099706;
        public static final int color_2199D8 = 2131099707;
        public static final int color_2A3C3B = 2131099708;
        public static final int color_2DAB99 = 2131099709;
        public static final int color_2EAC99 = 2131099710;
        public static final int color_307830 = 2131099711;
        public static final int color_333 = 2131099712;
        public static final int color_415D5A = 2131099713;
        public static final int color_425C5A = 2131099714;
        public static final int color_4CBFAF = 2131099715;
        public static final int color_4D425C = 2131099716;
        public static final int color_556C6A = 2131099717;
        public static final int color_595750 = 2131099718;
        public static final int color_607775 = 2131099719;
        public static final int color_649A64 = 2131099720;
        public static final int color_718583 = 2131099721;
        public static final int color_7EB9B0 = 2131099722;
        public static final int color_7F9CA3 = 2131099723;
        public static final int color_80000 = 2131099724;
        public static final int color_809CA3 = 2131099725;
        public static final int color_858585 = 2131099726;
        public static final int color_8E4A4A = 2131099727;
        public static final int color_8E684A = 2131099728;
        public static final int color_999 = 2131099730;
        public static final int color_9E9E9E = 2131099731;
        public static final int color_9FA9A5 = 2131099732;
        public static final int color_C9B469 = 2131099733;
        public static final int color_D28F80 = 2131099734;
        public static final int color_D50000 = 2131099735;
        public static final int color_D6E6E5 = 2131099736;
        public static final int color_D7D7D7 = 2131099737;
        public static final int color_D8D8D8 = 2131099738;
        public static final int color_D9533B = 2131099739;
        public static final int color_D9543C = 2131099740;
        public static final int color_DADADA = 2131099741;
        public static final int color_DCB200 = 2131099742;
        public static final int color_DCDDDE = 2131099743;
        public static final int color_DCE3E2 = 2131099744;
        public static final int color_DCE3F3 = 2131099745;
        public static final int color_DD9400 = 2131099746;
        public static final int color_E25633 = 2131099747;
        public static final int color_E3E5E6 = 2131099748;
        public static final int color_E6BF33 = 2131099749;
        public static final int color_E7534C = 2131099750;
        public static final int color_E85939 = 2131099751;
        public static final int color_EAF6F4 = 2131099752;
        public static final int color_EFEFEF = 2131099753;
        public static final int color_F2C438 = 2131099754;
        public static final int color_F2DFDF = 2131099755;
        public static final int color_F2EADF = 2131099756;
        public static final int color_F4F4F4 = 2131099757;
        public static final int color_F4F5F6 = 2131099758;
        public static final int color_F4F5F7 = 2131099759;
        public static final int color_F4F5F9 = 2131099760;
        public static final int color_F68A40 = 2131099761;
        public static final int color_F6F6F6 = 2131099762;
        public static final int color_F6F7F8 = 2131099763;
        public static final int color_F7F8F9 = 2131099764;
        public static final int color_F9FAFB = 2131099765;
        public static final int color_FCEEEB = 2131099766;
        public static final int color_FF4646 = 2131099767;
        public static final int color_FF6D55 = 2131099768;
        public static final int color_FFCEA2 = 2131099769;
        public static final int color_FFD435 = 2131099770;
        public static final int color_FFE58F = 2131099771;
        public static final int color_FFE6D0 = 2131099772;
        public static final int color_FFFAEA = 2131099773;
        public static final int color_FFFBE6 = 2131099774;
        public static final int color_f9f9fa = 2131099776;
        public static final int color_line = 2131099777;
        public static final int purple_200 = 2131100312;
        public static final int purple_500 = 2131100313;
        public static final int purple_700 = 2131100314;
        public static final int teal_200 = 2131100328;
        public static final int teal_700 = 2131100329;
        public static final int transparent = 2131100335;
        public static final int white = 2131100341;

        private color() {}
    }

    public static final class dimen {
        public static final int app_text_10sp = 2131165266;
        public static final int app_text_11sp = 2131165267;
        public static final int app_text_12sp = 2131165268;
        public static final int app_text_13sp = 2131165269;
        public static final int app_text_14sp = 2131165270;
        public static final int app_text_15sp = 2131165271;
        public static final int app_text_16sp = 2131165272;
        public static final int app_text_17sp = 2131165273;
        public static final int app_text_18sp = 2131165274;
        public static final int app_text_19sp = 2131165275;
        public static final int app_text_20sp = 2131165276;
        public static final int app_text_21sp = 2131165277;
        public static final int app_text_22sp = 2131165278;
        public static final int app_text_23sp = 2131165279;
        public static final int app_text_24sp = 2131165280;
        public static final int app_text_25sp = 2131165281;
        public static final int app_text_26sp = 2131165282;
        public static final int app_text_27sp = 2131165283;
        public static final int app_text_28sp = 2131165284;
        public static final int app_text_29sp = 2131165285;
        public static final int app_text_30sp = 2131165286;
        public static final int app_text_44sp = 2131165287;
        public static final int app_text_8sp = 2131165288;
        public static final int app_text_9sp = 2131165289;
        public static final int item_dpSpace0 = 2131165368;
        public static final int item_dpSpace1 = 2131165369;
        public static final int item_dpSpace10 = 2131165370;
        public static final int item_dpSpace100 = 2131165371;
        public static final int item_dpSpace106 = 2131165372;
        public static final int item_dpSpace108 = 2131165373;
        public static final int item_dpSpace11 = 2131165374;
        public static final int item_dpSpace110 = 2131165375;
        public static final int item_dpSpace118 = 2131165376;
        public static final int item_dpSpace12 = 2131165377;
        public static final int item_dpSpace120 = 2131165378;
        public static final int item_dpSpace128 = 2131165379;
        public static final int item_dpSpace13 = 2131165380;
        public static final int item_dpSpace130 = 2131165381;
        public static final int item_dpSpace136 = 2131165382;
        public static final int item_dpSpace138 = 2131165383;
        public static final int item_dpSpace14 = 2131165384;
        public static final int item_dpSpace140 = 2131165385;
        public static final int item_dpSpace141 = 2131165386;
        public static final int item_dpSpace15 = 2131165387;
        public static final int item_dpSpace150 = 2131165388;
        public static final int item_dpSpace159 = 2131165389;
        public static final int item_dpSpace16 = 2131165390;
        public static final int item_dpSpace160 = 2131165391;
        public static final int item_dpSpace161 = 2131165392;
        public static final int item_dpSpace165 = 2131165393;
        public static final int item_dpSpace17 = 2131165394;
        public static final int item_dpSpace170 = 2131165395;
        public static final int item_dpSpace18 = 2131165396;
        public static final int item_dpSpace180 = 2131165397;
        public static final int item_dpSpace19 = 2131165398;
        public static final int item_dpSpace2 = 2131165399;
        public static final int item_dpSpace20 = 2131165400;
        public static final int item_dpSpace200 = 2131165401;
        public static final int item_dpSpace21 = 2131165402;
        public static final int item_dpSpace22 = 2131165403;
        public static final int item_dpSpace220 = 2131165404;
        public static final int item_dpSpace23 = 2131165405;
        public static final int item_dpSpace235 = 2131165406;
        public static final int item_dpSpace24 = 2131165407;
        public static final int item_dpSpace240 = 2131165408;
        public static final int item_dpSpace244 = 2131165409;
        public static final int item_dpSpace245 = 2131165410;
        public static final int item_dpSpace25 = 2131165411;
        public static final int item_dpSpace250 = 2131165412;
        public static final int item_dpSpace255 = 2131165413;
        public static final int item_dpSpace26 = 2131165414;
        public static final int item_dpSpace27 = 2131165415;
        public static final int item_dpSpace279 = 2131165416;
        public static final int item_dpSpace28 = 2131165417;
        public static final int item_dpSpace285 = 2131165418;
        public static final int item_dpSpace29 = 2131165419;
        public static final int item_dpSpace3 = 2131165420;
        public static final int item_dpSpace30 = 2131165421;
        public static final int item_dpSpace300 = 2131165422;
        public static final int item_dpSpace31 = 2131165423;
        public static final int item_dpSpace32 = 2131165424;
        public static final int item_dpSpace328 = 2131165425;
        public static final int item_dpSpace33 = 2131165426;
        public static final int item_dpSpace34 = 2131165427;
        public static final int item_dpSpace35 = 2131165428;
        public static final int item_dpSpace350 = 2131165429;
        public static final int item_dpSpace36 = 2131165430;
        public static final int item_dpSpace360 = 2131165431;
        public static final int item_dpSpace37 = 2131165432;
        public static final int item_dpSpace38 = 2131165433;
        public static final int item_dpSpace39 = 2131165434;
        public static final int item_dpSpace4 = 2131165435;
        public static final int item_dpSpace40 = 2131165436;
        public static final int item_dpSpace400 = 2131165437;
        public static final int item_dpSpace41 = 2131165438;
        public static final int item_dpSpace42 = 2131165439;
        public static final int item_dpSpace43 = 2131165440;
        public static final int item_dpSpace44 = 2131165441;
        public static final int item_dpSpace440 = 2131165442;
        public static final int item_dpSpace45 = 2131165443;
        public static final int item_dpSpace46 = 2131165444;
        public static final int item_dpSpace47 = 2131165445;
        public static final int item_dpSpace48 = 2131165446;
        public static final int item_dpSpace49 = 2131165447;
        public static final int item_dpSpace5 = 2131165448;
        public static final int item_dpSpace50 = 2131165449;
        public static final int item_dpSpace500 = 2131165450;
        public static final int item_dpSpace51 = 2131165451;
        public static final int item_dpSpace52 = 2131165452;
        public static final int item_dpSpace53 = 2131165453;
        public static final int item_dpSpace54 = 2131165454;
        public static final int item_dpSpace55 = 2131165455;
        public static final int item_dpSpace56 = 2131165456;
        public static final int item_dpSpace57 = 2131165457;
        public static final int item_dpSpace58 = 2131165458;
        public static final int item_dpSpace59 = 2131165459;
        public static final int item_dpSpace6 = 2131165460;
        public static final int item_dpSpace60 = 2131165461;
        public static final int item_dpSpace600 = 2131165462;
        public static final int item_dpSpace61 = 2131165463;
        public static final int item_dpSpace62 = 2131165464;
        public static final int item_dpSpace63 = 2131165465;
        public static final int item_dpSpace64 = 2131165466;
        public static final int item_dpSpace65 = 2131165467;
        public static final int item_dpSpace66 = 2131165468;
        public static final int item_dpSpace67 = 2131165469;
        public static final int item_dpSpace68 = 2131165470;
        public static final int item_dpSpace69 = 2131165471;
        public static final int item_dpSpace7 = 2131165472;
        public static final int item_dpSpace70 = 2131165473;
        public static final int item_dpSpace74 = 2131165474;
        public static final int item_dpSpace77 = 2131165475;
        public static final int item_dpSpace78 = 2131165476;
        public static final int item_dpSpace8 = 2131165477;
        public static final int item_dpSpace80 = 2131165478;
        public static final int item_dpSpace81 = 2131165479;
        public static final int item_dpSpace82 = 2131165480;
        public static final int item_dpSpace83 = 2131165481;
        public static final int item_dpSpace84 = 2131165482;
        public static final int item_dpSpace85 = 2131165483;
        public static final int item_dpSpace86 = 2131165484;
        public static final int item_dpSpace87 = 2131165485;
        public static final int item_dpSpace9 = 2131165486;
        public static final int item_dpSpace90 = 2131165487;
        public static final int item_dpSpace97 = 2131165488;
        public static final int item_dpSpaceHalf = 2131165489;
        public static final int item_dpSpace_min300 = 2131165490;
        public static final int line_divider_height = 2131165494;
        public static final int top_bar_height = 2131165929;

        private dimen() {}
    }

    public static final class drawable {
        public static final int base_ic_clear_edit = 2131230816;
        public static final int base_ic_password_hide = 2131230817;
        public static final int base_ic_password_show = 2131230818;
        public static final int base_selector_btn_cyan_style = 2131230819;
        public static final int base_setup_dialog_bg = 2131230820;
        public static final int base_shape_bg_grey_round_10 = 2131230821;
        public static final int base_shape_bg_grey_round_5 = 2131230822;
        public static final int base_shape_bg_update = 2131230823;
        public static final int base_shape_bg_white_round_10 = 2131230824;
        public static final int base_shape_btn_cyan_normal = 2131230825;
        public static final int base_shape_btn_cyan_press = 2131230826;
        public static final int base_shape_btn_grey = 2131230827;
        public static final int base_shape_loading_dialog_bg = 2131230828;
        public static final int divider = 2131230849;
        public static final int ic_launcher_background = 2131230852;
        public static final int ic_launcher_foreground = 2131230853;
        public static final int search_bg_stroke_shape = 2131230904;
        public static final int sort_text_bg = 2131230953;
        public static final int sort_text_view_hint_bg = 2131230954;

        private drawable() {}
    }

    public static final class id {
        public static final int base_btn_multipleStart = 2131296359;
        public static final int base_btn_multipleTitle = 2131296360;
        public static final int base_customEt_input = 2131296361;
        public static final int base_customInputCount = 2131296362;
        public static final int base_customTvUnit = 2131296363;
        public static final int base_dialog_tv_CommonCancel = 2131296370;
        public static final int base_dialog_tv_CommonConfirm = 2131296371;
        public static final int base_dialog_tv_CommonContent = 2131296372;
        public static final int base_dialog_tv_CommonNotice = 2131296373;
        public static final int base_dialog_tv_CommonTitle = 2131296374;
        public static final int base_dialog_v_line = 2131296379;
        public static final int base_emptyText = 2131296380;
        public static final int base_item_choice = 2131296382;
        public static final int base_iv_multipleAddPlus = 2131296383;
        public static final int base_iv_register = 2131296384;
        public static final int base_ll_try = 2131296385;
        public static final int base_prefixHolder = 2131296386;
        public static final int base_rl_cancel = 2131296387;
        public static final int base_tv_emptyPlaceHolder = 2131296388;
        public static final int base_tv_hint = 2131296389;
        public static final int base_tv_regist_agree = 2131296390;
        public static final int del_iv_clear = 2131296489;
        public static final int del_iv_leftIcon = 2131296490;
        public static final int del_iv_psStatusSwitch = 2131296491;
        public static final int del_iv_search = 2131296492;
        public static final int invisible = 2131296644;
        public static final int iv_close = 2131296675;
        public static final int iv_loading = 2131296717;
        public static final int iv_placeHolderEmptyIcon = 2131296733;
        public static final int iv_reloading = 2131296736;
        public static final int ll_empty = 2131296824;
        public static final int ll_error = 2131296825;
        public static final int ll_loading = 2131296837;
        public static final int ll_timeout = 2131296865;
        public static final int rl_multipleRoot = 2131296998;
        public static final int rlv_ble = 2131296999;
        public static final int sortView = 2131297065;
        public static final int toolbar = 2131297144;
        public static final int tvTips = 2131297156;
        public static final int tv_appVersion = 2131297170;
        public static final int tv_reportDate = 2131297386;
        public static final int tv_reportMsg = 2131297387;
        public static final int tv_reportName = 2131297388;
        public static final int tv_siteName = 2131297413;
        public static final int visible = 2131297474;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 2131492924;
        public static final int base_button_multiple_function = 2131492989;
        public static final int base_dialog_common_list = 2131492990;
        public static final int base_dialog_common_setup = 2131492991;
        public static final int base_dialog_item_method = 2131492992;
        public static final int base_dialog_loading = 2131492993;
        public static final int base_has_delete_editview = 2131492995;
        public static final int base_layout_dialog_empty = 2131492996;
        public static final int base_layout_empty = 2131492997;
        public static final int base_layout_error = 2131492998;
        public static final int base_layout_loading = 2131492999;
        public static final int base_layout_timeout = 2131493000;
        public static final int dialog_catch_exception = 2131493022;
        public static final int regist_protocol = 2131493154;
        public static final int view_sidebar_layout = 2131493176;

        private layout() {}
    }

    public static final class mipmap {
        public static final int base_ic_black_arrow_left = 2131623939;
        public static final int base_ic_forward = 2131623940;
        public static final int base_ic_grey_search = 2131623941;
        public static final int base_ic_net_error = 2131623942;
        public static final int base_ic_placeholder_document = 2131623943;
        public static final int base_ic_placeholder_search = 2131623944;
        public static final int base_ic_plus_sign = 2131623945;
        public static final int base_ic_refresh = 2131623946;
        public static final int base_ic_regist_check = 2131623947;
        public static final int base_ic_regist_uncheck = 2131623948;
        public static final int base_timeout = 2131623949;
        public static final int ic_bg_dispatch = 2131624003;
        public static final int ic_bg_main_activity = 2131624010;
        public static final int ic_black_search = 2131624022;
        public static final int ic_draw_erae = 2131624054;
        public static final int ic_exception = 2131624080;
        public static final int ic_glide_default_place_holder = 2131624091;
        public static final int ic_gold_nav_right = 2131624094;
        public static final int ic_launcher = 2131624107;
        public static final int ic_launcher_round = 2131624108;
        public static final int ic_white_circle_close = 2131624198;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131820574;
        public static final int file_provider = 2131820600;
        public static final int regist_agree_protocol = 2131820710;

        private string() {}
    }

    public static final class style {
        public static final int BottomDialog = 2131886353;
        public static final int NumberProgressBar_Default = 2131886378;
        public static final int ScaleDialog = 2131886411;
        public static final int Theme_Doctor = 2131886588;
        public static final int WindowBottomAnimStyle = 2131887109;
        public static final int loadingStyle = 2131887112;

        private style() {}
    }

    public static final class styleable {
        public static final int DelEditView_android_digits = 0x00000002;
        public static final int DelEditView_android_gravity = 0x00000000;
        public static final int DelEditView_android_inputType = 0x00000003;
        public static final int DelEditView_android_text = 0x00000001;
        public static final int DelEditView_delIsSingleLine = 0x00000004;
        public static final int DelEditView_del_LeftIconHeight = 0x00000005;
        public static final int DelEditView_del_LeftIconSrc = 0x00000006;
        public static final int DelEditView_del_LeftIconWidth = 0x00000007;
        public static final int DelEditView_del_MarginLeft = 0x00000008;
        public static final int DelEditView_del_MarginRight = 0x00000009;
        public static final int DelEditView_del_background = 0x0000000a;
        public static final int DelEditView_del_deleteAble = 0x0000000b;
        public static final int DelEditView_del_deleteSrc = 0x0000000c;
        public static final int DelEditView_del_etBackground = 0x0000000d;
        public static final int DelEditView_del_etHeight = 0x0000000e;
        public static final int DelEditView_del_etHint = 0x0000000f;
        public static final int DelEditView_del_etHintTextColor = 0x00000010;
        public static final int DelEditView_del_etTextColor = 0x00000011;
        public static final int DelEditView_del_etTextHintSize = 0x00000012;
        public static final int DelEditView_del_etTextSize = 0x00000013;
        public static final int DelEditView_del_maxEms = 0x00000014;
        public static final int DelEditView_del_searchAble = 0x00000015;
        public static final int DelEditView_del_searchIme = 0x00000016;
        public static final int DelEditView_del_searchSrc = 0x00000017;
        public static final int DelEditView_del_switchEye = 0x00000018;
        public static final int EmptyLoadingView_empty_load_bg = 0x00000000;
        public static final int EmptyLoadingView_empty_load_height = 0x00000001;
        public static final int EmptyLoadingView_empty_load_width = 0x00000002;
        public static final int NumberProgressBar_max = 0x00000000;
        public static final int NumberProgressBar_progress = 0x00000001;
        public static final int NumberProgressBar_progress_reached_bar_height = 0x00000002;
        public static final int NumberProgressBar_progress_reached_color = 0x00000003;
        public static final int NumberProgressBar_progress_text_color = 0x00000004;
        public static final int NumberProgressBar_progress_text_offset = 0x00000005;
        public static final int NumberProgressBar_progress_text_size = 0x00000006;
        public static final int NumberProgressBar_progress_text_visibility = 0x00000007;
        public static final int NumberProgressBar_progress_unreached_bar_height = 0x00000008;
        public static final int NumberProgressBar_progress_unreached_color = 0x00000009;
        public static final int SideBarView_is_auto_play = 0x00000000;
        public static final int SideBarView_scroll_time = 0x00000001;
        public static final int SideBarView_sidebarSelectTextColor = 0x00000002;
        public static final int SideBarView_sidebarSelectTextSize = 0x00000003;
        public static final int SideBarView_sidebarUnSelectTextColor = 0x00000004;
        public static final int SideBarView_sidebarUnSelectTextSize = 0x00000005;
        public static final int SideBarView_sidebarWordBackground = 0x00000006;
        public static final int SideBarView_sidebarWordTextColor = 0x00000007;
        public static final int SideBarView_sidebarWordTextSize = 0x00000008;
        public static final int SwitchButton_sb_background = 0x00000000;
        public static final int SwitchButton_sb_border_width = 0x00000001;
        public static final int SwitchButton_sb_button_color = 0x00000002;
        public static final int SwitchButton_sb_checked = 0x00000003;
        public static final int SwitchButton_sb_checked_color = 0x00000004;
        public static final int SwitchButton_sb_checkedbutton_color = 0x00000005;
        public static final int SwitchButton_sb_checkline_color = 0x00000006;
        public static final int SwitchButton_sb_checkline_width = 0x00000007;
        public static final int SwitchButton_sb_effect_duration = 0x00000008;
        public static final int SwitchButton_sb_enable_effect = 0x00000009;
        public static final int SwitchButton_sb_shadow_color = 0x0000000a;
        public static final int SwitchButton_sb_shadow_effect = 0x0000000b;
        public static final int SwitchButton_sb_shadow_offset = 0x0000000c;
        public static final int SwitchButton_sb_shadow_radius = 0x0000000d;
        public static final int SwitchButton_sb_show_indicator = 0x0000000e;
        public static final int SwitchButton_sb_uncheck_color = 0x0000000f;
        public static final int SwitchButton_sb_uncheckbutton_color = 0x00000010;
        public static final int SwitchButton_sb_uncheckcircle_color = 0x00000011;
        public static final int SwitchButton_sb_uncheckcircle_radius = 0x00000012;
        public static final int SwitchButton_sb_uncheckcircle_width = 0x00000013;
        public static final int customMultipleBtn_mul_button_show_background = 0x00000000;
        public static final int customMultipleBtn_mul_button_show_forward_arrow = 0x00000001;
        public static final int customMultipleBtn_mul_button_show_plus_icon = 0x00000002;
        public static final int customMultipleBtn_mul_button_title = 0x00000003;
        public static final int custom_ll_editText_link_unit_android_gravity = 0x00000000;
        public static final int custom_ll_editText_link_unit_android_digits = 0x00000001;
        public static final int custom_ll_editText_link_unit_et_inputLines = 0x00000002;
        public static final int custom_ll_editText_link_unit_inputHint = 0x00000003;
        public static final int custom_ll_editText_link_unit_inputMaxSize = 0x00000004;
        public static final int custom_ll_editText_link_unit_inputUnit = 0x00000005;
        public static final int custom_ll_editText_link_unit_inputUnitColor = 0x00000006;
        public static final int custom_ll_editText_link_unit_inputUnitSize = 0x00000007;
        public static final int custom_ll_editText_link_unit_isShowTvUnit = 0x00000008;
        public static final int mobileEditText_mobile_text_hint = 0x00000000;
        public static final int registAgreeProtocol_protocolCheckRes = 0x00000000;
        public static final int registAgreeProtocol_protocolHint = 0x00000001;
        public static final int registAgreeProtocol_protocolSpanTextColor = 0x00000002;
        public static final int registAgreeProtocol_protocolTextColor = 0x00000003;
        public static final int registAgreeProtocol_protocolUnCheckRes = 0x00000004;
        public static final int topToolBar_top_toolBar_leftResBack = 0x00000000;
        public static final int topToolBar_top_toolBar_rightTitle = 0x00000001;
        public static final int topToolBar_top_toolBar_rightTitle_color = 0x00000002;
        public static final int topToolBar_top_toolBar_showBack = 0x00000003;
        public static final int topToolBar_top_toolBar_showLine = 0x00000004;
        public static final int topToolBar_top_toolBar_showRightTitle = 0x00000005;
        public static final int topToolBar_top_toolBar_title = 0x00000006;
        public static final int topToolBar_top_toolBar_title_color = 0x00000007;
        public static final int topToolBar_top_toolbar_back_title = 0x00000008;
        public static final int topToolBar_top_toolbar_background = 0x00000009;
        public static final int topToolBar_top_toolbar_leftArrow = 0x0000000a;
        public static final int topToolBar_top_toolbar_rightFun = 0x0000000b;
        public static final int[] DelEditView = new int[]{
                android.R.attr.gravity,
                android.R.attr.text,
                android.R.attr.digits,
                android.R.attr.inputType,
                R.attr.delIsSingleLine,
                R.attr.del_LeftIconHeight,
                R.attr.del_LeftIconSrc,
                R.attr.del_LeftIconWidth,
                R.attr.del_MarginLeft,
                R.attr.del_MarginRight,
                R.attr.del_background,
                R.attr.del_deleteAble,
                R.attr.del_deleteSrc,
                R.attr.del_etBackground,
                R.attr.del_etHeight,
                R.attr.del_etHint,
                R.attr.del_etHintTextColor,
                R.attr.del_etTextColor,
                R.attr.del_etTextHintSize,
                R.attr.del_etTextSize,
                R.attr.del_maxEms,
                R.attr.del_searchAble,
                R.attr.del_searchIme,
                R.attr.del_searchSrc,
                R.attr.del_switchEye
        };
        public static final int[] EmptyLoadingView = new int[]{
                R.attr.empty_load_bg,
                R.attr.empty_load_height,
                R.attr.empty_load_width
        };
        public static final int[] NumberProgressBar = new int[]{
                R.attr.max,
                R.attr.progress,
                R.attr.progress_reached_bar_height,
                R.attr.progress_reached_color,
                R.attr.progress_text_color,
                R.attr.progress_text_offset,
                R.attr.progress_text_size,
                R.attr.progress_text_visibility,
                R.attr.progress_unreached_bar_height,
                R.attr.progress_unreached_color
        };
        public static final int[] SideBarView = new int[]{
                R.attr.is_auto_play,
                R.attr.scroll_time,
                R.attr.sidebarSelectTextColor,
                R.attr.sidebarSelectTextSize,
                R.attr.sidebarUnSelectTextColor,
                R.attr.sidebarUnSelectTextSize,
                R.attr.sidebarWordBackground,
                R.attr.sidebarWordTextColor,
                R.attr.sidebarWordTextSize
        };
        public static final int[] SwitchButton = new int[]{
                R.attr.sb_background,
                R.attr.sb_border_width,
                R.attr.sb_button_color,
                R.attr.sb_checked,
                R.attr.sb_checked_color,
                R.attr.sb_checkedbutton_color,
                R.attr.sb_checkline_color,
                R.attr.sb_checkline_width,
                R.attr.sb_effect_duration,
                R.attr.sb_enable_effect,
                R.attr.sb_shadow_color,
                R.attr.sb_shadow_effect,
                R.attr.sb_shadow_offset,
                R.attr.sb_shadow_radius,
                R.attr.sb_show_indicator,
                R.attr.sb_uncheck_color,
                R.attr.sb_uncheckbutton_color,
                R.attr.sb_uncheckcircle_color,
                R.attr.sb_uncheckcircle_radius,
                R.attr.sb_uncheckcircle_width
        };
        public static final int[] customMultipleBtn = new int[]{
                R.attr.mul_button_show_background,
                R.attr.mul_button_show_forward_arrow,
                R.attr.mul_button_show_plus_icon,
                R.attr.mul_button_title
        };
        public static final int[] custom_ll_editText_link_unit = new int[]{
                android.R.attr.gravity,
                android.R.attr.digits,
                R.attr.et_inputLines,
                R.attr.inputHint,
                R.attr.inputMaxSize,
                R.attr.inputUnit,
                R.attr.inputUnitColor,
                R.attr.inputUnitSize,
                R.attr.isShowTvUnit
        };
        public static final int[] mobileEditText = new int[]{
                R.attr.mobile_text_hint
        };
        public static final int[] registAgreeProtocol = new int[]{
                R.attr.protocolCheckRes,
                R.attr.protocolHint,
                R.attr.protocolSpanTextColor,
                R.attr.protocolTextColor,
                R.attr.protocolUnCheckRes
        };
        public static final int[] topToolBar = new int[]{
                R.attr.top_toolBar_leftResBack,
                R.attr.top_toolBar_rightTitle,
                R.attr.top_toolBar_rightTitle_color,
                R.attr.top_toolBar_showBack,
                R.attr.top_toolBar_showLine,
                R.attr.top_toolBar_showRightTitle,
                R.attr.top_toolBar_title,
                R.attr.top_toolBar_title_color,
                R.attr.top_toolbar_back_title,
                R.attr.top_toolbar_background,
                R.attr.top_toolbar_leftArrow,
                R.attr.top_toolbar_rightFun
        };

        private styleable() {}
    }
}
