/*
 * Holds the resource IDs for dimension resources, which have type byte 0x08. For example,
 * activity_horizontal_margin, 2131230720, is 0x7f080000.
 */
package com.cmcc.wificity.police;

public final class R$dimen
{

	public static final int activity_horizontal_margin = 2131230720;
	public static final int activity_vertical_margin = 2131230721;
	public static final int default_circle_indicator_radius = 2131230722;
	public static final int default_circle_indicator_stroke_width = 2131230723;
	public static final int default_title_indicator_clip_padding = 2131230724;
	/**
	 * In name order this field comes before footer_line_height, yet its value is higher:
	 * 2131230726 is entry 6 and 2131230725 is entry 5. Field order therefore tells nothing about
	 * value order in this group.
	 */
	public static final int default_title_indicator_footer_indicator_height = 2131230726;
	public static final int default_title_indicator_footer_indicator_underline_padding = 2131230727;
	public static final int default_title_indicator_footer_line_height = 2131230725;
	public static final int default_title_indicator_footer_padding = 2131230728;
	public static final int default_title_indicator_text_size = 2131230729;
	public static final int default_title_indicator_title_padding = 2131230730;
	public static final int default_title_indicator_top_padding = 2131230731;

	public R$dimen()
	{
	}
}
