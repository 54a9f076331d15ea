/*
 * Collects a plate type, a plate number and a captcha answer, then opens CarDetailActivity with
 * them as extras. The captcha id comes from a GET request whose CarQueryCphCaptchaCallback feeds
 * showCaptcha, which stores captchaId and loads the matching image; onResume requests a new one
 * whenever captchaId is blank. The listener classes set in onCreate route taps back into
 * showPlateTypeDialog, showHistory, refreshCaptcha and submitQuery. The choice listeners write
 * plateTypeIndex, plateTypeCode and plateNumberInput directly. The index extra sets queryIndex,
 * which is forwarded as the id extra and mapped to an access-log code.
 */
package com.cmcc.wificity.police.home.car;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.db.HistoryManager;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.home.request.ParamCleanRequest;
import com.cmcc.wificity.police.report.ApCodes;
import com.cmcc.wificity.police.report.ClmAccessLogReporter;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cylalix.wicity.core.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CarQueryCphActivity extends WicityBaseActivity {

	private Context context;

	private MarqueeTextView titleView;
	private String title = "";
	/**
	 * Filled by CarQueryCphTypeChoiceListener from car_conditions_code; while it is empty,
	 * submitQuery refuses to proceed.
	 */
	String plateTypeCode = "";
	/**
	 * Position in car_conditions that is preselected when the type dialog opens.
	 */
	int plateTypeIndex = 0;
	EditText plateNumberInput;
	TextView plateTypeText;
	private EditText captchaInput;
	private ImageView captchaImage;
	private Button submitButton;
	/**
	 * Id of the captcha on screen; it is empty when none is loaded or after a submit, which makes
	 * onResume fetch a fresh one.
	 */
	private String captchaId = "";

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions;
	/**
	 * Defaults to "1" and is replaced in onCreate by the index extra when that extra is not blank.
	 */
	private String queryIndex = "1";

	/**
	 * 加载图片验证码
	 */
	final void refreshCaptcha() {
		String url = "http://203.0.113.10:8080/cqCityFM/ygjw/vcode!veriId.action?num=1";
		ParamCleanRequest request = new ParamCleanRequest(context, url);
		// The callback's onStart calls showCaptcha("1"), so the old id is cleared while the
		// request runs.
		request.listener = new CarQueryCphCaptchaCallback(this);
		request.get();
	}

	/**
	 * 
	 * @param aId
	 *            验证码id，为空或为"1"时显示失败图片
	 */
	protected final void showCaptcha(String aId) {
		// Both a blank id and "1" clear captchaId and show ic_fail, so submitQuery asks for a
		// refresh instead of sending an old id.
		if (StringUtil.isNullOrWhitespaces(aId)) {
			captchaId = "";
			captchaImage.setImageResource(R.drawable.ic_fail);
			return;
		}
		else if ("1".equals(aId)) {
			captchaId = "";
			captchaImage.setImageResource(R.drawable.ic_fail);
			return;
		}
		captchaId = aId;
		String url = "http://203.0.113.10:8080/cqCityFM/ygjw/vcode!veriImg.action?id=" + aId;
		imageLoader.displayImage(url, captchaImage, imageOptions);
	}

	/**
	 * 显示号牌种类对话框
	 */
	protected final void showPlateTypeDialog() {
		new AlertDialog.Builder(getActivity()).setTitle("选择号牌种类").setSingleChoiceItems(R.array.car_conditions, plateTypeIndex, new CarQueryCphTypeChoiceListener(this)).show();
	}

	/**
	 * 提交查询
	 */
	protected final void submitQuery() {
		// Checks run in screen order and stop at the first failure with a single toast: plate
		// type, plate number, captcha id, then captcha answer.
		if (StringUtil.isNullOrWhitespaces(plateTypeText.getText().toString()) || "请选择".equals(plateTypeText.getText().toString()) || "".equals(plateTypeCode)) {
			Toast.makeText(context, "请选择号牌种类", Toast.LENGTH_SHORT).show();
			return;
		}
		else if (!StringUtil.isNullOrWhitespaces(plateNumberInput.getText().toString())) {
			String input = plateNumberInput.getText().toString();
			boolean plateValid = false;
			if (input != null && !"".equals(input.replace(" ", ""))) {
				// The match must cover the whole input: one letter then five letters or digits.
				// For example "a12b34" passes, while "12345A" or any seven-character entry fails.
				String PATTERN = "[A-Za-z]{1}[A-Za-z0-9]{5}$";
				Pattern p = Pattern.compile(PATTERN);
				Matcher matcher = p.matcher(input);
				plateValid = matcher.matches();
			}
			if (!plateValid) {
				Toast.makeText(context, "请输入正确的号牌号码", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		else {
			Toast.makeText(context, "请输入正确的号牌号码", Toast.LENGTH_SHORT).show();
			return;
		}

		if (StringUtil.isNullOrWhitespaces(captchaId)) {
			Toast.makeText(context, "请刷新验证码", Toast.LENGTH_SHORT).show();
			return;
		}
		else if (StringUtil.isNullOrWhitespaces(captchaInput.getText().toString())) {
			Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
			return;
		}

		// Upper-casing here and in the extras means both the history and the query hold "A12B34"
		// for an entry of "a12b34".
		String cph = plateNumberInput.getText().toString().toUpperCase();
		if (!StringUtil.isNullOrEmpty(cph) && !StringUtil.isNullOrWhitespaces(cph)) {
			HistoryManager.getInstance(context).savePlateNumber(cph);
		}

		Intent intent = new Intent(context, CarDetailActivity.class);
		intent.putExtra("id", queryIndex);
		intent.putExtra("hpzl", plateTypeCode);
		intent.putExtra("cph", plateNumberInput.getText().toString().toUpperCase());
		intent.putExtra("yzm_id", captchaId);
		intent.putExtra("yzm", captchaInput.getText().toString().toUpperCase());
		// Clearing the id before leaving makes onResume load a new captcha when this screen
		// returns, so the same id is not submitted twice.
		captchaId = "";
		startActivity(intent);
	}

	/**
	 * 显示历史记录
	 */
	protected final void showHistory() {
		String[] items = null;
		List list = new ArrayList();
		list = HistoryManager.getInstance(context).getPlateNumbers();
		if (list != null && list.size() > 0) {
			items = (String[]) list.toArray(new String[list.size()]);
			new AlertDialog.Builder(getActivity()).setItems(items, new CarQueryCphHistoryChoiceListener(this, list)).show();
		}
		else {
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_condition_query_cph);

		context = getActivity();

		title = getIntent().getStringExtra("name");
		if (StringUtil.isNullOrWhitespaces(title)) {
			title = getResources().getString(R.string.app_name);
		}
		queryIndex = getIntent().getStringExtra("index");
		// A blank index extra falls back to "1", which is not a key in techApCodeMap, so the
		// generic log code is used.
		if (StringUtil.isNullOrWhitespaces(queryIndex)) {
			queryIndex = "1";
		}

		// ic_fail serves as the stub, empty-URI and failure image; RGB_565 uses two bytes per
		// pixel instead of the four of ARGB_8888.
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().showImageForEmptyUri(R.drawable.ic_fail).showImageOnFail(R.drawable.ic_fail)
				.bitmapConfig(Bitmap.Config.RGB_565).showStubImage(R.drawable.ic_fail).build();

		titleView = (MarqueeTextView) findViewById(R.id.title);
		titleView.setText(title);

		findViewById(R.id.backBtn).setVisibility(View.VISIBLE);
		findViewById(R.id.backBtn).setOnClickListener(new CarQueryCphCloseListener(this));

		submitButton = (Button) findViewById(R.id.issure_btn);
		submitButton.setOnClickListener(new CarQueryCphSubmitListener(this));

		plateNumberInput = (EditText) findViewById(R.id.cph);
		plateTypeText = (TextView) findViewById(R.id.carCondition);

		((LinearLayout) findViewById(R.id.carConditionLayout)).setOnClickListener(new CarQueryCphTypeListener(this));

		((ImageView) findViewById(R.id.history)).setOnClickListener(new CarQueryCphHistoryListener(this));

		captchaInput = (EditText) findViewById(R.id.yzm);
		captchaImage = (ImageView) findViewById(R.id.yzm_img);
		captchaImage.setOnClickListener(new CarQueryCphCaptchaListener(this));

		ClmAccessLogReporter.reportAccessLog(getActivity(), ApCodes.secondApCode, getTechApCodeByQueryIndex());
	}

	@Override
	public void onResume() {
		super.onResume();
		if (StringUtil.isNullOrWhitespaces(captchaId)) {
			refreshCaptcha();
		}
	}

	/**
	 * Maps queryIndex values to access-log suffixes. It is built in the instance initializer
	 * below, so it is ready before onCreate reads it.
	 */
	private Map<String, String> techApCodeMap;

	{
		techApCodeMap = new HashMap<String, String>();
		techApCodeMap.put("2", "yqwhz");
		techApCodeMap.put("3", "jsjnzkzm");
		techApCodeMap.put("4", "jszzxjkhf");
		techApCodeMap.put("5", "kmsyyqk");
		techApCodeMap.put("8", "jdcyqwjy");
		techApCodeMap.put("10", "jdcljbf");
		techApCodeMap.put("11", "yqwtjsttjzm");
	}

	private String getTechApCodeByQueryIndex() {
		if (techApCodeMap.containsKey(queryIndex)) {
			// E.g. queryIndex "8" gives "cg.jdcyqwjy", while an unlisted index such as "1" gives
			// "cheguanyewu".
			return ("cg." + techApCodeMap.get(queryIndex));
		}
		return "cheguanyewu";
	}
}
