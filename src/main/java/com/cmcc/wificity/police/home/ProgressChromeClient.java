/*
 * Mirrors WebView loading progress, from 0 to 100, into the progress bar of CQJWWapActivity;
 * WapWebClient shows and hides that bar.
 */
package com.cmcc.wificity.police.home;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient{

	final CQJWWapActivity activity;
	public ProgressChromeClient(CQJWWapActivity activity){
		this.activity = activity;
	}
	
	public final void onProgressChanged(WebView webview, int progress) {
		this.activity.progressBar.setProgress(progress);
		super.onProgressChanged(webview, progress);
	}
}
