/*
 * Hosts a two-tab query screen: page 0 is a FireActivityCommonView4 and page 1 a
 * FireActivityCommonView built in mode 2. Both sit in a pager whose swiping is turned off. It
 * opens the history database, logs the access, and starts on the tab named by the "index" extra,
 * default 0. Tab taps and page changes go to listener classes. Area choices returned from the area
 * screen reach page 1 only.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.report.ApCodes;
import com.cmcc.wificity.police.report.ClmAccessLogReporter;
import com.cmcc.wificity.police.views.CommonPageAdapter;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cmcc.wificity.police.views.TabPageIndicator;

import java.util.ArrayList;

/**
 * 消防审批
 */
public class FireLicenceMainActivity1 extends WicityBaseActivity {
	public static String DETAIL_URL = "http://203.0.113.10:8080/cqCityFM/ygjw/search.action";
	SwipeableViewPager viewPager;
	TabPageIndicator tabIndicator;
	private String[] titles = {"备案信息查询","开业前检查"};
	private CommonPageAdapter pageAdapter;
	ArrayList<View> views;
	int currentIndex = 0;
	private LayoutInflater inflater;
	MarqueeTextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		that.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.news_layout);
		// Must run before anything calls FireLicenceHistoryDb.getInstance, which throws until init
		// has been called.
		FireLicenceHistoryDb.init(that);
		ClmAccessLogReporter.reportAccessLog(that, ApCodes.secondApCode, "xiaofangbeianchaxun");
		currentIndex = that.getIntent().getIntExtra("index", 0);
		inflater = LayoutInflater.from(that);
		titleView = (MarqueeTextView) findViewById(R.id.title_text);
		titleView.setText("消防备案查询");
		
		Button close = (Button) findViewById(R.id.close);
		close.setVisibility(View.VISIBLE);
		close.setOnClickListener(new FireLicenceMain1CloseListener(this));

		viewPager = (SwipeableViewPager) findViewById(R.id.inspect_viewpager);
		tabIndicator = (TabPageIndicator) findViewById(R.id.inspect_indicator);
	
		// Order matters: the page listener and the code below cast index 0 to
		// FireActivityCommonView4 and index 1 to FireActivityCommonView.
		views = new ArrayList<View>();
		FireActivityCommonView4 common4 = new FireActivityCommonView4(that);
		common4.setBaseFragmentActivity(this);
		views.add(common4);
		FireActivityCommonView common = new FireActivityCommonView(that, 2);
		common.setBaseFragmentActivity(this);
		views.add(common);
		pageAdapter = new CommonPageAdapter(that, views, titles);
		viewPager.setAdapter(pageAdapter);
		// Turns off swiping, so pages change only through the tab strip.
		viewPager.setViewPagerEnable(false);
		tabIndicator.setTitle(titles);
		tabIndicator.setCurrentItem(currentIndex);
		viewPager.setCurrentItem(currentIndex);
	
		tabIndicator.setOnTabChangeListener(new FireLicenceMain1TabListener(this));
		viewPager.setOnPageChangeListener(new FireLicenceMain1PageListener(this));
		// Listeners were attached after the first setCurrentItem, so the starting page gets the
		// same setup here that onPageSelected would give it.
		if (currentIndex == 1) {
			((FireActivityCommonView)views.get(currentIndex)).setSelection(currentIndex, "", "", true);
		}else {
			((FireActivityCommonView4)views.get(0)).setView(true);
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only page 1 accepts area data, because only FireActivityCommonView's click listener
		// opens the area screen. requestCode and resultCode are not checked.
		if (data != null && currentIndex == 1) {
			String area = data.getStringExtra("area");
			String areaValue = data.getStringExtra("area_value");
			((FireActivityCommonView)views.get(currentIndex)).setSelection(currentIndex, area, areaValue, false);
		}
	}
}
