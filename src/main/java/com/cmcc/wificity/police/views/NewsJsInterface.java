package com.cmcc.wificity.police.views;

import android.webkit.JavascriptInterface;

/**
 * The "news" object of shownews.html: hands the body to the page and takes its image taps.
 */
final class NewsJsInterface {

	final CQJWCmsWebHtmlView view;

	NewsJsInterface(CQJWCmsWebHtmlView view) {
		this.view = view;
	}

	@JavascriptInterface
	public final String getBody() {
		return view.getBodyWithImg();
	}

	@JavascriptInterface
	public final void zoomOut(int index) {
		// JavaScript calls arrive off the main thread, so the view work goes through myHandler.
		view.myHandler.sendEmptyMessage(CQJWCmsWebHtmlView.SHOW_IMG);
	}
}
