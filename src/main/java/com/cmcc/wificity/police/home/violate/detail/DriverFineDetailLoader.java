/*
 * Parses the response of a driver score-detail request into a Jsrwfjfxx entity. It returns null
 * only when DataUtils yields no JSON object. Otherwise the message and status are always set, and
 * the detail fields are filled only for status 1.
 */
package com.cmcc.wificity.police.home.violate.detail;

import android.content.Context;

import com.cmcc.wificity.police.bean.Jsrwfjfxx;
import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONObject;

public final class DriverFineDetailLoader extends BaseRequest {

	public DriverFineDetailLoader(Context context, String url) {
		super(context, url);
	}

	@Override
	protected final Object parse(String response) {
		JSONObject rootJson = DataUtils.stringToJsonObject(response);
		if (rootJson == null) {
			return null;
		}
		
		Jsrwfjfxx entity = new Jsrwfjfxx();

		entity.setMsg(rootJson.optString("MSG"));
		// A missing STATUS defaults to 2, so any status other than 1, absent included, returns the
		// entity with only MSG and STATUS set.
		entity.setStatus(rootJson.optInt("STATUS", 2));

		if (entity.getStatus() != 1) {
			return entity;
		}


		// A missing JSRWFJFXX object also returns that partial entity. Missing child keys become
		// empty strings through optString.
		JSONObject child = rootJson.optJSONObject("JSRWFJFXX");
		if (child == null) {
			return entity;
		}

		entity.setDabh(child.optString("DABH"));
		entity.setJfz(child.optString("JFZ"));
		entity.setSfzh(child.optString("SFZH"));
		entity.setXm(child.optString("XM"));
		
		return entity;
	}

}
