/*
 * Result screen for the licence queries started by FireActivityCommonView. onCreate reads the
 * FIRE_INDEX, FIRE_YEAR, FIRE_AREA and FIRE_CARD extras and binds the views. Based on the index,
 * it then sets the title and calls queryRecords. queryRecords posts a UTF-8 form to
 * FireLicenceMainActivity.DETAIL_URL through FireLicenceParser, whose listener is callback.
 * showResult fills four text views or shows an empty/failure message. showLoading and
 * dismissLoading share one progressDialog field.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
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
 * <p>模块 : 消防行政查询-设计审批</p>
 * <p>功能 : 查询结果详情界面</p>
 * <p>使用 : FireActivityCommonView </p>
 */
public class FireLicenceDetailActivity extends WicityBaseActivity {
	
	/**
	 * These four are set only from intent extras in onCreate. index must be non-null, because
	 * onCreate compares it with equals.
	 */
	private String index;
	private String year;
	private String area;
	private String cardNumber;
	private ProgressDialog progressDialog = null;
	private TextView titleText;
	TextView gcmcText;
	TextView splxText;
	TextView spjgText;
	TextView sbrqText;
	LinearLayout resultLayout;
	LinearLayout formLayout;
	TextView emptyText;
	/**
	 * Created at field initialization with this activity, then assigned to each parser in
	 * queryRecords.
	 */
	private ResultListener<FireLicenceBean> callback = new FireLicenceDetailCallback(this);

	/**
	 * 构建查询接口的 POST 参数
	 */
	private HttpEntity buildQueryEntity(String queryType) {
		// The area extra is sent as ZG, the year as YEAR and the card number as WH, together with
		// the NAME code chosen in onCreate. For example, index "0" sends the first code.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("NAME", queryType));
		nameValuePairs.add(new BasicNameValuePair("ZG", area));
		nameValuePairs.add(new BasicNameValuePair("YEAR", year));
		nameValuePairs.add(new BasicNameValuePair("WH", cardNumber));
		nameValuePairs.add(new BasicNameValuePair("WZDZ", "www.portal.example"));
		nameValuePairs.add(new BasicNameValuePair("KHDIP", "192.168.4.215"));
		try {
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			// Logs the unencoded name/value pairs under the tag "TEXT".
			Log.d("TEXT", "entity==" + nameValuePairs.toString());
					
			return entity;
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// On a charset failure this returns null, and queryRecords passes that null to
			// parser.post.
			return null;
		}
	}

	/**
	 * <p>显示查询结果，无结果或查询失败时显示提示信息</p>
	 */
	void showResult(FireLicenceBean bean) {
		String status = bean.getStatus();
		// status must be non-null. Values other than "1", "0" and "-1" leave the screen unchanged,
		// and the "1" branch changes no visibility.
		if (status.equals("1")) {
			gcmcText.setText(bean.getGcmc());
			splxText.setText(bean.getSplx());
			spjgText.setText(bean.getSpjg());
			sbrqText.setText(bean.getSbrq());
		} else if (status.equals("0")) {
			resultLayout.setVisibility(View.VISIBLE);
			formLayout.setVisibility(View.GONE);
			emptyText.setText("没有符合条件的记录");
			Toast.makeText(getActivity(), "没有符合条件的记录", Toast.LENGTH_SHORT).show();
		} else if (status.equals("-1")) {
			resultLayout.setVisibility(View.VISIBLE);
			formLayout.setVisibility(View.GONE);
			emptyText.setText("执行失败，无数据");
			Toast.makeText(getActivity(), "执行失败," + bean.getMsg(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * <p>发起查询</p>
	 * @param queryType
	 */
	private void queryRecords(String queryType) {
		// Each call builds a new parser for the same URL used by BeiAnDetailActivity; they differ
		// by the NAME code and fields posted.
		FireLicenceParser parser = new FireLicenceParser(getActivity(), FireLicenceMainActivity.DETAIL_URL);
		parser.listener = callback;
		parser.post(buildQueryEntity(queryType));
	}

	@Override
	public final void showLoading() {
		// ProgressDialog.show already displays the dialog; making it cancelable lets the back key
		// close it.
		progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.appupdate_dowloading_loadingtext));
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	@Override
	public final void dismissLoading() {
		// The guard makes this a no-op if no dialog was shown or the dialog is already closed.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 去除 Title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.firelicence_detail_act);
		
		Bundle bundle = getIntent().getExtras();
		index = bundle.getString("FIRE_INDEX");
		year = bundle.getString("FIRE_YEAR");
		area = bundle.getString("FIRE_AREA");
		cardNumber = bundle.getString("FIRE_CARD");
		
		// 初始化 Title 栏
		titleText = (MarqueeTextView) findViewById(R.id.title_centertext);
		Button closeButton = (Button) findViewById(R.id.title_rightbutton);
		closeButton.setVisibility(View.VISIBLE);
		closeButton.setOnClickListener(new FireLicenceDetailCloseListener(this));
		
		gcmcText = (TextView) findViewById(R.id.firelicence_gcmc_text);
		splxText = (TextView) findViewById(R.id.firelicence_splx_text);
		spjgText = (TextView) findViewById(R.id.firelicence_spjg_text);
		sbrqText = (TextView) findViewById(R.id.firelicence_sbrq_text);
		resultLayout = (LinearLayout) findViewById(R.id.firelicence_result);
		formLayout = (LinearLayout) findViewById(R.id.firelicence_form);
		emptyText = (TextView) findViewById(R.id.firelicence_empty);
		
		// FIRE_INDEX "0", "1" and "3" each select a title and a NAME code. Any other value, such
		// as "2", sets no title and sends no request.
		if (index.equals("0")) {
			titleText.setText("消防设计审批");
			queryRecords("04050101");
		} else if (index.equals("1")) {
			titleText.setText("消防竣工验收");
			queryRecords("04050102");
		} else if(index.equals("3")){
			titleText.setText("开业前检查");
			queryRecords("04050103");
		}
	}
	
}
