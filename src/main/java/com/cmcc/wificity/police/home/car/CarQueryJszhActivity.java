/*
 * Collects an 18-character licence number, a name and a captcha answer, then opens
 * CarDetailActivity with them as extras. Captcha handling matches the plate form: refreshCaptcha
 * sends a GET whose CarQueryJszhCaptchaCallback calls showCaptcha, which keeps captchaId and loads
 * the image. onResume refreshes whenever captchaId is blank. Separate history dialogs fill
 * licenseInput and nameInput from values saved on submit, and queryIndex from the index extra
 * picks the access-log code.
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

public class CarQueryJszhActivity extends WicityBaseActivity {

	private Context context;

	private MarqueeTextView titleView;
	private String title = "";
	EditText licenseInput;
	EditText nameInput;
	private EditText captchaInput;
	private ImageView captchaImage;
	private Button submitButton;
	/**
	 * Empty until showCaptcha accepts an id; it is cleared on submit so the next onResume loads a
	 * new captcha.
	 */
	private String captchaId = "";

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions;
	/**
	 * Set from the index extra in onCreate, or "1" when that is blank, and sent as the id extra.
	 */
	private String queryIndex = "1";

	/**
	 * 加载图片验证码
	 */
	final void refreshCaptcha() {
		String url = "http://203.0.113.10:8080/cqCityFM/ygjw/vcode!veriId.action?num=1";
		ParamCleanRequest request = new ParamCleanRequest(context, url);
		// The callback's onStart clears captchaId through showCaptcha("1") while the request is in
		// flight.
		request.listener = new CarQueryJszhCaptchaCallback(this);
		request.get();
	}

	/**
	 * 
	 * @param aId
	 *            验证码id，为空或为"1"时显示失败图片
	 */
	protected final void showCaptcha(String aId) {
		// A blank id or "1" means there is no usable captcha: captchaId is cleared and ic_fail is
		// shown, so submitQuery asks for a refresh.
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

	protected final void submitQuery() {
		// Only the length is checked, so any 18 characters pass, e.g. 17 digits plus X; inner
		// spaces count toward the length.
		if (StringUtil.isNullOrWhitespaces(licenseInput.getText().toString()) || licenseInput.getText().toString().length() != 18) {
			Toast.makeText(context, "请输入正确的驾驶证号", Toast.LENGTH_SHORT).show();
			return;
		}
		else if (StringUtil.isNullOrWhitespaces(nameInput.getText().toString())) {
			Toast.makeText(context, "请输入正确的姓名", Toast.LENGTH_SHORT).show();
			return;
		}

		// The captcha checks come after the form fields, and only the first failing check produces
		// a toast.
		if (StringUtil.isNullOrWhitespaces(captchaId)) {
			Toast.makeText(context, "请刷新验证码", Toast.LENGTH_SHORT).show();
			return;
		}
		else if (StringUtil.isNullOrWhitespaces(captchaInput.getText().toString())) {
			Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
			return;
		}

		// The licence number and name are saved to history upper-cased, matching what is sent in
		// the extras.
		String jszh = licenseInput.getText().toString().toUpperCase();
		if (!StringUtil.isNullOrEmpty(jszh) && !StringUtil.isNullOrWhitespaces(jszh)) {
			HistoryManager.getInstance(context).saveLicenseNumber(jszh);
		}

		String xm = nameInput.getText().toString().toUpperCase();
		if (!StringUtil.isNullOrEmpty(xm) && !StringUtil.isNullOrWhitespaces(xm)) {
			HistoryManager.getInstance(context).saveName(xm);
		}

		Intent intent = new Intent(context, CarDetailActivity.class);
		intent.putExtra("id", queryIndex);
		intent.putExtra("jszh", licenseInput.getText().toString().toUpperCase());
		intent.putExtra("xm", nameInput.getText().toString().toUpperCase());
		intent.putExtra("yzm_id", captchaId);
		intent.putExtra("yzm", captchaInput.getText().toString().toUpperCase());
		// Cleared before startActivity, so returning here triggers a fresh captcha in onResume.
		captchaId = "";
		startActivity(intent);
	}

	protected final void showLicenseHistory() {
		String[] items = null;
		List list = new ArrayList();
		list = HistoryManager.getInstance(context).getLicenseNumbers();
		if (list != null && list.size() > 0) {
			// The dialog and CarQueryJszhLicenseChoiceListener receive the same list, so a tapped
			// position refers to the entry shown.
			items = (String[]) list.toArray(new String[list.size()]);
			new AlertDialog.Builder(getActivity()).setItems(items, new CarQueryJszhLicenseChoiceListener(this, list)).show();
		}
		else {
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}
	}

	protected final void showNameHistory() {
		String[] items = null;
		List list = new ArrayList();
		// Same flow as showLicenseHistory, but it reads saved names and fills the field through
		// CarQueryJszhNameChoiceListener.
		list = HistoryManager.getInstance(context).getNames();
		if (list != null && list.size() > 0) {
			items = (String[]) list.toArray(new String[list.size()]);
			new AlertDialog.Builder(getActivity()).setItems(items, new CarQueryJszhNameChoiceListener(this, list)).show();
		}
		else {
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_condition_query_license);

		context = getActivity();

		title = getIntent().getStringExtra("name");
		if (StringUtil.isNullOrWhitespaces(title)) {
			title = getResources().getString(R.string.app_name);
		}
		queryIndex = getIntent().getStringExtra("index");
		if (StringUtil.isNullOrWhitespaces(queryIndex)) {
			queryIndex = "1";
		}

		// ic_fail is shown as the stub image, for an empty URI and for a failed load.
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().showImageForEmptyUri(R.drawable.ic_fail).showImageOnFail(R.drawable.ic_fail)
				.bitmapConfig(Bitmap.Config.RGB_565).showStubImage(R.drawable.ic_fail).build();

		titleView = (MarqueeTextView) findViewById(R.id.title);
		titleView.setText(title);

		findViewById(R.id.backBtn).setVisibility(View.VISIBLE);
		findViewById(R.id.backBtn).setOnClickListener(new CarQueryJszhCloseListener(this));

		submitButton = (Button) findViewById(R.id.issure_btn);
		submitButton.setOnClickListener(new CarQueryJszhSubmitListener(this));

		licenseInput = (EditText) findViewById(R.id.jsz);
		nameInput = (EditText) findViewById(R.id.xm);

		// The two history buttons open separate dialogs, one for licence numbers and one for
		// names.
		findViewById(R.id.history).setOnClickListener(new CarQueryJszhLicenseHistoryListener(this));

		findViewById(R.id.nameHistory).setOnClickListener(new CarQueryJszhNameHistoryListener(this));

		captchaInput = (EditText) findViewById(R.id.yzm);
		captchaImage = (ImageView) findViewById(R.id.yzm_img);
		captchaImage.setOnClickListener(new CarQueryJszhCaptchaListener(this));

		ClmAccessLogReporter.reportAccessLog(getActivity(), ApCodes.secondApCode, getTechApCodeByQueryIndex());
	}

	@Override
	public void onResume() {
		super.onResume();
		// An already loaded captcha is kept across pauses; only a cleared id, as after a submit or
		// a failed load, triggers a new request.
		if (StringUtil.isNullOrWhitespaces(captchaId)) {
			refreshCaptcha();
		}
	}

	private Map<String, String> techApCodeMap;

	{
		// This instance initializer builds the index-to-suffix map before onCreate uses it.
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
			// E.g. index "4" logs "cg.jszzxjkhf", while the default "1" logs "cheguanyewu".
			return ("cg." + techApCodeMap.get(queryIndex));
		}
		return "cheguanyewu";
	}
}
