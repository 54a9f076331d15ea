/*
 * Violation query form with three tabs: driving licence (index 0), vehicle (1) and score (2), each
 * with its own inputs, captcha image and query button. The tab index also indexes the parallel
 * captcha arrays and lists, so selectTab, onResume, showCaptcha and the query branches of onClick
 * all share one slot numbering. A captcha id is fetched per slot through requestCaptcha and stored
 * by showCaptcha. onClick validates a tab's fields in order, saves entries to HistoryManager and
 * starts the matching detail activity with the inputs and captcha as extras. The query then clears
 * that slot's id, so the next onResume or tab switch fetches a fresh captcha.
 */
package com.cmcc.wificity.police.home.violate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import com.cmcc.wificity.police.report.IdCardChecker;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cylalix.wicity.core.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ViolateMainActivity extends WicityBaseActivity implements View.OnClickListener {

	/**
	 * Header text from the "name" extra, or the violate_title string resource when that is blank.
	 */
	private String title = "";
	/**
	 * Set in onCreate to getActivity(); used for toasts, intents, requests and HistoryManager.
	 */
	private Context context;

	private MarqueeTextView titleView;

	// 标签页与面板
	private TextView drivingTab;
	private TextView vehicleTab;
	private TextView scoreTab;
	private LinearLayout drivingPanel;
	private LinearLayout vehiclePanel;
	private LinearLayout scorePanel;
	// 查询按钮
	private Button queryDrivingButton;
	private Button queryVehicleButton;
	private Button queryScoreButton;

	/**
	 * Tab currently shown: 0 driving, 1 vehicle, 2 score. onClick skips selectTab when the tapped
	 * tab is already current, and onResume refreshes only this tab's captcha.
	 */
	private int currentTab = 0;
	/**
	 * Tab opened first; this default is replaced in onCreate by the "index" extra, which itself
	 * defaults to 1, the vehicle tab.
	 */
	private int initialTab = 1;
	
	/**
	 * Filled in onCreate in slot order from captchaInputIds and captchaImageIds, so index i of
	 * each list belongs to tab i.
	 */
	private List<EditText> captchaInputs = new ArrayList<EditText>();
	private List<ImageView> captchaImages = new ArrayList<ImageView>();
	
	private int[] captchaInputIds = new int[] {R.id.et_violate_detail_input_driver_yzm, R.id.et_violate_detail_input_plate_yzm,
			R.id.et_violate_detail_input_score_yzm};
	private int[] captchaImageIds = new int[] {R.id.iv_violate_detail_input_driver_yzm, R.id.iv_violate_detail_input_plate_yzm,
			R.id.iv_violate_detail_input_score_yzm};
	/**
	 * Captcha id per slot. A blank value means none is loaded, which triggers a fetch in selectTab
	 * and onResume and blocks that tab's query.
	 */
	private String[] captchaIds = new String[] {"", "", ""};
	
	EditText drivingLicenseInput;
	EditText drivingNameInput;
	EditText plateInput;
	EditText vehicleCodeInput;
	EditText idCardInput;
	EditText scoreNameInput;
	
	/**
	 * Built in onCreate; the default drawable is shown while loading, for an empty URI and on
	 * failure.
	 */
	private DisplayImageOptions displayOptions;
	
	private ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Asks the captcha endpoint for a new id. The listener is a CaptchaLoadCallback carrying the
	 * slot index, so the response can be tied to that tab.
	 */
	void requestCaptcha(int index) {
		ParamCleanRequest request = new ParamCleanRequest(context, "http://203.0.113.10:8080/cqCityFM/ygjw/vcode!veriId.action?num=1");
		request.listener = new CaptchaLoadCallback(this, index);
		request.get();
	}


	protected final void showCaptcha(int index, String id) {
		// A blank id, or the literal "1", clears the slot and shows the default drawable, so the
		// query button asks for a refresh instead of submitting.
		if (StringUtil.isNullOrWhitespaces(id)) {
			this.captchaIds[index] = "";
			this.captchaImages.get(index).setImageResource(R.drawable.homepage_navi_default3x);
			return;
		}
		if ("1".equals(id)) {
			this.captchaIds[index] = "";
			this.captchaImages.get(index).setImageResource(R.drawable.homepage_navi_default3x);
			return;
		}

		// The id is kept even if the image load fails. The image URL is the image endpoint plus
		// this id, so each id is its own cache entry.
		this.captchaIds[index] = id;
		
		this.imageLoader.displayImage(
				"http://203.0.113.10:8080/cqCityFM/ygjw/vcode!veriImg.action?id=" + id, 
				this.captchaImages.get(index), 
				this.displayOptions);
	}
	
	/**
	 * Lists saved licence numbers in a dialog. The DriverLicenseChoiceListener receives the same
	 * list the items were built from, so a picked index can be looked up in it. A null or empty
	 * history only shows a toast.
	 */
	protected final void showDriverLicenseHistory() {
		List<String> dataList = new ArrayList<String>();
		dataList = HistoryManager.getInstance(context).getDriverLicenseHistory();
		if (dataList != null && dataList.size() > 0) {
			String[] item = dataList.toArray(new String[dataList.size()]);
			new AlertDialog.Builder(getActivity()).setItems(item,
					new DriverLicenseChoiceListener(this, dataList)).show();
		}else{
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Reads the same name history as showScoreNameHistory, because both the driving and score
	 * queries store names with saveName.
	 */
	protected final void showDrivingNameHistory() {
		List<String> dataList = new ArrayList<String>();
		dataList = HistoryManager.getInstance(context).getNameHistory();
		if (dataList != null && dataList.size() > 0) {
			String[] item = dataList.toArray(new String[dataList.size()]);
			new AlertDialog.Builder(getActivity()).setItems(item,
					new DrivingNameChoiceListener(this, dataList)).show();
		}else{
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Same dialog-or-toast pattern, over the plate history saved by the vehicle query.
	 */
	protected final void showPlateHistory() {
		List<String> dataList = new ArrayList<String>();
		dataList = HistoryManager.getInstance(context).getPlateHistory();
		if (dataList != null && dataList.size() > 0) {
			String[] item = dataList.toArray(new String[dataList.size()]);
			new AlertDialog.Builder(getActivity()).setItems(item,
					new PlateChoiceListener(this, dataList)).show();
		}else{
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Same pattern over the vehicle identification codes saved by the vehicle query.
	 */
	protected final void showVehicleCodeHistory() {
		List<String> dataList = new ArrayList<String>();
		dataList = HistoryManager.getInstance(context).getVehicleCodeHistory();
		if (dataList != null && dataList.size() > 0) {
			String[] item = dataList.toArray(new String[dataList.size()]);
			new AlertDialog.Builder(getActivity()).setItems(item,
					new VehicleCodeChoiceListener(this, dataList)).show();
		}else{
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Same pattern over the ID numbers saved by the score query.
	 */
	protected final void showIdCardHistory() {
		List<String> dataList = new ArrayList<String>();
		dataList = HistoryManager.getInstance(context).getIdCardHistory();
		if (dataList != null && dataList.size() > 0) {
			String[] item = dataList.toArray(new String[dataList.size()]);
			new AlertDialog.Builder(getActivity()).setItems(item,
					new IdCardChoiceListener(this, dataList)).show();
		}else{
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
			
		}
	}
	
	/**
	 * Uses the shared name history; only the choice listener differs from showDrivingNameHistory.
	 */
	protected final void showScoreNameHistory() {
		List<String> dataList = new ArrayList<String>();
		dataList = HistoryManager.getInstance(context).getNameHistory();
		if (dataList != null && dataList.size() > 0) {
			String[] item = dataList.toArray(new String[dataList.size()]);
			new AlertDialog.Builder(getActivity()).setItems(item,
					new ScoreNameChoiceListener(this, dataList)).show();
		}else{
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onClick(View v) {
		// Tab taps switch panels. Query buttons run their tab's checks in order and stop at the
		// first failure, showing a toast and breaking out of the switch.
		switch (v.getId()) {
		// 点击驾驶证
		case R.id.tv_violate_tab_driver:
			if (currentTab != 0) {
				this.selectTab(0);
			}
			break;
		// 点击车辆
		case R.id.tv_violate_tab_vehicle:
			if (currentTab != 1) {
				this.selectTab(1);
			}

			break;
		// 点击扣分
		case R.id.tv_violate_tab_score:
			if (currentTab != 2) {
				this.selectTab(2);
			}
			break;
		// 查询驾驶证
		case R.id.btn_violate_detail_input_driver_query:

			// The licence number must be non-blank and exactly 18 characters; a 17-character entry
			// toasts here and stops.
			if (StringUtil.isNullOrWhitespaces(drivingLicenseInput.getText().toString())
					|| drivingLicenseInput.getText().toString().length() != 18) {
				Toast.makeText(context, "请输入正确的驾驶证号", Toast.LENGTH_SHORT).show();
				break;
			}
			if (StringUtil.isNullOrWhitespaces(drivingNameInput.getText().toString())) {
				Toast.makeText(context, "请输入正确的姓名", Toast.LENGTH_SHORT).show();
				break;
			}

			// Slot 0 must hold an id set by showCaptcha. It is blank if the captcha never loaded
			// or was used by the previous query.
			if (StringUtil.isNullOrWhitespaces(this.captchaIds[0])) {
				Toast.makeText(context, "请刷新验证码", Toast.LENGTH_SHORT).show();
				break;
			}

			if (StringUtil.isNullOrWhitespaces(this.captchaInputs.get(0).getText().toString())) {
				Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
				break;
			}
			//保存到历史纪录
			String driver_license = drivingLicenseInput.getText().toString().toUpperCase();
			if(!StringUtil.isNullOrEmpty(driver_license)&& !StringUtil.isNullOrWhitespaces(driver_license)){
				HistoryManager.getInstance(context).saveDriverLicense(driver_license);
			}
			
			String driver_name = drivingNameInput.getText().toString().toUpperCase();
			if(!StringUtil.isNullOrEmpty(driver_name) && !StringUtil.isNullOrWhitespaces(driver_name)){
				HistoryManager.getInstance(context).saveName(driver_name);
			}
			
			// Extras for ViolateDetailInfo1Activity: the licence as jszh, the name as jzdah, and
			// the captcha id and typed text as yzm_id and yzm.
			Intent detail1Intent = new Intent(context, ViolateDetailInfo1Activity.class);
			detail1Intent.putExtra("jszh", drivingLicenseInput.getText().toString().toUpperCase());
			detail1Intent.putExtra("jzdah", drivingNameInput.getText().toString().toUpperCase());
			detail1Intent.putExtra("yzm_id", this.captchaIds[0]);
			detail1Intent.putExtra("yzm", this.captchaInputs.get(0).getText().toString().toUpperCase());
			// Cleared before launching so this id is submitted once. On return, onResume finds the
			// slot blank and fetches a new captcha if this tab is still current.
			this.captchaIds[0] = "";

			startActivity(detail1Intent);
			break;
		// 查询车辆
		case R.id.btn_violate_detail_input_plate_query:
			if (StringUtil.isNullOrWhitespaces(plateInput.getText().toString())) {
				Toast.makeText(context, "请输入正确的车牌号", Toast.LENGTH_SHORT).show();
				break;
			}else{
				String hphm = plateInput.getText().toString();
				// The plate is checked without its province prefix: one letter, then exactly five
				// letters or digits. So "a12b34" passes, while "A1234" and "渝A12345" fail.
				if(hphm == null || "".equals(hphm.replace(" ", "")) || !Pattern.compile("[A-Za-z]{1}[A-Za-z0-9]{5}$").matcher(hphm).matches()){
					Toast.makeText(context, "请输入正确的车牌号", Toast.LENGTH_SHORT).show();
					break;
				}
			}
			
			// The vehicle identification code must be exactly 6 characters.
			if (StringUtil.isNullOrWhitespaces(vehicleCodeInput.getText().toString())
					|| vehicleCodeInput.getText().toString().length() != 6) {
				Toast.makeText(context, "请输入正确的车辆识别代号", Toast.LENGTH_SHORT).show();
				break;
			}

			if (StringUtil.isNullOrWhitespaces(this.captchaIds[1])) {
				Toast.makeText(context, "请刷新验证码", Toast.LENGTH_SHORT).show();
				break;
			}

			if (StringUtil.isNullOrWhitespaces(this.captchaInputs.get(1).getText().toString())) {
				Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
				break;
			}
			//添加到历史纪录
			String plate_number = plateInput.getText().toString().toUpperCase();
			if(!StringUtil.isNullOrEmpty(plate_number) && !StringUtil.isNullOrWhitespaces(plate_number)){
				HistoryManager.getInstance(context).savePlate(plate_number);
			}
			
			String vehicle_code = vehicleCodeInput.getText().toString().toUpperCase();
			if(!StringUtil.isNullOrEmpty(vehicle_code) && !StringUtil.isNullOrWhitespaces(vehicle_code)){
				HistoryManager.getInstance(context).saveVehicleCode(vehicle_code);
			}
			Intent detailIntent = new Intent(context, ViolateDetailInfoActivity.class);
			// The prefix character 渝 is added here, so "a12b34" is sent as cph "渝A12B34" while the
			// history keeps "A12B34".
			detailIntent.putExtra("cph", "渝"+plateInput.getText().toString().toUpperCase());
			detailIntent.putExtra("clsbdm", vehicleCodeInput.getText().toString().toUpperCase());
			detailIntent.putExtra("yzm_id", this.captchaIds[1]);
			detailIntent.putExtra("yzm", this.captchaInputs.get(1).getText().toString().toUpperCase());
			// Slot 1 is cleared the same way as slot 0, forcing a new captcha on return.
			this.captchaIds[1] = "";

			startActivity(detailIntent);

			
			break;
		// 查询扣分
		case R.id.btn_violate_detail_input_score_query:
			// The ID number must be 15 or 18 characters before IdCardChecker runs.
			if (StringUtil.isNullOrWhitespaces(idCardInput.getText().toString())
					|| (idCardInput.getText().toString().length() != 18 && idCardInput.getText().toString().length() != 15)) {
				Toast.makeText(context, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
				break;
			}

			IdCardChecker checker = new IdCardChecker(idCardInput.getText().toString().toUpperCase());
			// Any non-zero check() result rejects the number with the same toast as a bad length.
			if (checker.check() != 0) {
				Toast.makeText(context, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
				break;
			}

			if (StringUtil.isNullOrWhitespaces(scoreNameInput.getText().toString())) {
				Toast.makeText(context, "请输入正确的姓名", Toast.LENGTH_SHORT).show();
				break;
			}

			if (StringUtil.isNullOrWhitespaces(this.captchaIds[2])) {
				Toast.makeText(context, "请刷新验证码", Toast.LENGTH_SHORT).show();
				break;
			}

			if (StringUtil.isNullOrWhitespaces(this.captchaInputs.get(2).getText().toString())) {
				Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
				break;
			}
			//添加到历史纪录
			String id_card = idCardInput.getText().toString().toUpperCase();
			if(!StringUtil.isNullOrEmpty(id_card) && !StringUtil.isNullOrWhitespaces(id_card)){
				HistoryManager.getInstance(context).saveIdCard(id_card);
			}
			
			String score_name = scoreNameInput.getText().toString().toUpperCase();
			if(!StringUtil.isNullOrEmpty(score_name) && !StringUtil.isNullOrWhitespaces(score_name)){
				// Score-tab names go into the same name history as driving-tab names.
				HistoryManager.getInstance(context).saveName(score_name);
			}
			
			// The score query sends the ID number as sfzh and reuses the jzdah key for the name.
			Intent detailScoreIntent = new Intent(context, ViolateDetailScoreActivity.class);
			detailScoreIntent.putExtra("sfzh", idCardInput.getText().toString().toUpperCase());
			detailScoreIntent.putExtra("jzdah", scoreNameInput.getText().toString().toUpperCase());
			detailScoreIntent.putExtra("yzm_id", this.captchaIds[2]);
			detailScoreIntent.putExtra("yzm", this.captchaInputs.get(2).getText().toString().toUpperCase());
			this.captchaIds[2] = "";

			startActivity(detailScoreIntent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_violate_main);
		this.context = getActivity();
		// The launching intent is expected to carry extras, since bundle is used directly.
		Bundle bundle = getIntent().getExtras();
		this.title = bundle.getString("name");
		if (StringUtil.isNullOrWhitespaces(this.title)) {
			this.title = getResources().getString(R.string.violate_title);
		}

		// Must be 0, 1 or 2, because selectTab indexes captchaIds with it.
		this.initialTab = bundle.getInt("index", 1);

        // RGB_565 stores two bytes per pixel instead of four for ARGB_8888, halving memory for the
        // captcha bitmaps.
        this.displayOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().
        		showImageForEmptyUri(R.drawable.homepage_navi_default3x).
            	showImageOnFail(R.drawable.homepage_navi_default3x).
            	bitmapConfig(Bitmap.Config.RGB_565).
            	showStubImage(R.drawable.homepage_navi_default3x).
                build();
		
		this.titleView = (MarqueeTextView) this.findViewById(R.id.common_header_tx_title);
		// This text is replaced by selectTab's per-tab title a few steps later.
		this.titleView.setText(this.title);
		this.findViewById(R.id.common_header_iv_back).setVisibility(View.VISIBLE);
		this.findViewById(R.id.common_header_iv_back).setOnClickListener(
				new BackClickListener(this));

		this.drivingTab = (TextView) this.findViewById(R.id.tv_violate_tab_driver);
		this.vehicleTab = (TextView) this.findViewById(R.id.tv_violate_tab_vehicle);
		this.scoreTab = (TextView) this.findViewById(R.id.tv_violate_tab_score);
		this.drivingTab.setOnClickListener(this);
		this.vehicleTab.setOnClickListener(this);
		this.scoreTab.setOnClickListener(this);

		this.drivingPanel = (LinearLayout) this.findViewById(R.id.ll_violate_detail_driving);
		this.vehiclePanel = (LinearLayout) this.findViewById(R.id.ll_violate_detail_vehicle);
		this.scorePanel = (LinearLayout) this.findViewById(R.id.ll_violate_detail_score);

		this.queryDrivingButton = (Button) this.findViewById(R.id.btn_violate_detail_input_driver_query);
		this.queryVehicleButton = (Button) this.findViewById(R.id.btn_violate_detail_input_plate_query);
		this.queryScoreButton = (Button) this.findViewById(R.id.btn_violate_detail_input_score_query);

		this.queryDrivingButton.setOnClickListener(this);
		this.queryVehicleButton.setOnClickListener(this);
		this.queryScoreButton.setOnClickListener(this);

		this.drivingLicenseInput = (EditText) this.findViewById(R.id.et_violate_detail_input_driver_1);
		this.drivingNameInput = (EditText) this.findViewById(R.id.et_violate_detail_input_driver_jzd);
		this.plateInput = (EditText) this.findViewById(R.id.et_violate_detail_input_plate_1);
		this.vehicleCodeInput = (EditText) this.findViewById(R.id.et_violate_detail_input_plate_vin);
		this.idCardInput = (EditText) this.findViewById(R.id.et_violate_detail_input_score_1);
		this.scoreNameInput = (EditText) this.findViewById(R.id.et_violate_detail_input_score_jzd);

		// One pass per slot binds the input, the image and a RetryClickListener for that index.
		// These lists must be filled before any captcha result reaches showCaptcha, which reads
		// captchaImages by index.
		for(int i=0;i < this.captchaIds.length;i++) {
			this.captchaInputs.add((EditText) this.findViewById(this.captchaInputIds[i]));
			this.captchaImages.add((ImageView) this.findViewById(this.captchaImageIds[i]));
			this.captchaImages.get(i).setOnClickListener(new RetryClickListener(this, i));
		}

		// Shows the starting panel and fetches its captcha if none is loaded.
		selectTab(initialTab);
		
		this.findViewById(R.id.violate_detail_input_driver_1_history).setOnClickListener(new DriverLicenseHistoryClickListener(this));
		this.findViewById(R.id.violate_detail_input_driver_jzd_history).setOnClickListener(new DrivingNameHistoryClickListener(this));
		this.findViewById(R.id.violate_detail_input_score_1_history).setOnClickListener(new IdCardHistoryClickListener(this));
		this.findViewById(R.id.violate_detail_input_score_jzd_history).setOnClickListener(new ScoreNameHistoryClickListener(this));
		this.findViewById(R.id.violate_detail_input_plate_1_history).setOnClickListener(new PlateHistoryClickListener(this));
		this.findViewById(R.id.violate_detail_input_plate_vin_history).setOnClickListener(new VehicleCodeHistoryClickListener(this));
		
		//上传页面访问日志
		ClmAccessLogReporter.reportAccessLog(getActivity(), ApCodes.secondApCode, "jiaotongweizhang");
		
	}

	
	@Override
	public void onResume() {
		super.onResume();
		// Only the visible tab's slot is refreshed, and only when it is blank. This is how a new
		// captcha appears after coming back from a detail screen, since the query branch cleared
		// its id.
		for (int i = 0; i < this.captchaIds.length; i++) {
			if (currentTab == i && StringUtil.isNullOrWhitespaces(this.captchaIds[i])) {
				this.requestCaptcha(i);
			}
		}
	}

	/**
	 * 选择标签页，显示相应面板
	 */
	private void selectTab(int index) {
		// currentTab is set here and again below before the captcha check. An index outside 0 to 2
		// styles nothing but throws at captchaIds[index].
		this.currentTab = index;
		// 设置标签样式
		switch (index) {
		case 0:
			this.drivingTab.setBackgroundResource(R.drawable.violate_tab_press);
			this.drivingTab.setTextColor(Color.BLACK);
			this.vehicleTab.setBackgroundResource(R.drawable.violate_tab_normal);
			this.vehicleTab.setTextColor(Color.WHITE);
			this.scoreTab.setBackgroundResource(R.drawable.violate_tab_normal);
			this.scoreTab.setTextColor(Color.WHITE);
			// Padding is reapplied after the backgrounds because setBackgroundResource can replace
			// a view's padding with the drawable's.
			this.drivingTab.setPadding(3, 3, 3, 3);
			this.vehicleTab.setPadding(3, 3, 3, 3);
			this.scoreTab.setPadding(3, 3, 3, 3);
			break;
		case 1:
			this.vehicleTab.setBackgroundResource(R.drawable.violate_tab_press);
			this.vehicleTab.setTextColor(Color.BLACK);
			this.drivingTab.setBackgroundResource(R.drawable.violate_tab_normal);
			this.drivingTab.setTextColor(Color.WHITE);
			this.scoreTab.setBackgroundResource(R.drawable.violate_tab_normal);
			this.scoreTab.setTextColor(Color.WHITE);
			this.drivingTab.setPadding(3, 3, 3, 3);
			this.vehicleTab.setPadding(3, 3, 3, 3);
			this.scoreTab.setPadding(3, 3, 3, 3);
			break;
		case 2:
			this.scoreTab.setBackgroundResource(R.drawable.violate_tab_press);
			this.scoreTab.setTextColor(Color.BLACK);
			this.drivingTab.setBackgroundResource(R.drawable.violate_tab_normal);
			this.drivingTab.setTextColor(Color.WHITE);
			this.vehicleTab.setBackgroundResource(R.drawable.violate_tab_normal);
			this.vehicleTab.setTextColor(Color.WHITE);
			this.drivingTab.setPadding(3, 3, 3, 3);
			this.vehicleTab.setPadding(3, 3, 3, 3);
			this.scoreTab.setPadding(3, 3, 3, 3);
		// Case 2 falls into default, which only breaks, so the outcome is the same as a break.
		default:
			break;
		}
		
		// 验证码为空时刷新验证码
		this.currentTab = index;
		// Returning to a tab whose captcha is still loaded keeps the old image and id; only a
		// blank slot calls requestCaptcha.
		if (StringUtil.isNullOrWhitespaces(this.captchaIds[index])) {
			this.requestCaptcha(index);
		}

		// 设置面板
		switch (index) {
		case 0:
			// For indices 0 to 2 exactly one panel is visible after this switch, and the header
			// shows that tab's title.
			this.titleView.setText("驾驶违章");
			this.drivingPanel.setVisibility(View.VISIBLE);
			this.vehiclePanel.setVisibility(View.GONE);
			this.scorePanel.setVisibility(View.GONE);
			break;
		case 1:
			this.titleView.setText("车辆违章");
			this.drivingPanel.setVisibility(View.GONE);
			this.vehiclePanel.setVisibility(View.VISIBLE);
			this.scorePanel.setVisibility(View.GONE);
			break;
		case 2:
			this.titleView.setText("违法记分");
			this.drivingPanel.setVisibility(View.GONE);
			this.vehiclePanel.setVisibility(View.GONE);
			this.scorePanel.setVisibility(View.VISIBLE);
		default:
			break;
		}
	}
}
