package com.cmcc.wificity.police.views;

final class SetupWebViewRunnable implements Runnable {
	
	final CQJWCmsWebHtmlView view;
	
	SetupWebViewRunnable(CQJWCmsWebHtmlView cQJWCmsWebHtmlView){
		this.view = cQJWCmsWebHtmlView;
	}
	
	@Override
	public final void run() {
		this.view.setupWebView();
	}
}
