/*
 * Holds the resource IDs for styles and themes, which have type byte 0x0a. For example,
 * cqjw_bar_item_style, 2131361792, is 0x7f0a0000, even though it is listed near the end. The field
 * order does not match value order.
 */
package com.cmcc.wificity.police;

public final class R$style
{

	public static final int AppBaseTheme = 2131361800;
	public static final int AppTheme = 2131361801;
	/**
	 * TextAppearance_TabPageIndicator is entry 29 (0x1d).
	 */
	public static final int TextAppearance_TabPageIndicator = 2131361821;
	public static final int Theme_CQJWPageIndicatorDefaults = 2131361793;
	public static final int Theme_FireLicencePageIndicatorDefaults = 2131361797;
	public static final int Theme_PageIndicatorDefaults = 2131361803;
	public static final int Theme_PageIndicatorDefaultsm = 2131361807;
	public static final int Theme_PageIndicatorDefaultsn = 2131361806;
	public static final int Theme_PageIndicatorDefaultst = 2131361805;
	public static final int Theme_PageIndicatorDefaultsw = 2131361804;
	public static final int Widget = 2131361794;
	public static final int Widget_CQJWTabPageIndicator = 2131361795;
	public static final int Widget_CQJWTabPageIndicator_Text = 2131361796;
	public static final int Widget_FireLicenceTabPageIndicator = 2131361798;
	public static final int Widget_FireLicenceTabPageIndicator_Text = 2131361799;
	/**
	 * The w, t, n and m suffixed indicator styles are separate resources with their own IDs.
	 * Widget_TabPageIndicatorw is entry 21, t is 22, n is 23 and m is 24; the
	 * Theme_PageIndicatorDefaults variants likewise take entries 12 to 15.
	 */
	public static final int Widget_TabPageIndicator = 2131361812;
	public static final int Widget_TabPageIndicatorm = 2131361816;
	public static final int Widget_TabPageIndicatorn = 2131361815;
	public static final int Widget_TabPageIndicatort = 2131361814;
	public static final int Widget_TabPageIndicatorw = 2131361813;
	public static final int Widget_TabPageIndicator_Text = 2131361817;
	public static final int Widget_TabPageIndicator_Textt = 2131361819;
	public static final int Widget_TabPageIndicator_Textw = 2131361818;
	public static final int Widget_TabPageIndicator_Textn = 2131361820;
	public static final int Widget_TitlePageIndicator = 2131361808;
	public static final int Widget_TitlePageIndicatorn = 2131361811;
	public static final int Widget_TitlePageIndicatort = 2131361810;
	public static final int Widget_TitlePageIndicatorw = 2131361809;
	public static final int cqjw_bar_item_style = 2131361792;
	public static final int progressBarStyleHorizontal = 2131361802;

	/**
	 * This empty public constructor has no use, because every member is static.
	 */
	public R$style()
	{
	}
}
