/*
 * Holds the resource IDs for the app's animation resources, one public static final int per
 * animation. Each value follows Android's 0xPPTTEEEE layout: a package byte of 0x7f, a type byte
 * of 0x04 for animations, and a 16-bit entry index. For example, anim_nomail is 2130968576, which
 * is 0x7f040000, entry 0.
 */
package com.cmcc.wificity.police;

/**
 * The class is final and every member is static. Each field is a compile-time constant, so javac
 * copies its value into every class that reads it, and a changed value here only takes effect once
 * those classes are recompiled.
 */
public final class R$anim
{

	/**
	 * The values rise by one in field order from here down. For example, xxt_rotate at 2130968616
	 * is 0x7f040028: subtract 2130968576 to get entry 40.
	 */
	public static final int anim_nomail = 2130968576;
	public static final int close_drawer = 2130968577;
	public static final int cycle_7 = 2130968578;
	public static final int dialog_enter = 2130968579;
	public static final int dialog_exit = 2130968580;
	public static final int fadein = 2130968581;
	public static final int fadeout = 2130968582;
	public static final int image_pop_in = 2130968583;
	public static final int interpolator_cycle = 2130968584;
	public static final int left_in = 2130968585;
	public static final int left_out = 2130968586;
	public static final int new_stu_scale_big = 2130968587;
	public static final int new_stu_scale_small = 2130968588;
	public static final int open_drawer = 2130968589;
	public static final int pophidden_anim = 2130968590;
	public static final int popshow_anim = 2130968591;
	public static final int predetermine_fragment_in_left = 2130968592;
	public static final int predetermine_fragment_in_right = 2130968593;
	public static final int predetermine_fragment_out_left = 2130968594;
	public static final int predetermine_fragment_out_right = 2130968595;
	public static final int push_up_in = 2130968596;
	public static final int push_up_in_notify = 2130968597;
	public static final int push_up_out = 2130968598;
	public static final int push_up_out_notify = 2130968599;
	public static final int right_in = 2130968600;
	public static final int right_out = 2130968601;
	public static final int scale_big = 2130968602;
	public static final int scale_small = 2130968603;
	public static final int shake = 2130968604;
	public static final int shake_x = 2130968605;
	public static final int shake_y = 2130968606;
	public static final int slide_in_from_bottom = 2130968607;
	public static final int slide_in_from_top = 2130968608;
	public static final int slide_out_to_bottom = 2130968609;
	public static final int slide_out_to_top = 2130968610;
	public static final int smart_bus_alpha = 2130968611;
	public static final int smart_bus_rotate = 2130968612;
	public static final int translate_expand = 2130968613;
	public static final int wefound_paper_menu_in = 2130968614;
	public static final int wefound_paper_menu_out = 2130968615;
	public static final int xxt_rotate = 2130968616;

	/**
	 * This empty public constructor has no use, because every member is static.
	 */
	public R$anim()
	{
	}
}
