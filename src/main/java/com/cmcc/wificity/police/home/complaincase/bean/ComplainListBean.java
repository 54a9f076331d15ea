/*
 * Serializable holder for a complaint list result: status, message, service name and a list of
 * ComplainListItem rows, each with a plain getter and setter.
 */
package com.cmcc.wificity.police.home.complaincase.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 投诉信息列表
 */
public class ComplainListBean implements Serializable {

	private static final long serialVersionUID = 1566997102380924662L;
	/**
	 * Defaults to 2, so a bean never given a status still reports 2, and no range check is applied
	 * on set.
	 */
	private int status = 2;
	/**
	 * 错误原因描述
	 */
	private String msg;
	/**
	 * 服务名
	 */
	private String serviceName;
	/**
	 * 投诉信息集合
	 */
	private List<ComplainListItem> xfxxList = new ArrayList<ComplainListItem>();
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
	 * Hands back the live list, which starts empty rather than null; setXfxxList can replace it
	 * with any list, including null.
	 */
	public List<ComplainListItem> getXfxxList() {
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
	public void setXfxxList(List<ComplainListItem> xfxxList) {
		this.xfxxList = xfxxList;
	}
	
	
	
}
