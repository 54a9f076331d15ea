/*
 * Reads boolean and string settings from the private preferences file "base_config" through one
 * shared instance, which callers publish in the static field.
 */
package com.cmcc.wificity.police.report;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppConfig {

	/**
	 * Must be assigned before getInstance is called; this class never assigns it.
	 */
	public static AppConfig instance;

	private SharedPreferences preferences;

	public AppConfig(Context context) {
		preferences = context.getSharedPreferences("base_config",
				Context.MODE_PRIVATE);
	}

	/**
	 * Throws IllegalArgumentException rather than creating an instance, so a caller must first
	 * construct one and store it in instance.
	 */
	public final static AppConfig getInstance() {
		if (instance == null) {
			throw new IllegalArgumentException(
					"You must call init() method before call getInstance()");
		} else {
			return instance;
		}
	}

	public final Boolean getBoolean(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public final String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

}
