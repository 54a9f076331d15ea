// Stand-in for the host's core SDK class com.cylalix.wicity.core.DataUtils: only the members this app calls.
package com.cylalix.wicity.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataUtils {
	private DataUtils() {
	}

	/** Null when the text is null or not a JSON object. */
	public static JSONObject stringToJsonObject(String text) {
		if (text == null) {
			return null;
		}
		try {
			return new JSONObject(text);
		} catch (JSONException e) {
			return null;
		}
	}
}
