package com.cmcc.wificity.police.home.firelicence;

import android.content.Context;

import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONObject;

/**
 * 消防备案查询。解析查询结果
 */
public final class BeiAnBeanParser extends BaseRequest {
	public BeiAnBeanParser(Context context, String id) {
		super(context, id);
	}

	@Override
	protected final Object parse(String response) {
		BeiAnBean bean = null;
		if (response != null) {
			JSONObject json = DataUtils.stringToJsonObject(response);
			if (json != null) {
				bean = new BeiAnBean();
				bean.setName(json.optString("NAME"));
				bean.setStatus(json.optString("STATUS"));
				bean.setMsg(json.optString("MSG"));
				String BAXXString = json.optString("BAXX");
				// The BAXX field holds a JSON object encoded as a string, so it is parsed a second
				// time; if it is missing or not an object, only NAME, STATUS and MSG are filled.
				if (BAXXString != null && !BAXXString.equals("")) {
					JSONObject BAXX = DataUtils.stringToJsonObject(BAXXString);
					if (BAXX != null) {
						bean.setBabh(BAXX.optString("BABH"));
						bean.setBalx(BAXX.optString("BALX"));
						bean.setGcmc(BAXX.optString("GCMC"));
						bean.setGcdz(BAXX.optString("GCDZ"));
						bean.setDwmc(BAXX.optString("DWMC"));
						bean.setSljg(BAXX.optString("SLJG"));
						bean.setBasj(BAXX.optString("BASJ"));
						bean.setGgjgbm(BAXX.optString("GGJGBM"));
						bean.setGgjg(BAXX.optString("GGJG"));
					}
				}
			}
		}
		return bean;
	}
}
