/*
 * Turns the driver violation response into a JsrwzxxList. MSG and STATUS are read first, and the
 * method returns early, keeping only those two, when STATUS is not 1 or the JSRWZXX array is
 * missing. Otherwise each object entry becomes one Jsrwzxx, in array order.
 */
package com.cmcc.wificity.police.home.violate.detail;

import android.content.Context;

import com.cmcc.wificity.police.bean.Jsrwzxx;
import com.cmcc.wificity.police.bean.JsrwzxxList;
import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the driver violation response (NAME 040401) into a JsrwzxxList; null means the body was
 * not a JSON object.
 */
public final class DriverViolateQuery extends BaseRequest {

	public DriverViolateQuery(Context context, String url) {
		super(context, url);
	}

	@Override
	protected final Object parse(String response) {
		JSONObject rootJson = DataUtils.stringToJsonObject(response);
		if (rootJson == null) {
			return null;
		}

		JsrwzxxList entity = new JsrwzxxList();
		entity.setMsg(rootJson.optString("MSG"));
		// A missing STATUS becomes 2, which takes the early return with an empty violation list.
		entity.setStatus(rootJson.optInt("STATUS", 2));
		if (entity.getStatus() != 1) {
			return entity;
		}

		JSONArray array = rootJson.optJSONArray("JSRWZXX");
		// A success without an array is returned as is, which callers can tell from a null result.
		if (array == null) {
			return entity;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject child = array.optJSONObject(i);
			// Non-object entries are skipped, so, for example, three entries with one null give
			// two rows. Missing keys become empty strings.
			if (child == null) {
				continue;
			}
			Jsrwzxx item = new Jsrwzxx();
			item.setClbmmc(child.optString("CLBMMC"));
			item.setNcwfjf(child.optString("NCWFJF"));
			item.setWfdd(child.optString("WFDD"));
			item.setWfddxx(child.optString("WFDDXX"));
			item.setWfsj(child.optString("WFSJ"));
			item.setWfxw(child.optString("WFXW"));
			entity.getJsrwzxxList().add(item);
		}
		return entity;
	}

}
