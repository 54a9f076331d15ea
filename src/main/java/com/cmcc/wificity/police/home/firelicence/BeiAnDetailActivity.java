/*
 * Screen that runs one filing query and shows the result. onCreate reads the filing number and
 * verification code from the BEIAN_BABH and BEIAN_YZM intent extras, then binds the views. It then
 * posts a UTF-8 form to FireLicenceMainActivity.DETAIL_URL through BeiAnBeanParser, with
 * beanCallback as the parser's listener. showResult either fills the text views or shows an
 * empty/failure message. showLoading and dismissLoading override the base activity and share the
 * single progressDialog field.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.request.ResultListener;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.views.MarqueeTextView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 描       述 ：备案查询详情界面
 */
public class BeiAnDetailActivity extends WicityBaseActivity {
	
	/**
	 * This stays null until showLoading runs. Each call to showLoading replaces the reference, so
	 * dismissLoading can only close the most recent dialog.
	 */
	private ProgressDialog progressDialog = null;
	
	/**
	 * Both are set from intent extras in onCreate, and buildQueryEntity calls toUpperCase on them.
	 * Both extras must therefore be present, or building the request throws NullPointerException.
	 */
	private String babhParam;
	private String yzmParam;
	
	TextView babhText;
	TextView balxText;
	TextView gcmcText;
	TextView gcdzText;
	TextView dwmcText;
	TextView sljgText;
	TextView basjText;
	TextView ggjgbmText;
	TextView ggjgText;
	LinearLayout resultLayout;
	LinearLayout formLayout;
	TextView emptyText;
	
	/**
	 * Built during field initialization with this activity. onCreate later hands it to the parser
	 * as its listener.
	 */
	private ResultListener<BeiAnBean> beanCallback = new BeiAnDetailCallback(this);

	/**
	 * 显示查询结果，无结果或查询失败时显示提示信息
	 */
	void showResult(BeiAnBean bean) {
		// status must be non-null. The comparison is exact, so any value other than "1", "0" or
		// "-1" leaves the screen unchanged, and the "1" branch changes no view visibility.
		if (bean.getStatus().equals("1")) {
			babhText.setText(bean.getBabh());
			balxText.setText(bean.getBalx());
			gcmcText.setText(bean.getGcmc());
			gcdzText.setText(bean.getGcdz());
			dwmcText.setText(bean.getDwmc());
			sljgText.setText(bean.getSljg());
			basjText.setText(bean.getBasj());
			ggjgbmText.setText(bean.getGgjgbm());
			ggjgText.setText(bean.getGgjg());
		} else if (bean.getStatus().equals("0")) {
			// For "0" and "-1", the form is hidden and the result layout shows the message in
			// emptyText, along with a toast.
			resultLayout.setVisibility(View.VISIBLE);
			formLayout.setVisibility(View.GONE);
			emptyText.setText("没有符合条件的记录");
			Toast.makeText(getActivity(), "没有符合条件的记录", Toast.LENGTH_SHORT).show();
		} else if (bean.getStatus().equals("-1")) {
			resultLayout.setVisibility(View.VISIBLE);
			formLayout.setVisibility(View.GONE);
			emptyText.setText("执行失败，无数据");
			// The toast appends the server's msg. For example, msg "timeout" is shown as
			// "执行失败,timeout".
			Toast.makeText(getActivity(), "执行失败," + bean.getMsg(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 描       述 ：构建消防行政查询接口的 Post 参数
	 */
	private HttpEntity buildQueryEntity() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// NAME is a fixed code for this query. WZDZ and KHDIP below are also fixed values, sent
		// unchanged on every request.
		nameValuePairs.add(new BasicNameValuePair("NAME", "040502"));
		// The query view already upper-cases both extras, so here this is a repeat. For example,
		// "ab12" is sent as "AB12" either way.
		nameValuePairs.add(new BasicNameValuePair("BABH", babhParam.toUpperCase()));
		nameValuePairs.add(new BasicNameValuePair("YZM", yzmParam.toUpperCase()));
		nameValuePairs.add(new BasicNameValuePair("WZDZ", "www.portal.example"));
		nameValuePairs.add(new BasicNameValuePair("KHDIP", "192.168.4.215"));
		try {
			// Encodes the pairs as an application/x-www-form-urlencoded body in UTF-8. If the
			// charset is rejected, the method returns null, and onCreate passes that null to
			// parser.post.
			return new UrlEncodedFormEntity(nameValuePairs, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public final void showLoading() {
		// ProgressDialog.show already displays the dialog. Making it cancelable lets the back key
		// close it.
		progressDialog = ProgressDialog.show(getActivity(), null,
				getString(R.string.appupdate_dowloading_loadingtext));
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	@Override
	public final void dismissLoading() {
		// The guard makes this a no-op when showLoading was never called or the dialog is already
		// gone.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature below must come before setContentView; Android throws if a window
		// feature is requested after content is added.
		super.onCreate(savedInstanceState);
		
		// 去除 Title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.firebeiandetail_act);
		
		// getExtras returns null when the intent carries no extras. The caller in
		// FireActivityCommonView4 always puts both keys.
		Bundle bundle = getIntent().getExtras();
		babhParam = bundle.getString("BEIAN_BABH");
		yzmParam = bundle.getString("BEIAN_YZM");
		
		// 初始化 Title 栏
		TextView titleText = (MarqueeTextView) findViewById(R.id.title_centertext);
		titleText.setText("备案信息查询");
		Button closeButton = (Button) findViewById(R.id.title_rightbutton);
		closeButton.setVisibility(View.VISIBLE);
		closeButton.setOnClickListener(new BeiAnDetailCloseListener(this));
		
		babhText = (TextView) findViewById(R.id.firebeian_babh_text);
		balxText = (TextView) findViewById(R.id.firebeian_balx_text);
		gcmcText = (TextView) findViewById(R.id.firelicence_gcmc_text);
		gcdzText = (TextView) findViewById(R.id.firebeian_gcdz_text);
		dwmcText = (TextView) findViewById(R.id.firebeian_dwmc_text);
		sljgText = (TextView) findViewById(R.id.firebeian_sljg_text);
		basjText = (TextView) findViewById(R.id.firebeian_basj_text);
		ggjgbmText = (TextView) findViewById(R.id.firebeian_ggjgbm_text);
		ggjgText = (TextView) findViewById(R.id.firebeian_ggjg_text);
		resultLayout = (LinearLayout) findViewById(R.id.firelicence_result);
		formLayout = (LinearLayout) findViewById(R.id.firelicence_form);
		emptyText = (TextView) findViewById(R.id.firelicence_empty);
		
		// This uses the same URL as FireLicenceDetailActivity; the two screens differ by the NAME
		// code and fields they post. The post is sent last, after every view field is bound, so
		// showResult has all the views it writes to.
		BeiAnBeanParser parser = new BeiAnBeanParser(this, FireLicenceMainActivity.DETAIL_URL);
		parser.listener = beanCallback;
		parser.post(buildQueryEntity());
	}
	
}
