/*
 * Parses the police notice response into a NoticeListBean. NAME, STATUS and MSG are copied first.
 * Each entry of JQTSLIST becomes one NoticeItemBean, in array order, and the list is read whatever
 * STATUS says. A body that DataUtils.stringToJsonObject cannot turn into an object yields null.
 */
package com.cmcc.wificity.police.home.notice;

import android.content.Context;

import com.cmcc.wificity.police.request.BaseRequest;
import com.cylalix.wicity.core.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Police notices (search.action NAME=02):
 * {"NAME":"02","STATUS":1,"MSG":"","JQTSLIST":[{"JQTSID","JQTSNR","PZFBSJ","SQFBDW","UNITNAME"}]}.
 */
public class NoticeHttpTask extends BaseRequest<NoticeListBean> {

	public NoticeHttpTask(Context context, String url) {
		super(context, url);
	}

	@Override
	protected NoticeListBean parse(String raw) {
		JSONObject json = DataUtils.stringToJsonObject(raw);
		if (json == null) {
			return null;
		}
		NoticeListBean data = new NoticeListBean();
		data.setServiceName(json.optString("NAME"));
		// A missing STATUS becomes 2. Unlike the other requests here, this value does not decide
		// whether the list is read.
		data.setStatus(json.optInt("STATUS", 2));
		data.setMsg(json.optString("MSG"));
		JSONArray array = json.optJSONArray("JQTSLIST");
		// When JQTSLIST is absent, setJqtslist is never called, so the bean keeps whatever list it
		// was created with. An empty array still sets an empty list.
		if (array != null) {
			List<NoticeItemBean> list = new ArrayList<NoticeItemBean>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.optJSONObject(i);
				NoticeItemBean bean = new NoticeItemBean();
				bean.setJqtsid(item.optString("JQTSID"));
				bean.setJqtsnr(item.optString("JQTSNR"));
				bean.setPzfbsj(item.optString("PZFBSJ"));
				bean.setSqfbdw(item.optString("SQFBDW"));
				bean.setUnitname(item.optString("UNITNAME"));
				list.add(bean);
			}
			data.setJqtslist(list);
		}
		return data;
	}
}
