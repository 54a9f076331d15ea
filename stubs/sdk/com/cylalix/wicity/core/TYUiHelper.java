// Stand-in for the host's core SDK class com.cylalix.wicity.core.TYUiHelper: only the members this app calls.
package com.cylalix.wicity.core;

import android.util.TypedValue;
import android.widget.TextView;

public final class TYUiHelper {
	private TYUiHelper() {
	}

	/** size is a number with an optional unit (px, dp, dip, sp), e.g. "14sp"; no unit means sp. */
	public static void styleText(TextView view, String size) {
		String s = size.trim().toLowerCase();
		int unit = TypedValue.COMPLEX_UNIT_SP;
		if (s.endsWith("px")) {
			unit = TypedValue.COMPLEX_UNIT_PX;
		} else if (s.endsWith("dp") || s.endsWith("dip")) {
			unit = TypedValue.COMPLEX_UNIT_DIP;
		}
		view.setTextSize(unit, Float.parseFloat(s.replaceAll("[a-z]+$", "")));
	}
}
