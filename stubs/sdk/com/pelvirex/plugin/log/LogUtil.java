// Stand-in for the host's plug-in SDK class com.pelvirex.plugin.log.LogUtil: only the members this app calls.
package com.pelvirex.plugin.log;

import android.util.Log;

public final class LogUtil {
	private LogUtil() {
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void warn(String tag, String msg, Throwable t) {
		Log.w(tag, msg, t);
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}
}
