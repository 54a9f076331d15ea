package com.cmcc.wificity.police.home.cms.local.task;

import android.content.Context;

import com.cmcc.wificity.police.home.cms.localcms.bean.LocalCMSBean;
import com.cmcc.wificity.police.local.LocalLoadListener;
import com.cmcc.wificity.police.request.ResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the local CMS tree from a raw JSON resource ({"list":[{"id","title","type","list":[..]}]})
 * in the background and reports it to loadListener.
 */
public final class LocalCMSLoader {

	Context context;

	public LocalLoadListener<LocalCMSBean> loadListener;

	/** What LocalCmsLoadTask reports to; forwards to loadListener. */
	final ResultListener<List<LocalCMSBean>> listener = new ResultListener<List<LocalCMSBean>>() {

		@Override
		public void onStart() {
		}

		@Override
		public void onResult(List<LocalCMSBean> list) {
			// loadListener must be set before load is called. Both this and load itself
			// dereference it unchecked.
			loadListener.onLoadSuccess(list);
		}

		// Errors are not forwarded, so loadListener hears neither a success nor a cancel after
		// one.
		@Override
		public void onError(String error) {
		}

		@Override
		public void onCancel() {
			loadListener.onLoadCancelled();
		}
	};

	public LocalCMSLoader(Context context) {
		this.context = context;
	}

	public final void load(Integer id) {
		// Reported before the task starts, so onLoadStart always comes ahead of any result.
		loadListener.onLoadStart();
		// LocalCmsLoadTask casts its params to Integer[].
		new LocalCmsLoadTask(this).execute(new Integer[] { id });
	}

	/** One entry and, recursively, its children. */
	static LocalCMSBean parseItem(JSONObject json) {
		LocalCMSBean bean = new LocalCMSBean();
		// Kept as a string because, for type 3, the id holds a URL.
		bean.setId(json.optString("id"));
		bean.setTitle(json.optString("title"));
		// A missing type reads as -1, the not-clickable row.
		bean.setType(json.optInt("type", -1));
		JSONArray list = json.optJSONArray("list");
		// Without a list key, mList stays null rather than empty. Callers must test for null.
		if (list != null) {
			ArrayList<LocalCMSBean> children = new ArrayList<LocalCMSBean>();
			for (int i = 0; i < list.length(); i++) {
				// Recursion follows the JSON nesting, so each entry must be a JSON object.
				children.add(parseItem(list.optJSONObject(i)));
			}
			bean.setmList(children);
		}
		return bean;
	}
}
