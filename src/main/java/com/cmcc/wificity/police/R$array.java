/*
 * Holds the resource IDs for array resources, which have type byte 0x07. For example, array_hpzl
 * is 2131165184, which is 0x7f070000.
 */
package com.cmcc.wificity.police;

public final class R$array
{

	public static final int array_hpzl = 2131165184;
	public static final int array_hpzl_code = 2131165185;
	public static final int fire_licence_area = 2131165186;
	public static final int fire_licence_area_value = 2131165187;
	public static final int net_error = 2131165188;

	public R$array()
	{
	}
}
