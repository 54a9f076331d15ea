package com.cmcc.wificity.cms.bean;

import java.io.Serializable;

/**
 * One CMS news item: its HTML content and the URL of its image (blank when it has none).
 */
public class CmsNews implements Serializable {

	/**
	 * Fields are public because CmsNewsLoader sets them directly; there are no setters.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * CmsNewsLoader fills every field with an empty string when its key is missing.
	 */
	public String id;
	public String title;
	public String content;
	public String img;
	public String time;
}
