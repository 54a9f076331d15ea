/*
 * Opens the detail screen for a tapped news row. It passes the ids of every loaded row and the
 * tapped index, so the detail screen can page between neighbouring items.
 */
package com.cmcc.wificity.police.home.cms;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

import com.cmcc.wificity.cms.bean.MesNewsItem;

final class ItemClickListener implements AdapterView.OnItemClickListener {

	final CQJWMesActivityCommonView view;

	ItemClickListener(CQJWMesActivityCommonView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list adds its footer views before its adapter, so ListView hands back a wrapper.
		NewsListAdapter adapter = (NewsListAdapter) ((HeaderViewListAdapter) parent.getAdapter()).getWrappedAdapter();
		// Taps outside the loaded rows, such as on a footer, are ignored.
		if (position < 0 || position >= adapter.getCount()) {
			return;
		}
		MesNewsItem item = adapter.getItem(position);
		Intent intent = new Intent(this.view.context, CQJWMesDetailsActivity.class);

		intent.putStringArrayListExtra("ids", adapter.getAllNewsIdIncludeHeaderView());
		// position indexes into the ids list, which is built from the same adapter in the same
		// order.
		intent.putExtra("position", position);
		intent.putExtra("categoryid", item.getId());
		intent.putExtra("newsTitle", item.getTitle());
		this.view.baseFragmentActivity.startActivity(intent);
	}
}
