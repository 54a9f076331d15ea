/*
 * Shows one news category as a list. loadCategory fills the category id into a URL template and
 * requests the first page, and the shared NewsLoadCallback drives the progress dialog and calls
 * setupView when the list arrives. setupView builds a NewsListAdapter from the URL that still
 * holds the page placeholder, and the adapter derives the URLs of later pages from it. Item taps
 * go to ItemClickListener, which starts the detail screen through baseFragmentActivity, so that
 * field must be set before the list can be tapped.
 */
package com.cmcc.wificity.police.home.cms;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cmcc.wificity.cms.bean.MesNewsList;
import com.cmcc.wificity.cms.loader.NewsListLoader;
import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.request.ResultListener;
import com.cmcc.wificity.police.views.AutoLoadOldListView;
import com.pelvirex.plugin.support.v4.app.BaseFragmentActivity;
import com.cylalix.wicity.core.StringUtil;

public class CQJWMesActivityCommonView extends LinearLayout {

	Context                                              context;
	/**
	 * The #### slot takes the category id and the **** slot takes the page number;
	 * NewsListAdapter.computeUrl cuts on the /client/ and /20/ segments around the page slot.
	 */
	private String                                       urlTemplate  = "http://203.0.113.10:17076/sh_restJson/services/jsonsupport/searchCateNews/####/client/****/20/null/0";

	private String                                       categoryId   = "";
	/**
	 * Holds the template with the category filled in but the page slot still open; setupView
	 * passes it on as the adapter's base URL.
	 */
	private String                                       currentUrl;
	private AutoLoadOldListView                          listView;

	private ResultListener<MesNewsList>                  loadCallback = new NewsLoadCallback(
																											this);
	private ProgressDialog                               progressDialog;

	private AdapterView.OnItemClickListener              itemClickListener = new ItemClickListener(
																											this);
	BaseFragmentActivity baseFragmentActivity;
	
	public CQJWMesActivityCommonView(Context context) {
		this(context, null);
	}

	public CQJWMesActivityCommonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context)
				.inflate(R.layout.layout_cms_news_list, this);
		listView = (AutoLoadOldListView) findViewById(R.id.news_list_view);
	}

	public final void loadCategory(String categoryId) {
		this.categoryId = categoryId;
		// A null or empty id hides the whole view and sends no request.
		if (StringUtil.isNullOrEmpty(categoryId)) {
			setVisibility(View.INVISIBLE);
			return;
		} else {
			setVisibility(View.VISIBLE);
		}
		currentUrl = urlTemplate.replace("####", categoryId);
		if (currentUrl == null || "".equals(currentUrl)) {
			Toast.makeText(context, context.getText(R.string.data_loadnodata),
					Toast.LENGTH_SHORT).show();
			return;
		}
		// The first request always asks for page 1.
		String url = currentUrl.replace("****", "1");
		NewsListLoader loader = new NewsListLoader(context, url);
		loader.listener = loadCallback;
		loader.get();
	}

	public final void showProgress() {
		// Skips a second dialog while one is already on screen; a failure to show is only logged,
		// so loading goes on without a dialog.
		if (progressDialog == null || !progressDialog.isShowing()) {
			try {
				progressDialog = ProgressDialog.show(context, null, "正在加载...");
				progressDialog.setCancelable(true);
				progressDialog.show();
			} catch (Exception e) {
				Log.d("MesActivityCommonView", "progressDialog error", e);
			}
		}
	}

	public final void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public BaseFragmentActivity getBaseFragmentActivity() {
		return baseFragmentActivity;
	}

	public void setBaseFragmentActivity(BaseFragmentActivity baseFragmentActivity) {
		this.baseFragmentActivity = baseFragmentActivity;
	}

	final void setupView(MesNewsList mesNewsList) {
		String baseUrl = currentUrl;
		NewsListAdapter adapter = new NewsListAdapter(context,
				mesNewsList.getMesNewsItem(), baseUrl);

		listView.setAdapter(adapter);
		listView.setVisibility(View.VISIBLE);
		adapter.setHasMoreData(mesNewsList.isHasNext());
		listView.setOnItemClickListener(itemClickListener);
	}
}
