/*
 * Fragment page that shows one CmsNews in a CQJWCmsWebHtmlView inflated from the cmswebhtml
 * layout. Its setup reads the item from the "bean" extra of its stored activity's intent, which
 * NoticeDetailsActivity sets before adding each new fragment. It also routes web view touches to
 * that activity, so swipes change the notice.
 */
package com.cmcc.wificity.police.home.notice;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cmcc.wificity.cms.bean.CmsNews;
import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.views.CQJWCmsWebHtmlView;
import com.pelvirex.plugin.support.v4.app.BaseFragmentActivity;
import com.pelvirex.plugin.support.v4.app.Fragment;

public class NoticeDetailFragment extends Fragment{

	private CQJWCmsWebHtmlView webView;
	private CmsNews news = new CmsNews();
	BaseFragmentActivity activity;
	private View rootView;
	private TextView listButton;

	@Override
	public void a() {
		super.a();
	}

	@Override
	public void a(boolean isVisibleToUser) {
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.cmswebhtml, container, false);
	}

	@Override
	public void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
		this.activity = t;
		this.rootView = I;
		listButton = (TextView) rootView.findViewById(R.id.title_bar_right_button);
		listButton.setVisibility(View.GONE);
		// The button is hidden, yet its text and its click handler, which finishes the activity,
		// are still set.
		listButton.setText(Html.fromHtml("文章<br/>列表"));
		listButton.setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						activity.finish();
					}
				});
		news = (CmsNews) activity.getIntent().getSerializableExtra("bean");
		webView = (CQJWCmsWebHtmlView) rootView
				.findViewById(R.id.drawtext_search_result_web_view);
		// The cast requires the stored activity to be a NoticeDetailsActivity; any other host
		// throws ClassCastException here.
		webView.getWebView().setOnTouchListener((NoticeDetailsActivity)activity);
		webView.setupView(news);
	}

}
