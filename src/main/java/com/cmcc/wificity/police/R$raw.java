/*
 * Holds the resource IDs for raw resources, which have type byte 0x05. For example, car_list is
 * 2131034112, which is 0x7f050000.
 */
package com.cmcc.wificity.police;

public final class R$raw
{

	public static final int car_list = 2131034112;
	public static final int local_cms_list = 2131034113;
	public static final int local_search_list = 2131034114;

	public R$raw()
	{
	}
}
