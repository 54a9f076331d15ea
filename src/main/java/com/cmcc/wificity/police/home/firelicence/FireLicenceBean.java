/*
 * Serializable value object for one approval-query reply. status and msg form the reply envelope,
 * and four record strings are shown by FireLicenceDetailActivity.showResult. All fields are plain
 * Strings with getters and setters and no validation.
 */
package com.cmcc.wificity.police.home.firelicence;

import java.io.Serializable;

/**
 * <p>模块 : 消防行政查询-设计审批</p>
 * <p>功能 : 审批详情数据对象</p>
 */
public class FireLicenceBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * showResult branches on status "1", "0" or "-1", and it shows msg in the toast only for "-1".
	 */
	private String name;
	private String msg;
	private String status;
	
	/**
	 * These four are copied into TextViews only when status is "1".
	 */
	private String gcmc;
	private String splx;
	private String spjg;
	private String sbrq;
	
	public String getGcmc() {
		return gcmc;
	}
	public void setGcmc(String gcmc) {
		this.gcmc = gcmc;
	}
	public String getSplx() {
		return splx;
	}
	public void setSplx(String splx) {
		this.splx = splx;
	}
	public String getSpjg() {
		return spjg;
	}
	public void setSpjg(String spjg) {
		this.spjg = spjg;
	}
	
	public String getSbrq() {
		return sbrq;
	}
	public void setSbrq(String sbrq) {
		this.sbrq = sbrq;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
}
