/*
 * Displays the body of one news item inside the detail activity, taking the item id from the
 * host's categoryid Intent extra.
 */
package com.cmcc.wificity.police.home.cms;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.views.CQJWCmsWebHtmlView;
import com.pelvirex.plugin.support.v4.app.BaseFragmentActivity;
import com.pelvirex.plugin.support.v4.app.Fragment;

public final class NewsDetailFragment extends Fragment {

	BaseFragmentActivity activity;
	private TextView listLink;
	private View rootView;
	private CQJWCmsWebHtmlView webHtmlView;

	@Override
	public final View a(LayoutInflater inflater,
			ViewGroup container) {
		return inflater.inflate(R.layout.cms_news_detail_fragment, container, false);
	}

	@Override
	public final void a() {
		super.a();

	}

	@Override
	public final void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
		activity=t;
		rootView=I;
		listLink=(TextView) rootView.findViewById(R.id.detail_link_txt);
		// The list link is hidden, but its text and listener are still set, so making it visible
		// again is enough for it to work.
		listLink.setVisibility(View.GONE);
		listLink.setText(Html.fromHtml("文章<br/>列表"));
		listLink.setOnClickListener(new DetailBackClickListener(this));
		webHtmlView = (CQJWCmsWebHtmlView) rootView.findViewById(R.id.detail_scrollview);
		// The cast requires the host to be CQJWMesDetailsActivity, and it routes web view touches
		// to that activity's gesture detector so swipes over the page change items.
		webHtmlView.getWebView().setOnTouchListener((CQJWMesDetailsActivity) activity);
		webHtmlView.setCmsWebHtmlView(activity.getIntent().getStringExtra("categoryid"));
	}
	
	@Override
	public final void a(boolean flag) {

	}
}
