package com.cmcc.wificity.police.views;

/**
 * Holds the parameters of one load-more request. Only the adapter is read later.
 */
final class LoadMoreArgs {
	
	final AbstractAutoLoadOldAdapter adapter;
	private final int page, pageSize;
	final int index;
	
	public LoadMoreArgs(AbstractAutoLoadOldAdapter adapter,int page,int pageSize,int index){
		this.adapter = adapter;
		this.page = page;
		this.pageSize = pageSize;
		this.index = index;
	}
}
