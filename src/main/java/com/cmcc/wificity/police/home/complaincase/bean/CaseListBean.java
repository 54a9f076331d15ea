/*
 * Serializable holder for a case query result, with status, message, service name and a list of
 * CaseListItem rows behind plain accessors. Status starts at 2 and the list starts empty, so an
 * unfilled bean reports status 2 with no rows.
 */
package com.cmcc.wificity.police.home.complaincase.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接/报警信息－案件查询 返回数据
 */
public class CaseListBean implements Serializable {

	private static final long serialVersionUID = 8738100035931627399L;

	private int status = 2;
	private String msg;
	/**服务名**/
	private String serviceName;
	/**案件查询List结构集合**/
	private List<CaseListItem> ajcxList = new ArrayList<CaseListItem>();
	public List<CaseListItem> getAjcxList() {
		return ajcxList;
	}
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
	 * Replaces the list reference; null here makes getAjcxList return null.
	 */
	public void setAjcxList(List<CaseListItem> ajcxList) {
		this.ajcxList = ajcxList;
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
	
	
}
