/*
 * Parses the household approval list, looked up by id card, into an HkbljdList. The bean is
 * created only for a JSON object body. Its HKBLJD rows are filled only when STATUS is 1, one
 * Hkbljd per object entry, in array order.
 */
package com.cmcc.wificity.police.home.household.idcard;

import android.content.Context;

import com.cmcc.wificity.police.bean.Hkbljd;
import com.cmcc.wificity.police.bean.HkbljdList;
import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 户口审批列表 (NAME=0402 by SFZ): {"STATUS","MSG","HKBLJD":[{SLSJ,SPLBBM,SPLBMC,SPWH,SQRSFZHM,SQRXM}]}.
 */
public final class HouseHoldSearchRequest extends BaseRequest {

    public HouseHoldSearchRequest(Context context, String url) {
	super(context, url);
    }

    @Override
    protected final Object parse(String result) {
	JSONObject json = DataUtils.stringToJsonObject(result);
	// Stays null when the body is not a JSON object, which is how the caller tells a broken
	// response from an empty one.
	HkbljdList bean = null;
	if (json != null) {
	    bean = new HkbljdList();
	    bean.setMsg(json.optString("MSG"));
	    // A missing STATUS becomes 2, so the rows below are read only for an explicit 1.
	    bean.setStatus(json.optInt("STATUS", 2));

	    if (bean.getStatus() == 1) {
		JSONArray array = json.optJSONArray("HKBLJD");
		for (int i = 0; array != null && i < array.length(); i++) {
		    JSONObject item = array.optJSONObject(i);
		    // Non-object entries are skipped. A missing HKBLJD array gives zero rows because of
		    // the null test in the loop condition.
		    if (item != null) {
			Hkbljd data = new Hkbljd();
			data.setSlsj(item.optString("SLSJ"));
			data.setSplbbm(item.optString("SPLBBM"));
			data.setSplbmc(item.optString("SPLBMC"));
			data.setSpwh(item.optString("SPWH"));
			data.setSqrsfzhm(item.optString("SQRSFZHM"));
			data.setSqrxm(item.optString("SQRXM"));
			bean.getHkbljdList().add(data);
		    }
		}
	    }
	}
	return bean;
    }
}
