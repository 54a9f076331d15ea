/*
 * Wraps a driver violation query response: a list of Jsrwzxx records, a message and an int status
 * starting at 2. The list begins empty, so a response without entries can be iterated directly;
 * setJsrwzxxList stores the passed list itself instead of adding to the current one.
 */
package com.cmcc.wificity.police.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***************************************
 * 驾驶人违章信息--【1查询】 Bean
 ***************************************/
public class JsrwzxxList implements Serializable {
	private static final long serialVersionUID = 5157923717835073561L;
	private List<Jsrwzxx> jsrwzxxList = new ArrayList<Jsrwzxx>(); // [驾驶人]违章信息
	private String msg;
	private int status = 2;
	public List<Jsrwzxx> getJsrwzxxList() {
		return jsrwzxxList;
	}
	public String getMsg() {
		return msg;
	}
	public int getStatus() {
		return status;
	}
	public void setJsrwzxxList(List<Jsrwzxx> jsrwzxxList) {
		this.jsrwzxxList = jsrwzxxList;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setStatus(int status) {
		this.status = status;
	}

}
