// Stand-in for the host's core SDK class com.cylalix.wicity.core.Log: only the members this app calls.
package com.cylalix.wicity.core;

public final class Log {
	private Log() {
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}
}
