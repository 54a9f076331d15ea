/*
 * Holds the resource IDs for drawable resources, one constant per drawable, in Android's
 * 0xPPTTEEEE layout with type byte 0x02. In this group the values rise by one in the same order as
 * the names. They run from aa_et_bg at 2130837504 (0x7f020000) to ww_paper_nav_slider at
 * 2130837598 (0x7f02005e), which is entry 94.
 */
package com.cmcc.wificity.police;

/**
 * The class is final and holds only static constants. javac inlines each value into the classes
 * that read it, so those classes keep the old number until they are recompiled after a change
 * here.
 */
public final class R$drawable
{

	public static final int aa_et_bg = 2130837504;
	public static final int aa_et_bg_selected = 2130837505;
	/**
	 * aa_et_bg_selector is 2130837506; subtracting the group base, 2130837504, gives entry 2, or
	 * 0x7f020002.
	 */
	public static final int aa_et_bg_selector = 2130837506;
	public static final int btn_b_refresh = 2130837507;
	public static final int btn_home = 2130837508;
	public static final int btn_home_normal = 2130837509;
	public static final int btn_home_selected = 2130837510;
	public static final int btn_left = 2130837511;
	public static final int btn_left_disable = 2130837512;
	public static final int btn_left_normal = 2130837513;
	public static final int btn_left_selected = 2130837514;
	public static final int btn_refresh_normal = 2130837515;
	public static final int btn_refresh_selected = 2130837516;
	public static final int btn_right = 2130837517;
	public static final int btn_right_disable = 2130837518;
	public static final int btn_right_normal = 2130837519;
	public static final int btn_right_selected = 2130837520;
	public static final int check_btn = 2130837521;
	/**
	 * cqjw_btn_back is entry 18 (0x12), because 2130837522 − 2130837504 = 18.
	 */
	public static final int cqjw_btn_back = 2130837522;
	public static final int cqjw_btn_back_selected = 2130837523;
	public static final int cqjw_btn_back_selector = 2130837524;
	public static final int cqjw_btn_index_search = 2130837525;
	public static final int cqjw_btn_index_search_disable = 2130837526;
	public static final int cqjw_btn_index_search_selected = 2130837527;
	public static final int cqjw_btn_index_search_selector = 2130837528;
	public static final int cqjw_btn_ok = 2130837529;
	public static final int cqjw_btn_ok_selected = 2130837530;
	public static final int cqjw_btn_ok_selector = 2130837531;
	/**
	 * cqjw_index_img1 to cqjw_index_img8 are eight consecutive entries, 28 to 35 (0x1c to 0x23).
	 * The digit in each name and its entry therefore differ by a fixed 27.
	 */
	public static final int cqjw_index_img1 = 2130837532;
	public static final int cqjw_index_img2 = 2130837533;
	public static final int cqjw_index_img3 = 2130837534;
	public static final int cqjw_index_img4 = 2130837535;
	public static final int cqjw_index_img5 = 2130837536;
	public static final int cqjw_index_img6 = 2130837537;
	public static final int cqjw_index_img7 = 2130837538;
	public static final int cqjw_index_img8 = 2130837539;
	public static final int cqjw_tab_bg_selector = 2130837540;
	public static final int cqjw_title_icon = 2130837541;
	public static final int cqjw_vpi__tab_indicator = 2130837542;
	public static final int cqjw_yzm_default = 2130837543;
	public static final int detail_sc_bg = 2130837544;
	public static final int download_progress = 2130837545;
	public static final int firelicence_vpi_styles = 2130837546;
	/**
	 * ic_launcher is 2130837547, which is 0x7f02002b, entry 43.
	 */
	public static final int ic_launcher = 2130837547;
	public static final int ic_loading = 2130837548;
	public static final int icon_line = 2130837549;
	public static final int index_item1 = 2130837550;
	public static final int index_notice_bg = 2130837551;
	public static final int index_notice_right = 2130837552;
	public static final int index_search_bg = 2130837553;
	public static final int index_search_et_bg = 2130837554;
	public static final int item_arrow_right = 2130837555;
	public static final int list_divider_line = 2130837556;
	/**
	 * list_selector here is 0x7f020035, entry 53. R$color has a field of the same name with value
	 * 0x7f060002; the type byte keeps the two resources apart.
	 */
	public static final int list_selector = 2130837557;
	public static final int list_view_bg = 2130837558;
	public static final int listview_selector = 2130837559;
	public static final int login_bg = 2130837560;
	public static final int newspapaers_imagezoom_close_btn = 2130837561;
	public static final int newspapers_btn_close_selector = 2130837562;
	public static final int newspapers_news_navi_bg = 2130837563;
	public static final int newspapers_news_navi_sel_bg = 2130837564;
	public static final int newspapers_tab_background = 2130837565;
	public static final int progress_bg = 2130837566;
	public static final int progressbar_first = 2130837567;
	public static final int progressbar_second = 2130837568;
	public static final int seekbar_progress_horizontal = 2130837569;
	public static final int tab_bar_bottom_nomal = 2130837570;
	public static final int tab_bar_bottom_sel = 2130837571;
	/**
	 * The timepicker_down_ entries are 68 to 73, timepicker_input_normal is 74, and the
	 * timepicker_up_ entries are 75 to 80. The input entry falls between the two runs because the
	 * values follow name order.
	 */
	public static final int timepicker_down_btn = 2130837572;
	public static final int timepicker_down_disabled = 2130837573;
	public static final int timepicker_down_disabled_focused = 2130837574;
	public static final int timepicker_down_normal = 2130837575;
	public static final int timepicker_down_pressed = 2130837576;
	public static final int timepicker_down_selected = 2130837577;
	public static final int timepicker_input_normal = 2130837578;
	public static final int timepicker_up_btn = 2130837579;
	public static final int timepicker_up_disabled = 2130837580;
	public static final int timepicker_up_disabled_focused = 2130837581;
	public static final int timepicker_up_normal = 2130837582;
	public static final int timepicker_up_pressed = 2130837583;
	public static final int timepicker_up_selected = 2130837584;
	public static final int title_bg = 2130837585;
	public static final int toast_bg = 2130837586;
	public static final int vio_detail_bg = 2130837587;
	/**
	 * vpi__bbtab_indicator to vpi__wwtab_indicator are entries 84 to 91, which is 0x54 to 0x5b.
	 */
	public static final int vpi__bbtab_indicator = 2130837588;
	public static final int vpi__mmtab_indicator = 2130837589;
	public static final int vpi__newstab_indicator = 2130837590;
	public static final int vpi__tab_bg = 2130837591;
	public static final int vpi__tab_indicator = 2130837592;
	public static final int vpi__tab_selected = 2130837593;
	public static final int vpi__tab_selected1 = 2130837594;
	public static final int vpi__wwtab_indicator = 2130837595;
	public static final int wefound_paper_nav_slider = 2130837596;
	public static final int wicity_spinner = 2130837597;
	public static final int ww_paper_nav_slider = 2130837598;

	/**
	 * This empty public constructor serves no purpose, because every field is static.
	 */
	public R$drawable()
	{
	}
}
