package com.cmcc.wificity.police.home.cms.localcms.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of the local CMS tree (raw local_cms_list): type 0 news item, 1 news category, 2 sub-list
 * (mList), 3 web page (id is the URL), -1 not clickable.
 */
public class LocalCMSBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private String title;
	/**
	 * Defaults to -1, so a row whose type is never set is not clickable.
	 */
	private int type = -1;
	/** The children; an ArrayList, since the list is put into intents as a Serializable. */
	private ArrayList<LocalCMSBean> mList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Null for rows that had no list in the JSON, not an empty list.
	 */
	public ArrayList<LocalCMSBean> getmList() {
		return mList;
	}

	public void setmList(ArrayList<LocalCMSBean> mList) {
		this.mList = mList;
	}
}
