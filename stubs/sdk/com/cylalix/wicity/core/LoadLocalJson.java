// Stand-in for the host's core SDK class com.cylalix.wicity.core.LoadLocalJson: only the members this app calls.
package com.cylalix.wicity.core;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class LoadLocalJson {
	private LoadLocalJson() {
	}

	/** Reads a raw resource as UTF-8 JSON; null on any error. */
	public static JSONObject loadJSONObject(Context context, Integer rawResId) {
		try (InputStream in = context.getResources().openRawResource(rawResId)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
			return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
		} catch (Exception e) {
			return null;
		}
	}
}
