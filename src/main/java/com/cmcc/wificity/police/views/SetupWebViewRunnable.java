/*
 * Runs setupWebView on the given CQJWCmsWebHtmlView when executed.
 */
package com.cmcc.wificity.police.views;

final class SetupWebViewRunnable implements Runnable {
	
	final CQJWCmsWebHtmlView view;
	
	SetupWebViewRunnable(CQJWCmsWebHtmlView view){
		this.view = view;
	}
	
	@Override
	public final void run() {
		this.view.setupWebView();
	}
}
