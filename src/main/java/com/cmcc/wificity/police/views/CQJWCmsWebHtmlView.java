/*
 * Shows one news article in a WebView. setCmsWebHtmlView takes a full http URL or builds one from
 * an id, and a CmsNewsLoader reports to mListener. setupView stores the article and posts work to
 * the view's handler. setupWebView then resets the WebView, enables JavaScript, exposes a "news"
 * bridge object, loads a local HTML page and swaps the centered spinner for the WebView.
 * getBodyWithImg supplies the article HTML, with a leading image block when the article has an
 * image.
 */
package com.cmcc.wificity.police.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.cms.bean.CmsNews;
import com.cmcc.wificity.police.request.ResultListener;
import com.cmcc.wificity.police.home.cms.CmsNewsLoader;
import com.pelvirex.plugin.support.v4.app.BaseFragmentActivity;
import com.cylalix.wicity.core.StringUtil;

public class CQJWCmsWebHtmlView extends FrameLayout {
    public static final String TAG = "CmsWebHtmlView";
    public static final int SHOW_IMG = 0X10000;

    public static String imgPrefix = "<div style=\"padding: 0 %2 0 %2;width:100%;height:auto;\">";
    /**
     * The image's click handler calls zoomOut(0) in the page script.
     */
    public static String imgMidfix = "<img onclick=\"zoomOut(0);\" src=\"";
    public static String imgLastfix = "\" style=\"width:100%;margin-top:1px;margin-bottom:7px;\" ></img></div>";

    public CmsNews mCmsNews;
    ProgressBar mProgressBar;

    WebView mWebView;

    /**
     * Rewritten on each getBodyWithImg call to tell whether the last body had an image.
     */
    boolean hasImg = false;

    private final Handler mHandler = new Handler();

    boolean showImg = true;

    /**
     * Template whose ???? marker is replaced by the news id.
     */
    private String newsDetail = "http://203.0.113.10:17076/sh_restJson/services/jsonsupport/searchSimpleNews/????/client";

    private ResultListener<CmsNews> mListener = new CmsWebCallback(this);

    Handler myHandler = new CmsWebMessageHandler(this);
    private Context mContext;

    public CQJWCmsWebHtmlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(context);
        this.setBackgroundColor(getResources().getColor(R.color.bg));
    }

    public CQJWCmsWebHtmlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CQJWCmsWebHtmlView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View main = inflater.inflate(R.layout.common_webview, null);
        mWebView = (WebView) main.findViewById(R.id.cms_web);
        mWebView.setBackgroundColor(getResources().getColor(R.color.bg));
        // Hidden until content is ready, so an empty page is never shown under the spinner.
        mWebView.setVisibility(View.INVISIBLE);
        addView(mWebView);

        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.wicity_spinner));
        LayoutParams pBarParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pBarParams.gravity = Gravity.CENTER;
        addView(mProgressBar, pBarParams);
    }

    @JavascriptInterface
    final void setupWebView() {
        // Clears earlier content, cache and history so a previous article neither shows nor can be
        // navigated back to. The bridge is registered before loadUrl, so the page's scripts can
        // reach news from the first load.
        mWebView.clearView();
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setFocusable(false);
        mWebView.setWebChromeClient(new NewsWebChromeClient(this));
        mWebView.addJavascriptInterface(new NewsJsInterface(this), "news");
        mWebView.loadUrl("file:///android_asset/shownews.html");
        mProgressBar.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    }


    void showImgDialog(String url) {
        // Only a BaseFragmentActivity host can open the image; otherwise the tap does nothing. The
        // image URL goes into the bundle under "url".
        if (mContext instanceof BaseFragmentActivity) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);

            ((BaseFragmentActivity) mContext).startActivityByProxy(
                    "com.cmcc.wificity.newspapers.ImageZoomActivity", bundle);
        }
    }

    /*
     * 返回当前显示需要的html正文，有图片时在正文前加上图片
     */
    public String getBodyWithImg() {
        String imgUrl;
        String target;
        String content = mCmsNews.content;
        // A null or empty image leaves the content unchanged.
        if (StringUtil.isNullOrEmpty(mCmsNews.img)) {
            hasImg = false;
            // 没图模式如果没图片就不需要作什么修改
        } else {
            hasImg = true;
            // 走到这里不用考虑是否要显示图片的事
            target = imgPrefix + imgMidfix;
            // HTML-escaped because it sits inside a quoted src attribute. Example: img a.jpg
            // yields the prefix, an img tag with src a.jpg and the suffix, followed by the
            // original content.
            imgUrl = TextUtils.htmlEncode(mCmsNews.img);
            target += imgUrl;
            target += imgLastfix;
            content = target + content;
        }


        return content;

    }

    public WebView getWebView() {
        return mWebView;
    }

    public void initialize() {
        // Posting runs the work later, on the thread whose looper the handler was created with,
        // after the current work finishes.
        mHandler.post(new LoadJsRunnable(this));
    }

    public boolean isShowImg() {
        return showImg;
    }

    public void setCmsWebHtmlView(String newsId) {

        // Hidden while the new article loads; setupWebView makes it visible again.
        mWebView.setVisibility(View.GONE);

        String url;
        // Any id starting with http is used as the full URL. Otherwise an id such as 123 replaces
        // the ???? marker in newsDetail.
        if (newsId.startsWith("http")) {
            url = newsId;
        } else {
            url = newsDetail.replace("????", newsId);
        }

        CmsNewsLoader loader = new CmsNewsLoader(getContext(), url);
        // The listener is assigned before load() so the loader can report the result to mListener.
        loader.listener = mListener;
        loader.load();
    }

    public void setShowImg(boolean showImg) {
        this.showImg = showImg;

    }

    /**
     * 该函数用于初始化WebHtmlView界面的文章内容数据
     *
     * @param newsPaper 文章内容
     */
    public void setupView(CmsNews newsPaper) {

        // A null article is ignored, and the current view stays as it is.
        if (newsPaper != null) {
            mCmsNews = newsPaper;
            // Posted rather than run inline, so the WebView setup runs later on the handler's
            // thread.
            mHandler.post(new SetupWebViewRunnable(this));
        }
    }



}
