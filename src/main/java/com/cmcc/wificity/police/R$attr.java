/*
 * Holds the resource IDs for custom view attributes, which have type byte 0x01. For example,
 * defaultImage is 2130771968, which is 0x7f010000. The int[] arrays in R$styleable list these same
 * IDs in hex; R$styleable.WebImageView holds 0x7f010000, so the two classes must stay in
 * agreement.
 */
package com.cmcc.wificity.police;

public final class R$attr
{

	/**
	 * The fields are ordered by name, not by value. clipPadding, 2130771974, is entry 6, while
	 * defaultImage further down holds the lowest value, entry 0.
	 */
	public static final int clipPadding = 2130771974;
	public static final int defaultImage = 2130771968;
	/**
	 * endYear and startYear are entries 2 and 1, which are 0x7f010002 and 0x7f010001, the two IDs
	 * in R$styleable.DatePicker.
	 */
	public static final int endYear = 2130771970;
	public static final int footerColor = 2130771975;
	public static final int footerIndicatorHeight = 2130771978;
	public static final int footerIndicatorStyle = 2130771977;
	public static final int footerIndicatorUnderlinePadding = 2130771979;
	public static final int footerLineHeight = 2130771976;
	public static final int footerPadding = 2130771980;
	public static final int selectedBold = 2130771982;
	public static final int selectedColor = 2130771981;
	public static final int slider = 2130771987;
	public static final int startYear = 2130771969;
	public static final int tabArrowEnabled = 2130771991;
	public static final int tabCount = 2130771990;
	public static final int tabLeft = 2130771988;
	public static final int tabRight = 2130771989;
	public static final int textColor = 2130771983;
	public static final int textSize = 2130771984;
	public static final int titlePadding = 2130771985;
	public static final int topPadding = 2130771986;
	public static final int vpiTabPageIndicatorStyle = 2130771972;
	public static final int vpiTabTextStyle = 2130771973;
	public static final int vpiTitlePageIndicatorStyle = 2130771971;

	public R$attr()
	{
	}
}
