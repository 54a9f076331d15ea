/*
 * Holds the resource IDs for layout resources, one constant per layout, in Android's 0xPPTTEEEE
 * layout with type byte 0x03. The values rise by one in name order, from base_title at 2130903040
 * (0x7f030000) to vpi__tab at 2130903094 (0x7f030036), which is entry 54.
 */
package com.cmcc.wificity.police;

/**
 * The class is final and holds only static constants. Each value is inlined by javac into the
 * classes that read it, so those classes must be recompiled after any change here.
 */
public final class R$layout
{

	public static final int base_title = 2130903040;
	public static final int car_detail = 2130903041;
	public static final int car_list_item = 2130903042;
	public static final int car_query_cph = 2130903043;
	public static final int car_query_jszh = 2130903044;
	public static final int case_detail_info = 2130903045;
	public static final int case_detail_list_item = 2130903046;
	public static final int cms_list_item = 2130903047;
	public static final int common_webview = 2130903048;
	public static final int complain_detail_info = 2130903049;
	public static final int complain_detail_list_item = 2130903050;
	public static final int complain_list_item = 2130903051;
	public static final int complain_list_main_index = 2130903052;
	public static final int complain_main = 2130903053;
	public static final int cqjw_base_title_new = 2130903054;
	public static final int cqjw_filpper_title = 2130903055;
	/**
	 * cqjw_home is 2130903056 − 2130903040 = entry 16 (0x10).
	 */
	public static final int cqjw_home = 2130903056;
	public static final int cqjw_home_index_item = 2130903057;
	public static final int cqjw_home_main_index = 2130903058;
	public static final int cqjw_home_main_index_new = 2130903059;
	public static final int cqjw_msg_cms_detail_frag = 2130903060;
	public static final int cqjw_msg_cms_detail_main = 2130903061;
	public static final int cqjw_msg_cms_detail_main1 = 2130903062;
	public static final int cqjw_msg_list_main = 2130903063;
	public static final int cqjw_msg_list_view = 2130903064;
	public static final int cqjw_msg_tab_list_main = 2130903065;
	public static final int cqjw_tab_text = 2130903066;
	/**
	 * cqjw_wap is entry 27 (0x1b).
	 */
	public static final int cqjw_wap = 2130903067;
	public static final int date_picker = 2130903068;
	public static final int date_picker_dialog2 = 2130903069;
	public static final int firelicence_detail = 2130903070;
	public static final int firelicence_detail4 = 2130903071;
	public static final int firelicence_list = 2130903072;
	public static final int firelicence_list_item = 2130903073;
	public static final int firelicence_view = 2130903074;
	public static final int firelicence_view_inqury = 2130903075;
	public static final int firelicence_workspace_main = 2130903076;
	/**
	 * home_main_index is entry 37 (0x25), which is 2130903077.
	 */
	public static final int home_main_index = 2130903077;
	public static final int household_detail = 2130903078;
	public static final int household_detail_item = 2130903079;
	public static final int household_list_item = 2130903080;
	public static final int household_main = 2130903081;
	public static final int idcard_detail = 2130903082;
	public static final int new_toast = 2130903083;
	public static final int newspapers_imgzoom_main = 2130903084;
	public static final int notice_list_main = 2130903085;
	public static final int notice_main = 2130903086;
	public static final int number_picker = 2130903087;
	/**
	 * violate_detail_info is entry 48 (0x30).
	 */
	public static final int violate_detail_info = 2130903088;
	public static final int violate_detail_score = 2130903089;
	public static final int violate_list_item = 2130903090;
	public static final int violate_main = 2130903091;
	public static final int visa_detail = 2130903092;
	public static final int visa_main = 2130903093;
	public static final int vpi__tab = 2130903094;

	/**
	 * This empty public constructor serves no purpose, because every field is static.
	 */
	public R$layout()
	{
	}
}
