/*
 * Lists the car-service entries read from the raw police_car resource and opens a query screen for
 * the one tapped. onCreate sets the title, wires the back button, starts LocalDataLoader with
 * CarMainLocalCallback and logs an access record. The callback then calls showResults, whose item
 * listener calls openQueryPage.
 */
package com.cmcc.wificity.police.home.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.local.LocalAdapter;
import com.cmcc.wificity.police.local.LocalBean;
import com.cmcc.wificity.police.local.LocalDataLoader;
import com.cmcc.wificity.police.report.ApCodes;
import com.cmcc.wificity.police.report.ClmAccessLogReporter;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cylalix.wicity.core.StringUtil;

import java.util.List;

public class CarMainActivity extends WicityBaseActivity {

	private MarqueeTextView titleView;
	private String title = "";
	private Context context;

	ListView resultList;

	/**
	 * Created by the field initializer, so it exists before onCreate; showResults attaches it
	 * again on each call.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new CarItemClickListener(this);

	/*
	 * 显示结果
	 */
	final protected void showResults(List<LocalBean> aList) {
		LocalAdapter adapter = new LocalAdapter(context, aList);
		resultList.setAdapter(adapter);
		resultList.setVisibility(View.VISIBLE);
		resultList.setOnItemClickListener(itemClickListener);
	}

	/* 打开查询页面 */
	final protected void openQueryPage(String id, String name) {
		Intent intent = new Intent();
		// Ids 8 and 10 open CarQueryCphActivity and every other id opens CarQueryJszhActivity;
		// e.g. id "3" opens CarQueryJszhActivity.
		if ("8".equals(id) || "10".equals(id)) {
			intent.setClass(context, CarQueryCphActivity.class);
		}
		else {
			intent.setClass(context, CarQueryJszhActivity.class);
		}
		// Both extras are read back by the query screens: index becomes their queryIndex and picks
		// the access-log code, and name becomes the title.
		intent.putExtra("index", id);
		intent.putExtra("name", name);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.local_list);
		context = that;

		title = getIntent().getStringExtra("name");
		// A missing or blank name extra falls back to the app name.
		if (StringUtil.isNullOrWhitespaces(title)) {
			title = getResources().getString(R.string.app_name);
		}
		titleView = (MarqueeTextView) findViewById(R.id.title);
		titleView.setText(title);

		findViewById(R.id.backBtn).setVisibility(View.VISIBLE);
		findViewById(R.id.backBtn).setOnClickListener(new CarMainCloseListener(this));

		resultList = (ListView) findViewById(R.id.departmentsList);

		LocalDataLoader loader = new LocalDataLoader(context);
		loader.listener = new CarMainLocalCallback(this);
		loader.load(R.raw.police_car);

		ClmAccessLogReporter.reportAccessLog(that, ApCodes.secondApCode, "cheguanyewu");
	}
}
