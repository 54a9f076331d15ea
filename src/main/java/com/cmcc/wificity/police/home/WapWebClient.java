/*
 * Page-load callbacks for CQJWWapActivity. It shows the progress bar when a page starts, then
 * hides it and syncs the back and forward buttons with WebView history when the page finishes. A
 * link to an order page finishes every tracked activity; before that it opens the order detail
 * screen, but only when DateUtil.flag is "1".
 */
package com.cmcc.wificity.police.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cmcc.wificity.police.report.DateUtil;

public final class WapWebClient extends WebViewClient{

	final CQJWWapActivity activity;
	
	public WapWebClient(CQJWWapActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onLoadResource(WebView view, String url) {
		
	}

	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// The bar is hidden after each load; onPageStarted shows it again.
		this.activity.progressBar.setVisibility(View.GONE);
		if (!view.canGoBack())
			this.activity.backButton.setEnabled(false);
		else
			this.activity.backButton.setEnabled(true);
		if (!view.canGoForward())
			this.activity.forwardButton.setEnabled(false);
		else
			this.activity.forwardButton.setEnabled(true);
	}

	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		this.activity.progressBar.setVisibility(View.VISIBLE);
	}

	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		
	}

	public final void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
		// the default handling cancels the load on certificate errors
		super.onReceivedSslError(view, handler, error);
	}

	public final void onTooManyRedirects(WebView view, Message cancelMsg,
			Message continueMsg) {
		// Sending the cancel message stops the load instead of following more redirects.
		cancelMsg.sendToTarget();
	}

	public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
	}

	public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
		return false;
	}

	public final boolean shouldOverrideUrlLoading(WebView view,
			String url) {
		// Order pages are recognised by this fragment appearing anywhere in the URL.
		if (url!=null && url.contains("/index.php?m=orders&c=client&orderid=")) {
			if(DateUtil.flag.equals("1")){
				Bundle bundle = new Bundle();
				// The order id is the text after the last '='; for
				// .../index.php?m=orders&c=client&orderid=42 it is "42".
				bundle.putString("ORDER_ID", url.substring(url.lastIndexOf("=") + 1));
				activity.startActivityByProxy("com.cmcc.wificity.activity.userinfo.MyBookDetailActivity",bundle);
			}
			// Every activity in DateUtil.activityStack is finished, and then this one.
			for (Activity stackedActivity : DateUtil.activityStack) {
				stackedActivity.finish();
			}
			activity.finish();
			activity.finish();
		}
		// The default returns false, so the WebView still loads the URL itself, order links
		// included.
		return super.shouldOverrideUrlLoading(view, url);
	}
}
