package com.cmcc.wificity.police.views;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Fills the news page with its body once the page has loaded.
 */
final class NewsWebChromeClient extends WebChromeClient {

	final CQJWCmsWebHtmlView view;

	NewsWebChromeClient(CQJWCmsWebHtmlView view) {
		this.view = view;
	}

	@Override
	public final void onProgressChanged(WebView webView, int progress) {
		super.onProgressChanged(webView, progress);
		// Progress 100 can be reported more than once per load, so initialize may run repeatedly.
		if (progress == 100) {
			view.initialize();
		}
	}
}
