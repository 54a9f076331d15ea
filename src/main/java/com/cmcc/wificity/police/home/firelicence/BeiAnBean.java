/*
 * Serializable value object for one filing-query reply. The status and msg fields form the reply
 * envelope. The remaining nine strings are the record that BeiAnDetailActivity shows. Every field
 * is a plain String with a getter and setter, and nothing here validates or converts them.
 */
package com.cmcc.wificity.police.home.firelicence;

import java.io.Serializable;

/**
 * 描       述 ：消防行政备案数据对象
 */
public class BeiAnBean implements Serializable {

	/**
	 * A fixed serial version, so that serialized instances stay compatible as long as the field
	 * set is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Envelope fields. BeiAnDetailActivity.showResult branches on status "1", "0" or "-1", and it
	 * appends msg to the toast only in the "-1" case.
	 */
	private String name;
	private String msg;
	private String status;
	
	/**
	 * Record fields. showResult copies each of these into its own TextView, and only when status
	 * is "1"; a null value simply leaves that view empty.
	 */
	private String gcmc;
	private String balx;
	private String dwmc;
	private String sljg;
	private String ggjg;
	private String ggjgbm;
	private String basj;
	private String gcdz;

	private String babh;
	
	public String getGcmc() {
		return gcmc;
	}
	public void setGcmc(String gcmc) {
		this.gcmc = gcmc;
	}
	
	
	public String getGcdz() {
		return gcdz;
	}
	public void setGcdz(String gcdz) {
		this.gcdz = gcdz;
	}
	public String getBalx() {
		return balx;
	}
	public void setBalx(String balx) {
		this.balx = balx;
	}
	public String getDwmc() {
		return dwmc;
	}
	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}
	public String getSljg() {
		return sljg;
	}
	public void setSljg(String sljg) {
		this.sljg = sljg;
	}
	public String getGgjg() {
		return ggjg;
	}
	public void setGgjg(String ggjg) {
		this.ggjg = ggjg;
	}
	public String getBabh() {
		return babh;
	}
	public void setBabh(String babh) {
		this.babh = babh;
	}
	
	public String getGgjgbm() {
		return ggjgbm;
	}
	public void setGgjgbm(String ggjgbm) {
		this.ggjgbm = ggjgbm;
	}
	public String getBasj() {
		return basj;
	}
	public void setBasj(String basj) {
		this.basj = basj;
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
