// Stand-in for the host's core SDK class com.cylalix.wicity.core.TYColorHelper: only the members this app calls.
package com.cylalix.wicity.core;

import android.graphics.Color;

public final class TYColorHelper {
	private TYColorHelper() {
	}

	public static int parseColor(String color) {
		return Color.parseColor(color);
	}
}
