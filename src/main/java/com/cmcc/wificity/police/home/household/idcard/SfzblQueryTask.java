/*
 * Parses a JSON response text into an Sfzbl bean: the top-level MSG and STATUS always, and the
 * fields of the SFZBL object only when STATUS is 1.
 */
package com.cmcc.wificity.police.home.household.idcard;

import android.content.Context;

import com.cmcc.wificity.police.bean.Sfzbl;
import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONObject;

public final class SfzblQueryTask extends BaseRequest {

    public SfzblQueryTask(Context context, String url) {
	super(context, url);
    }

    @Override
    protected final Object parse(String result) {
	JSONObject json = DataUtils.stringToJsonObject(result);
	// Stays null when the text does not parse to a JSON object, so the caller gets null rather
	// than an empty bean.
	Sfzbl bean = null;
	if (json != null) {
	    bean = new Sfzbl();
	    bean.setMsg(json.optString("MSG"));
	    // A missing STATUS defaults to 2, so that response is kept as a non-success with only its
	    // message set.
	    bean.setStatus(json.optInt("STATUS", 2));

	    if (bean.getStatus() == 1) {

		JSONObject jsonObject = json.optJSONObject("SFZBL");
		if (jsonObject != null) {
		    bean.setSfz(jsonObject.optString("SFZ"));
		    bean.setSlrq(jsonObject.optString("SLRQ"));
		    bean.setJg_count(jsonObject.optString("JG_COUNT"));
		    bean.setJg_blzt(jsonObject.optString("JG_BLZT"));
		    bean.setJg_info(jsonObject.optString("JG_INFO"));
		    bean.setHkszdpcs(jsonObject.optString("HKSZDPCS"));
		    bean.setSl_sldw(jsonObject.optString("SL_SLDW"));

		}
	    }
	}
	return bean;
    }
}
