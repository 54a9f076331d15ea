/*
 * Holds the resource IDs for string resources, which have type byte 0x09. For example,
 * cqjw_app_name, 2131296256, is 0x7f090000. The field order does not follow value order: app_name
 * is entry 8, and msg_no_data, entry 10, has the highest value.
 */
package com.cmcc.wificity.police;

public final class R$string
{

	public static final int action_settings = 2131296257;
	public static final int app_name = 2131296264;
	public static final int cqjw_app_name = 2131296256;
	public static final int hello_world = 2131296258;
	public static final int msg_no_data = 2131296266;
	public static final int photo_model = 2131296265;
	public static final int s_cancel = 2131296261;
	public static final int s_exit = 2131296259;
	public static final int s_load_fail = 2131296263;
	public static final int s_loading = 2131296262;
	public static final int s_ok = 2131296260;

	public R$string()
	{
	}
}
