/*
 * Maps layout names to fixed int resource identifiers so code can ask the Android framework to
 * inflate a layout or set an activity's content by number rather than by file name. The class
 * holds only static final int constants and no behaviour, so nothing here shares state or needs
 * calls in a particular order. The values start at 2130903040 and rise by exactly one per entry in
 * name order. A value is meaningful only while it agrees with the resource table packaged with the
 * app.
 */
package hk.taldazo.vanke;

/**
 * The class is final and has only static members, so it is used through its fields alone. Because
 * every field is a static final int set to a literal, Java inlines each value into any class that
 * reads it when that class is compiled, so changing a number here leaves older compiled callers
 * still holding the old value.
 */
public final class R$layout {
  /**
   * The first identifier is 2130903040, which is 0x7F030000 in hex. Under the Android resource
   * identifier layout, the top byte 0x7F marks the app's own package, the next byte 0x03 is the
   * type slot these layouts share, and the low 16 bits are the entry index, here 0.
   */
  public static final int abc_action_bar_decor = 2130903040;
  public static final int abc_action_bar_decor_include = 2130903041;
  public static final int abc_action_bar_decor_overlay = 2130903042;
  public static final int abc_action_bar_home = 2130903043;
  public static final int abc_action_bar_tab = 2130903044;
  public static final int abc_action_bar_tabbar = 2130903045;
  public static final int abc_action_bar_title_item = 2130903046;
  public static final int abc_action_bar_view_list_nav_layout = 2130903047;
  public static final int abc_action_menu_item_layout = 2130903048;
  public static final int abc_action_menu_layout = 2130903049;
  public static final int abc_action_mode_bar = 2130903050;
  public static final int abc_action_mode_close_item = 2130903051;
  public static final int abc_activity_chooser_view = 2130903052;
  public static final int abc_activity_chooser_view_include = 2130903053;
  public static final int abc_activity_chooser_view_list_item = 2130903054;
  public static final int abc_expanded_menu_layout = 2130903055;
  public static final int abc_list_menu_item_checkbox = 2130903056;
  public static final int abc_list_menu_item_icon = 2130903057;
  public static final int abc_list_menu_item_layout = 2130903058;
  /**
   * The entry index equals the value minus 2130903040, so abc_list_menu_item_radio at 2130903059
   * is index 19. Gaps or repeats would break the one-to-one match with the packaged table, so no
   * two fields may share a value.
   */
  public static final int abc_list_menu_item_radio = 2130903059;
  public static final int abc_popup_menu_item_layout = 2130903060;
  public static final int abc_search_dropdown_item_icons_2line = 2130903061;
  public static final int abc_search_view = 2130903062;
  /**
   * abc_simple_decor is the last abc_ entry at index 23, which makes 24 abc_ constants in total,
   * covering indices 0 through 23.
   */
  public static final int abc_simple_decor = 2130903063;
  /**
   * activity_about comes next at index 24, which is 0x7F030018, because "abc" sorts before
   * "activity". The order follows plain character codes: "abc" beats "act" at the second
   * character, since 'b' comes before 'c'.
   */
  public static final int activity_about = 2130903064;
  public static final int activity_add_store_reply = 2130903065;
  public static final int activity_add_tenant = 2130903066;
  public static final int activity_bill_info = 2130903067;
  public static final int activity_bill_list = 2130903068;
  public static final int activity_browser = 2130903069;
  public static final int activity_community_info = 2130903070;
  public static final int activity_complain = 2130903071;
  public static final int activity_discount_info = 2130903072;
  public static final int activity_feedback = 2130903073;
  public static final int activity_gallery = 2130903074;
  public static final int activity_home = 2130903075;
  /**
   * activity_house_info sits before activity_housebill because the underscore, character code
   * 0x5F, sorts below 'b' at 0x62. The same rule applies across the whole class, so a new name
   * goes in by character code, not by how the words read.
   */
  public static final int activity_house_info = 2130903076;
  public static final int activity_housebill = 2130903077;
  public static final int activity_housebill_info = 2130903078;
  public static final int activity_housebill_log = 2130903079;
  public static final int activity_housebill_log_info = 2130903080;
  public static final int activity_housebill_pay = 2130903081;
  public static final int activity_housebill_payresult = 2130903082;
  public static final int activity_image_select = 2130903083;
  public static final int activity_inform = 2130903084;
  public static final int activity_inform_info = 2130903085;
  public static final int activity_launcher = 2130903086;
  public static final int activity_login = 2130903087;
  public static final int activity_main = 2130903088;
  public static final int activity_media_select = 2130903089;
  public static final int activity_my_notes = 2130903090;
  public static final int activity_my_store_reply_list = 2130903091;
  /**
   * activity_myhouseinfo follows activity_my_store_reply_list for the same reason: at the first
   * difference, '_' is lower than 'h'.
   */
  public static final int activity_myhouseinfo = 2130903092;
  public static final int activity_others_info = 2130903093;
  public static final int activity_personal_update = 2130903094;
  public static final int activity_plus_post = 2130903095;
  public static final int activity_plus_repairorder = 2130903096;
  public static final int activity_post_info = 2130903097;
  public static final int activity_postnote_manage = 2130903098;
  public static final int activity_product_info = 2130903099;
  public static final int activity_quick_resp_code = 2130903100;
  public static final int activity_register = 2130903101;
  public static final int activity_repair_cancel = 2130903102;
  public static final int activity_repair_value = 2130903103;
  public static final int activity_repairorder_info = 2130903104;
  public static final int activity_reset_password = 2130903105;
  public static final int activity_select_community = 2130903106;
  public static final int activity_set_signature = 2130903107;
  public static final int activity_spread = 2130903108;
  public static final int activity_store_discount_list = 2130903109;
  public static final int activity_store_image_select = 2130903110;
  public static final int activity_store_info = 2130903111;
  public static final int activity_store_list = 2130903112;
  public static final int activity_store_photo_album = 2130903113;
  public static final int activity_store_product_list = 2130903114;
  public static final int activity_store_reply_list = 2130903115;
  public static final int activity_tenant_info = 2130903116;
  public static final int activity_update_password = 2130903117;
  public static final int activity_warn_dialog = 2130903118;
  /**
   * The adapter_ layouts start at index 79 (2130903119 − 2130903040). They are row and header
   * layouts for list and expandable-list adapters, not whole screens.
   */
  public static final int adapter_housebill_expandablelist_item = 2130903119;
  public static final int adapter_housebill_expandablelist_title = 2130903120;
  public static final int adapter_housebill_loglist_item = 2130903121;
  public static final int adapter_housebill_pay_item = 2130903122;
  public static final int bill_list_item = 2130903123;
  public static final int chat_grid = 2130903124;
  public static final int chat_item_in = 2130903125;
  public static final int chat_item_out = 2130903126;
  public static final int chat_recording_dialog = 2130903127;
  public static final int chat_selectpic = 2130903128;
  public static final int chat_singleexpression = 2130903129;
  public static final int community_info_contact_list_item = 2130903130;
  public static final int community_list_item = 2130903131;
  public static final int community_radiogroup_item = 2130903132;
  public static final int content_view = 2130903133;
  /**
   * dialog_affirm is index 94. The dialog_ group runs to index 103, and then dialogue_list_item
   * follows at 104, because "dialog_" sorts before "dialogu".
   */
  public static final int dialog_affirm = 2130903134;
  public static final int dialog_houseinfo_warm = 2130903135;
  public static final int dialog_login_warn = 2130903136;
  public static final int dialog_logout_warn = 2130903137;
  public static final int dialog_plus_post_warn = 2130903138;
  public static final int dialog_select_sex = 2130903139;
  public static final int dialog_unrecognized_warm = 2130903140;
  public static final int dialog_update_force_version = 2130903141;
  public static final int dialog_update_general_version = 2130903142;
  public static final int dialog_using_edite = 2130903143;
  public static final int dialogue_list_item = 2130903144;
  public static final int download_view = 2130903145;
  public static final int drop_down_list_footer = 2130903146;
  public static final int drop_down_list_header = 2130903147;
  public static final int edite_box_img_item = 2130903148;
  public static final int edittext_countable = 2130903149;
  public static final int forum_tab_spinner_item = 2130903150;
  /**
   * fragment_bill is index 111, 0x7F03006F. The fragment_ entries run through fragment_store_tab
   * at index 126 and are the values callers hand to inflation for fragment views.
   */
  public static final int fragment_bill = 2130903151;
  public static final int fragment_community = 2130903152;
  public static final int fragment_forum_tab = 2130903153;
  public static final int fragment_home = 2130903154;
  public static final int fragment_home_menu = 2130903155;
  /**
   * fragment_hoseing is kept as named and sorts before fragment_housebill, because "hos" comes
   * before "hou". A caller that refers to this layout must use this exact spelling.
   */
  public static final int fragment_hoseing = 2130903156;
  public static final int fragment_housebill = 2130903157;
  public static final int fragment_housebillinfo_report = 2130903158;
  public static final int fragment_im = 2130903159;
  public static final int fragment_inform_tab = 2130903160;
  public static final int fragment_lossmark = 2130903161;
  public static final int fragment_recharge = 2130903162;
  public static final int fragment_recharge_lossmark = 2130903163;
  public static final int fragment_repairs = 2130903164;
  public static final int fragment_store = 2130903165;
  public static final int fragment_store_tab = 2130903166;
  public static final int gallery_item = 2130903167;
  public static final int housebill_list_item = 2130903168;
  public static final int housebill_loginfo_list_item = 2130903169;
  public static final int houseinfo_each_tenant_item = 2130903170;
  public static final int houseinfo_list_title_item = 2130903171;
  public static final int houseinfo_no_tenant_item = 2130903172;
  public static final int houseinfo_tenant_item = 2130903173;
  public static final int houseinfo_tenant_list_item = 2130903174;
  public static final int houseing_list_item = 2130903175;
  /**
   * im_voice_dialog sorts before image_select_item because '_' is lower than 'a' at the third
   * character. That puts it at index 136, one below image_select_item at 137.
   */
  public static final int im_voice_dialog = 2130903176;
  public static final int image_select_item = 2130903177;
  public static final int inform_list_item = 2130903178;
  /**
   * The layout_ group runs from index 139 to 155 and holds the inner pieces of multi-step flows
   * such as register, reset password, spread and update password. Each flow has base, verify and
   * finish variants, or base and finish for update password.
   */
  public static final int layout_expression = 2130903179;
  public static final int layout_post_info = 2130903180;
  public static final int layout_register = 2130903181;
  public static final int layout_register_finish = 2130903182;
  public static final int layout_register_verify = 2130903183;
  public static final int layout_repair_order_info = 2130903184;
  public static final int layout_reset_password = 2130903185;
  public static final int layout_reset_password_finish = 2130903186;
  public static final int layout_reset_password_verify = 2130903187;
  public static final int layout_spread = 2130903188;
  public static final int layout_spread_finish = 2130903189;
  public static final int layout_spread_verify = 2130903190;
  public static final int layout_store_activity_list = 2130903191;
  public static final int layout_store_head = 2130903192;
  public static final int layout_title_bar = 2130903193;
  public static final int layout_update_password = 2130903194;
  public static final int layout_update_password_finish = 2130903195;
  public static final int listview_footer = 2130903196;
  public static final int media_bottom_view = 2130903197;
  public static final int media_catalogue_items = 2130903198;
  public static final int media_select_item = 2130903199;
  public static final int menu_spinner_item = 2130903200;
  public static final int my_houseinfo_list_item = 2130903201;
  public static final int photo_preview = 2130903202;
  public static final int post_list_item = 2130903203;
  public static final int pull_to_refresh_head = 2130903204;
  /**
   * The ql_xlistview footer and header sit at indices 165 and 166. The footer sorts first because
   * 'f' comes before 'h'.
   */
  public static final int ql_xlistview_footer = 2130903205;
  public static final int ql_xlistview_header = 2130903206;
  public static final int repair_order_list_item = 2130903207;
  public static final int repair_reason_spinner_item = 2130903208;
  public static final int reply_list_item = 2130903209;
  public static final int selected_img_item = 2130903210;
  public static final int set_value_ratingbar = 2130903211;
  public static final int slidingmenumain = 2130903212;
  public static final int spinner_recharge = 2130903213;
  public static final int store_discount_list_item = 2130903214;
  public static final int store_image_select_item = 2130903215;
  public static final int store_list_item = 2130903216;
  public static final int store_photo_album_item = 2130903217;
  public static final int store_product_list_item = 2130903218;
  public static final int store_radiogroup_item = 2130903219;
  public static final int store_reply_list_item = 2130903220;
  public static final int store_type_list_item = 2130903221;
  /**
   * support_simple_spinner_dropdown_item is the last entry at 2130903222, index 182 (0x7F0300B6).
   * That gives 183 constants in all, and the next free value would be 2130903223.
   */
  public static final int support_simple_spinner_dropdown_item = 2130903222;
}
