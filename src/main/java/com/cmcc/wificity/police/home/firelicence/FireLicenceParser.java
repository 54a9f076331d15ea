/*
 * Turns a JSON text response into a FireLicenceBean. Top-level NAME, STATUS and MSG fill the bean,
 * and XZXKSP, when it is present, holds a second JSON string whose GCMC, SPLX, SPJG and SBRQ
 * fields go into the same bean.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.content.Context;

import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONObject;

/**
 * 消防结果解析
 */
public final class FireLicenceParser extends BaseRequest{

	public FireLicenceParser(Context context, String url) {
		super(context, url);
	}
	
	@Override
	protected final Object parse(String response) {
		if (response != null) {
			JSONObject json = DataUtils.stringToJsonObject(response);
			if (json != null) {
				FireLicenceBean bean = new FireLicenceBean();
				bean.setName(json.optString("NAME"));
				bean.setStatus(json.optString("STATUS"));
				bean.setMsg(json.optString("MSG"));
				
				String xzxksp = json.optString("XZXKSP");
				// optString gives an empty string for a missing key, so an absent XZXKSP skips the
				// nested parse. The bean is still returned, with those four fields left unset.
				if (xzxksp != null && !xzxksp.equals("")) {
					JSONObject sp = DataUtils.stringToJsonObject(xzxksp);
					if (sp != null) {
						bean.setGcmc(sp.optString("GCMC"));
						bean.setSplx(sp.optString("SPLX"));
						bean.setSpjg(sp.optString("SPJG"));
						bean.setSbrq(sp.optString("SBRQ"));
					}
				}
				return bean;
			}
		}
		// A null response or text that does not parse as JSON yields null, not an empty bean.
		return null;
	}

}
