// Stand-in for the host's core SDK class com.cylalix.wicity.core.StringUtil: only the members this app calls.
package com.cylalix.wicity.core;

public final class StringUtil {
	private StringUtil() {
	}

	public static boolean isNullOrEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNullOrWhitespaces(String s) {
		return s == null || s.trim().length() == 0;
	}

	/** A null text counts as blank. */
	public static boolean isWhitespaces(String s) {
		return isNullOrWhitespaces(s);
	}
}
