/*
 * Shows one driver's violation records. onCreate reads four intent extras. Only when all four are
 * present does it wire the finish button and views, build a form-encoded body and post it through
 * a DriverViolateQuery whose listener is a ViolateDetailInfo1QueryCallback holding this activity.
 * If any value is missing, a toast appears and the screen finishes without sending a request.
 * showDriverViolations fills the list from a JsrwzxxList and needs context and listView already
 * set by onCreate.
 */
package com.cmcc.wificity.police.home.violate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.bean.JsrwzxxList;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.home.violate.detail.DriverViolateQuery;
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
 * 个人违法信息
 */
public class ViolateDetailInfo1Activity extends WicityBaseActivity{
	
	/** Activity标题*/
	private MarqueeTextView titleView;
	
	/** 驾驶证号 */
	private String driverLicense;
	
	/** 驾驶人姓名 */
	private String driverName;
	
	/** 记录列表 */
	private ListView listView = null;
	
	/** 数据加载框*/
	LinearLayout contentLayout;
	/** 没有数据提示框*/
	TextView hintView;
	
	/** 验证码id */
	private String verifyId = "";
    /** 验证码 */
	private String verifyCode = "";
	/** 上下文 */
	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_package_detail);
		context = this.getActivity();
		
		Bundle bundle = getIntent().getExtras();
		// The license comes from the "jszh" key, and the driver name is read from the "jzdah" key.
		driverLicense = bundle.getString("jszh");
		driverName = bundle.getString("jzdah");
		verifyId = bundle.getString("yzm_id");
		verifyCode = bundle.getString("yzm");
		
		// Every one of the four values must pass the StringUtil check, or the else branch runs.
		// This guard is what keeps buildRequestEntity from reaching toUpperCase on a null license
		// or name.
		if(!StringUtil.isNullOrWhitespaces(driverLicense)
				&& !StringUtil.isNullOrWhitespaces(driverName)
				&& !StringUtil.isNullOrWhitespaces(verifyCode)
				&& !StringUtil.isNullOrWhitespaces(verifyId)){
			
			Button finishButton = (Button) findViewById(R.id.FinishButton);
			finishButton.setVisibility(View.VISIBLE);
			finishButton.setOnClickListener(new ViolateDetailInfo1FinishListener(this));
			
			titleView = (MarqueeTextView) findViewById(R.id.TitleTextView);
			titleView.setText("违法详情");
			
			contentLayout = (LinearLayout)findViewById(R.id.ContentLayout);
			hintView = (TextView)findViewById(R.id.HintTextView);
			
			listView = (ListView)findViewById(R.id.List);
			
			// The request is posted only after every view lookup, so listView is already assigned
			// before showDriverViolations can be reached.
			DriverViolateQuery driverViolateQuery = new DriverViolateQuery(context, "http://203.0.113.10:8080/cqCityFM/ygjw/search.action");
			driverViolateQuery.listener = new ViolateDetailInfo1QueryCallback(this);
			driverViolateQuery.post(buildRequestEntity());
			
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
		// Stays null if the UTF-8 encoding is rejected, and that null is what gets returned to
		// post.
		UrlEncodedFormEntity entity = null;

		// Three fixed values sit beside the user inputs. License and name are upper-cased, so
		// "ab12" is sent as "AB12". The verification id and code go unchanged.
		Map<String, String> nameValue = new HashMap<String, String>();
		nameValue.put("KHDIP", "192.168.4.215");
		nameValue.put("WZDZ", "www.traffic.example");
		nameValue.put("NAME", "040401");
		nameValue.put("JSZH", driverLicense.toUpperCase());
		nameValue.put("XM", driverName.toUpperCase());
		nameValue.put("VERI_ID", verifyId);
		nameValue.put("VERI_CODE", verifyCode);

		List<BasicNameValuePair> nameValuePairList = new ArrayList<BasicNameValuePair>();
		// HashMap iteration order is unspecified, so fields appear in the body in hash order, not
		// in the order they were put.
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
	
	
	/**
	 * 加载驾驶人违法记录
	 * @param driverViolateList
	 */
	protected final void showDriverViolations(final JsrwzxxList driverViolateList){
		// The adapter gets the record list plus its size as a count, so a list of 3 records gives
		// 3. The list view is made visible only after the adapter is set.
		DriverViolationAdapter adapter = new DriverViolationAdapter(context, driverViolateList.getJsrwzxxList(), driverViolateList.getJsrwzxxList().size());
		listView.setAdapter(adapter); 
		listView.setVisibility(View.VISIBLE);
	}
	
}
