package com.cmcc.wificity.police.views;

/**
 * Holds the parameters of one load-more request. Only the adapter and index are read later.
 */
final class LoadMoreArgs {
	
	final AbstractAutoLoadOldAdapter adapter;
	private final int firstVisibleItem, visibleItemCount;
	final int index;
	
	public LoadMoreArgs(AbstractAutoLoadOldAdapter adapter,int firstVisibleItem,int visibleItemCount,int index){
		this.adapter = adapter;
		this.firstVisibleItem = firstVisibleItem;
		this.visibleItemCount = visibleItemCount;
		this.index = index;
	}
}
