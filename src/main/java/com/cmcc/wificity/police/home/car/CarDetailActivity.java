/*
 * Posts a query built from intent extras and shows the result as a table of up to five label/value
 * rows. onCreate reads the extras and swaps blank values for empty strings. It then finishes with
 * a toast if the identity or captcha values are missing; otherwise it binds the rows and posts the
 * form from buildRequestEntity through PostRequest, with a CarDetailCallback holding this
 * activity. typeId, "1" to "11", picks both the request fields and the row layout. The static
 * showDetail reads the package-private views and typeId, so it only works once onCreate has bound
 * them.
 */
package com.cmcc.wificity.police.home.car;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.home.car.bean.CarInfoBean;
import com.cmcc.wificity.police.home.car.request.PostRequest;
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

public class CarDetailActivity extends WicityBaseActivity {

	/**
	 * Set to getActivity() in onCreate; used for the toasts and as the request's context.
	 */
	Context context;

	private MarqueeTextView titleView;

	private LinearLayout row1Layout;
	private LinearLayout row2Layout;
	private LinearLayout row3Layout;
	/**
	 * Root of the table; showDetail hides it entirely for a typeId it does not know.
	 */
	LinearLayout detailLayout;
	/**
	 * 序号
	 */
	String typeId = "1";

	/**
	 * 号牌种类
	 */
	private String plateType = "";

	/**
	 * 车牌号码
	 */
	private String plateNumber = "";

	/**
	 * 驾驶证号
	 */
	private String licenseNumber = "";
	/**
	 * Sent as XM for every typeId except 8 and 10; blank input becomes an empty string.
	 */
	private String name = "";

	/**
	 * 验证码ID
	 */
	private String captchaId = "";

	/**
	 * 验证码
	 */
	private String captchaCode = "";

	/**
	 * Rows 4 and 5 are the only rows showDetail hides: row 4 for types 8 and 9, and row 5 for
	 * types 3, 6, 8, 9, 10 and 11.
	 */
	LinearLayout row4Layout;
	LinearLayout row5Layout;
	/**
	 * labelN and valueN are the left and right texts of row N; showDetail rewrites the labels for
	 * each typeId.
	 */
	TextView labelOne;
	TextView labelTwo;
	TextView labelThree;
	TextView labelFour;
	TextView labelFive;
	TextView valueOne;
	TextView valueTwo;
	TextView valueThree;
	TextView valueFour;
	TextView valueFive;

	private TextView row2Divider;
	private TextView row3Divider;
	/**
	 * Hidden together with row4Layout and row5Layout.
	 */
	TextView row4Divider;
	TextView row5Divider;

