/*
 * Calls the page's JavaScript function initialize() in the view's WebView by loading a javascript:
 * URL.
 */
package com.cmcc.wificity.police.views;

final class LoadJsRunnable implements Runnable {
	
	final CQJWCmsWebHtmlView view;
	
	LoadJsRunnable(CQJWCmsWebHtmlView view){
		this.view = view;
	}
	
	@Override
	public final void run() {
		view.mWebView.loadUrl("javascript:initialize();");
	}

}
