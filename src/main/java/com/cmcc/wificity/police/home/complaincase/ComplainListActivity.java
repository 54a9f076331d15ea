/*
 * Lists recent complaint records for one id card and leads to one record's detail. onCreate takes
 * the "sfzh" extra and closes if it is blank. Otherwise it binds the views and posts a form with
 * the id card through ComplainListRequest, handing the response to a ComplainListCallback that
 * holds this activity. showList puts the bean's getXfxxList() into the list view. submitQuery then
 * needs a four-character query code and opens ComplainDetailActivity with "sfzh" and "cxbm", and
 * showHistory offers saved query codes from HistoryManager.
 */
package com.cmcc.wificity.police.home.complaincase;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.db.HistoryManager;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.home.complaincase.adapter.ComplainListAdapter;
import com.cmcc.wificity.police.home.complaincase.request.ComplainListRequest;
import com.cmcc.wificity.police.home.complaincase.bean.ComplainListBean;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cmcc.wificity.police.views.MyListView;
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

public class ComplainListActivity extends WicityBaseActivity {

	Context context;
	private MarqueeTextView titleView;
	private MyListView listView;
	ScrollView scrollView;

	EditText queryCodeInput;
	private Button submitButton;
	private String idCard;

	/**
	 * Unlike the detail forms, this one carries only the upper-cased id card, under SFZBH, beside
	 * the fixed values. On an unsupported charset it prints the exception and returns null.
	 */
	private HttpEntity buildFormEntity() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("KHDIP", "192.168.4.215");
		map.put("WZDZ", "www.site.example");
		map.put("NAME", "0501");
		map.put("SFZBH", this.idCard.toUpperCase());
		List<NameValuePair> formparams = new ArrayList<NameValuePair>();
		for (String key : map.keySet()) {
			formparams.add(new BasicNameValuePair(key, map.get(key)));
		}
		UrlEncodedFormEntity entity = null;
		try {
			entity = new UrlEncodedFormEntity(formparams, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return entity;
	}

	/**
	 * data must be non-null, since its list is read without a check. The list view is made visible
	 * on every call.
	 */
	protected final void showList(ComplainListBean data) {

		ComplainListAdapter adapter = new ComplainListAdapter(context,
				data.getXfxxList());

		listView.setAdapter(adapter);

		listView.setVisibility(View.VISIBLE);

	}

	/**
	 * Shows HistoryManager's case code history; this screen never saves codes itself. When the
	 * history is empty a toast is shown. The listener gets the same list as the dialog items, so
	 * indexes line up.
	 */
	protected final void showHistory() {
		List<String> caseCodeHistory = new ArrayList<String>();
		caseCodeHistory = HistoryManager.getInstance(context)
				.getCaseCodeHistory();
		if (caseCodeHistory != null && caseCodeHistory.size() > 0) {
			String[] items = caseCodeHistory
					.toArray(new String[caseCodeHistory.size()]);
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					getActivity());
			alertDialog
					.setItems(items, new ComplainListSelectListener(this, caseCodeHistory))
					.show();
		} else {
			Toast.makeText(context, "没有历史纪录!", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * ComplainDetailActivity closes itself if either extra is blank, so the code is checked here
	 * first. It must be exactly four characters and is upper-cased before it is sent, for example
	 * "x7k2" becomes "X7K2". The id card was already checked non-blank in onCreate.
	 */
	protected final void submitQuery() {

		if (StringUtil.isNullOrWhitespaces(queryCodeInput.getText().toString())
				|| queryCodeInput.getText().toString().length() != 4) {
			Toast.makeText(context, "请输入正确的查询编号", Toast.LENGTH_SHORT).show();
		}

		else {
			Bundle bundle = new Bundle();
			bundle.putString("sfzh", this.idCard.toUpperCase());
			bundle.putString("cxbm", queryCodeInput.getText().toString()
					.toUpperCase());
			startActivityByProxy(
					"com.cmcc.wificity.police.home.complaincase.ComplainDetailActivity",
					bundle);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.complain_list_layout);
		context = getActivity();
		// 获取身份证号
		Bundle bundle = getIntent().getExtras();
		idCard = bundle.getString("sfzh");
		// finish() lets onCreate run on, so the else branch keeps the views and the request from
		// being set up without an id card.
		if (StringUtil.isNullOrWhitespaces(idCard)) {
			Toast.makeText(context, "参数丢失!", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			titleView = (MarqueeTextView) this
					.findViewById(R.id.head_text_text);
			titleView.setText("最近五次信访记录");
			listView = (MyListView) this
					.findViewById(R.id.case_inquiry_case_list);
			queryCodeInput = (EditText) this
					.findViewById(R.id.complain_inquiry_query_code);
			submitButton = (Button) this
					.findViewById(R.id.complain_inquiry_button_query);
			submitButton
					.setOnClickListener(new ComplainListQueryListener(this));
			scrollView = (ScrollView) this
					.findViewById(R.id.case_inquiry_case_submit);

			Button btnBack = (Button) this.findViewById(R.id.head_left_back);
			btnBack.setVisibility(View.VISIBLE);
			btnBack.setOnClickListener(new ComplainListBackListener(this));
			this.findViewById(R.id.complain_inquiry_query_history)
					.setOnClickListener(new ComplainListHistoryListener(this));

			ComplainListRequest task = new ComplainListRequest(
					context,
					"http://203.0.113.10:8080/cqCityFM/ygjw/search.action");

			task.listener = new ComplainListCallback(this);
			task.post(buildFormEntity());
		}
	}
}
