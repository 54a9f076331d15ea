/*
 * Parses the list of complaints for one id card into a ComplainListBean. It copies MSG, NAME and
 * STATUS, then, only when STATUS is 1, turns each object in XFXX into a ComplainListItem with four
 * fields, in array order. A body that DataUtils.stringToJsonObject cannot turn into an object
 * yields null.
 */
package com.cmcc.wificity.police.home.complaincase.request;

import android.content.Context;

import com.cmcc.wificity.police.home.complaincase.bean.ComplainListBean;
import com.cmcc.wificity.police.home.complaincase.bean.ComplainListItem;
import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * NAME=0501: the latest complaints of one id card, {"STATUS","MSG","NAME","XFXX":[{JSDWMC,XFID,XFLXMC,XFSJ}]}.
 */
public final class ComplainListRequest extends BaseRequest {

	public ComplainListRequest(Context context, String url) {
		super(context, url);
	}

	@Override
	protected final Object parse(String result) {
		JSONObject json = DataUtils.stringToJsonObject(result);
		if (json == null) {
			return null;
		}
		ComplainListBean data = new ComplainListBean();
		data.setMsg(json.optString("MSG"));
		data.setServiceName(json.optString("NAME"));
		// A missing STATUS becomes 2, which leaves the item list untouched.
		data.setStatus(json.optInt("STATUS", 2));
		if (data.getStatus() == 1) {
			JSONArray list = json.optJSONArray("XFXX");
			// A missing array gives zero items, and a non-object entry is skipped rather than
			// stopping the loop.
			for (int i = 0; list != null && i < list.length(); i++) {
				JSONObject o = list.optJSONObject(i);
				if (o == null) {
					continue;
				}
				ComplainListItem item = new ComplainListItem();
				item.setJsdwmc(o.optString("JSDWMC"));
				item.setXfid(o.optString("XFID"));
				item.setXflxmc(o.optString("XFLXMC"));
				item.setXfsj(o.optString("XFSJ"));
				data.getXfxxList().add(item);
			}
		}
		return data;
	}
}
