/*
 * Declares a table of named int constants with no methods and no runtime logic; other code reads
 * these values by name. Each field is public, static and final with an int literal as its
 * initializer, so each one is a compile-time constant. A class that reads one gets the number
 * copied into its own bytecode when it is compiled, and that read does not trigger initialization
 * of this class. The values are not computed from one another and are not kept in any order, so
 * the numeric relations noted below hold only while these literals stay as written.
 */
package hk.taldazo.vanke;

/**
 * Marked final, so the class cannot be subclassed, and no subclass can hide these fields with
 * others of the same name. No constructor is declared, so the compiler adds a public no-argument
 * one; an instance compiles but carries nothing, because every member is static.
 */
public final class R$id
{
    /**
     * FILL (2131165223) and STROKE (2131165224) differ by one and are the only upper-case names
     * here. The compiler inlines both into callers, so editing either literal reaches other
     * classes only once they are recompiled. Until then, a reflective read of the field here can
     * disagree with a stale inlined copy elsewhere.
     */
    public static final int FILL = 2131165223;
    public static final int STROKE = 2131165224;
    /**
     * This field is declared between STROKE and action_bar by name, yet its value, 2131165813,
     * sits far from both. Java gives each field its own literal regardless of where it is
     * declared, so reordering declarations changes no value.
     */
    public static final int accessory_imag_layout = 2131165813;
    /**
     * Declaration order and value order disagree in this group. By value the order is
     * action_bar_root 2131165225, action_bar_container 2131165226, action_bar 2131165227 and
     * action_bar_overlay_layout 2131165230, while action_bar_activity_content drops to 2131165193.
     */
    public static final int action_bar = 2131165227;
    public static final int action_bar_activity_content = 2131165193;
    public static final int action_bar_container = 2131165226;
    public static final int action_bar_overlay_layout = 2131165230;
    public static final int action_bar_root = 2131165225;
    /**
     * action_bar_subtitle (2131165234) is declared ahead of action_bar_title, which sits one lower
     * at 2131165233. action_mode_close_button at 2131165235 and activity_chooser_view_content at
     * 2131165236 continue the run.
     */
    public static final int action_bar_subtitle = 2131165234;
    public static final int action_bar_title = 2131165233;
    public static final int action_context_bar = 2131165228;
    /**
     * A run from 2131165193 to 2131165207 is spread across the list. It runs
     * action_bar_activity_content, action_menu_divider, action_menu_presenter, progress_circular,
     * progress_horizontal, selected_view, listMode, normal, tabMode, disableHome, homeAsUp,
     * showCustom, showHome, showTitle and useLogo, and then always continues it at 2131165208.
     */
    public static final int action_menu_divider = 2131165194;
    public static final int action_menu_presenter = 2131165195;
    public static final int action_mode_close_button = 2131165235;
    public static final int activity_chooser_view_content = 2131165236;
    /**
     * The add_ fields span 2131165264 to 2131165282 with gaps. In value order they are
     * add_diary_body_layout 2131165264, add_storereply_edittext_countable 2131165267,
     * add_tenant_telphone 2131165275, add_tenant_name 2131165276, add_tenant_role_spiner
     * 2131165278, add_tenant_spiner 2131165281 and add_tenant_savebtn 2131165282. Several gap
     * values belong to other fields, such as title_layout 2131165265, rb_store_reply_rating
     * 2131165266, tv_add_tenant_role_title 2131165277 and ll_add_tenant_time 2131165279.
     */
    public static final int add_diary_body_layout = 2131165264;
    public static final int add_storereply_edittext_countable = 2131165267;
    public static final int add_tenant_name = 2131165276;
    public static final int add_tenant_role_spiner = 2131165278;
    public static final int add_tenant_savebtn = 2131165282;
    public static final int add_tenant_spiner = 2131165281;
    public static final int add_tenant_telphone = 2131165275;
    /**
     * Five fields scattered through the list hold consecutive values: always 2131165208,
     * collapseActionView 2131165209, ifRoom 2131165210, never 2131165211 and withText 2131165212.
     * Each is a separate literal, so nothing keeps them consecutive if one is edited.
     */
    public static final int always = 2131165208;
    /**
     * Nine consecutive values, 2131165184 through 2131165192, are spread over nine fields. In
     * value order they are default_application_sdpath, authority_international, authority_history,
     * authority_contact, server_appkey, default_im_server, default_im_serverport,
     * default_im_httpserverbase and home. authority_contact is declared first of the three
     * authority fields, yet it holds the highest value of them.
     */
    public static final int authority_contact = 2131165187;
    public static final int authority_international = 2131165185;
    public static final int authority_history = 2131165186;
    public static final int back_but = 2131165259;
    /**
     * beginning (2131165215), end (2131165216), middle (2131165217) and none (2131165218) form a
     * run. The values just around it belong to dialog 2131165213, dropdown 2131165214, left
     * 2131165219, right 2131165220, fullscreen 2131165221 and margin 2131165222.
     */
    public static final int beginning = 2131165215;
    public static final int bill_layout = 2131165656;
    public static final int bill_list_but = 2131165283;
    public static final int bill_list_view = 2131165289;
    public static final int bottomMenuLayout = 2131165708;
    public static final int bottom_text = 2131165877;
    /**
     * browser is 2131165291, one above web_title at 2131165290, though web_title is declared near
     * the end of the list.
     */
    public static final int browser = 2131165291;
    /**
     * A run from 2131165912 to 2131165919 spans fields with several prefixes. It holds
     * tv_repair_no, tv_status, bt_send_back 2131165914, bt_accept 2131165915, bt_revocation
     * 2131165916, bt_postpone 2131165917, bt_maintain 2131165918 and tv_repair_reason_spinner_item
     * 2131165919.
     */
    public static final int bt_accept = 2131165915;
    public static final int bt_add_reply = 2131165538;
    public static final int bt_call_store = 2131165817;
    public static final int bt_comment = 2131165816;
    public static final int bt_get_code = 2131165837;
    /**
     * The four bt_housebill_back_ fields fill 2131165396 to 2131165399. By value their order is
     * paylog, repay, querybill, home, not the declaration order home, paylog, querybill, repay.
     */
    public static final int bt_housebill_back_home = 2131165399;
    public static final int bt_housebill_back_paylog = 2131165396;
    public static final int bt_housebill_back_querybill = 2131165398;
    public static final int bt_housebill_back_repay = 2131165397;
    /**
     * bt_housebill_pay (2131165721) and bt_housebill_pay_log (2131165722) are adjacent.
     * bt_housebill_pay_submit (2131165389) and bt_housebill_report (2131165714) sit elsewhere, so
     * a shared name prefix says nothing about how close two values are.
     */
    public static final int bt_housebill_pay = 2131165721;
    public static final int bt_housebill_pay_log = 2131165722;
    public static final int bt_housebill_pay_submit = 2131165389;
    public static final int bt_housebill_report = 2131165714;
    public static final int bt_in_my_reply = 2131165770;
    public static final int bt_login = 2131165417;
    /**
     * Six bt_menu_ fields occupy 2131165702 to 2131165707; in value order they are myhouseinfo,
     * complain, code, mycommunity, about and login. The other bt_menu_ fields sit apart:
     * bt_menu_check_udpate and bt_menu_feedback at 2131165261 and 2131165262, and
     * bt_menu_my_postnote and bt_menu_my_replynote at 2131165480 and 2131165481.
     */
    public static final int bt_menu_about = 2131165706;
    public static final int bt_menu_check_udpate = 2131165261;
    public static final int bt_menu_code = 2131165704;
    public static final int bt_menu_complain = 2131165703;
    public static final int bt_menu_feedback = 2131165262;
    public static final int bt_menu_login = 2131165707;
    public static final int bt_menu_mycommunity = 2131165705;
    public static final int bt_menu_my_postnote = 2131165480;
    public static final int bt_menu_my_replynote = 2131165481;
    public static final int bt_menu_myhouseinfo = 2131165702;
    public static final int bt_maintain = 2131165918;
    public static final int bt_plus = 2131165666;
    public static final int bt_plus_repair_order = 2131165768;
    public static final int bt_post_reply = 2131165274;
    public static final int bt_postnote_manage = 2131165667;
    public static final int bt_postpone = 2131165917;
    public static final int bt_register = 2131165822;
    public static final int bt_repair_reply = 2131165845;
    public static final int bt_reset_password = 2131165849;
    public static final int bt_revocation = 2131165916;
    public static final int bt_select_community = 2131165830;
    public static final int bt_send_back = 2131165914;
    public static final int bt_spread = 2131165855;
    public static final int bt_tomyhouseinfo = 2131165858;
    public static final int bt_update_password = 2131165872;
    public static final int bt_update_personinfo = 2131165454;
    public static final int bt_verifica = 2131165838;
    /**
     * btn_back 2131165887, btn_send_origin_image 2131165888, btn_more 2131165889, btn_rotate
     * 2131165890 and btn_done 2131165891 are consecutive. rl_title sits just below at 2131165886,
     * and iv_photo below that at 2131165885.
     */
    public static final int btn_back = 2131165887;
    public static final int btn_cancel = 2131165613;
    /**
     * btn_taldazo_expression (2131165810) is declared before btn_default_expression (2131165809),
     * although its value is one higher. ll_switch_expression at 2131165808 precedes both.
     */
    public static final int btn_taldazo_expression = 2131165810;
    public static final int btn_default_expression = 2131165809;
    public static final int btn_done = 2131165891;
    public static final int btn_lossmark_sure = 2131165753;
    public static final int btn_more = 2131165889;
    public static final int btn_ok = 2131165631;
    public static final int btn_personal_camera = 2131165457;
    public static final int btn_personal_photo = 2131165458;
    /**
     * btn_take_photo 2131165611, btn_pick_photo 2131165612 and btn_cancel 2131165613 are
     * consecutive, though they are declared apart from one another.
     */
    public static final int btn_pick_photo = 2131165612;
    public static final int btn_recharge_alipay = 2131165761;
    public static final int btn_recognized_warm = 2131165634;
    public static final int btn_repair_cancel_submit = 2131165493;
    public static final int btn_repair_reply_send = 2131165521;
    public static final int btn_repair_value_submit = 2131165499;
    public static final int btn_repairorder_info_userorder = 2131165515;
    public static final int btn_rotate = 2131165890;
    public static final int btn_send = 2131165478;
    public static final int btn_send_origin_image = 2131165888;
    public static final int btn_take_photo = 2131165611;
    /**
     * btn_update_later (2131165636) is one above btn_update_now (2131165635), the reverse of their
     * declaration order.
     */
    public static final int btn_update_later = 2131165636;
    public static final int btn_update_now = 2131165635;
    public static final int btn_yuyin = 2131165745;
    /**
     * A run from 2131165624 to 2131165636 mixes prefixes. In value order it holds but_cancle,
     * but_confirm, houseinfo_dialog, houseinfo_warm_title, houseinfo_warm_content, but_in_login,
     * tv_dialog_plus_post_warm, btn_ok, but_sex_man, but_sex_woman and btn_recognized_warm, then
     * btn_update_now and btn_update_later.
     */
    public static final int but_cancle = 2131165624;
    public static final int but_confirm = 2131165625;
    public static final int but_in_login = 2131165629;
    public static final int but_save = 2131165534;
    public static final int but_sex_man = 2131165632;
    public static final int but_sex_woman = 2131165633;
    /**
     * camera_but (2131165270), picture_but (2131165271), expression_but (2131165272) and
     * expression (2131165273) follow diary_edit_grid (2131165268) and plus_post_menu (2131165269).
     * bt_post_reply closes this run at 2131165274.
     */
    public static final int camera_but = 2131165270;
    public static final int cancel_select_img_but = 2131165425;
    public static final int catalog_cover = 2131165878;
    public static final int catalog_info = 2131165879;
    public static final int catalog_name_text = 2131165424;
    public static final int catalog_path = 2131165880;
    public static final int cb_housebill_pay_item = 2131165591;
    /**
     * chatting_voice_btn 2131165739 and chatting_keyboard_btn 2131165740 are adjacent, but
     * chatting_plus_btn jumps to 2131165743. rl_fasong 2131165741 and et_sendmessage 2131165742
     * fill the gap. The run continues with ll_yuyin 2131165744, btn_yuyin 2131165745,
     * ll_function_panel 2131165746, tv_smile 2131165747, tv_camera 2131165748 and tv_image
     * 2131165749.
     */
    public static final int chatting_keyboard_btn = 2131165740;
    public static final int chatting_plus_btn = 2131165743;
    public static final int chatting_voice_btn = 2131165739;
    /**
     * These are plain ints, so the type system does not tell one of them from any other int.
     * Passing checkbox (2131165244) where radio (2131165246) was meant compiles without complaint;
     * only the values tell them apart.
     */
    public static final int checkbox = 2131165244;
    public static final int collapseActionView = 2131165209;
    public static final int commuityl_list = 2131165531;
    public static final int community_spiner = 2131165710;
    /**
     * By value the three contact list item fields run name 2131165614, phone 2131165615 and
     * address 2131165616, although address is declared first.
     */
    public static final int communityinfo_contact_list_item_address = 2131165616;
    public static final int communityinfo_contact_list_item_name = 2131165614;
    public static final int communityinfo_contact_list_item_phone = 2131165615;
    public static final int container = 2131165298;
    /**
     * Two trios share a shape. content_view_image 2131165619, content_view_text1 2131165620 and
     * content_view_progress 2131165621 match download_view_image 2131165642, download_view_text
     * 2131165643 and download_view_progress 2131165644. In both trios the text field sits between
     * image and progress by value.
     */
    public static final int content_view_image = 2131165619;
    public static final int content_view_progress = 2131165621;
    public static final int content_view_text1 = 2131165620;
    public static final int deal_type_spiner = 2131165709;
    public static final int default_activity_button = 2131165239;
    public static final int default_application_sdpath = 2131165184;
    public static final int default_im_httpserverbase = 2131165191;
    public static final int default_im_server = 2131165189;
    public static final int default_im_serverport = 2131165190;
    public static final int dialog = 2131165213;
    public static final int dialog_layout = 2131165456;
    public static final int diary_edit_grid = 2131165268;
    public static final int disableHome = 2131165202;
    public static final int download_view_image = 2131165642;
    public static final int download_view_progress = 2131165644;
    public static final int download_view_text = 2131165643;
    /**
     * The drop_down_list_ fields fill 2131165645 to 2131165651. In value order they are
     * footer_progress_bar, footer_button, header_progress_bar, header_default_text_layout,
     * header_image, header_default_text and header_second_text.
     */
    public static final int drop_down_list_footer_button = 2131165646;
    public static final int drop_down_list_footer_progress_bar = 2131165645;
    public static final int drop_down_list_header_default_text = 2131165650;
    public static final int drop_down_list_header_default_text_layout = 2131165648;
    public static final int drop_down_list_header_image = 2131165649;
    public static final int drop_down_list_header_progress_bar = 2131165647;
    public static final int drop_down_list_header_second_text = 2131165651;
    public static final int dropdown = 2131165214;
    public static final int edit_media_img = 2131165652;
    public static final int edit_query = 2131165247;
    public static final int edite_layout = 2131165263;
    public static final int edittext_countable = 2131165314;
    public static final int end = 2131165216;
    /**
     * et_account (2131165414) and et_password (2131165415) are adjacent, with register_tablelayout
     * just below at 2131165413. Above them come tv_in_reset_password 2131165416, bt_login
     * 2131165417, tv_in_register 2131165418, tv_in_tourist 2131165419, msg 2131165420, start
     * 2131165421 and send 2131165422.
     */
    public static final int et_account = 2131165414;
    public static final int et_code = 2131165834;
    public static final int et_content = 2131165638;
    public static final int et_countable_content = 2131165653;
    /**
     * et_lossmark_id (2131165752) is one above et_lossmark_name (2131165751), and
     * btn_lossmark_sure follows at 2131165753. The recharge pair repeats this shape, with
     * et_recharge_name 2131165756 just below et_recharge_id 2131165757.
     */
    public static final int et_lossmark_id = 2131165752;
    public static final int et_lossmark_name = 2131165751;
    public static final int et_new_password = 2131165848;
    public static final int et_nickname = 2131165821;
    public static final int et_password = 2131165415;
    public static final int et_past_password = 2131165871;
    public static final int et_recharge_id = 2131165757;
    public static final int et_recharge_name = 2131165756;
    public static final int et_repair_user_tel = 2131165466;
    public static final int et_sendmessage = 2131165742;
    public static final int et_signature = 2131165535;
    public static final int et_telnumber = 2131165833;
    public static final int expand_activities_button = 2131165237;
    public static final int expanded_menu = 2131165243;
    public static final int expression = 2131165273;
    public static final int expression_but = 2131165272;
    public static final int expression_layout = 2131165801;
    public static final int finish_back_but = 2131165851;
    public static final int fl_my_house = 2131165529;
    public static final int formclient_row_voice = 2131165605;
    /**
     * forumViewPager 2131165671 leads a run through post_list_view, home_view_flipper,
     * img_weather, tv_city, location_img, tv_weather and tv_temp to image_news_logo 2131165679.
     * Just below it sit bt_plus 2131165666, bt_postnote_manage 2131165667, rl_tab_layout
     * 2131165668, iv_nav_right 2131165669 and tabs_navigation 2131165670.
     */
    public static final int forumViewPager = 2131165671;
    public static final int fullscreen = 2131165221;
    /**
     * gallery_title_View 2131165315, gallery_vernier 2131165316, gallery_delete_but 2131165317 and
     * gallery_view 2131165318 form a run. gallery_img shares the prefix but is 2131165772.
     */
    public static final int gallery_delete_but = 2131165317;
    public static final int gallery_img = 2131165772;
    public static final int gallery_title_View = 2131165315;
    public static final int gallery_vernier = 2131165316;
    public static final int gallery_view = 2131165318;
    public static final int guidePages = 2131165330;
    /**
     * The head_ fields run 2131165898 to 2131165902 in the value order contentLayout,
     * arrowImageView, progressBar, tipsTextView, lastUpdatedTextView. xlistview_footer_content
     * takes the next value, 2131165903.
     */
    public static final int head_arrowImageView = 2131165899;
    public static final int head_contentLayout = 2131165898;
    public static final int head_lastUpdatedTextView = 2131165902;
    public static final int head_progressBar = 2131165900;
    public static final int head_tipsTextView = 2131165901;
    public static final int home = 2131165192;
    public static final int home_body = 2131165319;
    /**
     * A run from 2131165692 to 2131165713 groups fields with unrelated prefixes. It holds
     * home_menu and home_menu_bg_img, personal_layout, iv_head_portrait, user_info_layout,
     * tv_user_name, iv_homemenu_user_role, user_info_login_layout, tv_house_spinner_title and
     * more_list. The six bt_menu_ values come next, then bottomMenuLayout 2131165708, the four
     * spiner fields 2131165709 to 2131165712 and hoseing_list_view 2131165713.
     */
    public static final int home_menu = 2131165692;
    public static final int home_menu_bg_img = 2131165693;
    public static final int home_menu_layout = 2131165423;
    public static final int home_view_flipper = 2131165673;
    public static final int homeAsUp = 2131165203;
    public static final int hoseing_list_view = 2131165713;
    public static final int house_type_spiner = 2131165712;
    /**
     * The housebill_expandablelist_ fields and rl_housebill_expandablelist_title fill 2131165577
     * to 2131165582. In value order they are item_name, item_money, the rl_ title, title_time,
     * title_money and title_pay, so item_name precedes item_money by value though it is declared
     * after it.
     */
    public static final int housebill_expandablelist_item_money = 2131165578;
    public static final int housebill_expandablelist_item_name = 2131165577;
    public static final int housebill_expandablelist_title_money = 2131165581;
    public static final int housebill_expandablelist_title_pay = 2131165582;
    public static final int housebill_expandablelist_title_time = 2131165580;
    public static final int housebill_info_radio_group = 2131165349;
    public static final int housebill_info_report_view = 2131165353;
    /**
     * housebill_item_time 2131165773, housebill_item_pay 2131165774 and housebill_item_money
     * 2131165775 rise in the reverse of their declaration order. housebill_loginfo_item_time
     * 2131165776 and housebill_loginfo_item_money 2131165777 follow the same pattern.
     */
    public static final int housebill_item_money = 2131165775;
    public static final int housebill_item_pay = 2131165774;
    public static final int housebill_item_time = 2131165773;
    public static final int housebill_list_but = 2131165348;
    public static final int housebill_list_view = 2131165723;
    public static final int housebill_log_listview = 2131165354;
    public static final int housebill_loginfo_item_money = 2131165777;
    public static final int housebill_loginfo_item_time = 2131165776;
    public static final int housebill_paytype_icon = 2131165384;
    public static final int housebill_paytype_radio_group = 2131165383;
    public static final int housebill_unpaid_listview = 2131165379;
    public static final int houseinfo_dialog = 2131165626;
    /**
     * A run from 2131165778 to 2131165795 covers the houseinfo fields. It starts with
     * houseinfo_house_role, the three eachtenant fields and iv_houseinfolist_title_role
     * 2131165782. The houseinfolist_title_ building, address, addbtn and delbtn fields follow at
     * 2131165783 to 2131165786, then houseinfo_tenantlist_ll 2131165787 and the rl_/ll_ item
     * fields. The renttime and name title/content pairs come next, and
     * houseinfo_tenant_list_delbtn ends the run at 2131165795.
     */
    public static final int houseinfo_eachtenant_delbtn = 2131165780;
    public static final int houseinfo_eachtenant_name = 2131165779;
    public static final int houseinfo_eachtenant_time = 2131165781;
    public static final int houseinfo_house_role = 2131165778;
    public static final int houseinfo_tenant_list_delbtn = 2131165795;
    public static final int houseinfo_tenantlist_ll = 2131165787;
    public static final int houseinfo_tenantlist_name_content = 2131165794;
    public static final int houseinfo_tenantlist_name_title = 2131165793;
    public static final int houseinfo_tenantlist_renttime_content = 2131165792;
    public static final int houseinfo_tenantlist_renttime_title = 2131165791;
    public static final int houseinfo_warm_content = 2131165628;
    public static final int houseinfo_warm_title = 2131165627;
    public static final int houseinfolist_title_addbtn = 2131165785;
    public static final int houseinfolist_title_address = 2131165784;
    public static final int houseinfolist_title_building = 2131165783;
    public static final int houseinfolist_title_delbtn = 2131165786;
    public static final int icon = 2131165241;
    public static final int ifRoom = 2131165210;
    public static final int im_bill_environ_level = 2131165731;
    public static final int image = 2131165238;
    public static final int image_item = 2131165799;
    public static final int image_news_logo = 2131165679;
    public static final int img_diccount_pic = 2131165925;
    public static final int img_discount = 2131165299;
    public static final int img_first_activity = 2131165865;
    public static final int img_head_portrait = 2131165438;
    public static final int img_house_cover = 2131165796;
    public static final int img_inform = 2131165411;
    /**
     * A run from 2131165860 to 2131165872 mixes prefixes. It holds img_left_activity,
     * img_right_activity, rl_store_type, vp_store_type, ll_activity_layout, img_first_activity,
     * ll_activity_list_layout, tv_recommend, title_bar_menu_btn and title_bar_name, then
     * layout_update_password 2131165870, et_past_password 2131165871 and bt_update_password
     * 2131165872.
     */
    public static final int img_left_activity = 2131165860;
    public static final int img_load_progressBar = 2131165929;
    /**
     * img_post_thumbnail_1 to _3 are 2131165893 to 2131165895, so the suffix digit n maps to
     * 2131165892 + n; for example, _2 gives 2131165894. msg_postnote_unread holds 2131165892
     * itself. iv_post_count_icon 2131165896 and tv_post_comment_count 2131165897 follow.
     */
    public static final int img_post_thumbnail_1 = 2131165893;
    public static final int img_post_thumbnail_2 = 2131165894;
    public static final int img_post_thumbnail_3 = 2131165895;
    public static final int img_product_pic = 2131165931;
    /**
     * img_reply_photo1 to photo3 are 2131165936 to 2131165938, between ll_store_photo_album
     * 2131165935 and ll_paraise 2131165939. iv_paraise_img 2131165940 and tv_reply_praise_count
     * 2131165941 continue the run.
     */
    public static final int img_reply_photo1 = 2131165936;
    public static final int img_reply_photo2 = 2131165937;
    public static final int img_reply_photo3 = 2131165938;
    public static final int img_right_activity = 2131165861;
    /**
     * The img_ and tv_ store_list_type fields interleave: img_ n is 2131165940 + 2n, and tv_ n is
     * one more. For n = 3 that gives img_store_list_type_3 2131165946 and tv_store_list_type_3
     * 2131165947. Nothing here keeps that spacing if one literal changes.
     */
    public static final int img_store_list_type_1 = 2131165942;
    public static final int img_store_list_type_2 = 2131165944;
    public static final int img_store_list_type_3 = 2131165946;
    public static final int img_store_list_type_4 = 2131165948;
    public static final int img_store_logo_icon = 2131165540;
    /**
     * img_thumbnail_1 to _3 are 2131165841 to 2131165843. They sit between thumbnail_layout
     * 2131165840 and tv_time 2131165844, with tv_content below at 2131165839.
     */
    public static final int img_thumbnail_1 = 2131165841;
    public static final int img_thumbnail_2 = 2131165842;
    public static final int img_thumbnail_3 = 2131165843;
    public static final int img_unread = 2131165800;
    public static final int img_user_icon = 2131165932;
    public static final int img_weather = 2131165674;
    public static final int infrom_list_view = 2131165750;
    public static final int iv_guidance = 2131165329;
    public static final int iv_head_portrait = 2131165695;
    public static final int iv_homemenu_user_role = 2131165698;
    public static final int iv_housebill_house_role = 2131165716;
    public static final int iv_housebill_pay_status = 2131165393;
    public static final int iv_houseinfolist_title_role = 2131165782;
    public static final int iv_label = 2131165758;
    public static final int iv_mic = 2131165797;
    public static final int iv_nav_right = 2131165669;
    public static final int iv_paraise_img = 2131165940;
    public static final int iv_photo = 2131165885;
    public static final int iv_portrait = 2131165600;
    public static final int iv_post_count_icon = 2131165896;
    public static final int iv_praise_img = 2131165486;
    public static final int iv_sex = 2131165441;
    public static final int iv_tip = 2131165607;
    public static final int iv_warning = 2131165608;
    public static final int layout_balance = 2131165754;
    /**
     * Water and electricity fields alternate by value: layout_water 2131165660, tv_water
     * 2131165661, layout_electricity 2131165662 and tv_electricity 2131165663. tv_management
     * 2131165664 and load_bill_bar 2131165665 follow.
     */
    public static final int layout_electricity = 2131165662;
    public static final int layout_get_ccode_mgs = 2131165835;
    /**
     * The "new" blocks take four values each. The first is layout_new_one 2131165680, line_one
     * 2131165681, tv_news_one_time 2131165682 and tv_news_one 2131165683, and the second starts at
     * 2131165684 with the same shape. The third block starts at layout_new_three 2131165688 but
     * has no line_ field, so tv_news_three_time and tv_news_three take 2131165689 and 2131165690.
     * tv_news_count ends the run at 2131165691.
     */
    public static final int layout_new_one = 2131165680;
    public static final int layout_new_three = 2131165688;
    public static final int layout_new_two = 2131165684;
    /**
     * The value order is layout_register 2131165818, layout_register_finish 2131165823 and
     * layout_register_verify 2131165832. reset_password uses 2131165846, 2131165850 and
     * 2131165853; spread uses 2131165854, 2131165856 and 2131165859. update_password has only base
     * 2131165870 and finish 2131165873. Within each group the base, finish and verify values rise
     * in that order.
     */
    public static final int layout_register = 2131165818;
    public static final int layout_register_finish = 2131165823;
    public static final int layout_register_verify = 2131165832;
    public static final int layout_reset_password = 2131165846;
    public static final int layout_reset_password_finish = 2131165850;
    public static final int layout_reset_password_verify = 2131165853;
    public static final int layout_spread = 2131165854;
    public static final int layout_spread_finish = 2131165856;
    public static final int layout_spread_verify = 2131165859;
    public static final int layout_update_password = 2131165870;
    public static final int layout_update_password_finish = 2131165873;
    public static final int layout_water = 2131165660;
    public static final int left = 2131165219;
    public static final int line_one = 2131165681;
    public static final int line_two = 2131165685;
    public static final int linearlayout = 2131165284;
    public static final int list_item = 2131165240;
    public static final int listMode = 2131165199;
    public static final int listview = 2131165736;
    /**
     * listview_foot_more (2131165876) is one above listview_foot_progress (2131165875), opposite
     * to declaration order. bottom_text follows at 2131165877.
     */
    public static final int listview_foot_more = 2131165876;
    public static final int listview_foot_progress = 2131165875;
    public static final int ll_activity_layout = 2131165864;
    public static final int ll_activity_list_layout = 2131165866;
    public static final int ll_add_tenant_time = 2131165279;
    public static final int ll_anniu = 2131165738;
    public static final int ll_bottom_menu = 2131165400;
    public static final int ll_chat_main = 2131165733;
    public static final int ll_community_info_title = 2131165292;
    public static final int ll_communityinfo_community_contactlist = 2131165297;
    public static final int ll_function_panel = 2131165746;
    public static final int ll_housebill_house_address = 2131165717;
    public static final int ll_housebill_pay = 2131165720;
    public static final int ll_housebill_pay_back = 2131165395;
    /**
     * A run from 2131165372 to 2131165399 holds the housebill pay fields. Counted as offsets from
     * 2131165372: the ll_/tv_ pay titles take +0 and +1 and ll_housebill_pay_main +2. The
     * unpaidlist address, title, listview and total fields take +3 to +9, the paytype group +10 to
     * +16 and bt_housebill_pay_submit +17. The result fields take +18 to +23, and the four back
     * buttons +24 to +27.
     */
    public static final int ll_housebill_pay_main = 2131165374;
    public static final int ll_housebill_pay_result = 2131165392;
    public static final int ll_housebill_pay_title = 2131165372;
    public static final int ll_housebill_payinfo_list = 2131165358;
    public static final int ll_housebill_payresult_title = 2131165390;
    public static final int ll_housebill_unpaidlist_address = 2131165375;
    public static final int ll_housebill_unpaidlist_paytype = 2131165382;
    public static final int ll_housebill_unpaidlist_title = 2131165377;
    public static final int ll_housebillinfo_chart = 2131165727;
    public static final int ll_houseinfo_no_tenant_item = 2131165789;
    public static final int ll_index_layout = 2131165533;
    public static final int ll_nick_name = 2131165447;
    public static final int ll_paraise = 2131165939;
    public static final int ll_register_finish_houseinfo = 2131165828;
    public static final int ll_repair_trouble_type = 2131165513;
    /**
     * Several repair detail fields pair an ll_ value with a tv_ value one above it. The pairs are
     * orderid 2131165503/2131165504, hotline 2131165505/2131165506, houseid 2131165507/2131165508,
     * worker name 2131165509/2131165510, worker tel 2131165511/2131165512 and trouble type
     * 2131165513/2131165514.
     */
    public static final int ll_repair_worker_name = 2131165509;
    public static final int ll_repair_worker_tel = 2131165511;
    public static final int ll_repairorder_hotline = 2131165505;
    public static final int ll_repairorder_info_houseid = 2131165507;
    public static final int ll_repairorder_info_orderid = 2131165503;
    public static final int ll_repairorder_reply = 2131165517;
    public static final int ll_repairorder_reply_edit = 2131165518;
    public static final int ll_repairorder_status_info = 2131165502;
    /**
     * The user status fields run consecutively. ll_repairorder_user_status is 2131165522, its
     * _title 2131165523 and the rb_ _title_level 2131165524. The tv_ _title_text is 2131165525,
     * the ll_ _content 2131165526, the tv_ _content_text 2131165527 and the tv_ _time 2131165528.
     */
    public static final int ll_repairorder_user_status = 2131165522;
    public static final int ll_repairorder_user_status_content = 2131165526;
    public static final int ll_repairorder_user_status_title = 2131165523;
    public static final int ll_store_ = 2131165545;
    public static final int ll_store_description = 2131165554;
    public static final int ll_store_description_space = 2131165555;
    public static final int ll_store_discount = 2131165558;
    /**
     * From tv_store_discount_title at 2131165300, the ll_store_discount_ fields take the odd
     * values and the tv_store_discount_ fields the following even ones. The pairs are shoper
     * 2131165301/2131165302, time 303/304, content 305/306, rules 307/308, phone 309/310 and
     * remark 311/312. ll_store_discount, which has no suffix, is far away at 2131165558.
     */
    public static final int ll_store_discount_content = 2131165305;
    public static final int ll_store_discount_phone = 2131165309;
    public static final int ll_store_discount_remark = 2131165311;
    public static final int ll_store_discount_rules = 2131165307;
    public static final int ll_store_discount_shoper = 2131165301;
    public static final int ll_store_discount_time = 2131165303;
    /**
     * A run from 2131165545 to 2131165567 covers the store detail fields. It starts with ll_store_
     * 2131165545, tv_store_business_hours 2131165546, tv_store_address 2131165547 and the ll_/tv_
     * store phone pair 2131165548/2131165549. The product, description, discount and reply groups
     * follow, and store_list_view 2131165566 and store_product_list_view 2131165567 end it.
     */
    public static final int ll_store_phone = 2131165548;
    public static final int ll_store_photo_album = 2131165935;
    public static final int ll_store_product = 2131165550;
    public static final int ll_store_rating = 2131165930;
    public static final int ll_switch_expression = 2131165808;
    /**
     * The tenant info fields run 2131165568 to 2131165576 in the value order tenant_info_telphone,
     * tenant_info_name and tenant_info_role. Next come ll_tenant_info_renttime,
     * tenant_info_renttime, ll_tenant_info_delaytime, tv_tenant_info_delaytime_title and
     * tenant_info_delaytime_spiner, with tenant_info_savebtn last.
     */
    public static final int ll_tenant_info_delaytime = 2131165573;
    public static final int ll_tenant_info_renttime = 2131165571;
    public static final int ll_title = 2131165824;
    public static final int ll_title_layout = 2131165537;
    public static final int ll_warming = 2131165724;
    public static final int ll_yuyin = 2131165744;
    public static final int load_bill_bar = 2131165665;
    public static final int loadProgressBar = 2131165610;
    public static final int location_img = 2131165676;
    public static final int lv_register_finish_houseinfo_list = 2131165829;
    public static final int lv_store_discount_list = 2131165560;
    public static final int lv_store_product_list = 2131165552;
    public static final int lv_store_reply_list = 2131165563;
    public static final int ly_head_portrait = 2131165446;
    public static final int ly_personal_title = 2131165445;
    public static final int lys = 2131165609;
    public static final int main_menu_layout = 2131165320;
    public static final int main_menu_radio_group = 2131165321;
    public static final int margin = 2131165222;
    public static final int media_catalog_List = 2131165427;
    public static final int media_grid = 2131165426;
    public static final int media_img = 2131165881;
    public static final int msg = 2131165420;
    public static final int middle = 2131165217;
    public static final int more_list = 2131165701;
    public static final int msg_postnote_unread = 2131165892;
    public static final int my_house_list = 2131165530;
    public static final int mynote_list = 2131165431;
    public static final int myhouseinfo_expandablelistview = 2131165436;
    public static final int myhouseinfo_list_item_address = 2131165884;
    public static final int myhouseinfo_list_item_img = 2131165883;
    public static final int never = 2131165211;
    public static final int none = 2131165218;
    public static final int normal = 2131165200;
    public static final int notification_layout = 2131165408;
    /**
     * A run from 2131165400 to 2131165412 holds ll_bottom_menu, tv_position and vp_image_gallery,
     * then notification_radio_group 2131165403. Next come rBtn_public_notify and
     * rBtn_private_notify (404, 405), pub_inform_tips and pri_inform_tips (406, 407) and
     * notification_layout 2131165408. The tv_inform_title, tv_inform_time, img_inform and
     * tv_inform_content fields finish it.
     */
    public static final int notification_radio_group = 2131165403;
    public static final int open_menu_but = 2131165433;
    /**
     * page_select is 2131165803, and page0_select to page3_select are 2131165804 to 2131165807, so
     * pageN_select equals 2131165804 + N. For example, page2_select is 2131165806.
     */
    public static final int page_select = 2131165803;
    public static final int page0_select = 2131165804;
    public static final int page1_select = 2131165805;
    public static final int page2_select = 2131165806;
    public static final int page3_select = 2131165807;
    public static final int personal_layout = 2131165694;
    public static final int picture_but = 2131165271;
    public static final int plus_post_menu = 2131165269;
    /**
     * The plus_repair fields fill 2131165464 to 2131165475. plus_repairorder_ll is 2131165464,
     * tv_repair_hotline 2131165465, et_repair_user_tel 2131165466, plus_repairorder_spiner
     * 2131165467 and the countable edit text 2131165468. The edit grid, menu, camera, picture,
     * expression button and expression take 2131165469 to 2131165474, and plus_repairorder_submit
     * 2131165475 ends the run.
     */
    public static final int plus_repair_camera_but = 2131165471;
    public static final int plus_repair_edit_grid = 2131165469;
    public static final int plus_repair_expression = 2131165474;
    public static final int plus_repair_expression_but = 2131165473;
    public static final int plus_repair_menu = 2131165470;
    public static final int plus_repair_picture_but = 2131165472;
    public static final int plus_repairorder_edittext_countable = 2131165468;
    public static final int plus_repairorder_ll = 2131165464;
    public static final int plus_repairorder_spiner = 2131165467;
    public static final int plus_repairorder_submit = 2131165475;
    public static final int post_content_edit = 2131165462;
    public static final int post_list_view = 2131165672;
    public static final int post_title_edit = 2131165460;
    public static final int pri_inform_tips = 2131165407;
    public static final int price_spiner = 2131165711;
    public static final int progress_circular = 2131165196;
    public static final int progress_horizontal = 2131165197;
    public static final int pub_inform_tips = 2131165406;
    /**
     * The three rBtn_housebill_info_ fields are declared electric, gas, water, but by value water
     * comes first at 2131165350, then electric 2131165351 and gas 2131165352.
     * housebill_info_radio_group sits just below at 2131165349.
     */
    public static final int rBtn_housebill_info_electric = 2131165351;
    public static final int rBtn_housebill_info_gas = 2131165352;
    public static final int rBtn_housebill_info_water = 2131165350;
    /**
     * The payment choice fields run 2131165383 to 2131165389. In value order they are
     * housebill_paytype_radio_group, housebill_paytype_icon, then alipay, unionpay, weixinpay and
     * tenpay, and bt_housebill_pay_submit last.
     */
    public static final int rBtn_housebill_paytype_alipay = 2131165385;
    public static final int rBtn_housebill_paytype_tenpay = 2131165388;
    public static final int rBtn_housebill_paytype_unionpay = 2131165386;
    public static final int rBtn_housebill_paytype_weixinpay = 2131165387;
    public static final int rBtn_lossmark = 2131165765;
    /**
     * The rBtn_menu_ fields are declared community, home, more, pay, repair, store. By value they
     * run home 2131165322, store 2131165323, community 2131165324, repair 2131165325, pay
     * 2131165326 and more 2131165327, directly after main_menu_radio_group 2131165321.
     * tv_im_msg_count follows at 2131165328.
     */
    public static final int rBtn_menu_community = 2131165324;
    public static final int rBtn_menu_home = 2131165322;
    public static final int rBtn_menu_more = 2131165327;
    public static final int rBtn_menu_pay = 2131165326;
    public static final int rBtn_menu_repair = 2131165325;
    public static final int rBtn_menu_store = 2131165323;
    public static final int rBtn_private_notify = 2131165405;
    public static final int rBtn_public_notify = 2131165404;
    public static final int rBtn_recharge = 2131165764;
    public static final int radio = 2131165246;
    public static final int ranking_progress_bar = 2131165287;
    /**
     * The rb_ fields are spread widely: rb_store_reply_rating 2131165266, rb_repair_level
     * 2131165496, rb_repairorder_user_status_title_level 2131165524, rb_store_rating 2131165542
     * and rb_reply_rating 2131165934.
     */
    public static final int rb_repair_level = 2131165496;
    public static final int rb_repairorder_user_status_title_level = 2131165524;
    public static final int rb_reply_rating = 2131165934;
    public static final int rb_store_rating = 2131165542;
    public static final int rb_store_reply_rating = 2131165266;
    /**
     * recharge_balance_amount 2131165755 sits one above layout_balance 2131165754. The recharge
     * and lossmark fields continue above it: recharge_spiner 2131165760, btn_recharge_alipay
     * 2131165761, recharge_lossmark_layout 2131165762, recharge_lossmark_radio_group 2131165763,
     * rBtn_recharge 2131165764, rBtn_lossmark 2131165765, recharge_lossmark_main_layout 2131165766
     * and tips_unopen 2131165767.
     */
    public static final int recharge_balance_amount = 2131165755;
    public static final int recharge_lossmark_layout = 2131165762;
    public static final int recharge_lossmark_main_layout = 2131165766;
    public static final int recharge_lossmark_radio_group = 2131165763;
    public static final int recharge_spiner = 2131165760;
    public static final int recommend_list_view = 2131165771;
    /**
     * register_back_but 2131165819, user_head_portrait 2131165820, et_nickname 2131165821 and
     * bt_register 2131165822 sit between layout_register and layout_register_finish. The verify
     * step's et_telnumber, et_code, layout_get_ccode_mgs, tv_get_code_telnumber, bt_get_code and
     * bt_verifica take 2131165833 to 2131165838.
     */
    public static final int register_back_but = 2131165819;
    public static final int register_tablelayout = 2131165413;
    /**
     * The repair cancel and value fields run 2131165491 to 2131165501. In value order they are
     * repair_cancel_spiner, the cancel countable text, btn_repair_cancel_submit,
     * tv_repair_value_title, tv_repair_level_title, rb_repair_level, tv_repair_level_text, the
     * value countable text and btn_repair_value_submit, then tv_repairorder_info_time and
     * tv_repairorder_info_status.
     */
    public static final int repair_cancel_edittext_countable = 2131165492;
    public static final int repair_cancel_spiner = 2131165491;
    public static final int repair_replys_list_view = 2131165516;
    public static final int repair_value_edittext_countable = 2131165498;
    public static final int repairorder_expression_but = 2131165519;
    public static final int repairorder_list_view = 2131165769;
    public static final int repairorder_post_content = 2131165520;
    public static final int repairs_unused = 2131165734;
    public static final int reparis_panel = 2131165735;
    public static final int reply_edite_layout = 2131165477;
    public static final int replys_list_view = 2131165476;
    public static final int reset_back_but = 2131165847;
    public static final int right = 2131165220;
    public static final int rl_bottom = 2131165737;
    public static final int rl_fasong = 2131165741;
    public static final int rl_house_bill_title = 2131165715;
    public static final int rl_housebill_expandablelist_title = 2131165579;
    public static final int rl_housebill_loglist_content = 2131165586;
    public static final int rl_housebill_loglist_title = 2131165583;
    public static final int rl_housebill_unpaidlist_total = 2131165380;
    public static final int rl_housebillinfo_lastmonth = 2131165728;
    public static final int rl_houseinfo_each_tenant_item = 2131165788;
    public static final int rl_houseinfo_tenant_list_item = 2131165790;
    public static final int rl_register_msg = 2131165825;
    public static final int rl_select_img = 2131165455;
    public static final int rl_store_type = 2131165862;
    public static final int rl_tab_layout = 2131165668;
    public static final int rl_title = 2131165886;
    public static final int rl_voice = 2131165604;
    /**
     * A run from list_item 2131165240 to back_but 2131165259 includes icon, title, expanded_menu,
     * checkbox, shortcut, radio and edit_query. The search_ fields follow, in value order bar,
     * badge, button, edit_frame, mag_icon, plate, src_text and close_btn, then submit_area,
     * search_go_btn and search_voice_btn.
     */
    public static final int search_badge = 2131165249;
    public static final int search_bar = 2131165248;
    public static final int search_button = 2131165250;
    public static final int search_close_btn = 2131165255;
    public static final int search_edit_frame = 2131165251;
    public static final int search_go_btn = 2131165257;
    public static final int search_mag_icon = 2131165252;
    public static final int search_plate = 2131165253;
    public static final int search_src_text = 2131165254;
    public static final int search_voice_btn = 2131165258;
    public static final int select_Ok_but = 2131165429;
    public static final int select_media_sign_img = 2131165882;
    public static final int selected_file_list = 2131165428;
    public static final int selected_media_img = 2131165923;
    public static final int selected_view = 2131165198;
    public static final int send = 2131165422;
    public static final int send_feedback_but = 2131165313;
    public static final int send_post_but = 2131165459;
    public static final int server_appkey = 2131165188;
    public static final int shaftNameText = 2131165655;
    public static final int shortcut = 2131165245;
    public static final int showCustom = 2131165204;
    public static final int showHome = 2131165205;
    public static final int showTitle = 2131165206;
    /**
     * slidingmenumain is 2131165924, between selected_media_img 2131165923 and img_diccount_pic
     * 2131165925. The run continues through tv_discount_title, tv_discount_time,
     * tv_discount_content, img_load_progressBar, ll_store_rating, img_product_pic, img_user_icon
     * and tv_user_nickname to rb_reply_rating 2131165934.
     */
    public static final int slidingmenumain = 2131165924;
    public static final int split_action_bar = 2131165229;
    public static final int start = 2131165421;
    public static final int store_details_panel = 2131165443;
    public static final int store_discount_list_view = 2131165536;
    public static final int store_introduct_panle = 2131165439;
    public static final int store_list_view = 2131165566;
    public static final int store_product_gallery_view = 2131165482;
    public static final int store_product_list_view = 2131165567;
    public static final int store_reply_list_view = 2131165434;
    public static final int submit_area = 2131165256;
    public static final int sv_store_info_body = 2131165539;
    public static final int tabMode = 2131165201;
    public static final int tabSpinner = 2131165461;
    public static final int tableRow0 = 2131165592;
    public static final int tabs_navigation = 2131165670;
    public static final int tenant_info_delaytime_spiner = 2131165575;
    public static final int tenant_info_name = 2131165569;
    public static final int tenant_info_renttime = 2131165572;
    public static final int tenant_info_role = 2131165570;
    public static final int tenant_info_savebtn = 2131165576;
    public static final int tenant_info_telphone = 2131165568;
    public static final int thumbnail_layout = 2131165840;
    public static final int tips_unopen = 2131165767;
    public static final int title = 2131165242;
    public static final int title_bar_menu_btn = 2131165868;
    public static final int title_bar_name = 2131165869;
    public static final int title_layout = 2131165265;
    public static final int top_action_bar = 2131165231;
    /**
     * A personal-info run from 2131165437 to 2131165458 starts with tv_im_title,
     * img_head_portrait, store_introduct_panle, tv_nick_name, iv_sex and tv_classes. Next come
     * store_details_panel, tv_signature, ly_personal_title, ly_head_portrait, ll_nick_name,
     * tv_name, tv_account 2131165449, tv_telnumber, tv_password, tv_house_number and
     * tv_forum_status. bt_update_personinfo, rl_select_img, dialog_layout and the two
     * btn_personal_ fields end it.
     */
    public static final int tv_account = 2131165449;
    public static final int tv_add_tenant_role_title = 2131165277;
    public static final int tv_add_tenant_time_title = 2131165280;
    public static final int tv_bill_analyze = 2131165286;
    public static final int tv_bill_analyze_title = 2131165285;
    /**
     * The tv_bill_ row fields follow tableRow0 2131165592. In value order they are date
     * 2131165593, total 2131165594, kilowatt 2131165595, electricity 2131165596, ton 2131165597
     * and water 2131165598.
     */
    public static final int tv_bill_date = 2131165593;
    public static final int tv_bill_electricity = 2131165596;
    public static final int tv_bill_environ_level = 2131165732;
    public static final int tv_bill_info_titile = 2131165260;
    public static final int tv_bill_kilowatt = 2131165595;
    public static final int tv_bill_msg = 2131165659;
    public static final int tv_bill_ranking = 2131165288;
    public static final int tv_bill_ton = 2131165597;
    public static final int tv_bill_total = 2131165594;
    public static final int tv_bill_water = 2131165598;
    public static final int tv_camera = 2131165748;
    public static final int tv_chatcontent = 2131165602;
    public static final int tv_chatimg = 2131165603;
    public static final int tv_city = 2131165675;
    public static final int tv_classes = 2131165442;
    public static final int tv_community_info_title = 2131165293;
    public static final int tv_community_name = 2131165618;
    public static final int tv_communityinfo_community_address = 2131165296;
    public static final int tv_communityinfo_community_introduce = 2131165295;
    public static final int tv_communityinfo_community_name = 2131165294;
    public static final int tv_content = 2131165839;
    public static final int tv_countable_view = 2131165654;
    public static final int tv_current_house = 2131165463;
    public static final int tv_dialog_plus_post_warm = 2131165630;
    public static final int tv_dialogue_last_msg = 2131165640;
    public static final int tv_dialogue_last_time = 2131165641;
    public static final int tv_dialogue_receiver_name = 2131165639;
    public static final int tv_discount_content = 2131165928;
    public static final int tv_discount_time = 2131165927;
    public static final int tv_discount_title = 2131165926;
    public static final int tv_duration = 2131165606;
    public static final int tv_electricity = 2131165663;
    public static final int tv_forum_status = 2131165453;
    public static final int tv_gallery_vernier = 2131165483;
    public static final int tv_get_code_telnumber = 2131165836;
    /**
     * The tv_house_ fields run from tv_house_title 2131165332 to tv_house_introduction 2131165346,
     * just after viewGroup 2131165331. The value order is title, label_1 to label_3, price_type,
     * price, price_unit, price_label, deal_type, model, type, area, direction, floor and
     * introduction. tv_housebill_info_title 2131165347 and housebill_list_but 2131165348 follow.
     */
    public static final int tv_house_area = 2131165343;
    public static final int tv_house_deal_type = 2131165340;
    public static final int tv_house_direction = 2131165344;
    public static final int tv_house_floor = 2131165345;
    public static final int tv_house_introduction = 2131165346;
    public static final int tv_house_label_1 = 2131165333;
    public static final int tv_house_label_2 = 2131165334;
    public static final int tv_house_label_3 = 2131165335;
    public static final int tv_house_model = 2131165341;
    public static final int tv_house_name = 2131165657;
    public static final int tv_house_number = 2131165452;
    public static final int tv_house_price = 2131165337;
    public static final int tv_house_price_label = 2131165339;
    public static final int tv_house_price_type = 2131165336;
    public static final int tv_house_price_unit = 2131165338;
    public static final int tv_house_spinner_title = 2131165700;
    public static final int tv_house_title = 2131165332;
    public static final int tv_house_type = 2131165342;
    public static final int tv_housebill_house_address = 2131165719;
    public static final int tv_housebill_house_name = 2131165718;
    public static final int tv_housebill_info_title = 2131165347;
    /**
     * rl_housebill_loglist_title is 2131165583, subject 2131165584, amount 2131165585,
     * rl_housebill_loglist_content 2131165586, time 2131165587 and status 2131165588.
     * tv_housebill_pay_item_time 2131165589, tv_housebill_pay_item_money 2131165590 and
     * cb_housebill_pay_item 2131165591 carry on to tableRow0.
     */
    public static final int tv_housebill_loglist_amount = 2131165585;
    public static final int tv_housebill_loglist_status = 2131165588;
    public static final int tv_housebill_loglist_subject = 2131165584;
    public static final int tv_housebill_loglist_time = 2131165587;
    public static final int tv_housebill_pay_item_money = 2131165590;
    public static final int tv_housebill_pay_item_time = 2131165589;
    public static final int tv_housebill_pay_result = 2131165394;
    public static final int tv_housebill_pay_title = 2131165373;
    /**
     * After tv_housebill_payinfo_seller 2131165355, amount_title 2131165356, amount 2131165357 and
     * ll_housebill_payinfo_list 2131165358, each _title field holds an odd value and its partner
     * the next even one. The pairs are payer 359/360, payment_method 361/362, trade_type 363/364,
     * trade_createdate 365/366, trade_no 367/368 and out_trade_no 369/370.
     * tv_housebill_payinfo_result ends the run at 2131165371.
     */
    public static final int tv_housebill_payinfo_amount = 2131165357;
    public static final int tv_housebill_payinfo_amount_title = 2131165356;
    public static final int tv_housebill_payinfo_out_trade_no = 2131165370;
    public static final int tv_housebill_payinfo_out_trade_no_title = 2131165369;
    public static final int tv_housebill_payinfo_payment_method = 2131165362;
    public static final int tv_housebill_payinfo_payment_method_title = 2131165361;
    public static final int tv_housebill_payinfo_payment_payer = 2131165360;
    public static final int tv_housebill_payinfo_payment_payer_title = 2131165359;
    public static final int tv_housebill_payinfo_result = 2131165371;
    public static final int tv_housebill_payinfo_seller = 2131165355;
    public static final int tv_housebill_payinfo_trade_createdate = 2131165366;
    public static final int tv_housebill_payinfo_trade_createdate_title = 2131165365;
    public static final int tv_housebill_payinfo_trade_no = 2131165368;
    public static final int tv_housebill_payinfo_trade_no_title = 2131165367;
    public static final int tv_housebill_payinfo_trade_type = 2131165364;
    public static final int tv_housebill_payinfo_trade_type_title = 2131165363;
    public static final int tv_housebill_payresult_title = 2131165391;
    public static final int tv_housebill_unpaidlist_address = 2131165376;
    public static final int tv_housebill_unpaidlist_title = 2131165378;
    public static final int tv_housebill_unpaidlist_total = 2131165381;
    public static final int tv_housebillinfo_report_lastamount = 2131165729;
    public static final int tv_housebillinfo_report_lastmonth = 2131165730;
    public static final int tv_im_msg_count = 2131165328;
    public static final int tv_im_title = 2131165437;
    public static final int tv_image = 2131165749;
    public static final int tv_img_count = 2131165544;
    public static final int tv_in_register = 2131165418;
    public static final int tv_in_reset_password = 2131165416;
    public static final int tv_in_store_discount_list = 2131165561;
    public static final int tv_in_store_product_list = 2131165553;
    public static final int tv_in_store_reply_list = 2131165565;
    public static final int tv_in_tourist = 2131165419;
    public static final int tv_index = 2131165617;
    public static final int tv_inform_content = 2131165412;
    public static final int tv_inform_time = 2131165410;
    public static final int tv_inform_title = 2131165409;
    public static final int tv_management = 2131165664;
    public static final int tv_msg_content = 2131165623;
    public static final int tv_msg_title = 2131165622;
    public static final int tv_my_notes_title = 2131165430;
    public static final int tv_name = 2131165448;
    public static final int tv_news_count = 2131165691;
    public static final int tv_news_one = 2131165683;
    public static final int tv_news_one_time = 2131165682;
    public static final int tv_news_three = 2131165690;
    public static final int tv_news_three_time = 2131165689;
    public static final int tv_news_two = 2131165687;
    public static final int tv_news_two_time = 2131165686;
    public static final int tv_nick_name = 2131165440;
    public static final int tv_no_store_repay = 2131165564;
    public static final int tv_password = 2131165451;
    public static final int tv_position = 2131165401;
    public static final int tv_post_comment_count = 2131165897;
    public static final int tv_post_content = 2131165812;
    public static final int tv_post_time = 2131165815;
    public static final int tv_post_title = 2131165811;
    public static final int tv_post_user = 2131165814;
    public static final int tv_postnote_manage_title = 2131165479;
    public static final int tv_product_title = 2131165484;
    public static final int tv_recommend = 2131165867;
    public static final int tv_register_finish_nohouseinfo = 2131165827;
    public static final int tv_register_finish_title = 2131165826;
    public static final int tv_repair_hotline = 2131165465;
    public static final int tv_repair_info_hotline = 2131165506;
    public static final int tv_repair_level_text = 2131165497;
    public static final int tv_repair_level_title = 2131165495;
    public static final int tv_repair_no = 2131165912;
    public static final int tv_repair_reason_spinner_item = 2131165919;
    public static final int tv_repair_trouble_type = 2131165514;
    public static final int tv_repair_value_title = 2131165494;
    public static final int tv_repair_worker_name = 2131165510;
    public static final int tv_repair_worker_tel = 2131165512;
    public static final int tv_repairorder_info_houseid = 2131165508;
    public static final int tv_repairorder_info_orderid = 2131165504;
    public static final int tv_repairorder_info_status = 2131165501;
    public static final int tv_repairorder_info_time = 2131165500;
    public static final int tv_repairorder_user_status_content_text = 2131165527;
    public static final int tv_repairorder_user_status_time = 2131165528;
    public static final int tv_repairorder_user_status_title_text = 2131165525;
    public static final int tv_reply_content = 2131165921;
    public static final int tv_reply_praise_count = 2131165941;
    public static final int tv_reply_time = 2131165922;
    public static final int tv_reply_user_name = 2131165920;
    public static final int tv_reset_password_finish_account = 2131165852;
    public static final int tv_select_community = 2131165831;
    public static final int tv_sender_name = 2131165601;
    public static final int tv_sendtime = 2131165599;
    public static final int tv_show = 2131165532;
    public static final int tv_signature = 2131165444;
    public static final int tv_smile = 2131165747;
    public static final int tv_spread_finish_title = 2131165857;
    public static final int tv_status = 2131165913;
    public static final int tv_store_address = 2131165547;
    public static final int tv_store_business_hours = 2131165546;
    public static final int tv_store_description = 2131165556;
    public static final int tv_store_description_tag = 2131165557;
    public static final int tv_store_discount_content = 2131165306;
    public static final int tv_store_discount_list = 2131165559;
    public static final int tv_store_discount_phone = 2131165310;
    public static final int tv_store_discount_remark = 2131165312;
    public static final int tv_store_discount_rules = 2131165308;
    public static final int tv_store_discount_shoper = 2131165302;
    public static final int tv_store_discount_time = 2131165304;
    public static final int tv_store_discount_title = 2131165300;
    public static final int tv_store_list_type_1 = 2131165943;
    public static final int tv_store_list_type_2 = 2131165945;
    public static final int tv_store_list_type_3 = 2131165947;
    /**
     * tv_store_list_type_4 is 2131165949, which is 16317698 below Integer.MAX_VALUE (2147483647).
     * Int arithmetic that adds 16317699 or more to it wraps to a negative number.
     */
    public static final int tv_store_list_type_4 = 2131165949;
    public static final int tv_store_name = 2131165541;
    public static final int tv_store_phone = 2131165549;
    public static final int tv_store_praise_count = 2131165487;
    public static final int tv_store_price = 2131165485;
    public static final int tv_store_product_description = 2131165489;
    public static final int tv_store_product_description_title = 2131165488;
    public static final int tv_store_product_list = 2131165551;
    public static final int tv_store_rating = 2131165543;
    public static final int tv_store_reply_list = 2131165562;
    public static final int tv_telnumber = 2131165450;
    public static final int tv_temp = 2131165678;
    public static final int tv_text = 2131165798;
    public static final int tv_time = 2131165844;
    public static final int tv_tenant_info_delaytime_title = 2131165574;
    public static final int tv_titile = 2131165637;
    public static final int tv_title = 2131165432;
    public static final int tv_tv_store_description_title = 2131165490;
    public static final int tv_update_password_finish_account = 2131165874;
    public static final int tv_user_name = 2131165697;
    public static final int tv_user_nickname = 2131165933;
    public static final int tv_warming_content = 2131165725;
    public static final int tv_warming_login = 2131165726;
    public static final int tv_water = 2131165661;
    public static final int tv_weather = 2131165677;
    public static final int up = 2131165232;
    public static final int useLogo = 2131165207;
    public static final int user_head_portrait = 2131165820;
    public static final int user_info_layout = 2131165696;
    public static final int user_info_login_layout = 2131165699;
    public static final int uses_layout = 2131165658;
    public static final int viewGroup = 2131165331;
    /**
     * viewpager 2131165802 sits just below page_select. Counting down from it come
     * expression_layout 2131165801, img_unread 2131165800, image_item 2131165799, tv_text
     * 2131165798, iv_mic 2131165797 and img_house_cover 2131165796.
     */
    public static final int viewpager = 2131165802;
    public static final int vp_image_gallery = 2131165402;
    public static final int vp_store_type = 2131165863;
    public static final int web_title = 2131165290;
    public static final int withText = 2131165212;
    public static final int xlistview_footer_content = 2131165903;
    public static final int xlistview_footer_hint_textview = 2131165905;
    public static final int xlistview_footer_progressbar = 2131165904;
    /**
     * The xlistview_ fields are declared by name, but by value the footer runs content 2131165903,
     * progressbar 2131165904 and hint_textview 2131165905. The header runs content 2131165906,
     * text 2131165907, hint_textview 2131165908, time 2131165909, arrow 2131165910 and progressbar
     * 2131165911, and tv_repair_no takes 2131165912.
     */
    public static final int xlistview_header_arrow = 2131165910;
    public static final int xlistview_header_content = 2131165906;
    public static final int xlistview_header_hint_textview = 2131165908;
    public static final int xlistview_header_progressbar = 2131165911;
    public static final int xlistview_header_text = 2131165907;
    /**
     * A switch that lists two of these fields as case labels compiles only while their values
     * differ. xlistview_header_time (2131165909) and xlistview_header_arrow (2131165910) differ by
     * one, so editing either literal to match the other would stop such a switch from compiling.
     */
    public static final int xlistview_header_time = 2131165909;

}
