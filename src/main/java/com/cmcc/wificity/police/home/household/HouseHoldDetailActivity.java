/*
 * Shows the detail rows for one record id taken from the "id" extra. onCreate checks the id and
 * wires the back button. It hides the list, then posts the form built by buildRequestEntity
 * through HouseHoldSearchTask, with HouseHoldDetailCallback as listener. showDetailList is static
 * and takes the activity, binding a result list to the list view and revealing it.
 */
package com.cmcc.wificity.police.home.household;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.home.household.idcard.HouseHoldSearchTask;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cylalix.wicity.core.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 户口详细
 * 
 */
public class HouseHoldDetailActivity extends WicityBaseActivity {

	/**
	 * Hidden in onCreate; it becomes visible only when showDetailList gets at least one row.
	 */
	ListView listView = null;
	Context context;
	LinearLayout container;
	private MarqueeTextView titleView;
	private String recordId;

	// 请求返回后显示详情列表
	static void showDetailList(final HouseHoldDetailActivity activity, final List list) {
		// A null or empty list leaves the list hidden, so the screen stays blank with no message.
		if (list != null && list.size() > 0) {
			final HouseHoldDetailAdapter adapter = new HouseHoldDetailAdapter(
					activity.context, list);
			activity.listView.setAdapter(adapter);
			activity.listView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Builds a UTF-8 form body from four fixed keys, with SPWH carrying the upper-cased record id.
	 * Field order follows HashMap iteration, so it is not fixed. null is returned if the encoding
	 * is rejected.
	 */
	private HttpEntity buildRequestEntity() {
		final Map<String, String> params = new HashMap<String, String>();
		params.put("KHDIP", "192.168.4.215");
		params.put("WZDZ", "www.portal.example");
		params.put("NAME", "0402");
		// recordId is non-null here because onCreate finishes and returns before building the
		// request when it is blank.
		params.put("SPWH", this.recordId.toUpperCase());

		final List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (final String key : params.keySet()) {
			pairs.add(new BasicNameValuePair(key, params.get(key)));
		}
		UrlEncodedFormEntity requestEntity = null;
		try {
			requestEntity = new UrlEncodedFormEntity(pairs, "utf-8");
		} catch (final UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return requestEntity;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.police_household_detail);

		this.context = this.getActivity();
		// getExtras() is used without a null check, so this screen must be launched with an extras
		// bundle.
		this.recordId = this.getIntent().getExtras().getString("id");
		if (StringUtil.isNullOrWhitespaces(this.recordId)) {
			Toast.makeText(this.context, "参数丢失!", Toast.LENGTH_SHORT).show();
			// finish() does not stop onCreate. Without this return, the views and the request
			// below would still run with a blank id.
			this.finish();
			return;
		}

		final Button backButton = (Button) this.findViewById(R.id.family_back_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new HouseHoldDetailFinishListener(this));

		this.titleView = (MarqueeTextView) this
				.findViewById(R.id.family_btn_inquire);
		this.titleView.setText("详情");
		this.listView = (ListView) this
				.findViewById(R.id.family_btn_company_lable_list);
		this.listView.setVisibility(View.GONE);

		this.container = (LinearLayout) this.findViewById(R.id.wicity_bottom);

		final HouseHoldSearchTask task = new HouseHoldSearchTask(this.context,
				"http://203.0.113.10:8080/cqCityFM/ygjw/search.action");
		// The listener is attached before post, so the callback is in place when the response
		// arrives.
		task.listener = new HouseHoldDetailCallback(this);
		task.post(this.buildRequestEntity());
	}
}
