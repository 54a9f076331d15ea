/*
 * Feeds news rows to the auto-loading list. getView binds each item's title, computeUrl builds the
 * URL of the page that begins at a given offset, and loadMoreItem parses that page and updates
 * whether more data remains. baseUrl is the category URL whose page slot computeUrl overwrites.
 */
package com.cmcc.wificity.police.home.cms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cmcc.wificity.cms.bean.MesNewsItem;
import com.cmcc.wificity.cms.bean.MesNewsList;
import com.cmcc.wificity.cms.loader.NewsListLoader;
import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.views.AbstractAutoLoadOldAdapter;

import java.util.ArrayList;
import java.util.List;

public final class NewsListAdapter extends AbstractAutoLoadOldAdapter<MesNewsItem> {

	private LayoutInflater inflater;
	private Context        context;
	private String         baseUrl;

	public NewsListAdapter(Context context, List<MesNewsItem> dataList,
			String baseUrl) {
		super(context, dataList);
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.baseUrl = baseUrl;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		NewsViewHolder holder = null;
		MesNewsItem item = getItem(position);
		if (convertView != null) {
			holder = (NewsViewHolder) convertView.getTag();
		} else {
			holder = new NewsViewHolder();
			convertView = inflater.inflate(R.layout.cms_news_list_item, null);
			holder.title = (TextView) convertView
					.findViewById(R.id.title_txt);
			convertView.setTag(holder);
		}
		if (item != null) {
			holder.title.setText(item.getTitle());
		}
		return convertView;
	}

	@Override
	public final String computeUrl(int offset) {
		// Replaces the page number between "/client/" and "/20/" (20 items per page)
		setAppCountPerPage(20);
		int prefixEnd = baseUrl.indexOf("/client/");
		String prefix = baseUrl.substring(0, prefixEnd);
		int pageIndex = offset / getAppCountPerPage() + 1;
		// lastIndexOf keeps the cut on the page-size segment even if /20/ also appears earlier in
		// the URL.
		int postfixStart = baseUrl.lastIndexOf("/20/");
		String postfix = baseUrl.substring(postfixStart, baseUrl.length());
		return prefix + "/client/" + pageIndex + postfix;
	}

	@Override
	public final List<MesNewsItem> loadMoreItem(String response) {
		MesNewsList news = NewsListLoader.loadNewsList(response);

		List<MesNewsItem> newsItems;
		if (news != null) {
			this.setHasMoreData(news.isHasNext());
			newsItems = news.getMesNewsItem();
		} else {
			// An unparsable page yields an empty list and leaves the more-data flag as it was.
			newsItems = new ArrayList<MesNewsItem>();
		}
		return newsItems;
	}

	/**
	 * The ids of all rows loaded so far, in list order.
	 */
	public final ArrayList<String> getAllNewsIdIncludeHeaderView() {
		ArrayList<String> ids = new ArrayList<String>();
		for (int i = 0; i < getCount(); i++) {
			ids.add(getItem(i).getId());
		}
		return ids;
	}
}
