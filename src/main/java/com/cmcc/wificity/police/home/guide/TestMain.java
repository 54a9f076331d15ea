/*
 * Hosts two LocalCMSFragment pages behind a two-button RadioGroup. onCreate builds both fragments
 * with name and id arguments and wires TabCheckedListener. It then shows the tab given by the
 * "index" extra and reports an access log for that tab. showFragment keeps the checked button and
 * the container content in step, whether it is called by the listener or directly.
 */
package com.cmcc.wificity.police.home.guide;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.home.cms.localcms.LocalCMSFragment;
import com.cmcc.wificity.police.report.ApCodes;
import com.cmcc.wificity.police.report.ClmAccessLogReporter;
import com.pelvirex.plugin.support.v4.app.FragmentTransaction;

/**
 * 办事指南与安防知识标签页
 *
 */
public class TestMain extends WicityBaseActivity implements DialogInterface.OnClickListener{
	/**存放页面名称*/
	private final String[] titles = new String[]{"办事指南", "安防知识"};
	private final String[] targetActivities = new String[]{".home.cms.n.LocalCMSMainActivity",".home.cms.n.LocalCMSMainActivity"};
	private int selectedIndex = 0;
	private RadioGroup radioGroup;
	/**
	 * Package-visible and filled in onCreate; showFragment reads it, so it must not run before
	 * both slots are set.
	 */
	final RadioButton[] radioButtons = new RadioButton[2];
	private LocalCMSFragment [] fragments = new LocalCMSFragment[2];
	/**
	 * index must be 0 or 1. Any other value changes no button and then reads fragments out of
	 * range.
	 */
	void showFragment(int index){
		if(index == 0){
			// Checking a button in code can fire TabCheckedListener, which re-enters this method
			// with the same index.
			radioButtons[0].setChecked(true);
			radioButtons[1].setChecked(false);
		}else if(index == 1){
			radioButtons[1].setChecked(true);
			radioButtons[0].setChecked(false);
		}
		FragmentTransaction transaction = getSupportFragmentManager().a();
		transaction.a(R.id.main_container, fragments[index]);
		transaction.b();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.police_new_main_container);
		
		//获取跳转过来的Tab页
		selectedIndex = getIntent().getIntExtra("index", 0);
		
		radioButtons[0] = (RadioButton)this.findViewById(R.id.main_tab_one);
		radioButtons[1] = (RadioButton)this.findViewById(R.id.main_tab_two);
		radioGroup = (RadioGroup)this.findViewById(R.id.tab_group);
		radioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
		for (int i = 0; i < 2; i++) {
			String title = titles[i];
			RadioButton button = radioButtons[i];
			button.setPadding(5, 5, 5, 5);
			button.setText(title);
			
			if(i == 0){
				Bundle args = new Bundle();
				fragments[0] = new LocalCMSFragment();
				args.putString("name", "办事指南");
				args.putString("id", "7003e20dea194a09aa3a1297da4cfa25");
				fragments[0].c(args);
			}else{
				Bundle args = new Bundle();
				fragments[1] = new LocalCMSFragment();
				args.putString("name", "安防知识");
				args.putString("id", "715546162a8440fa9dc20b1afc2d19af");
				fragments[1].c(args);
			}
		}
		// Placed after the loop because showFragment reads fragments[index], which the loop fills.
		showFragment(selectedIndex);
		// Only 0 logs the first tab's label; every other index logs the second.
		if(selectedIndex == 0){
			//流量上报
			ClmAccessLogReporter.reportAccessLog(that, ApCodes.secondApCode, "banshizhinan");
		}else{
			//流量上报
			ClmAccessLogReporter.reportAccessLog(that, ApCodes.secondApCode, "anfangzhishi");
		}
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
}
