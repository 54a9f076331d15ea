/*
 * Lists approval records for an ID card number. onCreate reads the number, verification id and
 * verification code from the launching extras. It finishes with a toast when the number is blank
 * or both verification values are blank. Otherwise it binds the views and posts buildRequestEntity
 * through HouseHoldSearchRequest, with HouseHoldListCallback as listener. showList binds an
 * HkbljdList to the list, and openDetail opens HouseHoldDetailActivity for a chosen record id.
 */
package com.cmcc.wificity.police.home.household;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.bean.HkbljdList;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.home.household.idcard.HouseHoldSearchRequest;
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
 * 户口列表
 * 
 */
public class HouseHoldListActivity extends WicityBaseActivity {

	Context context;
	LinearLayout container;
	private MarqueeTextView titleView;
	private ListView listView;
	private String idCardNumber;
	/**
	 * Both verification fields start empty, and onCreate resets them to empty when blank. The form
	 * therefore never receives null for VERI_ID or VERI_CODE.
	 */
	private String veriId = "";
	private String veriCode = "";

	/**
	 * Keyed by SFZ with the upper-cased ID number plus VERI_ID and VERI_CODE. Order follows
	 * HashMap iteration, and null is returned if UTF-8 encoding is rejected.
	 */
	private HttpEntity buildRequestEntity() {
		final Map<String, String> params = new HashMap<String, String>();
		params.put("KHDIP", "192.168.4.215");
		params.put("WZDZ", "www.portal.example");
		params.put("NAME", "0402");
		params.put("SFZ", this.idCardNumber.toUpperCase());
		params.put("VERI_ID", this.veriId);
		params.put("VERI_CODE", this.veriCode);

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

	/**
	 * data must be non-null, since getHkbljdList is called on it directly. The item listener is
	 * set only once rows are shown.
	 */
	protected final void showList(final HkbljdList data) {

		final HouseHoldListAdapter adapter = new HouseHoldListAdapter(
				this.context, data.getHkbljdList());

		this.listView.setAdapter(adapter);
		this.listView.setVisibility(View.VISIBLE);
		this.listView.setOnItemClickListener(this.itemClickListener);

	}

	/**
	 * A field initializer, so it runs during construction, before onCreate has bound any view.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new HouseHoldListItemClickListener(
			this);

	/**
	 * The id goes under "id", which HouseHoldDetailActivity requires; it finishes at once when the
	 * id is null or blank.
	 */
	protected final void openDetail(final String id) {
		final Bundle bundle = new Bundle();
		bundle.putString("id", id);
		this.startActivityByProxy(
				"com.cmcc.wificity.police.home.household.HouseHoldDetailActivity",
				bundle);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this.getActivity();

		this.setContentView(R.layout.police_household);

		final Bundle extras = this.getIntent().getExtras();
		this.idCardNumber = extras.getString("sfzh");
		this.veriId = extras.getString("yzm_id");
		this.veriCode = extras.getString("yzm");
		if (StringUtil.isNullOrWhitespaces(this.veriCode)) {
			this.veriCode = "";
		}
		if (StringUtil.isNullOrWhitespaces(this.veriId)) {
			this.veriId = "";
		}

		// For example, with a number, an empty yzm and an empty yzm_id, the second branch
		// finishes. With a number and only yzm_id set, the request is sent.
		if (StringUtil.isNullOrWhitespaces(this.idCardNumber)) {
			Toast.makeText(this.context, "参数丢失!", Toast.LENGTH_SHORT).show();
			this.finish();
		} else if (StringUtil.isNullOrWhitespaces(this.veriCode)
				&& StringUtil.isNullOrWhitespaces(this.veriId)) {
			Toast.makeText(this.context, "参数丢失!", Toast.LENGTH_SHORT).show();
			this.finish();
		} else {

			this.titleView = (MarqueeTextView) this
					.findViewById(R.id.family_btn_inquire);
			this.titleView.setText("审批列表");
			this.container = (LinearLayout) this.findViewById(R.id.wicity_bottom);
			this.listView = (ListView) this
					.findViewById(R.id.family_btn_company_lable_list);

			this.findViewById(R.id.family_back_btn).setVisibility(View.VISIBLE);
			this.findViewById(R.id.family_back_btn).setOnClickListener(
					new HouseHoldListFinishListener(this));

			final HouseHoldSearchRequest request = new HouseHoldSearchRequest(
					this.context,
					"http://203.0.113.10:8080/cqCityFM/ygjw/search.action");
			// The callback is attached before post so it is ready when the response returns.
			request.listener = new HouseHoldListCallback(this);
			request.post(this.buildRequestEntity());
		}
	}
}
