/*
 * Shows one notice at a time from a single POST query. onCreate wires the title, back button and
 * prev/next buttons, then posts the form body from buildRequestEntity. callback hides the list
 * while loading. On a status of 1 with a non-empty jqtslist, it stores the result in data and
 * shows item 0. showItem then reads data and currentIndex, which the prev/next buttons move by
 * one, and it sets the page indicator and the button states. buildRequestEntity is static and
 * NoticeMainActivity also uses it.
 */
package com.cmcc.wificity.police.home.notice;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.request.ResultListener;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cylalix.wicity.core.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class NoticeActivity extends WicityBaseActivity {
	Context context;
	LinearLayout listLayout;
	/**
	 * Starts as an empty bean so showItem sees a null jqtslist and reports no data until a good
	 * result replaces it.
	 */
	NoticeListBean data = new NoticeListBean();
	private TextView nameView, publishTimeView, contentView, prevButton,
			nextButton, pageIndicator;
	private String title = "";
	/**
	 * Zero-based position of the shown notice; only showItem sets it, and the buttons step from
	 * it.
	 */
	int currentIndex = 0;

	private ResultListener<NoticeListBean> callback = new ResultListener<NoticeListBean>() {

		@Override
		public void onStart() {
			showLoading();
			// The list stays hidden until onResult finds a status of 1 and at least one entry;
			// failures leave it hidden and only show a toast.
			listLayout.setVisibility(View.GONE);
		}

		@Override
		public void onResult(NoticeListBean result) {
			dismissLoading();
			if (result != null) {
				if (result.getStatus() == 1
						&& result.getJqtslist() != null
						&& result.getJqtslist().size() > 0) {
					data = result;
					showItem(0);
					listLayout.setVisibility(View.VISIBLE);
				} else {
					// Covers both a status other than 1 and a missing or empty list; the server's
					// msg is shown, and the "" + turns a null msg into the text null.
					Toast.makeText(context, "" + result.getMsg(),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(context, "数据异常", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onError(String error) {
			dismissLoading();
			Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel() {
			dismissLoading();
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notice);
		context = getActivity();
		// Falls back to the app name when the "name" extra is missing or only whitespace.
		title = getIntent().getStringExtra("name");
		if (StringUtil.isNullOrWhitespaces(title)) {
			title = getResources().getString(R.string.app_name);
		}
		MarqueeTextView titleView = (MarqueeTextView) findViewById(R.id.home_activity_third_title_patrol_center);
		titleView.setText(title);
		findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		listLayout = (LinearLayout) findViewById(R.id.layout_list);
		nameView = (TextView) findViewById(R.id.tv_name);
		publishTimeView = (TextView) findViewById(R.id.tv_publish_time);
		contentView = (TextView) findViewById(R.id.tv_content);
		pageIndicator = (TextView) findViewById(R.id.tv_page_index);
		prevButton = (TextView) findViewById(R.id.btn_prev);
		nextButton = (TextView) findViewById(R.id.btn_next);

		prevButton.setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// showItem disables this button at index 0, so taps do not reach it while
						// currentIndex is 0.
						showItem(currentIndex - 1);

					}
				});
		nextButton.setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						showItem(currentIndex + 1);
					}
				});


		String url = "http://203.0.113.10:8080/cqCityFM/ygjw/search.action";

		// callback receives the request's start, result, error and cancel events; the body is the
		// shared form built by buildRequestEntity.
		NoticeHttpTask task = new NoticeHttpTask(context, url);
		task.listener = callback;
		task.post(buildRequestEntity());
	}

	private void showItem(int index) {
		// A null or empty list hides the list and shows a toast instead of indexing, which also
		// covers a tap that arrives before any result.
		if (data == null || data.getJqtslist() == null
				|| data.getJqtslist().size() <= 0) {
			listLayout.setVisibility(View.GONE);
			Toast.makeText(context, "暂无数据", Toast.LENGTH_SHORT).show();
			return;
		}

		// Past the last item, start again from the first
		if (data.getJqtslist().size() <= index) {
			index = 0;
		}

		// With 3 notices, showItem(3) resets to 0, so currentIndex becomes 0 and the indicator
		// reads 1/3.
		currentIndex = index;

		nameView.setText(data.getJqtslist().get(index).getSqfbdw());
		publishTimeView.setText(data.getJqtslist().get(index).getPzfbsj());
		// jqtsnr is rendered as HTML, while the name and time are set as plain text.
		contentView.setText(Html.fromHtml(data.getJqtslist().get(index)
				.getJqtsnr()));

		pageIndicator.setText("" + (currentIndex + 1) + "/"
				+ data.getJqtslist().size());

		// Prev is disabled on the first notice and next on the last, so with one notice both are
		// off; with 3 notices at index 1 both are on.
		if (currentIndex <= 0) {
			prevButton.setEnabled(false);
		} else {
			prevButton.setEnabled(true);
		}
		if (currentIndex >= data.getJqtslist().size() - 1) {
			nextButton.setEnabled(false);
		} else {
			nextButton.setEnabled(true);
		}
	}

	// Form body of the notice query
	static HttpEntity buildRequestEntity() {
		// HashMap gives no fixed key order, so the three pairs may appear in the body in any
		// order.
		Map<String, String> map = new HashMap<String, String>();
		map.put("KHDIP", "192.168.4.215");
		map.put("WZDZ", "www.portal.example");
		map.put("NAME", "02");

		Set<String> keys = map.keySet();
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (String key : keys) {
			BasicNameValuePair pair = new BasicNameValuePair(key, map.get(key));
			pairs.add(pair);
		}

		// Stays null if UTF-8 is reported unsupported; the exception is only printed and null is
		// returned to the caller.
		UrlEncodedFormEntity requestEntity = null;
		try {
			requestEntity = new UrlEncodedFormEntity(pairs, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return requestEntity;
	}

}
