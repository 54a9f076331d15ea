/*
 * Holds the resource IDs for color resources, which have type byte 0x06 in Android's 0xPPTTEEEE
 * layout; bg, 2131099648, is 0x7f060000. The fields are listed by name, so their values jump
 * around: black is entry 4 and browser_bg_color is entry 1.
 */
package com.cmcc.wificity.police;

public final class R$color
{

	public static final int bg = 2131099648;
	public static final int black = 2131099652;
	public static final int browser_bg_color = 2131099649;
	public static final int cqjw_vpi_light_theme = 2131099669;
	public static final int default_circle_indicator_fill_color = 2131099663;
	public static final int default_circle_indicator_page_color = 2131099664;
	public static final int default_circle_indicator_stroke_color = 2131099665;
	public static final int default_title_indicator_footer_color = 2131099666;
	public static final int default_title_indicator_selected_color = 2131099667;
	public static final int default_title_indicator_text_color = 2131099668;
	public static final int firelicence_vpi_light_theme = 2131099670;
	public static final int gray = 2131099653;
	/**
	 * This field shares its name with R$drawable.list_selector but not its value. The type byte
	 * differs, giving 0x7f060002 here and 0x7f020035 there, so taking the constant from the wrong
	 * class points at a different resource.
	 */
	public static final int list_selector = 2131099650;
	public static final int tabBg = 2131099654;
	public static final int tab_color_selector = 2131099671;
	public static final int vpi__background_holo_dark = 2131099655;
	public static final int vpi__background_holo_light = 2131099656;
	public static final int vpi__bright_foreground_disabled_holo_dark = 2131099659;
	public static final int vpi__bright_foreground_disabled_holo_light = 2131099660;
	public static final int vpi__bright_foreground_holo_dark = 2131099657;
	public static final int vpi__bright_foreground_holo_light = 2131099658;
	public static final int vpi__bright_foreground_inverse_holo_dark = 2131099661;
	public static final int vpi__bright_foreground_inverse_holo_light = 2131099662;
	public static final int vpi__dark_theme = 2131099672;
	public static final int vpi__light_theme = 2131099673;
	public static final int vpi__news_theme = 2131099674;
	/**
	 * white, 2131099651, is entry 3 even though it is listed last.
	 */
	public static final int white = 2131099651;

	public R$color()
	{
	}
}
