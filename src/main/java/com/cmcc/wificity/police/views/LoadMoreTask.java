/*
 * Runs the adapter's loadMoreItem on a background thread with the response text, then on the UI
 * thread merges the returned list, updates the loading and retry views and decides whether more
 * pages remain. Both completion and cancellation clear the adapter's loading flag and pending load
 * arguments.
 */
package com.cmcc.wificity.police.views;

import android.os.AsyncTask;
import android.util.Log;

import java.util.List;

final class LoadMoreTask extends AsyncTask<Object, Void, Object> {
	
	final AbstractAutoLoadOldAdapter adapter;
	
	LoadMoreTask(AbstractAutoLoadOldAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	protected final void onPreExecute() {
	}


	@Override
	protected final Object doInBackground(Object... params) {
		// The first parameter must be a String, as LoadCallback passes; any other type throws
		// ClassCastException here.
		return adapter.loadMoreItem((String)params[0]);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected final void onPostExecute(Object obj) {

		List list = (List)obj;
		adapter.hideLoadingView();
		adapter.mergeListData(list);
		adapter.notifyDataSetChanged();
		
		// A null result is handled as a failed load: the retry view is shown, the current network
		// state is reported and paging stops.
		if(list == null) {
			
			Log.d(AbstractAutoLoadOldAdapter.TAG, "*****more list is null******");
			
			boolean networkState = adapter.isNetworkAvailable(adapter.getContext());
			adapter.showRetryView();
			adapter.notifyNetworkStateChange(networkState);
			adapter.setHasMoreData(false);
			
			
		}else if(list.size() < adapter.getAppCountPerPage()) {
			
			// A page shorter than the page size ends paging; for example, with a page size of 10,
			// a 7-item list sets hasMoreData to false.
			Log.d(AbstractAutoLoadOldAdapter.TAG, "*****more list size less than 10******");
			adapter.setHasMoreData(false);
			adapter.showmRetryView();
		}else {
			
			adapter.showmRetryView();
			adapter.setHasMoreData(true);
		}
		
		// Resetting these lets the adapter treat the next load-more request as a new one.
		adapter.mIsLoadingMore = false;
		adapter.mLoadMoreArgs =null;
	}
	
	@Override
	protected final void onCancelled() {
		//取消之后进入的操作
		adapter.mIsLoadingMore = false;
		adapter.mLoadMoreArgs = null;
		// Cancellation resets the same flags as completion, so a cancelled task does not leave the
		// adapter marked as loading.
		super.onCancelled();
	}
}
