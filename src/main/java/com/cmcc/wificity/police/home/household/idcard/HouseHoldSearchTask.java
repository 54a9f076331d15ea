/*
 * Parses the household approval detail, looked up by approval number, into an HkbljdList2. It
 * reads the same HKBLJD key as the list request but fills the wider Hkbljd2 row, with its
 * applicant, person and result fields. Rows are read only when STATUS is 1. A body that is not a
 * JSON object yields null.
 */
package com.cmcc.wificity.police.home.household.idcard;

import android.content.Context;

import com.cmcc.wificity.police.bean.Hkbljd2;
import com.cmcc.wificity.police.bean.HkbljdList2;
import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 户口审批详情 (NAME=0402 by SPWH): {"STATUS","MSG","HKBLJD":[{SLSJ,SPLB,SPWH,SQRSFZHM,SQRXM,XM,SFZHM,SBSX,SPJG}]}.
 */
public final class HouseHoldSearchTask extends BaseRequest {

    public HouseHoldSearchTask(Context context, String url) {
	super(context, url);
    }

    @Override
    protected final Object parse(String result) {
	JSONObject json = DataUtils.stringToJsonObject(result);
	// Remains null unless the body parses to a JSON object.
	HkbljdList2 bean = null;
	if (json != null) {
	    bean = new HkbljdList2();
	    bean.setMsg(json.optString("MSG"));
	    // STATUS falls back to 2 when missing, so the detail rows are filled only for an explicit
	    // 1.
	    bean.setStatus(json.optInt("STATUS", 2));

	    if (bean.getStatus() == 1) {
		JSONArray array = json.optJSONArray("HKBLJD");
		for (int i = 0; array != null && i < array.length(); i++) {
		    JSONObject item = array.optJSONObject(i);
		    // Entries that are not objects are skipped, and missing keys become empty strings
		    // through optString.
		    if (item != null) {
			Hkbljd2 data = new Hkbljd2();
			data.setSlsj(item.optString("SLSJ"));
			data.setSplb(item.optString("SPLB"));
			data.setSpwh(item.optString("SPWH"));
			data.setSqrsfzhm(item.optString("SQRSFZHM"));
			data.setSqrxm(item.optString("SQRXM"));
			data.setXm(item.optString("XM"));
			data.setSfzhm(item.optString("SFZHM"));
			data.setSbsx(item.optString("SBSX"));
			data.setSpjg(item.optString("SPJG"));
			bean.getHkbljdList().add(data);
		    }
		}
	    }
	}
	return bean;
    }
}
