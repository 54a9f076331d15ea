/*
 * Loads a local JSON object off the UI thread and turns its "list" array into LocalCMSBean objects
 * through LocalCMSLoader.parseItem. It then reports the list, or null, to the loader's listener on
 * the UI thread. A cancelled run calls onCancel instead.
 */
package com.cmcc.wificity.police.home.cms.local.task;

import android.os.AsyncTask;

import com.cmcc.wificity.police.home.cms.localcms.bean.LocalCMSBean;
import com.cylalix.wicity.core.LoadLocalJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 本地数据的异步加载类，
 */
final class LocalCmsLoadTask extends AsyncTask {
	final LocalCMSLoader loader;

	LocalCmsLoadTask(LocalCMSLoader loader) {
		this.loader = loader;
	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected final Object doInBackground(Object... params) {
		// 读本地数据
		Integer[] param = (Integer[]) params;
		// The varargs array itself must be an Integer[]. Its first element goes to LoadLocalJson
		// together with the loader's context.
		JSONObject json = LoadLocalJson.loadJSONObject(loader.context,
				param[0]);
		// A null object, or one that prints as "{}", empty or "null", yields null rather than an
		// empty list, and so does a missing "list" array.
		if (json != null && !"{}".equals(json.toString())
				&& !"".equals(json.toString())
				&& !json.toString().equalsIgnoreCase("null")) {
			JSONArray jsonArray = json.optJSONArray("list");
			if (jsonArray != null) {
				ArrayList<LocalCMSBean> jsonEntities = new ArrayList<LocalCMSBean>();
				// The beans keep the array's order.
				for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.optJSONObject(i);
				LocalCMSBean bean = LocalCMSLoader.parseItem(jsonObject);
				jsonEntities.add(bean);
				}
				return jsonEntities;
			}
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#onCancelled()
	 */
	@Override
	protected final void onCancelled() {
		if (loader.listener != null) {
			loader.listener.onCancel();
		}
		super.onCancelled();
	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	@Override
	protected final void onPostExecute(Object result) {
		List<LocalCMSBean> listData = (List<LocalCMSBean>) result;
		if (loader.listener != null) {
			// A null result reaches onResult as null, so listeners must handle it.
			loader.listener.onResult(listData);
		}
		super.onPostExecute(listData);
	}
}
