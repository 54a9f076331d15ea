/*
 * Shows the result of an ID card query. onCreate reads the ID number, date and captcha id and code
 * from the intent extras, and closes at once if required values are missing. It then binds the
 * views and posts a form-encoded request through SfzblQueryTask. IDCardDetailCallback receives the
 * reply and calls showResult, which fills five fields from the Sfzbl, using "-" for any null or
 * empty value.
 */
package com.cmcc.wificity.police.home.household;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.bean.Sfzbl;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.home.household.idcard.SfzblQueryTask;
import com.cmcc.wificity.police.report.DateUtil;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cylalix.wicity.core.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class IDCardDetailActivity extends WicityBaseActivity {
	// 验证码ID
	private String captchaId = "";
	// 验证码值
	private String captchaCode = "";
	// 身份证号
	private String idCardNumber;
	// 接收日期
	private String receiveDate;
	
	Context context;
	private MarqueeTextView titleView;
	ScrollView contentView;
	TextView sfzView;
	TextView receiveDateView;
	TextView jgInfoView;
	TextView hkszdpcsView;
	TextView slsldwView;

	/**
	 * Called from IDCardDetailCallback only after a status-1 reply, by which time onCreate has
	 * bound every view. Slrq is passed through DateUtil.formatCompactDate, and the other values
	 * are shown as received.
	 */
	static void showResult(IDCardDetailActivity activity, Sfzbl data) {
		// 身份证号
		if(!StringUtil.isNullOrEmpty(data.getSfz())) {
			activity.sfzView.setText(data.getSfz());
		} else {
			activity.sfzView.setText("-");
		}
		// 接收日期
		if(!StringUtil.isNullOrEmpty(data.getSlrq())) {
			activity.receiveDateView.setText(DateUtil.formatCompactDate(data.getSlrq()));
		} else {
			activity.receiveDateView.setText("-");
		}
		if(!StringUtil.isNullOrEmpty(data.getJg_info())) {
			activity.jgInfoView.setText(data.getJg_info());
		} else {
			activity.jgInfoView.setText("-");
		}
		if(!StringUtil.isNullOrEmpty(data.getHkszdpcs())) {
			activity.hkszdpcsView.setText(data.getHkszdpcs());
		} else {
			activity.hkszdpcsView.setText("-");
		}
		// 受理单位
		if(!StringUtil.isNullOrEmpty(data.getSl_sldw())) {
			activity.slsldwView.setText(data.getSl_sldw());
		} else {
			activity.slsldwView.setText("-");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.idcard_query_result);
		context = this.getActivity();
		
		// The extra keys sfzh, slrq, yzm_id and yzm must match the ones the launching intent
		// carries.
		Bundle bundle = getIntent().getExtras();
		idCardNumber = bundle.getString("sfzh");
		receiveDate = bundle.getString("slrq");
		captchaId = bundle.getString("yzm_id");
		captchaCode = bundle.getString("yzm");
		// Blank captcha values become empty strings, so buildRequestEntity never puts null into
		// VERI_ID or VERI_CODE.
		if(StringUtil.isNullOrWhitespaces(captchaCode)) {
			captchaCode = "";
		}
		if(StringUtil.isNullOrWhitespaces(captchaId)) {
			captchaId = "";
		}
		
		// 校验请求参数
		if (StringUtil.isNullOrWhitespaces(idCardNumber)
				|| StringUtil.isNullOrWhitespaces(receiveDate)) {
			Toast.makeText(context, "参数丢失!", Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}
		// After that normalisation, this check fails only when the captcha id and code are both
		// blank. If either one is non-empty, the query goes ahead.
		if (StringUtil.isNullOrWhitespaces(captchaCode) && StringUtil.isNullOrWhitespaces(captchaId)) {
			Toast.makeText(context, "参数丢失!", Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}
		
		Button btn = (Button)findViewById(R.id.btnBack);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new IDCardDetailFinishListener(this));
		
		titleView = (MarqueeTextView) this.findViewById(R.id.tvTitle);
		titleView.setText("详情");
		
		// 内容
		contentView = (ScrollView)findViewById(R.id.suv_content);
		// 身份证号
		sfzView = (TextView)findViewById(R.id.tv_sfzh);
		// 接收日期
		receiveDateView = (TextView)findViewById(R.id.detail_slrq);
		jgInfoView = (TextView)findViewById(R.id.tv_jgxx);
		hkszdpcsView = (TextView)findViewById(R.id.tv_hkszdpcs);
		// 受理单位
		slsldwView = (TextView)findViewById(R.id.tv_slsldw);
		
		// 发起请求
		String url = "http://203.0.113.10:8080/cqCityFM/ygjw/search.action";
		SfzblQueryTask task = new SfzblQueryTask(context, url);
		task.listener = new IDCardDetailCallback(this);
		task.post(buildRequestEntity());
	}
	
	/**
	 * 构建请求体
	 */
	private HttpEntity buildRequestEntity() {
		// The fields are collected in a HashMap, so their order in the encoded body follows the
		// map's iteration order, not the order of the put calls.
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("KHDIP", "192.168.4.215");
		params.put("WZDZ", "www.portal.example");
		params.put("NAME", "0401");
		// SFZ and SLRQ are upper-cased before sending; for example, a trailing lowercase x in the
		// ID number is sent as X.
		params.put("SFZ", idCardNumber.toUpperCase());
		params.put("SLRQ", receiveDate.toUpperCase());
		params.put("VERI_ID", captchaId);
		params.put("VERI_CODE", captchaCode);
		
	    ArrayList<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
	    Iterator iterator = params.keySet().iterator();
	    UrlEncodedFormEntity requestEntity = null;
	    // Copies each map entry into a name-value pair. Once the iterator is exhausted, it encodes
	    // all pairs as UTF-8 and returns the entity.
	    while (true) {
	        if (!iterator.hasNext()) {
	        	try {
	        		// 设置搜索参数
	            	requestEntity = new UrlEncodedFormEntity(pairs, "utf-8");
	            	return requestEntity;
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					return requestEntity;
				}
	        }
	        String key = (String)iterator.next();
	        pairs.add(new BasicNameValuePair(key, params.get(key)));
	     }
	}
}
