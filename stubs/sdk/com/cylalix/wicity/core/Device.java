// Stand-in for the host's core SDK class com.cylalix.wicity.core.Device: only the members this app calls.
package com.cylalix.wicity.core;

import android.os.Build;

public final class Device {
	private Device() {
	}

	public static boolean isFroyoOrHigher() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
	}
}
