package com.cmcc.wificity.cms.bean;

/**
 * One row of a news category list.
 */
public class MesNewsItem {

	private final String id;
	private final String title;

	/**
	 * NewsListLoader passes optString values, so id and title are empty rather than null when
	 * missing.
	 */
	public MesNewsItem(String id, String title) {
		this.id = id;
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}
}
