/*
 * Holds the resource IDs for the view IDs used in layouts, in Android's 0xPPTTEEEE layout with
 * type byte 0x0b; none, at 2131427328, is 0x7f0b0000, entry 0. Unlike the drawable and layout
 * groups, field order does not match value order. The fields run by name with ListView first,
 * while the values form regular runs such as the numbered layout, title, content and line views.
 * Subtracting 2131427328 from a value gives its entry number, which makes those runs easy to see.
 */
package com.cmcc.wificity.police;

/**
 * The class is final and holds only static int constants. javac copies each one into the classes
 * that use it, so those classes keep stale values until they are recompiled after a change here.
 */
public final class R$id
{

	/**
	 * This name is capitalised, so it is listed before all lowercase names. 2131427458 is entry
	 * 130 (0x82).
	 */
	public static final int ListView = 2131427458;
	/**
	 * accepting_institution is entry 126 (0x7e), four below ListView, even though the two are far
	 * apart in name order.
	 */
	public static final int accepting_institution = 2131427454;
	public static final int area = 2131427460;
	public static final int area_data = 2131427461;
	public static final int area_name = 2131427459;
	/**
	 * The four b_ buttons take four consecutive entries, but in an order different from their
	 * names: b_left is 108, b_right 109, b_refresh 110 and b_home 111.
	 */
	public static final int b_home = 2131427439;
	public static final int b_left = 2131427436;
	public static final int b_refresh = 2131427438;
	public static final int b_right = 2131427437;
	/**
	 * btn_back, 2131427331, is entry 3, just after none, triangle and underline at entries 0, 1
	 * and 2.
	 */
	public static final int btn_back = 2131427331;
	public static final int btn_ok = 2131427364;
	/**
	 * btn_ok1, btn_ok2 and btn_ok3 are 8 entries apart: 181, 189 and 197. The same step of 8 links
	 * et1_1, et2_1 and et3_1 (174, 182, 190), et_yzm1 to 3 (179, 187, 195), imageview1 to 3 (180,
	 * 188, 196) and layout_yzm1 to 3 (178, 186, 194).
	 */
	public static final int btn_ok1 = 2131427509;
	public static final int btn_ok2 = 2131427517;
	public static final int btn_ok3 = 2131427525;
	public static final int btn_search = 2131427411;
	public static final int btn_slrq = 2131427477;
	public static final int cms_web_html = 2131427425;
	public static final int cms_web_html_list_btn = 2131427426;
	public static final int commonview = 2131427428;
	public static final int company_name = 2131427453;
	public static final int container = 2131427404;
	public static final int content = 2131427432;
	public static final int data_layout = 2131427443;
	public static final int datePicker = 2131427442;
	public static final int decrement = 2131427494;
	public static final int detail_addr = 2131427500;
	public static final int detail_blqk = 2131427392;
	public static final int detail_blzt = 2131427386;
	public static final int detail_bzjd = 2131427527;
	public static final int detail_cjsy = 2131427536;
	public static final int detail_cldwdhhm = 2131427373;
	public static final int detail_cldwdz = 2131427372;
	public static final int detail_cldwyb = 2131427374;
	public static final int detail_content = 2131427488;
	/**
	 * detail_content1 to detail_content5 step by 4 (entries 11, 15, 19, 23, 27), as do
	 * detail_title1 to 5, layout1 to 5 and line1 to 4. Each layoutN, detail_titleN,
	 * detail_contentN and lineN takes four consecutive entries; for N = 1 these are 9, 10, 11 and
	 * 12.
	 */
	public static final int detail_content1 = 2131427339;
	public static final int detail_content2 = 2131427343;
	public static final int detail_content3 = 2131427347;
	public static final int detail_content4 = 2131427351;
	public static final int detail_content5 = 2131427355;
	public static final int detail_csrq = 2131427530;
	public static final int detail_cxjgwb = 2131427479;
	public static final int detail_dabh = 2131427496;
	public static final int detail_date = 2131427499;
	public static final int detail_dw = 2131427487;
	public static final int detail_dwdz = 2131427388;
	public static final int detail_fkdwdz = 2131427379;
	public static final int detail_fkdwlxdh = 2131427380;
	public static final int detail_fkdwmc = 2131427378;
	public static final int detail_fkdwyzbm = 2131427381;
	public static final int detail_fknr = 2131427382;
	public static final int detail_gzdw = 2131427532;
	public static final int detail_index = 2131427490;
	public static final int detail_info = 2131427501;
	public static final int detail_jqzt = 2131427370;
	public static final int detail_jsdw = 2131427387;
	public static final int detail_layout = 2131427336;
	public static final int detail_left = 2131427489;
	public static final int detail_lxdh = 2131427389;
	public static final int detail_name = 2131427497;
	public static final int detail_qwd = 2131427535;
	public static final int detail_right = 2131427491;
	public static final int detail_sbjg = 2131427475;
	public static final int detail_sbsj = 2131427474;
	public static final int detail_sbsxmc = 2131427473;
	public static final int detail_score = 2131427498;
	public static final int detail_sczj = 2131427537;
	public static final int detail_sfz = 2131427534;
	public static final int detail_sfzh = 2131427369;
	public static final int detail_sj = 2131427391;
	public static final int detail_sldwbm = 2131427480;
	public static final int detail_sldwmc = 2131427481;
	public static final int detail_slrq = 2131427478;
	public static final int detail_spwh = 2131427471;
	public static final int detail_title1 = 2131427338;
	public static final int detail_title2 = 2131427342;
	public static final int detail_title3 = 2131427346;
	public static final int detail_title4 = 2131427350;
	public static final int detail_title5 = 2131427354;
	public static final int detail_title_fksj = 2131427376;
	public static final int detail_tslb = 2131427377;
	public static final int detail_xb = 2131427531;
	public static final int detail_xflb = 2131427385;
	public static final int detail_xgcldw = 2131427371;
	public static final int detail_xm = 2131427472;
	public static final int detail_ywxm = 2131427529;
	public static final int detail_yzbm = 2131427390;
	public static final int detail_zwxm = 2131427528;
	public static final int detail_zz = 2131427533;
	public static final int empty_layout = 2131427448;
	public static final int empty_txt = 2131427449;
	public static final int et1_1 = 2131427502;
	public static final int et1_2 = 2131427504;
	public static final int et2_1 = 2131427510;
	public static final int et2_2 = 2131427512;
	public static final int et3_1 = 2131427518;
	public static final int et3_2 = 2131427520;
	/**
	 * et_barcode, 2131427538, has the highest value in this class, entry 210 (0xd2).
	 */
	public static final int et_barcode = 2131427538;
	public static final int et_cph = 2131427359;
	public static final int et_cxbm = 2131427397;
	public static final int et_idcard = 2131427398;
	public static final int et_jszh = 2131427365;
	public static final int et_search = 2131427410;
	public static final int et_xm = 2131427366;
	public static final int et_yzm = 2131427362;
	public static final int et_yzm1 = 2131427507;
	public static final int et_yzm2 = 2131427515;
	public static final int et_yzm3 = 2131427523;
	/**
	 * This field is named id inside R$id, so it is read as R$id.id. 2131427450 is entry 122
	 * (0x7a).
	 */
	public static final int id = 2131427450;
	public static final int imageview = 2131427363;
	public static final int imageview1 = 2131427508;
	public static final int imageview2 = 2131427516;
	public static final int imageview3 = 2131427524;
	public static final int imagezoon_btn = 2131427485;
	public static final int imagezoon_img = 2131427484;
	public static final int imagezoon_ll = 2131427483;
	public static final int img_line = 2131427383;
	/**
	 * increment (164), timepicker_input (165) and decrement (166) are consecutive entries, even
	 * though they are far apart in name order.
	 */
	public static final int increment = 2131427492;
	public static final int input_id = 2131427463;
	public static final int input_id_choose = 2131427466;
	public static final int input_id_history = 2131427464;
	public static final int input_verification_code = 2131427467;
	public static final int input_verification_code_choose = 2131427468;
	public static final int inqury = 2131427465;
	public static final int iv_item_icon = 2131427408;
	public static final int iv_showdialog = 2131427360;
	public static final int iv_showdialog1 = 2131427399;
	/**
	 * iv_showdialog1_1 and iv_showdialog1_2 are entries 175 and 177, with et1_2 (176) between
	 * them. The 2_ and 3_ trios repeat this pattern 8 entries later each time: 183, 184, 185 and
	 * then 191, 192, 193.
	 */
	public static final int iv_showdialog1_1 = 2131427503;
	public static final int iv_showdialog1_2 = 2131427505;
	public static final int iv_showdialog2 = 2131427367;
	public static final int iv_showdialog2_1 = 2131427511;
	public static final int iv_showdialog2_2 = 2131427513;
	public static final int iv_showdialog3_1 = 2131427519;
	public static final int iv_showdialog3_2 = 2131427521;
	public static final int layout1 = 2131427337;
	public static final int layout2 = 2131427341;
	public static final int layout3 = 2131427345;
	public static final int layout4 = 2131427349;
	public static final int layout5 = 2131427353;
	public static final int layout_bottom = 2131427435;
	public static final int layout_cxbm = 2131427396;
	public static final int layout_detail = 2131427486;
	public static final int layout_hpzl = 2131427357;
	/**
	 * layout_line1 (84) comes just before layout_model1_1 and layout_model1_2 (85, 86). Each later
	 * line and its two models follow with a step of 3, ending at layout_model4_2, entry 95.
	 */
	public static final int layout_line1 = 2131427412;
	public static final int layout_line2 = 2131427415;
	public static final int layout_line3 = 2131427418;
	public static final int layout_line4 = 2131427421;
	public static final int layout_list = 2131427395;
	public static final int layout_model1_1 = 2131427413;
	public static final int layout_model1_2 = 2131427414;
	public static final int layout_model2_1 = 2131427416;
	public static final int layout_model2_2 = 2131427417;
	public static final int layout_model3_1 = 2131427419;
	public static final int layout_model3_2 = 2131427420;
	public static final int layout_model4_1 = 2131427422;
	public static final int layout_model4_2 = 2131427423;
	public static final int layout_search = 2131427409;
	public static final int layout_slrq = 2131427476;
	public static final int layout_yzm = 2131427361;
	public static final int layout_yzm1 = 2131427506;
	public static final int layout_yzm2 = 2131427514;
	public static final int layout_yzm3 = 2131427522;
	public static final int line1 = 2131427340;
	public static final int line2 = 2131427344;
	public static final int line3 = 2131427348;
	public static final int line4 = 2131427352;
	public static final int linearLayout4 = 2131427429;
	/**
	 * listview differs from ListView only in case. Java names are case-sensitive, so these are two
	 * separate constants, entries 47 and 130.
	 */
	public static final int listview = 2131427375;
	public static final int msg_cms_detail_fragmengt = 2131427427;
	public static final int my_toast = 2131427482;
	public static final int news_list = 2131427430;
	public static final int nodata = 2131427495;
	public static final int none = 2131427328;
	public static final int parent = 2131427440;
	public static final int progressBar1 = 2131427433;
	public static final int project_address = 2131427452;
	public static final int project_name = 2131427444;
	public static final int project_result = 2131427447;
	public static final int project_time = 2131427446;
	public static final int project_type = 2131427445;
	public static final int radioGroup = 2131427405;
	public static final int result_code = 2131427456;
	public static final int result_name = 2131427457;
	public static final int right_btn = 2131427334;
	public static final int scrollview = 2131427368;
	public static final int tab1 = 2131427401;
	public static final int tab2 = 2131427402;
	public static final int tab3 = 2131427526;
	public static final int tab_indicator = 2131427470;
	public static final int tab_name = 2131427431;
	public static final int tab_name1 = 2131427406;
	public static final int tab_name2 = 2131427407;
	public static final int tabs = 2131427400;
	public static final int time = 2131427455;
	public static final int time_data = 2131427462;
	public static final int timepicker_input = 2131427493;
	public static final int title_name = 2131427332;
	public static final int title_right_icon = 2131427333;
	public static final int title_view = 2131427335;
	public static final int triangle = 2131427329;
	public static final int tv_hpzl = 2131427358;
	public static final int tv_item_date = 2131427393;
	/**
	 * tv_item_name is entry 28, right after detail_content5 at 27, which closes the numbered run;
	 * there is no line5.
	 */
	public static final int tv_item_name = 2131427356;
	public static final int tv_item_xflx = 2131427394;
	public static final int tv_notice = 2131427424;
	public static final int type = 2131427451;
	public static final int underline = 2131427330;
	public static final int viewFlipper_notify = 2131427403;
	public static final int viewpager = 2131427469;
	public static final int wap = 2131427434;
	public static final int webView1 = 2131427384;
	public static final int year = 2131427441;

	/**
	 * This empty public constructor has no use, because every member is static.
	 */
	public R$id()
	{
	}
}
