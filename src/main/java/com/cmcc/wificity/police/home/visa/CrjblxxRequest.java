/*
 * Parses the detail-query response body into a Crjblxx bean; the request plumbing comes from
 * BaseRequest, and VisaDetailCallback receives whatever parse returns.
 */
package com.cmcc.wificity.police.home.visa;

import android.content.Context;

import com.cmcc.wificity.police.request.BaseRequest;
import com.cmcc.wificity.police.bean.Crjblxx;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONObject;

public final class CrjblxxRequest extends BaseRequest{

	public CrjblxxRequest(Context context,String url) {
		super(context,url);
	}

	@Override
	protected final Object parse(String result) {
		JSONObject json = DataUtils.stringToJsonObject(result);
		// Unparseable text yields null, which the callback reports as a data error.
		if(json == null){
			return null;
		}
		Crjblxx data = new Crjblxx();
	 	data.setMsg(json.optString("MSG"));
	 	// A missing STATUS defaults to 2, so it counts as a failure; only 1 means success.
	 	data.setStatus(json.optInt("STATUS", 2));
	 	
	 	if(data.getStatus() == 1){
		 	JSONObject jsonInfo = json.optJSONObject("CRJBLXX");
		 	// The nested fields are copied only on status 1 with a CRJBLXX object present;
		 	// optString gives an empty string for any absent key.
		 	if(jsonInfo != null){
		 		data.setBljddm(jsonInfo.optString("BLJDDM"));
			 	data.setBljdzw(jsonInfo.optString("BLJDZW"));
			 	data.setZwxm(jsonInfo.optString("ZWXM"));
			 	data.setYwxm(jsonInfo.optString("YWXM"));
			 	data.setCsrq(jsonInfo.optString("CSRQ"));
			 	data.setXb(jsonInfo.optString("XB"));
			 	data.setGzdw(jsonInfo.optString("GZDW"));
			 	data.setSqrq(jsonInfo.optString("SQRQ"));
			 	data.setZz(jsonInfo.optString("ZZ"));
			 	data.setSfz(jsonInfo.optString("SFZ"));
			 	data.setCjsy(jsonInfo.optString("CJSY"));
			 	data.setQwd(jsonInfo.optString("QWD"));
			 	data.setSczj(jsonInfo.optString("SCZJ"));
		 	}
		 }
		return data;
	}

}
