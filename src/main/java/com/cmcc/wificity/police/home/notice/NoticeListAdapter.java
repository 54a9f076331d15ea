package com.cmcc.wificity.police.home.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cmcc.wificity.cms.bean.CmsNews;
import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.views.AbstractAutoLoadOldAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of NoticeMainActivity, one title each. The notice service answers with all its notices
 * at once, so there is never a further page to load.
 */
final class NoticeListAdapter extends AbstractAutoLoadOldAdapter<CmsNews> {

	private LayoutInflater inflater;

	NoticeListAdapter(Context context, List<CmsNews> dataList) {
		super(context, dataList);
		inflater = LayoutInflater.from(context);
		setHasMoreData(false);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without a parent, so the row layout's own root layout params are not
			// applied.
			convertView = inflater.inflate(R.layout.cms_news_list_item, null);
		}
		((TextView) convertView.findViewById(R.id.title_txt)).setText(getItem(position).title);
		return convertView;
	}

	@Override
	public final String computeUrl(int nextLoadIndex) {
		// There is never a further page, so there is no URL to load.
		return null;
	}

	@Override
	public final List<CmsNews> loadMoreItem(String response) {
		// An empty list rather than null, so the base adapter adds nothing.
		return new ArrayList<CmsNews>();
	}
}
