/*
 * Hosts two tabs of the same FireActivityCommonView form, built in mode 0, in a pager whose
 * swiping is turned off so only tab taps change pages. It opens the history database, logs the
 * access, and starts on the tab named by the "index" extra, default 0. Tab taps, page changes and
 * the close button go to separate listener classes. Area choices returned from the area screen are
 * handed to the current page through setSelection.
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
public class FireLicenceMainActivity extends WicityBaseActivity {
	public static String DETAIL_URL = "http://203.0.113.10:8080/cqCityFM/ygjw/search.action";
	SwipeableViewPager viewPager;
	TabPageIndicator tabIndicator;
	private String[] titles = {"消防设计审批","消防竣工验收"};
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
		ClmAccessLogReporter.reportAccessLog(that, ApCodes.secondApCode, "xiaofangxingzhengshenpi");
		currentIndex = getIntent().getIntExtra("index", 0);
		inflater = LayoutInflater.from(that);
		titleView = (MarqueeTextView) findViewById(R.id.title_text);
		titleView.setText("消防行政审批");
		
		Button close = (Button) findViewById(R.id.close);
		close.setVisibility(View.VISIBLE);
		close.setOnClickListener(new FireLicenceMainCloseListener(this));

		viewPager = (SwipeableViewPager) findViewById(R.id.inspect_viewpager);
		tabIndicator = (TabPageIndicator) findViewById(R.id.inspect_indicator);
	
		views = new ArrayList<View>();
		
		// One view per title, so views, titles and tab indexes line up one to one.
		for(int i=0; i< titles.length; i++) {
			FireActivityCommonView common = new FireActivityCommonView(that, 0);
			common.setBaseFragmentActivity(this);
			views.add(common);
		}
		
		pageAdapter = new CommonPageAdapter(that, views, titles);
		viewPager.setAdapter(pageAdapter);
		// Turns off swiping, so pages change only through the tab strip.
		viewPager.setViewPagerEnable(false);
		tabIndicator.setTitle(titles);
		tabIndicator.setCurrentItem(currentIndex);
		viewPager.setCurrentItem(currentIndex);
	
		tabIndicator.setOnTabChangeListener(new FireLicenceMainTabListener(this));
		// Listeners are attached after the first setCurrentItem, so the page listener never sees
		// the starting page; the next line sets that page up by hand instead.
		viewPager.setOnPageChangeListener(new FireLicenceMainPageListener(this));
		((FireActivityCommonView)views.get(currentIndex)).setSelection(currentIndex, "", "", true);
		
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returned Intent is applied to the current page using its "area" and "area_value"
		// extras. requestCode and resultCode are not checked, so every result that carries data
		// reaches this point.
		if (data != null ) {
			if (currentIndex == 3) {
				return;
			}
			String area = data.getStringExtra("area");
			String areaValue = data.getStringExtra("area_value");
			((FireActivityCommonView)views.get(currentIndex)).setSelection(currentIndex, area, areaValue, false);
		}
	}
}
