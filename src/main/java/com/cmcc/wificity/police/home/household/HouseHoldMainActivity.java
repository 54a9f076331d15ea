/*
 * Entry form for two lookups: ID card progress on tab 0 and household approval on tab 1. submit
 * validates the ID number, plus the date on tab 0 and the captcha on both tabs. It then starts
 * IDCardDetailActivity or HouseHoldListActivity with the values as extras. onResume requests a
 * captcha id whenever veriId is blank, loadCaptcha stores the id and shows its image, and submit
 * clears veriId after each launch. Accepted numbers are saved through HistoryManager, and
 * showHistory offers them in a dialog.
 */
package com.cmcc.wificity.police.home.household;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.cmcc.wificity.police.report.DateUtil;
import com.cmcc.wificity.police.report.IdCardChecker;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cylalix.wicity.core.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 户口主页
 * 
 */
public class HouseHoldMainActivity extends WicityBaseActivity implements
		View.OnClickListener {

	/**
	 * Taken from the "name" extra, or from the police_household string when that extra is blank.
	 */
	private String title = "";
	/**
	 * 0 or 1; submit reads it to choose the date-and-captcha path or the captcha-only path.
	 */
	private int currentTab = 0;

	private Context context;
	private MarqueeTextView titleView;
	EditText idCardInput;
	/**
	 * Holds the chosen receive date and starts at the current time. updateDate prints it on
	 * dateButton, and showDateDialog opens the picker on its year, month and day.
	 */
	Calendar calendar = Calendar.getInstance();
	private Button dateButton;
	private int initialIndex = 0;
	private EditText captchaInput;
	private ImageView captchaImage;
	private Button queryButton;
	/**
	 * Empty means there is no usable captcha. That blocks submit and makes onResume request a new
	 * one.
	 */
	private String veriId = "";
	private TextView tabOne;
	private TextView tabTwo;
	private LinearLayout progressLayout;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions;

	/**
	 * Sets the title text and the date section's visibility, then gives the selected tab the left
	 * drawable with black text. Indices other than 0 or 1 only store currentTab and change nothing
	 * visible.
	 */
	private void selectTab(final int index) {
		this.currentTab = index;
		switch (index) {
		case 0:
			this.titleView.setText("身份证办理进度");
			this.progressLayout.setVisibility(View.VISIBLE);
			break;
		case 1:
			this.titleView.setText("户口审批查询");
			this.progressLayout.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		this.currentTab = index;

		switch (index) {
		case 0:
			this.tabOne.setBackgroundResource(R.drawable.house_hold_tab_left_bg);
			this.tabOne.setTextColor(Color.BLACK);
			this.tabTwo.setBackgroundResource(R.drawable.house_hold_tab_right_bg);
			this.tabTwo.setTextColor(Color.WHITE);
			// Padding is set again after setBackgroundResource, because a new background drawable
			// can replace the view's padding.
			this.tabOne.setPadding(3, 3, 3, 3);
			this.tabTwo.setPadding(3, 3, 3, 3);
			break;
		case 1:
			this.tabTwo.setBackgroundResource(R.drawable.house_hold_tab_left_bg);
			this.tabTwo.setTextColor(Color.BLACK);
			this.tabOne.setBackgroundResource(R.drawable.house_hold_tab_right_bg);
			this.tabOne.setTextColor(Color.WHITE);
			this.tabOne.setPadding(3, 3, 3, 3);
			this.tabTwo.setPadding(3, 3, 3, 3);
			break;
		default:
			break;
		}
	}

	// 以当前选中的日期弹出日期选择框
	static void showDateDialog(final HouseHoldMainActivity activity) {
		new HouseHoldMainDatePickerDialog(activity, activity.getActivity(),
				new HouseHoldMainDateSetListener(activity),
				activity.calendar.get(Calendar.YEAR),
				activity.calendar.get(Calendar.MONTH),
				activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
	}

	/**
	 * Skips null, empty or whitespace-only input before touching HistoryManager; the callers here
	 * pass the upper-cased number.
	 */
	private void saveIdCard(final String idCard) {
		if (StringUtil.isNullOrEmpty(idCard)
				|| StringUtil.isNullOrWhitespaces(idCard)) {
			return;
		}
		final HistoryManager historyManager = HistoryManager.getInstance(this.context);
		historyManager.save(idCard);
	}

	/**
	 * Sends a GET for a new captcha id and hands response handling to
	 * HouseHoldMainCaptchaCallback, which is given this activity.
	 */
	final void requestCaptcha() {

		final ParamCleanRequest request = new ParamCleanRequest(this.context,
				"http://203.0.113.10:8080/cqCityFM/ygjw/vcode!veriId.action?num=1");
		request.listener = new HouseHoldMainCaptchaCallback(this);

		request.get();
	}

	/**
	 * Prints the calendar as year, month and day joined by hyphens; submit later passes this text
	 * to DateUtil.toCompactDate.
	 */
	final void updateDate() {
		final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		this.dateButton.setText(format.format(this.calendar.getTime()));
	}

	/**
	 * Blank input and the value "1" both clear veriId and show the blank overlay, so submit asks
	 * for a refresh. Any other value becomes veriId and is appended as the id parameter of the
	 * image URL.
	 */
	protected final void loadCaptcha(final String captchaId) {
		if (StringUtil.isNullOrWhitespaces(captchaId)) {
			this.veriId = "";
			this.captchaImage.setImageResource(R.drawable.overlay_white_bg);
		} else if ("1".equals(captchaId)) {
			this.veriId = "";
			this.captchaImage.setImageResource(R.drawable.overlay_white_bg);
		} else {
			this.veriId = captchaId;
			this.imageLoader.displayImage(
					"http://203.0.113.10:8080/cqCityFM/ygjw/vcode!veriImg.action?id=" + captchaId,
					this.captchaImage, this.imageOptions);
		}
	}

	/**
	 * A null or empty history shows a toast instead of a dialog.
	 */
	protected final void showHistory() {
		List<String> histories = new ArrayList<String>();
		histories = HistoryManager.getInstance(this.context).loadAll();

		if (histories != null && histories.size() > 0) {
			// items keeps the list order, so a dialog position also indexes the histories list
			// given to the listener.
			final String[] items = histories.toArray(new String[histories.size()]);

			new AlertDialog.Builder(this.getActivity())
					.setItems(items, new HouseHoldMainChoiceListener(this, histories))
					.show();
		} else {
			Toast.makeText(this.context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Checks run in a fixed order and stop at the first failure with a toast: length 15 or 18,
	 * then IdCardChecker must return 0, then the tab-specific checks. For example, a 17-character
	 * input fails the length test, and IdCardChecker never runs.
	 */
	protected final void submit() {
		if (StringUtil.isNullOrWhitespaces(this.idCardInput.getText().toString())
				|| (this.idCardInput.getText().toString().length() != 18 && this.idCardInput
						.getText().toString().length() != 15)) {
			Toast.makeText(this.context, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
			return;
		}
		final IdCardChecker checker = new IdCardChecker(this.idCardInput.getText()
				.toString().toUpperCase());
		if (checker.check() != 0) {
			Toast.makeText(this.context, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
			return;
		}

		if (this.currentTab == 0) {
			if (StringUtil.isNullOrWhitespaces(this.dateButton.getText().toString())) {
				Toast.makeText(this.context, "请输入正确格式的时间", Toast.LENGTH_SHORT).show();
				return;
			}

			if (StringUtil.isNullOrWhitespaces(this.veriId)) {
				Toast.makeText(this.context, "请刷新验证码", Toast.LENGTH_SHORT).show();
				return;
			}

			if (StringUtil.isNullOrWhitespaces(this.captchaInput.getText()
					.toString())) {
				Toast.makeText(this.context, "请输入验证码", Toast.LENGTH_SHORT).show();
				return;
			}
			// Tab 0 is the only path that sends a date, converted from the button text for the
			// slrq extra.
			final String receiveDate = DateUtil.toCompactDate(this.dateButton.getText()
					.toString());

			this.saveIdCard(this.idCardInput.getText().toString().toUpperCase());

			final Bundle bundle = new Bundle();
			bundle.putString("sfzh", this.idCardInput.getText().toString().toUpperCase());
			bundle.putString("slrq", receiveDate);
			bundle.putString("yzm_id", this.veriId);
			bundle.putString("yzm", this.captchaInput.getText().toString().toUpperCase());
			// Each captcha id serves one submission; onResume finds veriId blank on return and
			// requests another.
			this.veriId = "";
			this.startActivityByProxy(
					"com.cmcc.wificity.police.home.household.IDCardDetailActivity", bundle);
		} else {
			// Tab 1 skips the date check and the slrq extra, and sends only sfzh, yzm_id and yzm,
			// the values HouseHoldListActivity reads.
			if (StringUtil.isNullOrWhitespaces(this.veriId)) {
				Toast.makeText(this.context, "请刷新验证码", Toast.LENGTH_SHORT).show();
				return;
			}

			if (StringUtil.isNullOrWhitespaces(this.captchaInput.getText()
					.toString())) {
				Toast.makeText(this.context, "请输入验证码", Toast.LENGTH_SHORT).show();
				return;
			}

			this.saveIdCard(this.idCardInput.getText().toString().toUpperCase());

			final Bundle bundle = new Bundle();
			bundle.putString("sfzh", this.idCardInput.getText().toString().toUpperCase());
			bundle.putString("yzm_id", this.veriId);
			bundle.putString("yzm", this.captchaInput.getText().toString().toUpperCase());
			this.veriId = "";
			this.startActivityByProxy(
					"com.cmcc.wificity.police.home.household.HouseHoldListActivity", bundle);
		}
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.house_hold_main_tab_one:
			this.selectTab(0);
			break;
		case R.id.house_hold_main_tab_two:
			this.selectTab(1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this.getActivity();
		this.setContentView(R.layout.police_household_main);

		final Bundle extras = this.getIntent().getExtras();
		// getExtras() is read without a null check, so this screen must be launched with an extras
		// bundle.
		this.title = extras.getString("name");
		if (StringUtil.isNullOrWhitespaces(this.title)) {
			this.title = this.getResources().getString(R.string.police_household);
		}
		// Defaults to 0 when absent. It is applied by selectTab at the end of onCreate, once the
		// tab views exist.
		this.initialIndex = extras.getInt("index", 0);

		// An empty URI, a failure and loading all show the blank overlay; images are cached in
		// memory and on disk as RGB_565 bitmaps.
		this.imageOptions  = new DisplayImageOptions.Builder()
				.cacheInMemory().cacheOnDisc()
				.showImageForEmptyUri(R.drawable.overlay_white_bg)
				.showImageOnFail(R.drawable.overlay_white_bg)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showStubImage(R.drawable.overlay_white_bg)
				.build();

		this.titleView = (MarqueeTextView) this
				.findViewById(R.id.family_btn_inquire);
		this.titleView.setText(this.title);

		this.findViewById(R.id.family_back_btn).setVisibility(View.VISIBLE);

		this.findViewById(R.id.family_back_btn).setOnClickListener(
				new HouseHoldMainFinishListener(this));

		this.queryButton = (Button) this
				.findViewById(R.id.family_c_result_over_again_btn);
		this.queryButton.setOnClickListener(new HouseHoldMainSearchListener(
				this));

		this.tabOne = (TextView) this
				.findViewById(R.id.house_hold_main_tab_one);
		this.tabTwo = (TextView) this
				.findViewById(R.id.house_hold_main_tab_two);
		this.tabOne.setOnClickListener(this);
		this.tabTwo.setOnClickListener(this);

		this.idCardInput = (EditText) this
				.findViewById(R.id.family_c_result_content);

		this.progressLayout = (LinearLayout) this
				.findViewById(R.id.house_hold_main_tab_one_content);
		this.dateButton = (Button) this
				.findViewById(R.id.family_bi_list_more_select_confirm_btn);
		this.dateButton.setOnClickListener(new HouseHoldMainDateDialogListener(this));
		this.updateDate();
		final ImageView imageView = (ImageView) this
				.findViewById(R.id.family_c_result_setpass_pic);
		imageView.setOnClickListener(new HouseHoldMainHistoryListener(this));

		this.captchaInput = (EditText) this
				.findViewById(R.id.family_c_result_package_name);
		this.captchaImage = (ImageView) this
				.findViewById(R.id.family_c_result_pic);
		this.captchaImage.setOnClickListener(new HouseHoldMainCaptchaRefreshListener(
				this));

		// Must come after titleView, progressLayout, tabOne and tabTwo are bound, since selectTab
		// writes to all four.
		this.selectTab(this.initialIndex);
		//流量上报
		ClmAccessLogReporter.reportAccessLog(getActivity(), ApCodes.secondApCode, "huzhengyewu");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on first show and on every return. A captcha is requested only when none is held,
		// as after a submit has cleared veriId.
		if (StringUtil.isNullOrWhitespaces(this.veriId)) {
			this.requestCaptcha();
		}
	}
}
