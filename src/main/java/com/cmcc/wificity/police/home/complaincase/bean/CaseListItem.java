/*
 * Serializable row for one case in CaseListBean's list, holding four strings read and written
 * through plain accessors.
 */
package com.cmcc.wificity.police.home.complaincase.bean;

import java.io.Serializable;

/**
 * 案件查询集合
 */
public class CaseListItem implements Serializable {

	private static final long serialVersionUID = -2069326583434281860L;

	/**
	 * 报警编号
	 */
	private String bjid;
	/**
	 * 报警时间
	 */
	private String bjsj;
	/**
	 * 警情处置单位名称
	 */
	private String jqczdwmc;
	/**
	 * 案件类型
	 */
	private String ajlx;
	public String getAjlx() {
		return ajlx;
	}
	public void setAjlx(String ajlx) {
		this.ajlx = ajlx;
	}
	public String getBjid() {
		return bjid;
	}
	/**
	 * bjsj comes back exactly as passed to setBjsj, since no date parsing or validation happens
	 * here.
	 */
	public String getBjsj() {
		return bjsj;
	}
	public String getJqczdwmc() {
		return jqczdwmc;
	}
	public void setBjid(String bjid) {
		this.bjid = bjid;
	}
	public void setBjsj(String bjsj) {
		this.bjsj = bjsj;
	}
	public void setJqczdwmc(String jqczdwmc) {
		this.jqczdwmc = jqczdwmc;
	}

	
}
