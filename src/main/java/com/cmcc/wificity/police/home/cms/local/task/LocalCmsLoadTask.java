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
	final LocalCMSLoader adapter;

	private LocalCmsLoadTask(LocalCMSLoader loader) {
		adapter = loader;
	}

	LocalCmsLoadTask(LocalCMSLoader loader, byte unused) {
		this(loader);
	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected final Object doInBackground(Object... params) {
		// 读本地数据
		Integer[] param = (Integer[]) params;
		LocalCMSLoader loader = adapter;
		JSONObject json = LoadLocalJson.loadJSONObject(loader.context,
				param[0]);
		if (json != null && !"{}".equals(json.toString())
				&& !"".equals(json.toString())
				&& !json.toString().equalsIgnoreCase("null")) {
			JSONArray jsonArray = json.optJSONArray("list");
			if (jsonArray != null) {
				ArrayList<LocalCMSBean> jsonEntities = new ArrayList<LocalCMSBean>();
				for (int ii = 0; ii < jsonArray.length(); ii++) {
				JSONObject jsonObject = jsonArray.optJSONObject(ii);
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
		if (adapter.listener != null) {
			adapter.listener.onCancel();
		}
		super.onCancelled();
	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	@Override
	protected final void onPostExecute(Object result) {
		List<LocalCMSBean> listData = (List<LocalCMSBean>) result;
		if (adapter.listener != null) {
			adapter.listener.onResult(listData);
		}
		super.onPostExecute(listData);
	}
}
