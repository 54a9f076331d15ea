/*
 * Parses the case search response into a CaseDetailListBean. MSG, NAME and STATUS are copied
 * whenever the body is a JSON object. The case fields under AJXX are read only when STATUS is 1.
 * Each object in AJXX's AJCX array becomes one CaseDetailListItem, appended in array order. A body
 * that DataUtils.stringToJsonObject cannot turn into an object yields null instead of a bean.
 */
package com.cmcc.wificity.police.home.complaincase.request;

import android.content.Context;

import com.cmcc.wificity.police.home.complaincase.bean.CaseDetailListBean;
import com.cmcc.wificity.police.home.complaincase.bean.CaseDetailListItem;
import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * NAME=01: a case and its feedback, {"STATUS","MSG","NAME","AJXX":{BJR_SFZ,..,ZTSMXQ,"AJCX":[{DQJQZT,..,YZBM}]}}.
 */
public final class CaseSearchRequest extends BaseRequest {

	public CaseSearchRequest(Context context, String url) {
		super(context, url);
	}

	@Override
	protected final Object parse(String result) {
		JSONObject json = DataUtils.stringToJsonObject(result);
		if (json == null) {
			return null;
		}
		CaseDetailListBean data = new CaseDetailListBean();
		data.setMsg(json.optString("MSG"));
		data.setServiceName(json.optString("NAME"));
		// A missing STATUS becomes 2, so only an explicit 1 counts as success and opens the
		// details below.
		data.setStatus(json.optInt("STATUS", 2));
		// When STATUS is not 1, or AJXX is absent, the bean keeps only MSG, NAME and STATUS, and
		// its AJCX list stays as the bean created it.
		JSONObject info = data.getStatus() == 1 ? json.optJSONObject("AJXX") : null;
		if (info != null) {
			// Every optString below gives an empty string for a missing key, so an absent field
			// never leaves null in the bean.
			data.setBjr_sfz(info.optString("BJR_SFZ"));
			data.setBjid(info.optString("BJID"));
			data.setBjkh(info.optString("BJKH"));
			data.setDhhm(info.optString("DHHM"));
			data.setDwdz(info.optString("DWDZ"));
			data.setJjbh(info.optString("JJBH"));
			data.setYzbm(info.optString("YZBM"));
			data.setJqczdwbm(info.optString("JQCZDWBM"));
			data.setJqzt(info.optString("JQZT"));
			data.setJqztbm(info.optString("JQZTBM"));
			data.setAjlx(info.optString("AJLX"));
			data.setSfcjssg(info.optString("SFCJSSG"));
			data.setXgdw(info.optString("XGDW"));
			data.setClyj(info.optString("CLYJ"));
			data.setKfpj(info.optString("KFPJ"));
			data.setKfss(info.optString("KFSS"));
			data.setZtsm(info.optString("ZTSM"));
			data.setZtsmbm(info.optString("ZTSMBM"));
			data.setZtsmxq(info.optString("ZTSMXQ"));
			JSONArray list = info.optJSONArray("AJCX");
			// The list != null test in the loop condition treats a missing AJCX as zero rows.
			// Entries that are not objects are skipped, so the bean's list can be shorter than the
			// array; for example, [{..}, 5, {..}] gives two items.
			for (int i = 0; list != null && i < list.length(); i++) {
				JSONObject o = list.optJSONObject(i);
				if (o == null) {
					continue;
				}
				CaseDetailListItem item = new CaseDetailListItem();
				item.setDqjqzt(o.optString("DQJQZT"));
				item.setDwdz(o.optString("DWDZ"));
				item.setFk_dwbm(o.optString("FK_DWBM"));
				item.setFk_nr(o.optString("FK_NR"));
				item.setFk_sj(o.optString("FK_SJ"));
				item.setLc_ysldwbm(o.optString("LC_YSLDWBM"));
				item.setSh1(o.optString("SH1"));
				item.setSsjbbm(o.optString("SSJBBM"));
				item.setSslbbm(o.optString("SSLBBM"));
				item.setSslbmc(o.optString("SSLBMC"));
				item.setSszt(o.optString("SSZT"));
				item.setUnitname(o.optString("UNITNAME"));
				item.setYzbm(o.optString("YZBM"));
				data.getAjcxList().add(item);
			}
		}
		return data;
	}
}
