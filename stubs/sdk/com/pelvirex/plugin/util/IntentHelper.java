// Stand-in for the host's plug-in SDK class com.pelvirex.plugin.util.IntentHelper: only the members this app calls.
package com.pelvirex.plugin.util;

import android.content.Intent;
import android.os.Bundle;

public final class IntentHelper {
	private IntentHelper() {
	}

	/** Any extra, whichever putter stored it; null when the intent has no extras. */
	public static Object getExtra(Intent intent, String key) {
		Bundle extras = intent.getExtras();
		return extras == null ? null : extras.get(key);
	}
}
