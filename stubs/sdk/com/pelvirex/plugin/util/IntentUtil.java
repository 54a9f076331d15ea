// Stand-in for the host's plug-in SDK class com.pelvirex.plugin.util.IntentUtil: only the members this app calls.
package com.pelvirex.plugin.util;

import android.content.Intent;

import java.io.Serializable;

public final class IntentUtil {
	private IntentUtil() {
	}

	public static void putSerializableExtra(Intent intent, String key, Serializable value) {
		intent.putExtra(key, value);
	}

	public static Serializable getSerializableExtra(Intent intent, String key) {
		return intent.getSerializableExtra(key);
	}
}
