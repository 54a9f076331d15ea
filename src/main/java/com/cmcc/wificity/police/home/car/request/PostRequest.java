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

	/**
	 * Returns null only when the text does not parse to a JSON object, and otherwise always
	 * returns a bean.
	 */
	@Override
	protected final Object parse(final String json) {
		JSONObject jsonObject = DataUtils.stringToJsonObject(json);
		if (jsonObject == null) {
			return null;
		}
		CarInfoBean carInfoBean = new CarInfoBean();
		// optString gives an empty string for absent keys, so these fields are not left null.
		carInfoBean.setMsg(jsonObject.optString("MSG"));
		carInfoBean.setServiceName(jsonObject.optString("NAME"));
		// A missing or non-numeric STATUS falls back to 2, the same default the bean uses.
		int status = jsonObject.optInt("STATUS", 2);
		carInfoBean.setStatus(status);
		// JJYW fields are read only when status is 1. Otherwise they stay null and only MSG, NAME
		// and status are set.
		if (status == 1) {
			JSONObject jsonObject2 = jsonObject.optJSONObject("JJYW");
			if (jsonObject2 != null) {
				carInfoBean.setXm(jsonObject2.optString("XM"));
				carInfoBean.setSfzjhm(jsonObject2.optString("SFZJHM"));
				carInfoBean.setCgbm(jsonObject2.optString("CGBM"));
				carInfoBean.setHint(jsonObject2.optString("HINT"));
				carInfoBean.setCx(jsonObject2.optString("CX"));
				carInfoBean.setRq(jsonObject2.optString("RQ"));
				carInfoBean.setGcmc(jsonObject2.optString("GCMC"));
				carInfoBean.setSplx(jsonObject2.optString("SPLX"));
				carInfoBean.setSbrq(jsonObject2.optString("SBRQ"));
				carInfoBean.setSpjg(jsonObject2.optString("SPJG"));
				carInfoBean.setHpzl(jsonObject2.optString("HPZL"));
				carInfoBean.setHpzlmc(jsonObject2.optString("HPZLMC"));
				carInfoBean.setHphm(jsonObject2.optString("HPHM"));
			}
		}
		return carInfoBean;
	}
}
