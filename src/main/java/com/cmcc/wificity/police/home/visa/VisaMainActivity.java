/*
 * Runs the query form: the user enters a barcode, views a captcha image and types its answer, then
 * query validates the form and opens VisaDetailActivity with those values. The captcha id is the
 * shared state: loadCaptcha fetches it through CaptchaCallback, showCaptcha stores or clears it,
 * and query clears it after each launch. Because onResume reloads only when no id is held, a
 * return from the detail screen brings a fresh captcha.
 */
package com.cmcc.wificity.police.home.visa;

import android.app.AlertDialog;
import android.content.Context;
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
import java.util.List;

public class VisaMainActivity extends WicityBaseActivity {
	
	private MarqueeTextView titleView;
	
	/**
	 * Empty means there is no usable captcha; only showCaptcha with a real id sets it.
	 */
	private String captchaId = "";
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions;
	
	private String title = "";
	
	private Context context;
	/**
	 * This field is package-private because HistoryItemClickListener writes the chosen entry into
	 * it.
	 */
	EditText barcodeInput;
	private Button queryButton;
	
	private EditText captchaInput;
	private ImageView captchaImage;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
        setContentView(R.layout.layout_visa_main);
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("name");
        // A missing or blank name extra falls back to a string resource for the title.
        if(StringUtil.isNullOrWhitespaces(title)){
			title = getResources().getString(R.string.home_index1_txt3);
		}
       
    	// The placeholder is used while loading, on failure and for an empty URI, matching the
    	// placeholder that showCaptcha sets directly.
    	imageOptions = new DisplayImageOptions.Builder()
			.cacheInMemory()
			.cacheOnDisc()
			.showImageForEmptyUri(R.drawable.default_map)
			.showImageOnFail(R.drawable.default_map)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showStubImage(R.drawable.default_map)
			.build();
		titleView = (MarqueeTextView)findViewById(R.id.layout_title_tv);
        titleView.setText(title);
        findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_back).setOnClickListener(new VisaMainBackListener(this));
        
        barcodeInput = (EditText)findViewById(R.id.visa_main_searchbar);
        queryButton = (Button)findViewById(R.id.visa_main_query);
        queryButton.setOnClickListener(new VisaQueryListener(this));
        
        findViewById(R.id.btn_history).setOnClickListener(new VisaHistoryListener(this));
        
        captchaInput = (EditText)findViewById(R.id.visa_main_yzm);
        captchaImage = (ImageView)findViewById(R.id.visa_main_yzmtp);
        captchaImage.setOnClickListener(new CaptchaRefreshListener(this));
        
        ClmAccessLogReporter.reportAccessLog(getActivity(), ApCodes.secondApCode, "churujingyewu");
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// The captcha is fetched only when no id is held, so resuming keeps a captcha the user may
		// already be answering.
		if(StringUtil.isNullOrWhitespaces(captchaId)){
			loadCaptcha();
		}
	}
	
	/**
	 * Issues a GET for a new captcha id; CaptchaCallback hands the result, or an empty string on
	 * error or cancel, to showCaptcha.
	 */
	final void loadCaptcha(){
		ParamCleanRequest request = new ParamCleanRequest(context,"http://203.0.113.10:8080/cqCityFM/ygjw/vcode!veriId.action?num=1");
		request.listener = new CaptchaCallback(this);
		request.get();
	}
	
	protected final void showCaptcha(String imageId){
		// empty or "1" means no usable captcha id: show the placeholder image
		if(StringUtil.isNullOrWhitespaces(imageId)){
			captchaId = "";
			captchaImage.setImageResource(R.drawable.default_map);
		}else if("1".equals(imageId)){
			captchaId = "";
			captchaImage.setImageResource(R.drawable.default_map);
		}else{
			// The id is stored before the image loads, so query accepts it even if the image fails
			// and shows the placeholder.
			captchaId = imageId;
			imageLoader.displayImage("http://203.0.113.10:8080/cqCityFM/ygjw/vcode!veriImg.action?id="+imageId, captchaImage, imageOptions);
		}
	}
	
	protected final void showHistory(){
		List<String> history = new ArrayList<String>();
		// The initial empty list is replaced; a null or empty history only shows a toast.
		history = HistoryManager.getInstance(context).getHistory();
		if(history == null || history.size() <= 0){
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}else{
			String[] items = history.toArray(new String[history.size()]);
			new AlertDialog.Builder(getActivity())
			.setItems(items, new HistoryItemClickListener(this,history)).show();
		}
	}

	protected final void query(){
		// Checks run in order: a 15-character barcode, then a held captcha id, then a typed
		// answer; for example, a 14-character entry stops at the first toast.
		if(StringUtil.isNullOrWhitespaces(barcodeInput.getText().toString()) || barcodeInput.getText().toString().length() != 15){
			Toast.makeText(context, "请输入正确的条形码", Toast.LENGTH_SHORT).show();
		}else if(StringUtil.isNullOrWhitespaces(captchaId)){
			Toast.makeText(context, "请刷新验证码", Toast.LENGTH_SHORT).show();
		}else if(StringUtil.isNullOrWhitespaces(captchaInput.getText().toString())){
			Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
		}else{
			String barcode = barcodeInput.getText().toString().toUpperCase();
			if(!StringUtil.isNullOrEmpty(barcode) && !StringUtil.isNullOrWhitespaces(barcode)){
				HistoryManager.getInstance(context).addHistory(barcode);
			}
			Bundle bundle = new Bundle();
			bundle.putString("txm", barcodeInput.getText().toString().toUpperCase());
			bundle.putString("yzm_id", captchaId);
			bundle.putString("yzm", captchaInput.getText().toString().toUpperCase());
			// Clearing the id makes each captcha usable for one query and makes onResume fetch a
			// new one on return.
			captchaId = "";
			startActivityByProxy("com.cmcc.wificity.police.home.visa.VisaDetailActivity", bundle);
		}
	}
	
}
