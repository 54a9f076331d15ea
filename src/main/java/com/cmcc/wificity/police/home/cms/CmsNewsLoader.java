/*
 * Turns the response of one news item request into a CmsNews. load starts the request through the
 * inherited get, and the body is handed to parse.
 */
package com.cmcc.wificity.police.home.cms;

import android.content.Context;

import com.cmcc.wificity.cms.bean.CmsNews;
import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONObject;

/**
 * Loads one CMS news item: {"id":..,"title":..,"content":..,"img":..,"time":..}.
 */
public class CmsNewsLoader extends BaseRequest<CmsNews> {

	public CmsNewsLoader(Context context, String url) {
		super(context, url);
	}

	public void load() {
		get();
	}

	@Override
	protected CmsNews parse(String raw) {
		JSONObject json = DataUtils.stringToJsonObject(raw);
		// A body with no content key counts as no item and yields null. Each other missing key
		// becomes an empty string through optString.
		if (json == null || !json.has("content")) {
			return null;
		}
		CmsNews news = new CmsNews();
		news.id = json.optString("id");
		news.title = json.optString("title");
		news.content = json.optString("content");
		news.img = json.optString("img");
		news.time = json.optString("time");
		return news;
	}
}
