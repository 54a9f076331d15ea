/*
 * Reacts to a news request for a CQJWCmsWebHtmlView: on start it shows the progress bar and hides
 * the web view, and on result it passes the CmsNews to setupView.
 */
package com.cmcc.wificity.police.views;

import android.view.View;

import com.cmcc.wificity.cms.bean.CmsNews;
import com.cmcc.wificity.police.request.ResultListener;

final class CmsWebCallback implements ResultListener {
	
	final CQJWCmsWebHtmlView view;
	
	CmsWebCallback(CQJWCmsWebHtmlView view){
		this.view = view;
	}
	
	@Override
	public final void onStart() {
		this.view.mProgressBar.setVisibility(View.VISIBLE);
		this.view.mWebView.setVisibility(View.GONE);
	}
	
	@Override
	public final void onResult(Object obj) {
		CmsNews cmsNews = (CmsNews) obj;
		this.view.setupView(cmsNews);
	}
	
	/**
	 * Error and cancel change nothing, so the progress bar shown by onStart stays visible.
	 */
	@Override
	public final void onError(String errorMsg) {
	}
	
	@Override
	public final void onCancel() {
	}
}
