/*
 * Shows the detail record for one barcode: it reads the barcode, captcha id and captcha answer
 * from its launch extras, rejects a launch that lacks them, then posts a form to the search
 * endpoint. VisaDetailCallback receives the parsed result and fills the text views bound here,
 * switching between the scroll view and the empty view. Because the callback reads these
 * package-private fields directly, they are all bound before the request is posted.
 */
package com.cmcc.wificity.police.home.visa;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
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

public class VisaDetailActivity extends WicityBaseActivity {
	private MarqueeTextView titleView;
	
	ScrollView contentScrollView;
	TextView emptyView;
	
	Context context;
	
	TextView bljdzwView;
	TextView zwxmView;
	TextView ywxmView;
	TextView csrqView;
	TextView xbView;
	TextView gzdwView;
	TextView zzView;
	TextView sfzView;
	TextView qwdView;
	TextView cjsyView;
	TextView sczjView;

	/**
	 * These start as empty strings; onCreate replaces them from the extras.
	 */
	private String barcode = "";
	private String captchaId = "";
	private String captcha = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_visa_detail);
        context = getActivity();
        Bundle bundle = getIntent().getExtras();
		barcode = bundle.getString("txm");
		captchaId = bundle.getString("yzm_id");
		captcha = bundle.getString("yzm");
		// Normalising blank captcha values to "" keeps null out of the form parameters built
		// later.
		if(StringUtil.isNullOrWhitespaces(captcha)){
			captcha = "";
		}
		if(StringUtil.isNullOrWhitespaces(captchaId)){
			captchaId = "";
		}
		// finish() does not end onCreate, so the else branches are what stop the views and the
		// request from being set up after a rejected launch.
		if(StringUtil.isNullOrWhitespaces(barcode)){
			Toast.makeText(context, "参数丢失!", Toast.LENGTH_SHORT).show();
			finish();
		}else if(StringUtil.isNullOrWhitespaces(captcha) && StringUtil.isNullOrWhitespaces(captchaId)){
			Toast.makeText(context, "参数丢失!", Toast.LENGTH_SHORT).show();
			finish();
		}else{
			Button backButton = (Button)findViewById(R.id.btn_back);
	        backButton.setVisibility(View.VISIBLE);
	        backButton.setOnClickListener(new VisaDetailBackListener(this));
	        titleView = (MarqueeTextView)findViewById(R.id.layout_title_tv);
	        titleView.setText("详情");
	        
	        contentScrollView = (ScrollView)findViewById(R.id.visa_detail_scrollview);
			
			emptyView = (TextView)findViewById(R.id.visa_detail_emptyview);
	        
	        bljdzwView =  (TextView)findViewById(R.id.visa_detail_bljdzw);
	        zwxmView =  (TextView)findViewById(R.id.visa_detail_zwxm);
	        ywxmView =  (TextView)findViewById(R.id.visa_detail_ywxm);
	        csrqView =  (TextView)findViewById(R.id.visa_detail_csrq);
	        xbView =  (TextView)findViewById(R.id.visa_detail_xb);
	        
	        bljdzwView =  (TextView)findViewById(R.id.visa_detail_bljdzw);
	        gzdwView =  (TextView)findViewById(R.id.visa_detail_gzdw);
	        zzView =  (TextView)findViewById(R.id.visa_detail_zz);
	        sfzView =  (TextView)findViewById(R.id.visa_detail_sfz);
	        qwdView =  (TextView)findViewById(R.id.visa_detail_qwd);
	        cjsyView =  (TextView)findViewById(R.id.visa_detail_cjsy);
	        sczjView =  (TextView)findViewById(R.id.visa_detail_sczj);
	        
	        CrjblxxRequest request = new CrjblxxRequest(context,"http://203.0.113.10:8080/cqCityFM/ygjw/search.action");
			// The listener is set before post so the request has a callback when it reports back.
			request.listener = new VisaDetailCallback(this);
			request.post(buildRequestEntity());
		}
	}
	
	/**
	 * Builds a UTF-8 URL-encoded form from six fixed keys; HashMap iteration leaves the parameter
	 * order unspecified, and the result is null if the charset is rejected.
	 */
	private HttpEntity buildRequestEntity(){
		HttpEntity httpEntity = null;

		Map<String, String> map = new HashMap<String, String>();
		map.put("KHDIP", "192.168.4.215");
		map.put("WZDZ", "www.portal.example");
		map.put("NAME", "0403");
		map.put("VERI_ID", this.captchaId);
		map.put("VERI_CODE", this.captcha);
		// The barcode is upper-cased here as well, so a mixed-case extra such as "ab12" is sent as
		// "AB12".
		map.put("TXM", this.barcode.toUpperCase());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (String key : map.keySet()) {
			params.add(new BasicNameValuePair(key, map.get(key)));
		}
		try {
			httpEntity = new UrlEncodedFormEntity(params, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return httpEntity;
	}
	
}
