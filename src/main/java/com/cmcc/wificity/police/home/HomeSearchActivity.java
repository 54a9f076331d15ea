/*
 * Search screen that filters a list of local services by keyword and launches the chosen one. The
 * first keyword comes from the launching intent, and new searches can be typed on the same screen.
 * When the static DateUtil.localBeans list already holds entries it is filtered at once; otherwise
 * LocalDataLoader reads the raw local_info resource and reports through LocalBeanLoadCallback.
 * Matches fill a list whose item clicks go to SearchItemClickListener.
 */
package com.cmcc.wificity.police.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.local.LocalBean;
import com.cmcc.wificity.police.local.LocalDataLoader;
import com.cmcc.wificity.police.local.LocalImageAdapter;
import com.cmcc.wificity.police.report.DateUtil;
import com.cylalix.wicity.core.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends WicityBaseActivity{
	/**
	 * 上下文环境
	 */
	Context context;
	ListView resultList;
	private EditText searchInput;
	private Button searchButton;
	/**
	 * 头部标题
	 */
	private TextView titleView;
	private String keyword = "";
	private AdapterView.OnItemClickListener itemClickListener;
	
	public HomeSearchActivity(){
		super();
		this.keyword = "";
		this.itemClickListener = new SearchItemClickListener(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.local_search_view);
		
		this.context = this.that;
		// The launching intent must carry extras; a missing or empty keyword becomes an empty
		// string.
		this.keyword = this.getIntent().getExtras().getString("keyword");
		if(StringUtil.isNullOrEmpty(this.keyword)){
			this.keyword = "";
		}
		
		this.titleView = (TextView)this.findViewById(R.id.inc_title_name);
		this.titleView.setText(R.string.bussiness_name);
		this.findViewById(R.id.inc_title_back).setVisibility(View.VISIBLE);
		this.findViewById(R.id.inc_title_back).setOnClickListener(new SearchCloseListener(this));
		this.findViewById(R.id.pubservice_search_view).setVisibility(View.VISIBLE);
		this.searchButton = (Button)this.findViewById(R.id.search_btn);
		this.searchButton.setOnClickListener(new SearchActionListener(this));
		this.searchInput = (EditText)this.findViewById(R.id.search_input);
		this.searchInput.setText(this.keyword);
		this.resultList = (ListView)this.findViewById(R.id.search_result_list);
		this.loadResults();
	}
	
	
	private void loadResults(){
		// Only a non-empty shared list counts as loaded; otherwise the raw resource is read again.
		if(DateUtil.localBeans != null && DateUtil.localBeans.size() >0){
			this.showMatches(DateUtil.localBeans);
		}else{
			LocalDataLoader loader = new LocalDataLoader(this.context);
			loader.listener = new LocalBeanLoadCallback(this);
			loader.load(R.raw.local_info);
		}
	}
	
	protected final void launchItem(LocalBean localBean){
		// Intent, package name and name must all be non-blank, though only the intent value, a
		// class name, is used to build the launch.
		if(localBean == null || StringUtil.isNullOrWhitespaces(localBean.getIntent()) 
				|| StringUtil.isNullOrWhitespaces(localBean.getPkgname()) 
				|| StringUtil.isNullOrWhitespaces(localBean.getName())){
			Toast.makeText(this.context, "未找到目标!", Toast.LENGTH_SHORT).show();
			return;
		}
		
		Intent intent = new Intent();
		intent.putExtra("name", localBean.getTitle());
		intent.putExtra("index", localBean.getIndex());
		
			
		try {
			// Class.forName needs the class to be loadable by this app, so only activities inside
			// it can be reached this way.
			intent.setClass(this.context, Class.forName(localBean.getIntent()));
		} catch (ClassNotFoundException e) {
			Toast.makeText(this.context, "未找到目标!", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			return;
		}
	
		// Starts the activity only if the system resolves the explicit intent, for example when
		// the class is a declared activity; otherwise it shows the same not-found toast.
		List<ResolveInfo> resolveIntents = this.context.getPackageManager().queryIntentActivities(intent,PackageManager.GET_ACTIVITIES);
	    if(resolveIntents.size() > 0){
	    	this.startActivity(intent);
	    }else{
			Toast.makeText(this.context, "未找到目标!", Toast.LENGTH_SHORT).show();
	    }
	}

	protected final void showMatches(List<LocalBean> localBeans){
		// Null or empty input leaves the current list and its visibility unchanged.
		if(localBeans == null || localBeans.size() <= 0){
			return;
		}
		// The dialog is shown and dismissed around a synchronous loop, so it is on screen only
		// briefly.
		this.showLoading("正在搜索...");
		this.resultList.setVisibility(View.GONE);
		List<LocalBean> resultBeans = new ArrayList<LocalBean>();
		String matchString = "@"+this.keyword+"@";
		LocalBean bean = null;
		for(int i=0;i<localBeans.size();i++){
			bean = localBeans.get(i);
			if(bean == null){
				continue;
			}
			if(bean.getKeywords().contains(matchString)){
				resultBeans.add(bean);
			}
		}
		this.dismissLoading();
		if(resultBeans.size()>0){
			this.resultList.setVisibility(View.VISIBLE);
			LocalImageAdapter adapter = new LocalImageAdapter(this.context, resultBeans);
			this.resultList.setAdapter(adapter);
			this.resultList.setVisibility(View.VISIBLE);
			this.resultList.setOnItemClickListener(this.itemClickListener);
		}else{
			this.resultList.setVisibility(View.GONE);
			Toast.makeText(this.context, "没有相关业务!", Toast.LENGTH_SHORT).show();
		}
	}
	
	
	protected final void onSearch(){
		if(StringUtil.isNullOrWhitespaces(this.searchInput.getText().toString())){
			Toast.makeText(context, "请输入正确的关键字!", Toast.LENGTH_SHORT).show();
			return;
		}
		// Stores the untrimmed text as the new keyword before filtering again.
		this.keyword = this.searchInput.getText().toString();
		this.loadResults();
	}
	
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen with no exit animation, matching how HomeMainActivityNew opened
		// it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			this.getActivity().overridePendingTransition(0, 0);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}	
}
