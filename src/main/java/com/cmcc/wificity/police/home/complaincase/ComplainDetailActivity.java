/*
 * Shows one complaint record. onCreate takes the "sfzh" and "cxbm" extras and closes if either is
 * blank. Otherwise it binds the views and posts a form built from both values through
 * ComplainDetailRequest, handing the response to a ComplainDetailCallback that holds this
 * activity. showDetail fills the text fields from the first entry of the bean's getXfxxList() and
 * feeds the whole list to ComplainDetailAdapter.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.home.complaincase.adapter.ComplainDetailAdapter;
import com.cmcc.wificity.police.home.complaincase.request.ComplainDetailRequest;
import com.cmcc.wificity.police.home.complaincase.bean.ComplainDetailListBean;
import com.cmcc.wificity.police.home.complaincase.bean.ComplainDetailListItem;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cmcc.wificity.police.views.MyListView;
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

public class ComplainDetailActivity extends WicityBaseActivity {

	Context context;
	private MarqueeTextView titleView;
	private MyListView listView = null;
	ScrollView scrollView;

	private String queryCode;

	private TextView phoneView;
	private TextView unitView;
	private TextView postcodeView;
	private TextView addressView;
	private TextView typeView;
	private TextView statusView;
	private String idCard;

	/**
	 * Same form shape as the case query, but with the keys SFZBH and CXBH and a different fixed
	 * NAME value. Both inputs are upper-cased, and an unsupported charset leaves the entity null
	 * after the exception is printed.
	 */
	private HttpEntity buildFormEntity() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("KHDIP", "192.168.4.215");
		map.put("WZDZ", "www.site.example");
		map.put("NAME", "05");
		map.put("SFZBH", this.idCard.toUpperCase());
		map.put("CXBH", this.queryCode.toUpperCase());
		List<NameValuePair> formparams = new ArrayList<NameValuePair>();
		// The order of fields in the form follows HashMap iteration, not insertion.
		for (String key : map.keySet()) {
			formparams.add(new BasicNameValuePair(key, map.get(key)));
		}
		UrlEncodedFormEntity entity = null;
		try {
			entity = new UrlEncodedFormEntity(formparams, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return entity;
	}

	protected final void showDetail(ComplainDetailListBean data) {

		// Needs status 1 and a non-empty list whose first element is non-null; any other input
		// leaves the views unchanged. For example, status 1 with two entries fills the fields from
		// entry 0 and lists both.
		if (data != null && data.getStatus() == 1 && data.getXfxxList() != null
				&& data.getXfxxList().size() > 0
				&& data.getXfxxList().get(0) != null) {
			ComplainDetailListItem item = data.getXfxxList().get(0);
			this.typeView.setText(item.getXflxmc());
			this.statusView.setText(item.getXfztmc());
			this.unitView.setText(item.getDwmc());
			this.phoneView.setText(item.getDwdh());
			this.addressView.setText(item.getDwdz());
			this.postcodeView.setText(item.getYzbm());

			// The outer check already guarantees a non-empty list here, so the list view is made
			// visible whenever the fields are filled.
			if (data.getXfxxList() != null && data.getXfxxList().size() > 0)

			{

				ComplainDetailAdapter adapter = new ComplainDetailAdapter(
						context, data.getXfxxList());

				listView.setAdapter(adapter);

				listView.setVisibility(View.VISIBLE);

			} else {
				listView.setVisibility(View.GONE);
			}

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This screen inflates case_detail_layout. Every view id looked up below must exist in it,
		// or the later setText calls fail on a null view.
		setContentView(R.layout.case_detail_layout);
		context = getActivity();

		// 获取查询参数
		Bundle bundle = getIntent().getExtras();
		idCard = bundle.getString("sfzh");
		queryCode = bundle.getString("cxbm");
		// As in the case screen, finish() lets onCreate continue. The else branch is what prevents
		// buildFormEntity from upper-casing a null value.
		if (StringUtil.isNullOrWhitespaces(idCard)
				|| StringUtil.isNullOrWhitespaces(queryCode)) {
			Toast.makeText(context, "参数丢失!", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			Button btnBack = (Button) this.findViewById(R.id.head_left_back);
			btnBack.setVisibility(View.VISIBLE);
			btnBack.setOnClickListener(new ComplainDetailBackListener(this));
			titleView = (MarqueeTextView) this
					.findViewById(R.id.head_text_text);
			titleView.setText("详情");
			listView = (MyListView) this
					.findViewById(R.id.case_inquiry_case_list);
			scrollView = (ScrollView) this
					.findViewById(R.id.case_inquiry_case_submit);
			this.typeView = (TextView) this
					.findViewById(R.id.complain_inquiry_type);
			this.statusView = (TextView) this
					.findViewById(R.id.complain_inquiry_status);
			this.unitView = (TextView) this
					.findViewById(R.id.complain_inquiry_unit);
			this.phoneView = (TextView) this
					.findViewById(R.id.complain_inquiry_phone);
			this.addressView = (TextView) this
					.findViewById(R.id.complain_inquiry_address);
			this.postcodeView = (TextView) this
					.findViewById(R.id.complain_inquiry_postcode);

			ComplainDetailRequest task = new ComplainDetailRequest(
					context,
					"http://203.0.113.10:8080/cqCityFM/ygjw/search.action");

			task.listener = new ComplainDetailCallback(this);
			task.post(buildFormEntity());
		}
	}
}
