package com.cmcc.wificity.police.views;

final class LoadJsRunnable implements Runnable {
	
	final CQJWCmsWebHtmlView view;
	
	LoadJsRunnable(CQJWCmsWebHtmlView cQJWCmsWebHtmlView){
		this.view = cQJWCmsWebHtmlView;
	}
	
	@Override
	public final void run() {
		view.mWebView.loadUrl("javascript:initialize();");
	}

}
