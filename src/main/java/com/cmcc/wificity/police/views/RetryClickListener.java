/*
 * Handles a click on the retry button of an AutoLoadOldListView by restarting load-more.
 */
package com.cmcc.wificity.police.views;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
	
	final AutoLoadOldListView listView;
	
	RetryClickListener(AutoLoadOldListView listView){
		this.listView = listView;
	}
	
	@Override
	public final void onClick(View view) {
		
		AbstractAutoLoadOldAdapter adapter = listView.mAdapter;
		// With no adapter the click does nothing; otherwise more data is re-enabled, the retry
		// view hidden, and loading restarted from the list's last recorded scroll positions.
		if(adapter!=null){
			adapter.setHasMoreData(true);
			listView.hideRetryView();
			adapter.startLoadMore(listView.mFirstVisibleItem, listView.mVisibleItemCount, listView.mTotalItemCount);
		}
	}
}