	/**
	 * 按业务类型填充详情
	 */
	static void showDetail(CarDetailActivity activity, CarInfoBean bean) {
		// Each branch sets the labels, then the values, and any value that
		// StringUtil.isNullOrWhitespaces reports as blank is shown as "-". For example, typeId "8"
		// with a blank getHpzlmc() shows "-" in row 2 and hides rows 4 and 5 with their dividers.
		// bean must not be null for any matched branch, since each one calls its getters.
		if ("1".equals(activity.typeId)) {
			activity.detailLayout.setVisibility(View.VISIBLE);
			activity.labelOne.setText("姓名：");
			activity.labelTwo.setText("身份证号：");
			activity.labelThree.setText("考试车型：");
			activity.labelFour.setText("考试日期：");
			activity.labelFive.setText("考试地点：");
			activity.valueOne.setText(StringUtil.isNullOrWhitespaces(bean.getXm()) ? "-" : bean.getXm());
			activity.valueTwo.setText(StringUtil.isNullOrWhitespaces(bean.getSfzjhm()) ? "-" : bean.getSfzjhm());
			activity.valueThree.setText(StringUtil.isNullOrWhitespaces(bean.getCx()) ? "-" : bean.getCx());
			activity.valueFour.setText(StringUtil.isNullOrWhitespaces(bean.getRq()) ? "-" : bean.getRq());
			activity.valueFive.setText(StringUtil.isNullOrWhitespaces(bean.getCgbm()) ? "-" : bean.getCgbm());
		} else if ("2".equals(activity.typeId)) {
			activity.detailLayout.setVisibility(View.VISIBLE);
			activity.labelOne.setText("姓名：");
			activity.labelTwo.setText("身份证号：");
			activity.labelThree.setText("车管部门：");
			activity.labelFour.setText("有效期：");
			activity.labelFive.setText("提示信息：");
			activity.valueOne.setText(StringUtil.isNullOrWhitespaces(bean.getXm()) ? "-" : bean.getXm());
			activity.valueTwo.setText(StringUtil.isNullOrWhitespaces(bean.getSfzjhm()) ? "-" : bean.getSfzjhm());
			activity.valueThree.setText(StringUtil.isNullOrWhitespaces(bean.getCgbm()) ? "-" : bean.getCgbm());
			activity.valueFour.setText(StringUtil.isNullOrWhitespaces(bean.getRq()) ? "-" : bean.getRq());
			activity.valueFive.setText(StringUtil.isNullOrWhitespaces(bean.getHint()) ? "-" : bean.getHint());
		} else if ("3".equals(activity.typeId)) {
			activity.detailLayout.setVisibility(View.VISIBLE);
			activity.labelOne.setText("姓名：");
			activity.labelTwo.setText("身份证号：");
			activity.labelThree.setText("申请车型：");
			activity.labelFour.setText("有效期：");
			// Type 3 fills four rows, so row 5 and its divider are hidden.
			activity.row5Layout.setVisibility(View.GONE);
			activity.row5Divider.setVisibility(View.GONE);
			activity.valueOne.setText(StringUtil.isNullOrWhitespaces(bean.getXm()) ? "-" : bean.getXm());
			activity.valueTwo.setText(StringUtil.isNullOrWhitespaces(bean.getSfzjhm()) ? "-" : bean.getSfzjhm());
			activity.valueThree.setText(StringUtil.isNullOrWhitespaces(bean.getCx()) ? "-" : bean.getCx());
			activity.valueFour.setText(StringUtil.isNullOrWhitespaces(bean.getRq()) ? "-" : bean.getRq());
		} else if ("4".equals(activity.typeId)) {
			// Same labels and getters as type 2; only the request code from getBusiCode differs.
			activity.detailLayout.setVisibility(View.VISIBLE);
			activity.labelOne.setText("姓名：");
			activity.labelTwo.setText("身份证号：");
			activity.labelThree.setText("车管部门：");
			activity.labelFour.setText("有效期：");
			activity.labelFive.setText("提示信息：");
			activity.valueOne.setText(StringUtil.isNullOrWhitespaces(bean.getXm()) ? "-" : bean.getXm());
			activity.valueTwo.setText(StringUtil.isNullOrWhitespaces(bean.getSfzjhm()) ? "-" : bean.getSfzjhm());
			activity.valueThree.setText(StringUtil.isNullOrWhitespaces(bean.getCgbm()) ? "-" : bean.getCgbm());
			activity.valueFour.setText(StringUtil.isNullOrWhitespaces(bean.getRq()) ? "-" : bean.getRq());
			activity.valueFive.setText(StringUtil.isNullOrWhitespaces(bean.getHint()) ? "-" : bean.getHint());
		} else if ("5".equals(activity.typeId)) {
			activity.detailLayout.setVisibility(View.VISIBLE);
			activity.labelOne.setText("姓名：");
			activity.labelTwo.setText("身份证号：");
			activity.labelThree.setText("申请车型：");
			activity.labelFour.setText("有效期：");
			activity.labelFive.setText("考试地点：");
			activity.valueOne.setText(StringUtil.isNullOrWhitespaces(bean.getXm()) ? "-" : bean.getXm());
			activity.valueTwo.setText(StringUtil.isNullOrWhitespaces(bean.getSfzjhm()) ? "-" : bean.getSfzjhm());
			activity.valueThree.setText(StringUtil.isNullOrWhitespaces(bean.getCx()) ? "-" : bean.getCx());
			activity.valueFour.setText(StringUtil.isNullOrWhitespaces(bean.getRq()) ? "-" : bean.getRq());
			activity.valueFive.setText(StringUtil.isNullOrWhitespaces(bean.getCgbm()) ? "-" : bean.getCgbm());
		} else if ("6".equals(activity.typeId)) {
			activity.detailLayout.setVisibility(View.VISIBLE);
			activity.labelOne.setText("姓名：");
			activity.labelTwo.setText("身份证号：");
			activity.labelThree.setText("当前累计记分：");
			activity.labelFour.setText("提示信息：");
			activity.row5Layout.setVisibility(View.GONE);
			activity.row5Divider.setVisibility(View.GONE);
			activity.valueOne.setText(StringUtil.isNullOrWhitespaces(bean.getXm()) ? "-" : bean.getXm());
			activity.valueTwo.setText(StringUtil.isNullOrWhitespaces(bean.getSfzjhm()) ? "-" : bean.getSfzjhm());
			activity.valueThree.setText(StringUtil.isNullOrWhitespaces(bean.getCx()) ? "-" : bean.getCx());
			activity.valueFour.setText(StringUtil.isNullOrWhitespaces(bean.getHint()) ? "-" : bean.getHint());
		} else if ("7".equals(activity.typeId)) {
			activity.detailLayout.setVisibility(View.VISIBLE);
			activity.labelOne.setText("姓名：");
			activity.labelTwo.setText("身份证号：");
			activity.labelThree.setText("申请车型：");
			activity.labelFour.setText("制证单位：");
			activity.labelFive.setText("提示信息：");
			activity.valueOne.setText(StringUtil.isNullOrWhitespaces(bean.getXm()) ? "-" : bean.getXm());
			activity.valueTwo.setText(StringUtil.isNullOrWhitespaces(bean.getSfzjhm()) ? "-" : bean.getSfzjhm());
			activity.valueThree.setText(StringUtil.isNullOrWhitespaces(bean.getCx()) ? "-" : bean.getCx());
			activity.valueFour.setText(StringUtil.isNullOrWhitespaces(bean.getCgbm()) ? "-" : bean.getCgbm());
			activity.valueFive.setText(StringUtil.isNullOrWhitespaces(bean.getHint()) ? "-" : bean.getHint());
		} else if ("8".equals(activity.typeId)) {
			// Type 8 is keyed by plate and fills three rows from getHphm(), getHpzlmc() and
			// getHint(); for this type buildRequestEntity sends HPZL and HPHM instead of SFZJHM
			// and XM.
			activity.detailLayout.setVisibility(View.VISIBLE);
			activity.labelOne.setText("号牌号码：");
			activity.labelTwo.setText("号牌种类：");
			activity.labelThree.setText("提示信息：");
			activity.row4Layout.setVisibility(View.GONE);
			activity.row5Layout.setVisibility(View.GONE);
			activity.row4Divider.setVisibility(View.GONE);
			activity.row5Divider.setVisibility(View.GONE);
			activity.valueOne.setText(StringUtil.isNullOrWhitespaces(bean.getHphm()) ? "-" : bean.getHphm());
			activity.valueTwo.setText(StringUtil.isNullOrWhitespaces(bean.getHpzlmc()) ? "-" : bean.getHpzlmc());
			activity.valueThree.setText(StringUtil.isNullOrWhitespaces(bean.getHint()) ? "-" : bean.getHint());
		} else if ("9".equals(activity.typeId)) {
			// Type 9 keeps three rows like type 8, but fills them from getXm(), getSfzjhm() and
			// getHint().
			activity.detailLayout.setVisibility(View.VISIBLE);
			activity.labelOne.setText("姓名：");
			activity.labelTwo.setText("身份证号：");
			activity.labelThree.setText("提示信息：");
			activity.row4Layout.setVisibility(View.GONE);
			activity.row5Layout.setVisibility(View.GONE);
			activity.row4Divider.setVisibility(View.GONE);
			activity.row5Divider.setVisibility(View.GONE);
			activity.valueOne.setText(StringUtil.isNullOrWhitespaces(bean.getXm()) ? "-" : bean.getXm());
			activity.valueTwo.setText(StringUtil.isNullOrWhitespaces(bean.getSfzjhm()) ? "-" : bean.getSfzjhm());
			activity.valueThree.setText(StringUtil.isNullOrWhitespaces(bean.getHint()) ? "-" : bean.getHint());
		} else if ("10".equals(activity.typeId)) {
			// Type 10 is also plate-based but shows a fourth row, filled from getRq().
			activity.detailLayout.setVisibility(View.VISIBLE);
			activity.labelOne.setText("号牌号码：");
			activity.labelTwo.setText("号牌种类：");
			activity.labelThree.setText("强制报废日期：");
			activity.labelFour.setText("提示信息：");
			activity.row5Layout.setVisibility(View.GONE);
			activity.row5Divider.setVisibility(View.GONE);
			activity.valueOne.setText(StringUtil.isNullOrWhitespaces(bean.getHphm()) ? "-" : bean.getHphm());
			activity.valueTwo.setText(StringUtil.isNullOrWhitespaces(bean.getHpzlmc()) ? "-" : bean.getHpzlmc());
			activity.valueThree.setText(StringUtil.isNullOrWhitespaces(bean.getRq()) ? "-" : bean.getRq());
			activity.valueFour.setText(StringUtil.isNullOrWhitespaces(bean.getHint()) ? "-" : bean.getHint());
		} else if ("11".equals(activity.typeId)) {
			activity.detailLayout.setVisibility(View.VISIBLE);
			activity.labelOne.setText("姓名：");
			activity.labelTwo.setText("身份证号：");
			activity.labelThree.setText("车管部门：");
			activity.labelFour.setText("提示信息：");
			activity.row5Layout.setVisibility(View.GONE);
			activity.row5Divider.setVisibility(View.GONE);
			activity.valueOne.setText(StringUtil.isNullOrWhitespaces(bean.getXm()) ? "-" : bean.getXm());
			activity.valueTwo.setText(StringUtil.isNullOrWhitespaces(bean.getSfzjhm()) ? "-" : bean.getSfzjhm());
			activity.valueThree.setText(StringUtil.isNullOrWhitespaces(bean.getCgbm()) ? "-" : bean.getCgbm());
			activity.valueFour.setText(StringUtil.isNullOrWhitespaces(bean.getHint()) ? "-" : bean.getHint());
		} else {
			// Any typeId outside "1" to "11" hides the whole table; onCreate only replaces a blank
			// id, so any other string ends up here.
			activity.detailLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before the findViewById calls below.
		setContentView(R.layout.in_car_detail);

		context = getActivity();

		// A blank or absent "id" extra falls back to type 1.
		typeId = getIntent().getStringExtra("id");
		if (StringUtil.isNullOrWhitespaces(typeId)) {
			typeId = "1";
		}
		// getExtras() is dereferenced at once, so the launching intent must carry extras; each
		// value that isNullOrWhitespaces reports as blank is then replaced by an empty string.
		Bundle bundle = getIntent().getExtras();
		plateType = bundle.getString("hpzl");
		plateNumber = bundle.getString("cph");
		licenseNumber = bundle.getString("jszh");
		name = bundle.getString("xm");
		captchaId = bundle.getString("yzm_id");
		captchaCode = bundle.getString("yzm");
		if (StringUtil.isNullOrWhitespaces(name)) {
			name = "";
		}
		if (StringUtil.isNullOrWhitespaces(captchaCode)) {
			captchaCode = "";
		}
		if (StringUtil.isNullOrWhitespaces(captchaId)) {
			captchaId = "";
		}
		if (StringUtil.isNullOrWhitespaces(plateType)) {
			plateType = "";
		} 
		if (StringUtil.isNullOrWhitespaces(plateNumber)) {
			plateNumber = "";
		} 
		if (StringUtil.isNullOrWhitespaces(licenseNumber)) {
			licenseNumber = "";
		}
		// Identity guard: if plateType, plateNumber, licenseNumber and name are all blank, it
		// toasts, finishes and returns before any view is bound or request sent.
		if (StringUtil.isNullOrWhitespaces(plateType)
				&& StringUtil.isNullOrWhitespaces(plateNumber)
				&& StringUtil.isNullOrWhitespaces(licenseNumber)
				&& StringUtil.isNullOrWhitespaces(name)) {
			Toast.makeText(context, "参数丢失!", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		// Captcha guard: it passes when either captchaCode or captchaId is non-blank, and aborts
		// only when both are blank.
		if (StringUtil.isNullOrWhitespaces(captchaCode) 
				&& StringUtil.isNullOrWhitespaces(captchaId)) {
			Toast.makeText(context, "参数丢失!", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		// The title is fixed, and left_lay is shown and given a CarDetailCloseListener.
		titleView = (MarqueeTextView) findViewById(R.id.tv_title_name);
		titleView.setText("详情");
		findViewById(R.id.left_lay).setVisibility(View.VISIBLE);
		findViewById(R.id.left_lay).setOnClickListener(
				new CarDetailCloseListener(this));

		// All rows are bound before the request is posted, because showDetail dereferences these
		// fields.
		detailLayout = (LinearLayout) findViewById(R.id.car_detail_root);
		row1Layout = (LinearLayout) findViewById(R.id.car_detail_item1);
		row2Layout = (LinearLayout) findViewById(R.id.car_detail_item2);
		row3Layout = (LinearLayout) findViewById(R.id.car_detail_item3);
		row4Layout = (LinearLayout) findViewById(R.id.car_detail_item4);
		row5Layout = (LinearLayout) findViewById(R.id.car_detail_item5);

		row2Divider = (TextView) findViewById(R.id.car_detail_item2_text_center);
		row3Divider = (TextView) findViewById(R.id.car_detail_item3_text_center);
		row4Divider = (TextView) findViewById(R.id.car_detail_item4_text_center);
		row5Divider = (TextView) findViewById(R.id.car_detail_item5_text_center);

		labelOne = (TextView) findViewById(R.id.car_detail_item1_textview_left);
		labelTwo = (TextView) findViewById(R.id.car_detail_item2_textview_left);
		labelThree = (TextView) findViewById(R.id.car_detail_item3_textview_left);
		labelFour = (TextView) findViewById(R.id.car_detail_item4_textview_left);
		labelFive = (TextView) findViewById(R.id.car_detail_item5_textview_left);

		valueOne = (TextView) findViewById(R.id.car_detail_item1_textview_right);
		valueTwo = (TextView) findViewById(R.id.car_detail_item2_textview_right);
		valueThree = (TextView) findViewById(R.id.car_detail_item3_textview_right);
		valueFour = (TextView) findViewById(R.id.car_detail_item4_textview_right);
		valueFive = (TextView) findViewById(R.id.car_detail_item5_textview_right);

		// The response goes to a CarDetailCallback holding this activity, set as listener before
		// post() so it is in place when the request reports back.
		PostRequest request = new PostRequest(context, 
				"http://203.0.113.10:8080/cqCityFM/ygjw/search.action");
		request.listener = new CarDetailCallback(this);
		request.post(buildRequestEntity());
	}

	/**
	 * Builds the form body: two constant fields, NAME from getBusiCode(typeId), the captcha id and
	 * code, then either the plate fields or the licence number and name. For typeId "10" the body
	 * has NAME=040610, HPZL=plateType and HPHM=plateNumber, and no SFZJHM or XM.
	 */
	private HttpEntity buildRequestEntity() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("KHDIP", "192.168.4.215");
		params.put("WZDZ", "www.portal.example");
		params.put("NAME", getBusiCode(typeId));
		params.put("VERI_ID", captchaId);
		params.put("VERI_CODE", captchaCode);
		// Types 8 and 10 query by plate; every other typeId, including unknown ones, sends SFZJHM
		// and XM.
		if ("8".equals(typeId) || "10".equals(typeId)) {
			params.put("HPZL", plateType);
			params.put("HPHM", plateNumber);
		} else {
			params.put("SFZJHM", licenseNumber);
			params.put("XM", name);
		}

		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		 // HashMap iteration order is unspecified, so the field order in the body is not fixed;
		 // each key appears once.
		 for (String key : params.keySet()) {
		 pairs.add(new BasicNameValuePair(key, params.get(key)));
		 }

		HttpEntity entity = null;
		try {
			// Encodes the pairs as UTF-8; if that charset is rejected, the exception is printed
			// and null is returned.
			entity = new UrlEncodedFormEntity(pairs, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return entity;
	}
	
	/**
	 * Looks up the request code for a typeId. Keys are the exact strings "1" to "11", so " 3" or
	 * "03" return an empty string, while "3" returns "040601". The map is rebuilt on each call.
	 */
	private String getBusiCode(String key) {
		Map<String, String> busiCodes = new HashMap<String, String>();
		busiCodes.put("1", "040608");
		busiCodes.put("2", "040606");
		busiCodes.put("3", "040601");
		busiCodes.put("4", "040607");
		busiCodes.put("5", "040602");
		busiCodes.put("6", "040611");
		busiCodes.put("7", "040603");
		busiCodes.put("8", "040609");
		busiCodes.put("9", "040604");
		busiCodes.put("10", "040610");
		busiCodes.put("11", "040605");
		if (busiCodes.containsKey(key)) {
			return busiCodes.get(key);
		}
		return "";
	}
}
