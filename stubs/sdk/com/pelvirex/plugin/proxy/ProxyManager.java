// Stand-in for the host's plug-in SDK class com.pelvirex.plugin.proxy.ProxyManager: only the members this app calls.
package com.pelvirex.plugin.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;

import com.pelvirex.plugin.bean.ProxyModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's plug-in loader. This stand-in loads the one plug-in there is, the app itself: the
 * model is built from the application of the activity given with setActivity.
 */
public class ProxyManager {
	private static ProxyManager instance;
	/** By appId (null allowed); ProxyCleaner clears entries from another thread. */
	private final Map<String, ProxyModel> models = Collections.synchronizedMap(new HashMap<String, ProxyModel>());
	private LoadListener listener;
	private Activity activity;

	public static synchronized ProxyManager getInstance() {
		if (instance == null) {
			instance = new ProxyManager();
		}
		return instance;
	}

	public void setListener(LoadListener listener) {
		this.listener = listener;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public ProxyModel getCachedModel(String appId) {
		return models.get(appId);
	}

	/**
	 * Builds and caches the model, starts the same intent again from the activity (for a result
	 * when requestCode >= 0), then tells the listener. Listener and activity are read first,
	 * because onLoadFinish clears them.
	 */
	public void loadApp(String appId, Intent intent, int requestCode) {
		LoadListener l = listener;
		Activity a = activity;
		l.onLoadStart();
		Application app = a.getApplication();
		ProxyModel model = new ProxyModel();
		model.mPath = app.getPackageCodePath();
		model.mAssetManager = app.getAssets();
		model.mResources = app.getResources();
		Resources.Theme theme = model.mResources.newTheme();
		theme.applyStyle(android.R.style.Theme_Light, true);
		model.mTheme = theme;
		model.mClassLoader = app.getClassLoader();
		model.mCustomViewTag = "com";
		models.put(appId, model);
		if (requestCode >= 0) {
			a.startActivityForResult(intent, requestCode);
		} else {
			a.startActivity(intent);
		}
		l.onLoadFinish(model);
	}

	/** Only forgets the model: the app's own files are never deleted. */
	public void clearLibDir(ProxyModel model) {
		models.values().remove(model);
	}
}
