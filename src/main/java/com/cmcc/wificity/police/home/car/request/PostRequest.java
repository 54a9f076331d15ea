/*
 * Turns a server response into a CarInfoBean for BaseRequest, which hands parse the raw response
 * text. The top-level MSG, NAME and STATUS keys are read first. Only when STATUS is 1 are the
 * fields of the nested JJYW object copied. Text that is not a JSON object yields null rather than
 * a bean.
 */
package com.cmcc.wificity.police.home.car.request;

import android.content.Context;

import com.cmcc.wificity.police.home.car.bean.CarInfoBean;
import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONObject;

public final class PostRequest extends BaseRequest {
	
	public PostRequest(final Context context, final String url) {
		super(context, url);
	}

	@Override
	protected final Object parse(final String json) {
		JSONObject jsonObject = DataUtils.stringToJsonObject(json);
		if (jsonObject == null) {
			// A null here, not an empty bean, is what marks text that did not parse as a JSON
			// object.
			return null;
		}
		CarInfoBean carInfoBean = new CarInfoBean();
		carInfoBean.setMsg(jsonObject.optString("MSG"));
		carInfoBean.setServiceName(jsonObject.optString("NAME"));
		// optString gives an empty string for a missing key, so only STATUS needs an explicit
		// default.
		int status = jsonObject.optInt("STATUS", 2);
		carInfoBean.setStatus(status);
		if (status == 1) {
			JSONObject jjywJson = jsonObject.optJSONObject("JJYW");
			if (jjywJson != null) {
				carInfoBean.setXm(jjywJson.optString("XM"));
				carInfoBean.setSfzjhm(jjywJson.optString("SFZJHM"));
				carInfoBean.setCgbm(jjywJson.optString("CGBM"));
				carInfoBean.setHint(jjywJson.optString("HINT"));
				carInfoBean.setCx(jjywJson.optString("CX"));
				carInfoBean.setRq(jjywJson.optString("RQ"));
				carInfoBean.setGcmc(jjywJson.optString("GCMC"));
				carInfoBean.setSplx(jjywJson.optString("SPLX"));
				carInfoBean.setSbrq(jjywJson.optString("SBRQ"));
				carInfoBean.setSpjg(jjywJson.optString("SPJG"));
				carInfoBean.setHpzl(jjywJson.optString("HPZL"));
				carInfoBean.setHpzlmc(jjywJson.optString("HPZLMC"));
				carInfoBean.setHphm(jjywJson.optString("HPHM"));
			}
		}
		return carInfoBean;
	}
}
