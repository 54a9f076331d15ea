/*
 * A mutable holder for one local list entry, with ten String fields and two int fields, each
 * reached through a plain getter and setter. Nothing is checked or derived: each String starts
 * null until set, and each setter stores its argument as given, null included.
 */
package com.cmcc.wificity.police.local;

/**
 * One entry of a local raw list: a service of the search index or a car business query.
 */
public class LocalBean {

	private String id;
	private String name;
	private String icon;
	private String date;
	private String url;
	private String title;
	private String pkgname;
	private String intent;
	private String keywords;
	private String foreignId;
	/**
	 * index and type start at -1 rather than 0, so a reader can tell an unset value from a real 0.
	 */
	private int index = -1;
	private int type = -1;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPkgname() {
		return pkgname;
	}

	public void setPkgname(String pkgname) {
		this.pkgname = pkgname;
	}

	public String getIntent() {
		return intent;
	}

	public void setIntent(String intent) {
		this.intent = intent;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getForeignId() {
		return foreignId;
	}

	public void setForeignId(String foreignId) {
		this.foreignId = foreignId;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getType() {
		return type;
	}

	/**
	 * Any int is accepted. A caller that treats -1 as unset must not store -1 as a real type.
	 */
	public void setType(int type) {
		this.type = type;
	}

}
