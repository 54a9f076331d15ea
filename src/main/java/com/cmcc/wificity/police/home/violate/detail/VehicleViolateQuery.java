/*
 * Turns the vehicle violation response into a JdcwzxxList. MSG and STATUS are read first. The
 * method returns early, with the list unfilled, when STATUS is not 1 or JDCWZXX is missing.
 * Otherwise each object entry becomes a Jdcwzxx, which, unlike the driver rows, also carries HPZL.
 */
package com.cmcc.wificity.police.home.violate.detail;

import android.content.Context;

import com.cmcc.wificity.police.bean.Jdcwzxx;
import com.cmcc.wificity.police.bean.JdcwzxxList;
import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the vehicle violation response (NAME 040402) into a JdcwzxxList; null means the body was
 * not a JSON object.
 */
public final class VehicleViolateQuery extends BaseRequest {

	public VehicleViolateQuery(Context context, String url) {
		super(context, url);
	}

	@Override
	protected final Object parse(String response) {
		JSONObject rootJson = DataUtils.stringToJsonObject(response);
		if (rootJson == null) {
			return null;
		}

		JdcwzxxList entity = new JdcwzxxList();
		entity.setMsg(rootJson.optString("MSG"));
		// A missing STATUS falls back to 2, so only an explicit 1 goes on to read violations.
		entity.setStatus(rootJson.optInt("STATUS", 2));
		if (entity.getStatus() != 1) {
			return entity;
		}

		JSONArray array = rootJson.optJSONArray("JDCWZXX");
		// A successful response without the array still returns the bean, with MSG and STATUS set
		// and no rows.
		if (array == null) {
			return entity;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject child = array.optJSONObject(i);
			// Entries that are not objects are skipped. optString turns each absent key into an
			// empty string rather than null.
			if (child == null) {
				continue;
			}
			Jdcwzxx item = new Jdcwzxx();
			item.setClbmmc(child.optString("CLBMMC"));
			item.setHpzl(child.optString("HPZL"));
			item.setNcwfjf(child.optString("NCWFJF"));
			item.setWfdd(child.optString("WFDD"));
			item.setWfddxx(child.optString("WFDDXX"));
			item.setWfsj(child.optString("WFSJ"));
			item.setWfxw(child.optString("WFXW"));
			entity.getJdcwzxxList().add(item);
		}
		return entity;
	}

}
