/*
 * Shows a driver's accumulated score record. onCreate checks four intent extras, finds the four
 * detail text views and posts a form body through a DriverFineDetailLoader. That loader's
 * listener, a ViolateDetailScoreQueryCallback, holds this activity. When any extra is missing, it
 * toasts and finishes without a request. showScoreDetail copies a Jsrwfjfxx into the text views,
 * so it depends on onCreate having found those views first.
 */
package com.cmcc.wificity.police.home.violate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.bean.Jsrwfjfxx;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.home.violate.detail.DriverFineDetailLoader;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cylalix.wicity.core.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 驾驶证记分
 */
public class ViolateDetailScoreActivity extends WicityBaseActivity {

	/** Activity标题*/
	private MarqueeTextView titleView;
	
	/** 身份证号 */
	private String idNumber;
	
	/** 驾驶人姓名 */
	private String driverName;
	
	/** 内容面板 */
	ScrollView contentScroll;
	/** 没有数据提示框*/
	TextView hintView;
	
	/** 档案编号 */
	TextView archiveNumberView;
	
	/** 身份证号 */
	TextView idNumberView;
	
	/** 姓名 */
	TextView nameView;
	
	/** 累计记分分值 */
	TextView scoreView;
	
	/** 验证码id */
	private String verifyId = "";
    /** 验证码 */
	private String verifyCode = "";
	
	/** 上下文 */
	Context context;
	
	/**
	 * 显示记分详情，空值显示“-”
	 * @param activity
	 * @param jsrwfjfxx
	 */
	static void showScoreDetail(ViolateDetailScoreActivity activity, Jsrwfjfxx jsrwfjfxx) {
		// Each of the four fields follows the same rule: its text is shown as is, or "-" when it
		// is null or empty by StringUtil.isNullOrEmpty. For example, an empty getJfz value shows
		// "-" in the score view.
		if (!StringUtil.isNullOrEmpty(jsrwfjfxx.getDabh())) {
			activity.archiveNumberView.setText(jsrwfjfxx.getDabh());
		} else {
			activity.archiveNumberView.setText("-");
		}
		if (!StringUtil.isNullOrEmpty(jsrwfjfxx.getSfzh())) {
			activity.idNumberView.setText(jsrwfjfxx.getSfzh());
		} else {
			activity.idNumberView.setText("-");
		}
		if (!StringUtil.isNullOrEmpty(jsrwfjfxx.getXm())) {
			activity.nameView.setText(jsrwfjfxx.getXm());
		} else {
			activity.nameView.setText("-");
		}
		// The score is displayed as the string returned by getJfz, with no numeric parsing.
		if (!StringUtil.isNullOrEmpty(jsrwfjfxx.getJfz())) {
			activity.scoreView.setText(jsrwfjfxx.getJfz());
		} else {
			activity.scoreView.setText("-");
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_violate_driver_fin_score);
		context = this.getActivity();
		
		Bundle bundle = getIntent().getExtras();
		// The id number is read from "sfzh" and the driver name from the "jzdah" key.
		idNumber = bundle.getString("sfzh");
		driverName = bundle.getString("jzdah");
		verifyId = bundle.getString("yzm_id");
		verifyCode = bundle.getString("yzm");
		
		// All four values must pass the check before any view is looked up. This keeps
		// buildRequestEntity from upper-casing a null id number or name.
		if(!StringUtil.isNullOrWhitespaces(idNumber)
				&& !StringUtil.isNullOrWhitespaces(driverName)
				&& !StringUtil.isNullOrWhitespaces(verifyCode)
				&& !StringUtil.isNullOrWhitespaces(verifyId)){
			
			Button finishButton = (Button) findViewById(R.id.FinishButton);
			finishButton.setVisibility(View.VISIBLE);
			finishButton.setOnClickListener(new ViolateDetailScoreFinishListener(this));
			
			titleView = (MarqueeTextView) findViewById(R.id.TitleTextView);
			titleView.setText("记分详情");
			
			contentScroll = (ScrollView)findViewById(R.id.ContentScrollView);
			hintView = (TextView)findViewById(R.id.HintTextView);
			// These four views must be found before the loader posts, because showScoreDetail
			// writes to them directly.
			archiveNumberView = (TextView)findViewById(R.id.ArchiveNumberTextView);
			idNumberView = (TextView)findViewById(R.id.IdNumberTextView);
			nameView = (TextView)findViewById(R.id.NameTextView);
			scoreView = (TextView)findViewById(R.id.ScoreTextView);
			
			// The request goes out last, once every view showScoreDetail touches is assigned.
			DriverFineDetailLoader driverFineDetailLoader = new DriverFineDetailLoader(context, "http://203.0.113.10:8080/cqCityFM/ygjw/search.action");
			driverFineDetailLoader.listener = new ViolateDetailScoreQueryCallback(this);
			driverFineDetailLoader.post(buildRequestEntity());
			
		}else{
			Toast.makeText(context, "参数丢失!", Toast.LENGTH_SHORT).show();
			this.finish();
		}
	}

	/**
	 * 构造请求的数据
	 * 
	 * @return Entity 返回请求需要的数据
	 */
	private HttpEntity buildRequestEntity() {
		// Left null if the UTF-8 encoding throws, and returned as null in that case.
		UrlEncodedFormEntity entity = null;

		// The id number is sent under the JSZH key, the same key the driver-violation request uses
		// for its license. Both id number and name are upper-cased, so "x1" is sent as "X1".
		Map<String, String> nameValue = new HashMap<String, String>();
		nameValue.put("KHDIP", "192.168.4.215");
		nameValue.put("WZDZ", "www.traffic.example");
		nameValue.put("NAME", "040404");
		nameValue.put("JSZH", idNumber.toUpperCase());
		nameValue.put("XM", driverName.toUpperCase());
		nameValue.put("VERI_ID", verifyId);
		nameValue.put("VERI_CODE", verifyCode);

		List<BasicNameValuePair> nameValuePairList = new ArrayList<BasicNameValuePair>();
		// Iterating the HashMap's keySet gives no fixed order, so field order in the body is not
		// the order of the put calls.
		for(String key: nameValue.keySet()){
			nameValuePairList.add(new BasicNameValuePair(key, nameValue.get(key)));
		}
		
		try {
			entity = new UrlEncodedFormEntity(nameValuePairList, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return entity;
	}
	
}
