package com.cmcc.wificity.cms.loader;

import android.content.Context;

import com.cmcc.wificity.cms.bean.MesNewsItem;
import com.cmcc.wificity.cms.bean.MesNewsList;
import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads one page of a news category: {"hasNext":..,"list":[{"id":..,"title":..}]}.
 */
public class NewsListLoader extends BaseRequest<MesNewsList> {

	public NewsListLoader(Context context, String url) {
		super(context, url);
	}

	@Override
	protected MesNewsList parse(String raw) {
		return loadNewsList(raw);
	}

	/**
	 * Parses the response text of a page; null when it is not such a page.
	 */
	public static MesNewsList loadNewsList(String raw) {
		// Null here means the text is not a JSON object. The caller then gets null, never an empty
		// page.
		JSONObject json = DataUtils.stringToJsonObject(raw);
		if (json == null) {
			return null;
		}
		// A missing or non-boolean hasNext reads as false, so no further page is offered.
		MesNewsList news = new MesNewsList(json.optBoolean("hasNext"));
		JSONArray list = json.optJSONArray("list");
		// A missing list gives a page with no rows, not null.
		for (int i = 0; list != null && i < list.length(); i++) {
			// Every entry must be a JSON object, since the next line reads from it unchecked.
			JSONObject item = list.optJSONObject(i);
			news.getMesNewsItem().add(new MesNewsItem(item.optString("id"), item.optString("title")));
		}
		return news;
	}
}
