/*
 * Formats a Date for the access log records with one of five fixed patterns, chosen by index.
 */
package com.cmcc.wificity.police.report;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats of the access log records.
 */
public final class TimeUtil {

	private static final String[] PATTERNS = { "yyyy", "yyyy-MM", "yyyy-MM-dd", "yyyy-MM-dd HH:mm",
			"yyyy-MM-dd HH:mm:ss" };

	/**
	 * style indexes PATTERNS from 0, year only, to 4, seconds; for example, style 2 gives year,
	 * month and day joined by dashes. A style outside 0 to 4 throws
	 * ArrayIndexOutOfBoundsException. A new SimpleDateFormat is built on each call, so no
	 * formatter state is shared between threads.
	 */
	public static String formatDate(Date date, int style) {
		return new SimpleDateFormat(PATTERNS[style], Locale.CHINA).format(date);
	}
}
