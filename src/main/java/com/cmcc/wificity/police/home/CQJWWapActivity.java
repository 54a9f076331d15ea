/*
 * Shows one web page in an embedded WebView with back, forward, reload and return-to-start
 * buttons. onCreate configures the view, attaches ProgressChromeClient and WapWebClient, then
 * loads the URL passed in the launching intent. Those two clients reach back into the
 * package-visible progressBar, backButton and forwardButton fields: they show load progress and
 * enable the navigation buttons after each page finishes. Downloads are handed to an outside app
 * through an ACTION_VIEW intent, and the hardware back key walks web history before leaving the
 * activity.
 */
package com.cmcc.wificity.police.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.report.AppConfig;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.cylalix.wicity.core.Device;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CQJWWapActivity extends WicityBaseActivity implements View.OnClickListener, DownloadListener{
	/**
	 * Font sizes applied to the WebSettings in onCreate; the two minimums keep page text from
	 * being drawn smaller than 8.
	 */
	private static int minFontSize = 8;
	private static int minLogicalFontSize = 8;
	private static int defaultFontSize = 16;
	private static int defaultFixedFontSize = 13;
	private MarqueeTextView titleView;
	//返回上一页按钮
	ImageButton backButton;
	private WebView webView;
	private Object onDemandState;
	private Method setPluginStateMethod;
	private String title;
	private String url;
	ProgressBar progressBar;
	private Context context;
	/**
	 * Replaces the WebView's whole user agent string rather than adding to it.
	 */
	private String userAgent = "android";
	ImageButton forwardButton;
	/**
	 * Both clients are built during field initialisation and only store this reference; they touch
	 * the views in callbacks, which fire after onCreate has filled those fields.
	 */
	ProgressChromeClient chromeClient = new ProgressChromeClient(this);
	WapWebClient webViewClient = new WapWebClient(this);
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.wap_back_last:
			// With no history left the button is disabled instead; WapWebClient.onPageFinished
			// turns it back on when history allows.
			if (this.webView.canGoBack())
				this.webView.goBack();
			else
				this.backButton.setEnabled(false);
			break;
		case R.id.wap_forward:
			if (this.webView.canGoForward())
				this.webView.goForward();
			else
				this.forwardButton.setEnabled(false);
			break;
		case R.id.wap_reload:
			this.webView.reload();
			break;
		case R.id.wap_back_origin:
			// Goes back to the URL taken from the intent extras in onCreate, dropping the place
			// reached by browsing.
			this.webView.loadUrl(this.url);
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wap_home_view);
		this.context = this.getActivity();
		this.titleView = (MarqueeTextView)this.findViewById(R.id.inc_title_name);
		this.findViewById(R.id.inc_title_back).setVisibility(View.VISIBLE);
		this.findViewById(R.id.inc_title_back).setOnClickListener(new FinishClickListener(this));
		this.backButton = (ImageButton)this.findViewById(R.id.wap_back_last);
		this.forwardButton = (ImageButton)this.findViewById(R.id.wap_forward);
		this.webView = (WebView)this.findViewById(R.id.wap_web_details);
		this.progressBar = (ProgressBar)this.findViewById(R.id.wap_progressbar);
		this.backButton.setOnClickListener(this);
		this.forwardButton.setOnClickListener(this);
		this.findViewById(R.id.wap_reload).setOnClickListener(this);
		this.findViewById(R.id.wap_back_origin).setOnClickListener(this);
		// The scrollbars are drawn over the content.
		this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		WebSettings webSettings = this.webView.getSettings();
		webSettings.setBuiltInZoomControls(true);
		// Normal HTTP cache rules apply.
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webSettings.setDefaultFontSize(defaultFontSize);
		webSettings.setDefaultFixedFontSize(defaultFixedFontSize);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setLightTouchEnabled(true);
		webSettings.setMinimumFontSize(minFontSize);
		webSettings.setMinimumLogicalFontSize(minLogicalFontSize);
		webSettings.setUseWideViewPort(true);
		webSettings.setUserAgentString(this.userAgent);
		// File URLs may be loaded, but from API 16 on, pages loaded from file URLs may not read
		// other file URLs or any other origin.
		webSettings.setAllowFileAccess(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			webSettings.setAllowFileAccessFromFileURLs(false);
			webSettings.setAllowUniversalAccessFromFileURLs(false);
		}
		webSettings.setNeedInitialFocus(false);
		webSettings.setSupportMultipleWindows(true);
		
		
		// Requests the on-demand plugin state through reflection; see enablePluginState.
		enablePluginState(webSettings, "ON_DEMAND");
		this.webView.setWebChromeClient(this.chromeClient);
		this.webView.setDownloadListener(this);
		this.webView.setWebViewClient(this.webViewClient);
		// Network images are blocked only when the config_no_picture setting is false; with the
		// default true, blocking is false and images load.
		this.webView.getSettings().setBlockNetworkImage(!AppConfig.getInstance().getBoolean(this.getString(R.string.config_no_picture), true));
		Bundle extras = this.getIntent().getExtras();
		String type = "";
		if ( extras != null){
			// The page URL arrives in the StartWidgetUUID extra; with no extras nothing is loaded
			// and url stays null.
			this.url = extras.getString("StartWidgetUUID");
			this.title = extras.getString("TITLE");
			type = extras.getString("type");
			this.titleView.setText("详情");
			
			// A type of "1" hides the whole bottom navigation bar.
			if("1".equals(type)){
				this.findViewById(R.id.wap_bottom_bar).setVisibility(View.GONE);
			}
			this.webView.loadUrl(this.url);
		}
		// loadUrl only starts loading, so these run before any page finishes; onPageFinished later
		// enables each button whose direction has history.
		this.backButton.setEnabled(false);
		this.forwardButton.setEnabled(false);
	}
	
	/**
	 * Lets whichever app handles ACTION_VIEW for the download URL take over, ignoring the other
	 * parameters; if no app exists, the exception is only printed and the download is dropped.
	 */
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength){
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	intent.setData(Uri.parse(url));
    	try{
    		that.startActivity(intent);
    	}catch(ActivityNotFoundException e){
    		e.printStackTrace();
    	}
	}

	//Sets plugin on supported Android version  
	private void enablePluginState(WebSettings webSettings,
			String strType) {
		// The reflection results are cached in onDemandState and setPluginStateMethod, so the
		// lookup runs only while setPluginStateMethod is null. strType only gates the call by
		// being non-null; the ON_DEMAND constant is always the value applied.
		if (Device.isFroyoOrHigher()) {
			if (strType == null)
				return;
			if (this.setPluginStateMethod == null) {
				try {
					Class<?> webSettingsClass = Class.forName("android.webkit.WebSettings$PluginState");
					Field enumValue = webSettingsClass.getField("ON_DEMAND");
					enumValue.setAccessible(true);
					this.onDemandState = enumValue.get(null);
					this.setPluginStateMethod = WebSettings.class.getDeclaredMethod("setPluginState",new Class[] { webSettingsClass });
					this.setPluginStateMethod.setAccessible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				// Any failure of the invoke, including a missing method after a partial lookup, is
				// swallowed and the plugin setting is left unchanged.
				if (this.onDemandState != null)
					this.setPluginStateMethod.invoke(webSettings,new Object[] {this.onDemandState });
			} catch (Exception ignored) {
			}
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through web history; only when none is left does the default handling
		// run.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webView.canGoBack())) {
			this.webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onPause() {
		super.onPause();
	}

}
