/*
 * Holds the resource IDs for boolean resources, which have type byte 0x0c. For example,
 * default_circle_indicator_centered, 2131492864, is 0x7f0c0000.
 */
package com.cmcc.wificity.police;

public final class R$bool
{

	public static final int default_circle_indicator_centered = 2131492864;
	public static final int default_circle_indicator_snap = 2131492865;
	public static final int default_title_indicator_selected_bold = 2131492866;

	public R$bool()
	{
	}
}
