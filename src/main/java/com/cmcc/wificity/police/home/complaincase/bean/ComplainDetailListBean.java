/*
 * Serializable holder for a complaint detail result: service name, message, status and a list of
 * ComplainDetailListItem rows in xfxxList, all behind plain accessors.
 */
package com.cmcc.wificity.police.home.complaincase.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 投诉详情 返回数据
 */
public class ComplainDetailListBean implements Serializable {

	private static final long serialVersionUID = -8959415316764214443L;

	/**服务名**/
	private String serviceName;
	private String msg;
	/**
	 * Starts at 2 until setStatus runs, the same default the other result beans in this package
	 * use.
	 */
	private int status = 2;
	/**投诉信息集合**/
	private List<ComplainDetailListItem> xfxxList = new ArrayList<ComplainDetailListItem>();
	public String getMsg() {
		return msg;
	}
	public String getServiceName() {
		return serviceName;
	}
	public int getStatus() {
		return status;
	}
	/**
	 * Returns the live list, so changes made through it alter this bean; after setXfxxList(null)
	 * this returns null instead of the initial empty list.
	 */
	public List<ComplainDetailListItem> getXfxxList() {
		return xfxxList;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setXfxxList(List<ComplainDetailListItem> xfxxList) {
		this.xfxxList = xfxxList;
	}
	
	
}
