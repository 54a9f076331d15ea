package com.cmcc.wificity.cms.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a news category, and whether a next page follows.
 */
public class MesNewsList {

	private final List<MesNewsItem> items = new ArrayList<MesNewsItem>();
	/**
	 * Fixed when the page is built and never changed afterwards.
	 */
	private boolean hasNext;

	public MesNewsList(boolean hasNext) {
		this.hasNext = hasNext;
	}

	/**
	 * Returns the live list that the loader appends to, so getCount always matches it.
	 */
	public List<MesNewsItem> getMesNewsItem() {
		return items;
	}

	public boolean isHasNext() {
		return hasNext;
	}

	public int getCount() {
		return items.size();
	}
}
