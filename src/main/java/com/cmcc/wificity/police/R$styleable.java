/*
 * Maps custom views to their attributes. Each int[] lists attribute IDs from R$attr, and each
 * Name_attr constant is an index into the array of the same prefix. Each index must stay in step
 * with its array: DatePicker_startYear is 0, and DatePicker[0] is 0x7f010001, the value of
 * R$attr.startYear, 2130771969.
 */
package com.cmcc.wificity.police;

public final class R$styleable
{

	/**
	 * endYear is index 1, which selects DatePicker[1]; that value is 0x7f010002, or 2130771970,
	 * which is R$attr.endYear.
	 */
	public static final int DatePicker_endYear = 1;
	public static final int DatePicker_startYear = 0;
	public static final int FloatNaviBar_slider = 0;
	public static final int FloatNaviBar_tabArrowEnabled = 4;
	public static final int FloatNaviBar_tabCount = 3;
	public static final int FloatNaviBar_tabLeft = 1;
	public static final int FloatNaviBar_tabRight = 2;
	public static final int TitlePageIndicator_clipPadding = 0;
	public static final int TitlePageIndicator_footerColor = 1;
	/**
	 * Index 4 reads TitlePageIndicator[4], which is 0x7f01000a and equals
	 * R$attr.footerIndicatorHeight, 2130771978. These constants are listed by name, not by index.
	 */
	public static final int TitlePageIndicator_footerIndicatorHeight = 4;
	public static final int TitlePageIndicator_footerIndicatorStyle = 3;
	public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 5;
	public static final int TitlePageIndicator_footerLineHeight = 2;
	public static final int TitlePageIndicator_footerPadding = 6;
	public static final int TitlePageIndicator_selectedBold = 8;
	public static final int TitlePageIndicator_selectedColor = 7;
	public static final int TitlePageIndicator_textColor = 9;
	public static final int TitlePageIndicator_textSize = 10;
	public static final int TitlePageIndicator_titlePadding = 11;
	public static final int TitlePageIndicator_topPadding = 12;
	public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 1;
	public static final int ViewPagerIndicator_vpiTabTextStyle = 2;
	public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 0;
	public static final int WebImageView_defaultImage = 0;
	public static final int DatePicker[] = {
		0x7f010001, 0x7f010002
	};
	/**
	 * This array holds five attribute IDs, indexed 0 to 4 by the FloatNaviBar_ constants above.
	 * slider, at index 0, is 0x7f010013, which is R$attr.slider, 2130771987.
	 */
	public static final int FloatNaviBar[] = {
		0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017
	};
	public static final int TitlePageIndicator[] = {
		0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 
		0x7f010010, 0x7f010011, 0x7f010012
	};
	public static final int ViewPagerIndicator[] = {
		0x7f010003, 0x7f010004, 0x7f010005
	};
	public static final int WebImageView[] = {
		0x7f010000
	};

	public R$styleable()
	{
	}
}
