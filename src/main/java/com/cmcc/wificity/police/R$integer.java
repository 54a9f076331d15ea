/*
 * Holds the resource IDs for integer resources, which have type byte 0x0d. For example,
 * default_circle_indicator_orientation is 0x7f0d0000.
 */
package com.cmcc.wificity.police;

public final class R$integer
{

	public static final int default_circle_indicator_orientation = 2131558400;
	public static final int default_title_indicator_footer_indicator_style = 2131558401;

	public R$integer()
	{
	}
}
