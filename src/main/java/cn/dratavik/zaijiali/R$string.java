/*
 * Holds named int constants, one per field, in a final class with no methods and no instance
 * state. The class name marks them as string identifiers, the kind of int that Android's
 * Context.getString(int) accepts. Every value starts with the prefix 0x7f06 and differs only in
 * its low bits. The fields are listed mostly by name, not by value. Each field is a constant
 * variable set from a literal, so Java copies its value into any class that reads it at compile
 * time. A changed value therefore reaches other classes only after they are recompiled.
 */
package cn.dratavik.zaijiali;

/**
 * The class is final and declares no constructor, so it cannot be extended, but Java still
 * supplies an implicit public no-argument constructor. An instance would carry no state, because
 * every member is static. Callers read the values as R$string.name. Since every member is a plain
 * int, passing the wrong field to an int parameter still compiles and the mistake only shows as
 * the wrong text at run time.
 */
public final class R$string {
    /**
     * Declaration order does not follow numeric order. This field is 0x7f060008, yet
     * abc_action_mode_done three lines below is 0x7f060007. Code that assumes neighbouring fields
     * have neighbouring values, or that the first field is the smallest, would pick the wrong
     * identifier.
     */
    public static final int abc_action_bar_home_description = 0x7f060008;
    public static final int abc_action_bar_up_description = 0x7f060009;
    public static final int abc_action_menu_overflow_description = 0x7f06000a;
    public static final int abc_action_mode_done = 0x7f060007;
    public static final int abc_activity_chooser_view_see_all = 0x7f060011;
    public static final int abc_activitychooserview_choose_application = 0x7f060010;
    public static final int abc_searchview_description_clear = 0x7f06000d;
    public static final int abc_searchview_description_query = 0x7f06000c;
    public static final int abc_searchview_description_search = 0x7f06000b;
    public static final int abc_searchview_description_submit = 0x7f06000e;
    public static final int abc_searchview_description_voice = 0x7f06000f;
    public static final int abc_shareactionprovider_share_with = 0x7f060013;
    public static final int abc_shareactionprovider_share_with_application = 0x7f060012;
    /**
     * Its value, 0x7f06006c, lies next to query_community_info_url (0x7f06006d) and
     * get_all_community_list_url (0x7f06006e). Those fields are far apart alphabetically, so
     * numeric runs cut across the name order.
     */
    public static final int account_authenticate_request_url = 0x7f06006c;
    public static final int action_settings = 0x7f060003;
    public static final int add_housetenant_url = 0x7f060056;
    public static final int add_praise_url = 0x7f060068;
    public static final int add_shop_praise_url = 0x7f060066;
    public static final int add_shop_reply_img_url = 0x7f060067;
    public static final int add_shop_reply_url = 0x7f060065;
    public static final int addmaintain_request_url = 0x7f06002f;
    public static final int addpost_request_url = 0x7f060039;
    public static final int addreply_request_url = 0x7f06003f;
    public static final int addsuggest_request_url = 0x7f060032;
    public static final int album_name = 0x7f06010c;
    /**
     * The app_ fields are spread across the range. app_name is 0x7f060000, the lowest value that
     * fits the shared prefix. app_channel_code is 0x7f060006, and app_host and app_host_encrypt
     * are the adjacent pair 0x7f06001d and 0x7f06001e.
     */
    public static final int app_channel_code = 0x7f060006;
    public static final int app_host = 0x7f06001d;
    public static final int app_host_encrypt = 0x7f06001e;
    /**
     * 0x7f060000 is the floor of the 0x7f06 block. Together with title_activity_main (0x7f060001),
     * hello_world (0x7f060002) and action_settings (0x7f060003), it opens the numeric sequence
     * even though these fields are scattered through the listing.
     */
    public static final int app_name = 0x7f060000;
    public static final int app_official_email = 0x7f060072;
    public static final int app_official_qq = 0x7f060071;
    public static final int app_official_website = 0x7f060070;
    public static final int app_repleaseversion_name = 0x7f060004;
    public static final int app_version_info = 0x7f06006f;
    public static final int app_version_name = 0x7f060005;
    /**
     * Identifiers such as bet_cancle, im_voice_cancle and mgs_newest_versions must be spelled
     * exactly this way at every use. Java resolves fields by exact name, so a corrected spelling
     * in one place fails to compile until all readers change with it.
     */
    public static final int bet_cancle = 0x7f060114;
    /**
     * The bt_ fields are not one numeric run. bt_back, bt_back_home and bt_home_back are the
     * consecutive values 0x7f06007a to 0x7f06007c, but bt_housebill_pay_text is 0x7f060167 and
     * bt_in_repairs_text is 0x7f0600f3. A shared name prefix says nothing about closeness in
     * value.
     */
    public static final int bt_back = 0x7f06007a;
    public static final int bt_back_home = 0x7f06007b;
    public static final int bt_home_back = 0x7f06007c;
    public static final int bt_housebill_back_paylog = 0x7f06016a;
    public static final int bt_housebill_back_querybill = 0x7f06016c;
    public static final int bt_housebill_back_repay = 0x7f06016b;
    public static final int bt_housebill_pay_log_text = 0x7f060168;
    public static final int bt_housebill_pay_text = 0x7f060167;
    public static final int bt_immediately_login = 0x7f06007e;
    public static final int bt_in_bill_text = 0x7f0600f4;
    public static final int bt_in_complain_text = 0x7f0600f7;
    public static final int bt_in_inform_text = 0x7f0600f6;
    public static final int bt_in_plus_text = 0x7f0600f5;
    public static final int bt_in_repairs_text = 0x7f0600f3;
    public static final int bt_login_text = 0x7f060073;
    public static final int bt_logout_text = 0x7f060074;
    public static final int bt_lossmark_text = 0x7f060082;
    public static final int bt_menu_about_code_text = 0x7f0600eb;
    public static final int bt_menu_about_myhouseinfo_text = 0x7f0600ed;
    public static final int bt_menu_about_text = 0x7f0600ec;
    public static final int bt_menu_check_udpate_text = 0x7f0600ef;
    public static final int bt_menu_instructions_text = 0x7f0600ee;
    public static final int bt_menu_my_postnote_text = 0x7f0600fe;
    public static final int bt_menu_update_password_text = 0x7f0600f0;
    public static final int bt_menu_user_complain_text = 0x7f0600f2;
    public static final int bt_menu_user_feedback_text = 0x7f0600f1;
    public static final int bt_plus_post = 0x7f060138;
    public static final int bt_plus_repair_order_text = 0x7f060144;
    public static final int bt_private_notify_text = 0x7f060084;
    public static final int bt_public_notify_text = 0x7f060083;
    public static final int bt_recharge_text = 0x7f060081;
    public static final int bt_register_edit_personinfo = 0x7f06007f;
    public static final int bt_register_get_code_text = 0x7f060077;
    public static final int bt_register_re_get_code_text = 0x7f060079;
    public static final int bt_register_text = 0x7f060075;
    public static final int bt_register_to_myhouseinfo = 0x7f060080;
    public static final int bt_register_verifica_text = 0x7f060078;
    public static final int bt_reset_password_text = 0x7f060076;
    public static final int bt_seltct_community = 0x7f06007d;
    public static final int bt_upgrade_personinfo_text = 0x7f060154;
    public static final int btn_lossmark_sure_text = 0x7f06013d;
    public static final int btn_recharge_alipay_text = 0x7f06013f;
    public static final int btn_repair_value_submit_text = 0x7f060150;
    public static final int cancel = 0x7f06010b;
    /**
     * checkauthcode_request_url (0x7f060024) is part of a consecutive run that begins at
     * verifica_request_url (0x7f060022) and continues through getauthcode (0x7f060023), register
     * (0x7f060025) and login (0x7f060026). The run is built from fields spread across the
     * alphabetical listing.
     */
    public static final int checkauthcode_request_url = 0x7f060024;
    public static final int checkversion_url = 0x7f060044;
    public static final int taldazo_expression = 0x7f060105;
    public static final int current_balance_url = 0x7f060021;
    public static final int default_expression = 0x7f060104;
    public static final int del_housetenant_url = 0x7f060057;
    public static final int delay_housetenant_url = 0x7f060058;
    public static final int done = 0x7f06010e;
    /**
     * These eight values sit near the top of the range. The header fields take 0x7f060178 to
     * 0x7f06017b, and the footer fields take 0x7f06017c to 0x7f06017f. Within the footer,
     * no_data_text (0x17c) is the lowest, even though it is declared third among them.
     */
    public static final int drop_down_list_footer_default_text = 0x7f06017d;
    public static final int drop_down_list_footer_loading_text = 0x7f06017e;
    public static final int drop_down_list_footer_no_data_text = 0x7f06017c;
    public static final int drop_down_list_footer_no_more_text = 0x7f06017f;
    public static final int drop_down_list_header_default_text = 0x7f060178;
    public static final int drop_down_list_header_loading_text = 0x7f06017b;
    public static final int drop_down_list_header_pull_text = 0x7f060179;
    public static final int drop_down_list_header_release_text = 0x7f06017a;
    /**
     * edit_info is 0x7f060047. It falls between upload_icon (0x46) and update_userinfo (0x48),
     * inside a run where most other names end in _url. The suffix therefore does not mark where
     * that run begins or ends.
     */
    public static final int edit_info = 0x7f060047;
    public static final int et_repair_cancel_comment_hint = 0x7f060153;
    public static final int et_repair_comment_hint = 0x7f06014f;
    public static final int feedback_url = 0x7f060045;
    public static final int find_housebills_url = 0x7f06005a;
    public static final int find_unpaid_housebills_url = 0x7f06005c;
    public static final int free_call = 0x7f060108;
    public static final int get_all_community_list_url = 0x7f06006e;
    public static final int get_housebill_info_url = 0x7f060059;
    /**
     * get_houseinfo_list_url through find_unpaid_housebills_url are spread through the listing but
     * take values 0x7f060055 to 0x7f06005c. For example, add_housetenant_url is 0x56 and
     * get_housebill_info_url is 0x59.
     */
    public static final int get_houseinfo_list_url = 0x7f060055;
    public static final int get_module_name_url = 0x7f06006b;
    public static final int get_my_shop_reply_list_url = 0x7f06006a;
    public static final int get_others_info = 0x7f060049;
    public static final int get_repair_hotline_url = 0x7f060054;
    public static final int get_repair_order_list = 0x7f060050;
    public static final int get_repair_order_reasons_url = 0x7f06004a;
    public static final int get_repair_order_reply = 0x7f060051;
    public static final int get_shop_activities_url = 0x7f060060;
    public static final int get_shop_buy_list_url = 0x7f060064;
    public static final int get_shop_info_url = 0x7f060062;
    public static final int get_shop_list_url = 0x7f060061;
    public static final int get_shop_product_list_url = 0x7f060063;
    public static final int get_shop_reply_list_url = 0x7f060069;
    public static final int get_shop_type_list_url = 0x7f06005f;
    public static final int get_task_count = 0x7f060053;
    public static final int getauthcode_request_url = 0x7f060023;
    public static final int hello_world = 0x7f060002;
    /**
     * All 22 hint_ fields form one unbroken block. It runs from hint_login_account at 0x7f0600d5
     * to hint_past_password at 0x7f0600ea, and 0xea minus 0xd5 plus 1 is 22. The block lies
     * directly after msg_deviceid_empty at 0x7f0600d4.
     */
    public static final int hint_account = 0x7f0600df;
    public static final int hint_code = 0x7f0600e6;
    public static final int hint_idcard = 0x7f0600e2;
    public static final int hint_input_new_password = 0x7f0600db;
    public static final int hint_input_old_password = 0x7f0600da;
    public static final int hint_login_account = 0x7f0600d5;
    public static final int hint_login_account_text = 0x7f0600e5;
    public static final int hint_login_password = 0x7f0600d6;
    public static final int hint_name = 0x7f0600e1;
    public static final int hint_new_password = 0x7f0600e7;
    public static final int hint_password = 0x7f0600e0;
    public static final int hint_past_password = 0x7f0600ea;
    public static final int hint_register_account = 0x7f0600d7;
    public static final int hint_register_idcard = 0x7f0600dd;
    public static final int hint_register_name = 0x7f0600dc;
    public static final int hint_register_nickname = 0x7f0600d9;
    public static final int hint_register_password = 0x7f0600d8;
    public static final int hint_register_telnumber = 0x7f0600de;
    public static final int hint_reset_password = 0x7f0600e3;
    public static final int hint_resetpwd_telnumber = 0x7f0600e4;
    public static final int hint_telnumber = 0x7f0600e9;
    public static final int hint_verifica_new_password = 0x7f0600e8;
    /**
     * The im_voice_ trio holds 0x7f060117 to 0x7f060119 in reverse name order. im_voice_tooshort
     * is the lowest even though it is declared last of the three.
     */
    public static final int im_voice_cancle = 0x7f060119;
    public static final int im_voice_cancle_tip = 0x7f060118;
    public static final int im_voice_tooshort = 0x7f060117;
    public static final int image = 0x7f060107;
    public static final int image_content = 0x7f060181;
    public static final int is_resend_msg = 0x7f06011b;
    /**
     * The five load_ fields are consecutive, but in a different order from their names. load_ing
     * is 0x8d, load_more 0x8e, load_full 0x8f, load_empty 0x90 and load_error 0x91, all within the
     * 0x7f06 prefix.
     */
    public static final int load_empty = 0x7f060090;
    public static final int load_error = 0x7f060091;
    public static final int load_full = 0x7f06008f;
    public static final int load_ing = 0x7f06008d;
    public static final int load_more = 0x7f06008e;
    public static final int loading = 0x7f060113;
    public static final int login_request_url = 0x7f060026;
    public static final int messageisnull = 0x7f06011c;
    /**
     * The mgs_ and msg_ fields interleave numerically as one block of 28. It runs from
     * msg_telnumber_err at 0x7f0600b9 to msg_deviceid_empty at 0x7f0600d4, and 0xd4 minus 0xb9
     * plus 1 gives 28. The three mgs_ entries sit at 0xcf, 0xd0 and 0xd1 inside it.
     */
    public static final int mgs_newest_versions = 0x7f0600cf;
    public static final int mgs_no_house = 0x7f0600d1;
    public static final int mgs_update_version_err = 0x7f0600d0;
    public static final int msg_account_err = 0x7f0600c4;
    public static final int msg_code_err = 0x7f0600c7;
    public static final int msg_deviceid_empty = 0x7f0600d4;
    public static final int msg_get_code = 0x7f0600ca;
    public static final int msg_idcard_err = 0x7f0600bc;
    public static final int msg_login_err = 0x7f0600c5;
    public static final int msg_new_password_err = 0x7f0600cc;
    public static final int msg_nickname_err = 0x7f0600c8;
    public static final int msg_no_telnumber_err = 0x7f0600ba;
    public static final int msg_nofit_telnumber_err = 0x7f0600bb;
    public static final int msg_password_err = 0x7f0600c6;
    public static final int msg_past_password_err = 0x7f0600cb;
    public static final int msg_register_err = 0x7f0600bd;
    public static final int msg_register_name_empty = 0x7f0600c1;
    public static final int msg_register_nickname_err = 0x7f0600c9;
    public static final int msg_register_nofit_code = 0x7f0600c0;
    public static final int msg_register_nofit_password = 0x7f0600bf;
    public static final int msg_register_nofit_telnumber = 0x7f0600be;
    public static final int msg_register_number_empty = 0x7f0600c2;
    public static final int msg_request_await = 0x7f0600d3;
    public static final int msg_request_defeated = 0x7f0600d2;
    public static final int msg_resetpwd_err = 0x7f0600c3;
    public static final int msg_set_new_password_success = 0x7f0600cd;
    public static final int msg_telnumber_err = 0x7f0600b9;
    public static final int msg_verifica_password_err = 0x7f0600ce;
    public static final int nonetwordremindtext = 0x7f06011e;
    public static final int ok = 0x7f06011d;
    public static final int pay_notify_url = 0x7f06001f;
    public static final int pay_verifica_url = 0x7f060020;
    /**
     * The pdl_ pair (0x7f06001a, 0x7f06001b) and the ql_ group (0x7f060014 to 0x7f060019) form one
     * low run. pdl_ follows directly after the last ql_ value, 0x19, despite the two being far
     * apart in the listing.
     */
    public static final int pdl_xlistview_header_hint_normal = 0x7f06001a;
    public static final int pdl_xlistview_header_hint_ready = 0x7f06001b;
    public static final int phone_save_as = 0x7f060112;
    /**
     * pkg_id is 0x7f06001c. It sits between pdl_xlistview_header_hint_ready (0x1b) and app_host
     * (0x1d), so it belongs to the same low numeric run as those fields.
     */
    public static final int pkg_id = 0x7f06001c;
    public static final int plus_repair_troubles_edit_hint = 0x7f060148;
    public static final int plus_repairorder_submit_text = 0x7f06014b;
    public static final int postnotemanage_url = 0x7f060040;
    public static final int pref_username_key = 0x7f06010d;
    public static final int press_no_talk = 0x7f060110;
    public static final int proccess_housebill_pay_validate_text = 0x7f060166;
    /**
     * The pull_to_refresh_ labels occupy 0x7f060088 to 0x7f06008c. They come directly before
     * load_ing at 0x8d, and release_label (0x89) is lower than the refreshing_label that precedes
     * it in the listing.
     */
    public static final int pull_to_refresh_pull_label = 0x7f060088;
    public static final int pull_to_refresh_refreshing_label = 0x7f06008a;
    public static final int pull_to_refresh_release_label = 0x7f060089;
    public static final int pull_to_refresh_tap_label = 0x7f06008b;
    public static final int pull_to_refresh_update = 0x7f06008c;
    public static final int ql_xlistview_footer_hint_normal = 0x7f060018;
    public static final int ql_xlistview_footer_hint_ready = 0x7f060019;
    public static final int ql_xlistview_header_hint_loading = 0x7f060016;
    public static final int ql_xlistview_header_hint_normal = 0x7f060014;
    public static final int ql_xlistview_header_hint_ready = 0x7f060015;
    public static final int ql_xlistview_header_last_time = 0x7f060017;
    /**
     * queryNewSuggestlist_request_url keeps its mixed-case name, and every reader must use that
     * exact form. Its value, 0x7f060034, lies between querysuggestlist (0x33) and readsuggest
     * (0x35).
     */
    public static final int queryNewSuggestlist_request_url = 0x7f060034;
    public static final int query_community_info_url = 0x7f06006d;
    public static final int query_housebills_log_url = 0x7f06005e;
    public static final int query_noread_message_count_request_url = 0x7f06002b;
    public static final int queryad_request_url = 0x7f060037;
    public static final int querybill_request_url = 0x7f06002a;
    public static final int queryhouselist_request_url = 0x7f060042;
    public static final int querymaintainlist_request_url = 0x7f060030;
    public static final int querymynotelist_request_url = 0x7f06003c;
    public static final int querynotelist_request_url = 0x7f06003b;
    public static final int queryposttype_request_url = 0x7f06003d;
    public static final int querypri_notification_request_url = 0x7f06002d;
    public static final int querypub_notification_request_url = 0x7f06002c;
    public static final int queryreplys_request_url = 0x7f06003e;
    public static final int querysellselection_request_url = 0x7f060043;
    public static final int queryshops_request_url = 0x7f060041;
    public static final int querysuggestlist_request_url = 0x7f060033;
    public static final int queryuserinfo_request_url = 0x7f06002e;
    public static final int queryweather_request_url = 0x7f060038;
    public static final int readmaintain_request_url = 0x7f060031;
    public static final int readpri_no_request_url = 0x7f060036;
    public static final int readsuggest_request_url = 0x7f060035;
    public static final int register_request_url = 0x7f060025;
    public static final int report_housebill_url = 0x7f06005b;
    public static final int resend = 0x7f06011a;
    public static final int save_to_phone = 0x7f060111;
    public static final int select_album = 0x7f06010a;
    public static final int send = 0x7f060103;
    public static final int send_origin_image = 0x7f06010f;
    /**
     * service_user_login (0x7f06004e) and set_repair_value_url (0x7f06004d) sit in a run with
     * submit_repair_order_url (0x4b) and upload_repair_order_picture_url (0x4c). In value, that
     * run continues up to get_repair_hotline_url at 0x54.
     */
    public static final int service_user_login = 0x7f06004e;
    public static final int set_repair_order_reply_url = 0x7f06004f;
    public static final int set_repair_value_url = 0x7f06004d;
    public static final int setpassword_request_url = 0x7f060028;
    public static final int setpasswordverifica_request_url = 0x7f060027;
    public static final int smile = 0x7f060106;
    public static final int submit_repair_order_url = 0x7f06004b;
    public static final int take_photo = 0x7f060109;
    /**
     * The title_activity_ fields are scattered. title_activity_main is 0x7f060001, image_select
     * 0x139, feedback 0x13a and complain 0x177. Sorting by name would place them together, but
     * their values do not.
     */
    public static final int title_activity_complain = 0x7f060177;
    public static final int title_activity_feedback = 0x7f06013a;
    public static final int title_activity_image_select = 0x7f060139;
    public static final int title_activity_main = 0x7f060001;
    /**
     * The tv_ fields are the largest group and reach from tv_plus_post_msg at 0x7f060092 up to
     * tv_warming_content_unrecognized at 0x7f060173. Inside that span they share values with other
     * prefixes, for example tv_yuan at 0x11f just after ok at 0x11d and nonetwordremindtext at
     * 0x11e.
     */
    public static final int tv_about_text = 0x7f0600f8;
    public static final int tv_add_tenant_account_text = 0x7f060158;
    public static final int tv_add_tenant_name_text = 0x7f060156;
    public static final int tv_add_tenant_role_text = 0x7f060159;
    public static final int tv_add_tenant_save_text = 0x7f06015b;
    public static final int tv_add_tenant_telphone_text = 0x7f060157;
    public static final int tv_add_tenant_time_text = 0x7f06015a;
    public static final int tv_add_tenant_title_text = 0x7f060155;
    public static final int tv_approve = 0x7f0600af;
    public static final int tv_bill_analyze_electric_text = 0x7f06012a;
    public static final int tv_bill_analyze_electricity = 0x7f06012d;
    public static final int tv_bill_analyze_equal = 0x7f060133;
    public static final int tv_bill_analyze_exceed = 0x7f060130;
    public static final int tv_bill_analyze_gas = 0x7f06012e;
    public static final int tv_bill_analyze_gas_text = 0x7f06012b;
    public static final int tv_bill_analyze_less = 0x7f060131;
    public static final int tv_bill_analyze_more = 0x7f06012f;
    public static final int tv_bill_analyze_under = 0x7f060132;
    public static final int tv_bill_analyze_water = 0x7f06012c;
    public static final int tv_bill_analyze_water_text = 0x7f060129;
    public static final int tv_bill_electric_text = 0x7f060126;
    public static final int tv_bill_list_text = 0x7f060128;
    public static final int tv_bill_msg_fulfill = 0x7f060125;
    public static final int tv_bill_msg_tardy = 0x7f060124;
    /**
     * The three ranking fields are consecutive, 0x7f060134 to 0x7f060136, and follow
     * tv_bill_analyze_equal at 0x133. A caller that needs the nth ranking has to name each field
     * explicitly, because nothing here maps an index to them.
     */
    public static final int tv_bill_ranking_1 = 0x7f060134;
    public static final int tv_bill_ranking_2 = 0x7f060135;
    public static final int tv_bill_ranking_3 = 0x7f060136;
    public static final int tv_bill_water_text = 0x7f060127;
    public static final int tv_community_info_title_text = 0x7f060171;
    public static final int tv_community_text = 0x7f060101;
    public static final int tv_community_title_text = 0x7f060137;
    public static final int tv_electricity = 0x7f060121;
    public static final int tv_force_update_info_msg = 0x7f060087;
    public static final int tv_hoseing_text = 0x7f060102;
    public static final int tv_house_address_title = 0x7f060140;
    public static final int tv_housebill_info_title_text = 0x7f060165;
    public static final int tv_housebill_log_info_title_text = 0x7f060170;
    public static final int tv_housebill_log_pay_fail = 0x7f06016f;
    public static final int tv_housebill_log_pay_success = 0x7f06016e;
    public static final int tv_housebill_log_title = 0x7f06016d;
    public static final int tv_housebill_nodata_warm = 0x7f060162;
    /**
     * The housebill text fields run from tv_housebill_title_text at 0x15f through
     * tv_housebill_log_info_title_text at 0x170. Button fields such as bt_housebill_pay_text
     * (0x167) are mixed into that range.
     */
    public static final int tv_housebill_paid_text = 0x7f060160;
    public static final int tv_housebill_pay_title_text = 0x7f060164;
    public static final int tv_housebill_paying = 0x7f060169;
    public static final int tv_housebill_title_text = 0x7f06015f;
    public static final int tv_housebill_unpaid_text = 0x7f060161;
    public static final int tv_login_account_text = 0x7f06009a;
    public static final int tv_login_password_text = 0x7f06009e;
    public static final int tv_login_warn_msg = 0x7f060085;
    public static final int tv_logtin = 0x7f0600ad;
    public static final int tv_lossmark_id = 0x7f06013c;
    public static final int tv_lossmark_name = 0x7f06013b;
    public static final int tv_make_sure = 0x7f0600b1;
    public static final int tv_management = 0x7f060122;
    public static final int tv_menu_not_login = 0x7f0600b8;
    public static final int tv_my_replynote_title_text = 0x7f0600ff;
    public static final int tv_mynote_nodata_warm_text = 0x7f0600fb;
    public static final int tv_mypostnote_nodata_warm_text = 0x7f0600fa;
    public static final int tv_new_password_text = 0x7f060098;
    public static final int tv_no_tenant_text = 0x7f06015c;
    public static final int tv_notereply_nodata_warm_text = 0x7f0600fc;
    public static final int tv_past_password_text = 0x7f060097;
    public static final int tv_personal_info = 0x7f060143;
    public static final int tv_plus_post_msg = 0x7f060092;
    public static final int tv_plus_repair_order_title_text = 0x7f060145;
    public static final int tv_postnote_manage_title_text = 0x7f0600fd;
    public static final int tv_postnote_nodata_warm_text = 0x7f0600f9;
    public static final int tv_recharge_balance_title = 0x7f060141;
    public static final int tv_recharge_balance_unit = 0x7f060142;
    public static final int tv_recharge_money = 0x7f06013e;
    public static final int tv_register = 0x7f0600ae;
    public static final int tv_register_account_text = 0x7f06009b;
    public static final int tv_register_code_text = 0x7f060096;
    public static final int tv_register_finish = 0x7f0600a3;
    public static final int tv_register_finish_mgs1 = 0x7f0600aa;
    public static final int tv_register_finish_mgs2 = 0x7f0600ab;
    public static final int tv_register_finish_msg = 0x7f0600a9;
    public static final int tv_register_finish_nohouseinfo = 0x7f0600ac;
    public static final int tv_register_get_code_mgs1 = 0x7f0600a7;
    public static final int tv_register_get_code_mgs2 = 0x7f0600a8;
    public static final int tv_register_idcard_text = 0x7f060094;
    public static final int tv_register_identity = 0x7f0600a1;
    public static final int tv_register_input_telphone_suggestion = 0x7f0600a5;
    public static final int tv_register_input_telphone_warm = 0x7f0600a4;
    public static final int tv_register_name_text = 0x7f060093;
    public static final int tv_register_nickname_text = 0x7f06009f;
    public static final int tv_register_password_text = 0x7f06009d;
    public static final int tv_register_setting_user = 0x7f0600a2;
    public static final int tv_register_space = 0x7f0600a6;
    public static final int tv_register_telnumber_text = 0x7f060095;
    public static final int tv_register_verify_password_text = 0x7f0600a0;
    public static final int tv_repair_cancel_title_text = 0x7f060152;
    public static final int tv_repair_hotline_title = 0x7f060146;
    public static final int tv_repair_level_title_text = 0x7f06014d;
    public static final int tv_repair_order_info_reply_nodata_warm = 0x7f060149;
    public static final int tv_repair_order_info_title_text = 0x7f060151;
    public static final int tv_repair_order_nodata_warm = 0x7f06014a;
    public static final int tv_repair_user_telephone = 0x7f060147;
    public static final int tv_repair_value_title_text = 0x7f06014c;
    public static final int tv_reset_password = 0x7f0600b0;
    public static final int tv_reset_password_finish = 0x7f0600b5;
    public static final int tv_reset_password_identity = 0x7f0600b3;
    public static final int tv_reset_password_mgs1 = 0x7f0600b6;
    public static final int tv_reset_password_mgs2 = 0x7f0600b7;
    public static final int tv_reset_password_setting_pwd = 0x7f0600b4;
    public static final int tv_reset_password_text = 0x7f060099;
    public static final int tv_resetpwd_account_text = 0x7f06009c;
    public static final int tv_store_all_reply_text = 0x7f060176;
    public static final int tv_store_discount_text = 0x7f060174;
    public static final int tv_store_reply_text = 0x7f060175;
    public static final int tv_store_text = 0x7f060100;
    public static final int tv_submit_repair_value_warm_text = 0x7f06014e;
    public static final int tv_tenant_info_delaytime_text = 0x7f06015e;
    public static final int tv_tenant_info_title_text = 0x7f06015d;
    public static final int tv_total = 0x7f060123;
    public static final int tv_unrecognized_warm_content = 0x7f060163;
    public static final int tv_update_info_msg = 0x7f060086;
    public static final int tv_update_password = 0x7f0600b2;
    public static final int tv_warming_content_login = 0x7f060172;
    public static final int tv_warming_content_unrecognized = 0x7f060173;
    public static final int tv_water = 0x7f060120;
    public static final int tv_yuan = 0x7f06011f;
    /**
     * update_at (0x7f060180) and image_content (0x7f060181) are the two highest values here. They
     * come after the drop_down_list footer block, which ends at 0x17f.
     */
    public static final int update_at = 0x7f060180;
    public static final int update_later = 0x7f060115;
    public static final int update_now = 0x7f060116;
    public static final int update_repair_order_reason = 0x7f060052;
    public static final int update_userinfo = 0x7f060048;
    public static final int updatepassword_request_url = 0x7f060029;
    public static final int upload_icon = 0x7f060046;
    public static final int upload_repair_order_picture_url = 0x7f06004c;
    public static final int uploadpostfile_request_url = 0x7f06003a;
    public static final int validate_housebill_url = 0x7f06005d;
    /**
     * verifica_request_url is declared last but holds 0x7f060022, which is low in the range. As
     * elsewhere in the class, a field's place in the file gives no hint of its value, so look up
     * every constant by name rather than by position.
     */
    public static final int verifica_request_url = 0x7f060022;
}
