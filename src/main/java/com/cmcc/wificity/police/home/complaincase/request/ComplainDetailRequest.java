/*
 * Parses one complaint's handling records into a ComplainDetailListBean. MSG, NAME and STATUS are
 * always copied from a JSON object body. The XFXX array is read only when STATUS is 1, and each
 * object in it becomes one ComplainDetailListItem, appended in array order. A body that
 * DataUtils.stringToJsonObject cannot turn into an object yields null.
 */
package com.cmcc.wificity.police.home.complaincase.request;

import android.content.Context;

import com.cmcc.wificity.police.home.complaincase.bean.ComplainDetailListBean;
import com.cmcc.wificity.police.home.complaincase.bean.ComplainDetailListItem;
import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * NAME=05: one complaint's handling records, {"STATUS","MSG","NAME","XFXX":[{BLDWMC,BLQK,..,YZBM}]}.
 */
public final class ComplainDetailRequest extends BaseRequest {

	public ComplainDetailRequest(Context context, String url) {
		super(context, url);
	}

	@Override
	protected final Object parse(String result) {
		JSONObject json = DataUtils.stringToJsonObject(result);
		if (json == null) {
			return null;
		}
		ComplainDetailListBean data = new ComplainDetailListBean();
		data.setMsg(json.optString("MSG"));
		data.setServiceName(json.optString("NAME"));
		// A missing STATUS falls back to 2, so the records are skipped unless the server sent 1.
		data.setStatus(json.optInt("STATUS", 2));
		if (data.getStatus() == 1) {
			JSONArray list = json.optJSONArray("XFXX");
			// A missing XFXX ends the loop at once and leaves the list as created. Non-object
			// entries are skipped, so indexes in the bean's list need not match the array.
			for (int i = 0; list != null && i < list.length(); i++) {
				JSONObject o = list.optJSONObject(i);
				if (o == null) {
					continue;
				}
				ComplainDetailListItem item = new ComplainDetailListItem();
				// Each missing key becomes an empty string through optString, so no field is left
				// null.
				item.setBldwmc(o.optString("BLDWMC"));
				item.setBlqk(o.optString("BLQK"));
				item.setBlqx(o.optString("BLQX"));
				item.setBlrq(o.optString("BLRQ"));
				item.setCzlx(o.optString("CZLX"));
				item.setDwdh(o.optString("DWDH"));
				item.setDwdz(o.optString("DWDZ"));
				item.setDwmc(o.optString("DWMC"));
				item.setKfpj(o.optString("KFPJ"));
				item.setKfss(o.optString("KFSS"));
				item.setKfxf(o.optString("KFXF"));
				item.setXfid(o.optString("XFID"));
				item.setXflxbm(o.optString("XFLXBM"));
				item.setXflxmc(o.optString("XFLXMC"));
				item.setXfzt(o.optString("XFZT"));
				item.setXfztmc(o.optString("XFZTMC"));
				item.setXfztsmmc(o.optString("XFZTSMMC"));
				item.setXfztsmxq(o.optString("XFZTSMXQ"));
				item.setXqbl(o.optString("XQBL"));
				item.setYzbm(o.optString("YZBM"));
				data.getXfxxList().add(item);
			}
		}
		return data;
	}
}
